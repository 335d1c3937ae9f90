/*
 * Base for the Robolectric tests: start builds MainActivity through setup and makes a Game on it,
 * and must run before any helper that uses activity or game. The main screen is read through its
 * ListView adapter, where String items are section headers and BlankElementContainer items are
 * rows. tap saves a player, reloads the screen, clicks that player's row and returns the dialog
 * the activity keeps, which neutral and clickNeutral then read and press.
 */
package com.welrimex.bm17;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

import com.welrimex.bm17.activities.MainActivity;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.dao.BlankDao;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app from its launcher activity and reads its screens as a user sees them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected MainActivity activity;
    protected Game game;

    protected void start() {
        // setup drives the activity through create, start and resume, so its views exist when the
        // helpers read them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        game = new Game(activity);
    }

    protected ListView screen() {
        // The first child of the content view is taken to be the list; any other view there fails
        // the cast.
        return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    protected static List<Object> items(Adapter adapter) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    protected static List<String> titles(Adapter adapter) {
        List<String> titles = new ArrayList<>();
        for (Object item : items(adapter)) {
            if (item instanceof String) {
                titles.add((String) item);
            }
        }
        return titles;
    }

    /**
     * Taps the row of the screen that shows this player, as stored now.
     */
    protected AlertDialog tap(Player player) {
        // Saved first so the reloaded list shows the player's current fields.
        BlankDao.saveOrUpdate(player);
        activity.loadActivityFragments();
        ListView list = screen();
        List<Object> items = items(list.getAdapter());
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof BlankElementContainer) {
                Object shown = ((BlankElementContainer) items.get(i)).object;
                // Class and id must both match, since each class has its own table and rows of
                // different classes can share an id.
                if (shown.getClass() == player.getClass() && ((Player) shown).id.equals(player.id)) {
                    list.performItemClick(null, i, i);
                    // Running the main looper's queued work lets the click open its dialog before
                    // it is returned.
                    shadowOf(Looper.getMainLooper()).idle();
                    return activity.blankAlertDialog;
                }
            }
        }
        throw new AssertionError("not on the screen: " + player.name);
    }

    protected static String neutral(AlertDialog dialog) {
        // Gives null when the neutral button is hidden.
        return dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility() == View.VISIBLE
                ? dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString() : null;
    }

    protected static void clickNeutral(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Team team(boolean user) {
        for (Team team : game.getAllTeamList()) {
            if (team.isUserTeam == user) {
                return team;
            }
        }
        // No team has that flag.
        return null;
    }
}
