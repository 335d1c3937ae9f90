/*
 * Base activity that builds its whole screen in code as a sectioned ListView of players, chosen by
 * the drawer item saved in preferences. loadActivityFragments reads that item, fills a
 * BlankSeparatedListAdapter with one section per player group through getPlayerList, and sets a
 * new ListView as content. onBackPressed clears the saved item on the team screen and redraws. The
 * public blankAlertDialog field holds the open dialog, so other code can dismiss it and then ask
 * for a redraw. Two helpers report the screen size class and orientation from the current
 * configuration.
 */
package com.welrimex.bm17.activities.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.comparators.DraftPlayerComparator;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppBaseActivity extends Activity {

    /**
     * Drawer value that selects the single-team screen; any other saved value, including the
     * default 0, selects the pool-and-teams overview.
     */
    private static final int ITEM_TEAM = 7;

    // The dialog shown now.
    public AlertDialog blankAlertDialog;

    /**
     * The masked size bits are compared with LARGE, so both large and extra-large screens count as
     * tablets.
     */
    public boolean getIsTabletDevice() {
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public boolean getIsOrientationLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Shows the screen of the drawer item saved under BLANK_DRAWER_SELECTED_ITEM: item 7 lists the
     * players of team ITEM_GAME_ANALIZE_OTHER_OBJ, any other the draft pool (best first) and each
     * team's players. Tapping a player opens its popup.
     */
    public void loadActivityFragments() {
        BlankSeparatedListAdapter adapter = new BlankSeparatedListAdapter(this);
        if (BlankPreferences.getInt(this, "BLANK_DRAWER_SELECTED_ITEM", 0) == ITEM_TEAM) {
            // The id is read with default 0, so this branch relies on ITEM_GAME_ANALIZE_OTHER_OBJ
            // holding the id of a stored team before team.name is read.
            Team team = Team.load(this, BlankPreferences.getInt(this, "ITEM_GAME_ANALIZE_OTHER_OBJ", 0));
            setTitle(team.name);
            adapter.addSection(getPlayerList(team.getPlayers()), team.name);
        } else {
            setTitle(R.string.app_name);
            DraftPlayer query = new DraftPlayer(this);
            // Used as a query by example with yearsLeague 0, the value draftPlayers gives every
            // new pool player.
            query.yearsLeague = 0;
            List<DraftPlayer> pool = BlankDao.getSome(query);
            // Type 1 with direction -1 sorts by overall skill average, highest first.
            Collections.sort(pool, new DraftPlayerComparator(1, -1));
            adapter.addSection(getPlayerList(pool), getString(R.string.draft_pool));
            // A Game is built here only to list the stored teams; each team adds a section after
            // the pool, in the order getAllTeamList returns them.
            for (Team team : new Game(this).getAllTeamList()) {
                adapter.addSection(getPlayerList(team.getPlayers()), team.name);
            }
        }
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows are disabled by the separated adapter's isEnabled, so clicks reach
                // only player rows, whose container holds the Player passed in getPlayerList.
                Player player = (Player) ((BlankElementContainer) parent.getItemAtPosition(position)).object;
                if (player instanceof DraftPlayer) {
                    PlayerPopupDescription.showDraft(player);
                } else {
                    PlayerPopupDescription.show(player);
                }
            }
        });
        // A new ListView replaces the content on each call, so the scroll position is not kept
        // across redraws.
        setContentView(listView);
    }

    /**
     * Each row has four cells with width weights 4, 2, 1 and 1: the name, positions such as PG/SF,
     * the age and the overall skill average. The player is kept as the container's object so that
     * a click can recover it.
     */
    private BlankElementContainerListAdapter getPlayerList(List<? extends Player> players) {
        List<BlankElementContainer> elements = new ArrayList<>();
        for (Player player : players) {
            BlankElementContainer elementContainer = new BlankElementContainer(player);
            elementContainer.add(new BlankElement(4, null, player.name));
            elementContainer.add(new BlankElement(2, null, player.getShortPositions()));
            elementContainer.add(new BlankElement(1, null, BlankObj.toString(player.age)));
            elementContainer.add(new BlankElement(1, null, BlankObj.toString(player.getAverageSkillAll())));
            elements.add(elementContainer);
        }
        return new BlankElementContainerListAdapter(this, elements);
    }

    /**
     * Back from a team's screen goes to the main screen.
     */
    @Override
    public void onBackPressed() {
        if (BlankPreferences.getInt(this, "BLANK_DRAWER_SELECTED_ITEM", 0) == ITEM_TEAM) {
            // Resetting to 0 makes the next draw show the overview; the saved team id is left
            // unchanged.
            BlankPreferences.setInt(this, "BLANK_DRAWER_SELECTED_ITEM", 0);
            loadActivityFragments();
        } else {
            super.onBackPressed();
        }
    }
}
