package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.utils.BlankDaoObject;

/**
 * A draft pick: its round and position (100 once spent), the team that owns it and the team
 * that holds it now.
 */
public class DraftRound extends BlankDaoObject {

    public Integer round;
    public Integer position;
    public Integer teamOwner;
    public Integer teamUser;

    public DraftRound(Context ctx) {
        super(ctx);
    }

    /**
     * Through Team.load, a null id gives null.
     */
    public Team getTeamOwner() {
        return Team.load(context, teamOwner);
    }

    public void setTeamOwner(Team team) {
        teamOwner = team.id;
    }

    /**
     * teamUser changes when a pick is used and handed back; teamOwner stays.
     */
    public Team getTeamUser() {
        return Team.load(context, teamUser);
    }

    public void setTeamUser(Team team) {
        teamUser = team.id;
    }
}
