package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.dao.BlankDao;

import java.util.List;

public class Team extends BlankDaoObject {

    public String code;
    public String name;
    public Boolean isUserTeam;
    // Last season's record, which orders the standings.
    public Integer wins;
    public Integer losses;

    public Team(Context ctx) {
        super(ctx);
    }

    /**
     * The team with that id, or null for no id.
     */
    public static Team load(Context ctx, Integer id) {
        if (id == null) {
            return null;
        }
        Team query = new Team(ctx);
        query.id = id;
        return BlankDao.getSome(query).get(0);
    }

    public List<Player> getPlayers() {
        Player query = new Player(context);
        // teamId set on the example limits the results to this team's players.
        query.teamId = id;
        return BlankDao.getSome(query);
    }

    /**
     * Players by first position: index i counts position i + 1.
     */
    public double[] getNumOfPlayersForPositions() {
        double[] result = new double[5];
        for (Player player : getPlayers()) {
            // A positionFirst outside 1 to 5 throws.
            result[player.positionFirst - 1]++;
        }
        return result;
    }

    /**
     * The colour resource named team_ and the code.
     */
    public int getColor() {
        // getIdentifier returns 0 when no such colour exists.
        return context.getResources().getIdentifier("team_" + code, "color", context.getPackageName());
    }
}
