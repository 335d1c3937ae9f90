/*
 * Launcher activity. On create it checks whether any team is stored, and if none it builds the
 * league through ManagerCreate before drawing the list screen inherited from AppBaseActivity. Its
 * options menu offers three draft actions. Each selection builds a fresh Game on this activity,
 * runs the matching ManagerDraft step and redraws the list so that moved players show.
 */
package com.welrimex.bm17.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.model.core.ManagerCreate;
import com.welrimex.bm17.model.core.ManagerDraft;
import com.welrimex.bm17.model.objects.crud.Game;

/**
 * The launcher: opens the league, made on first start, and its draft menu.
 */
public class MainActivity extends AppBaseActivity {

    /**
     * Menu item ids that onOptionsItemSelected matches against getItemId, so the three values must
     * stay distinct.
     */
    private static final int MENU_ROUND_1 = 1;
    private static final int MENU_ROUND_2 = 2;
    private static final int MENU_FINISH_DRAFT = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Game game = new Game(this);
        // An empty team table marks the first start; on later starts the stored league is reused,
        // so the league is not built twice.
        if (game.getAllTeamList().isEmpty()) {
            ManagerCreate.createGame(game);
        }
        loadActivityFragments();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_ROUND_1, Menu.NONE, R.string.news_draft_round_title_1);
        menu.add(Menu.NONE, MENU_ROUND_2, Menu.NONE, R.string.news_draft_round_title_2);
        menu.add(Menu.NONE, MENU_FINISH_DRAFT, Menu.NONE, R.string.menu_finish_draft);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Game game = new Game(this);
        switch (item.getItemId()) {
            case MENU_ROUND_1:
                ManagerDraft.manageRound1(game);
                break;
            case MENU_ROUND_2:
                ManagerDraft.manageRound2(game);
                break;
            case MENU_FINISH_DRAFT:
                ManagerDraft.finishDraft(game);
                break;
            default:
                // Ids outside this menu go to the platform handling, and the list is not redrawn
                // for them.
                return super.onOptionsItemSelected(item);
        }
        loadActivityFragments();
        return true;
    }
}
