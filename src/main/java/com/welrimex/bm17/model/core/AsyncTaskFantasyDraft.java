package com.welrimex.bm17.model.core;

import android.content.Context;
import android.os.AsyncTask;

import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.library.dao.BlankDao;

/**
 * Signs a pool player for the user's team with its first open pick (round 1 before round 2,
 * lowest position first), then lets the computer teams pick on to the user's next turn. A user
 * without an open pick signs no one.
 */
public class AsyncTaskFantasyDraft extends AsyncTask<Void, Void, Void> {

    private final Context context;
    private final Game game;
    private final Player player;

    /**
     * The two flags are taken as the draft popup passes them; no caller sets them.
     */
    public AsyncTaskFantasyDraft(Context ctx, Game game, Player player, boolean flagOne, boolean flagTwo) {
        this.context = ctx;
        this.game = game;
        this.player = player;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Round 1 picks are tried before round 2, each in the order getDraftRounds returns.
        for (int round = 1; round <= 2; round++) {
            for (DraftRound draftRound : ManagerDraft.getDraftRounds(game, round)) {
                // 100 marks a spent pick. Only a pick held by the user's team may be used.
                if (draftRound.position != 100 && draftRound.getTeamUser().isUserTeam) {
                    ManagerDraft.selectDraftPlayer(draftRound.getTeamUser(), (DraftPlayer) player, draftRound);
                    // The pick is spent and handed back to its owner before the computer teams
                    // play on, so it cannot be used twice.
                    draftRound.position = 100;
                    draftRound.setTeamUser(draftRound.getTeamOwner());
                    BlankDao.saveOrUpdate(draftRound);
                    ManagerDraft.playDraft(game, round, true);
                    // Only one player is signed per run.
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // context must be the AppBaseActivity whose dialog is open. This runs on the main thread,
        // where the dialog is dismissed and the lists rebuilt.
        AppBaseActivity activity = (AppBaseActivity) context;
        activity.blankAlertDialog.dismiss();
        activity.loadActivityFragments();
    }
}
