/*
 * Checks the league that start builds and the main list that shows it, printing that list row by
 * row, and checks that a declared measurement content provider answers each call with null or
 * zero.
 */
package com.welrimex.bm17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.widget.Adapter;

import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.dao.BlankDao;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class AppStartTest extends AppTest {

    /**
     * Also the README's start command: prints what the main screen shows.
     */
    @Test
    public void startMakesTheLeagueAndListsPoolAndTeams() {
        start();
        List<Team> teams = game.getAllTeamList();
        assertEquals(30, teams.size());
        int users = 0;
        for (Team team : teams) {
            users += team.isUserTeam ? 1 : 0;
            assertEquals(13, team.getPlayers().size());
            DraftRound query = new DraftRound(activity);
            query.teamOwner = team.id;
            query.teamUser = team.id;
            // Position 100 is the value DraftTest's open leaves out; before any draft each team
            // both owns and holds its own two picks, one per round, at that value.
            query.position = 100;
            assertEquals(2, BlankDao.getSome(query).size());
        }
        assertEquals(1, users);

        Adapter screen = screen().getAdapter();
        List<String> titles = titles(screen);
        // One header for the draft pool and one per team.
        assertEquals(31, titles.size());
        assertEquals(activity.getString(R.string.draft_pool), titles.get(0));
        assertEquals(teams.get(29).name, titles.get(30));
        // 31 headers plus 30 * 13 = 390 player rows make 421 items, which leaves no rows under the
        // pool header.
        assertEquals(31 + 30 * 13, screen.getCount());
        for (Object item : items(screen)) {
            // String items are section headers; the rest are rows whose element values are printed
            // side by side.
            if (item instanceof String) {
                System.out.println("== " + item);
            } else {
                StringBuilder row = new StringBuilder();
                for (BlankElement element : ((BlankElementContainer) item).elements) {
                    row.append("  ").append(element.value);
                }
                System.out.println(row);
            }
        }
    }

    @Test
    public void measurementProviderIsDeclaredAndDoesNothing() {
        start();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://com.welrimex.nbajl19.google_measurement_service/events");
        // The provider is instantiated and given a context, showing it is declared for this
        // authority.
        assertTrue(resolver.acquireContentProviderClient(uri).getLocalContentProvider().getContext() != null);
        assertNull(resolver.query(uri, null, null, null, null));
        assertNull(resolver.insert(uri, new ContentValues()));
        assertEquals(0, resolver.update(uri, new ContentValues(), null, null));
        assertEquals(0, resolver.delete(uri, null, null));
    }
}
