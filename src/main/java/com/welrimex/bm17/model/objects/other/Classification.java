/*
 * A standings row that holds only a team id. getTeam loads the team, and the rows' order comes
 * from the list BlankDaoExtra builds.
 */
package com.welrimex.bm17.model.objects.other;

import android.content.Context;

import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankDaoObject;

/**
 * A team's place in the standings.
 */
public class Classification extends BlankDaoObject {

    public Integer teamId;

    public Classification(Context ctx) {
        super(ctx);
    }

    public Team getTeam() {
        return Team.load(context, teamId);
    }
}
