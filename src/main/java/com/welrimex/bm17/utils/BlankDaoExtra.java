/*
 * Query helpers that set an ordering column on an example object before passing it to
 * BlankDao.getSome.
 */
package com.welrimex.bm17.utils;

import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Classification;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

public class BlankDaoExtra {

    /**
     * The standings, best record first.
     */
    public static List<Classification> getClassification(Classification example) {
        Team query = new Team(example.context);
        // The order type stays at its DESC default, so the team with the most wins comes first;
        // losses are not used as a tie-break.
        query.orderBy = "wins";
        List<Classification> result = new ArrayList<>();
        for (Team team : BlankDao.getSome(query)) {
            Classification classification = new Classification(example.context);
            classification.teamId = team.id;
            result.add(classification);
        }
        return result;
    }

    /**
     * The example player's season totals, the current season first.
     */
    public static List<Statistics> getAllStatistics(Statistics example) {
        // With the default DESC order the latest season comes first. Any orderBy the caller set on
        // the example is overwritten.
        example.orderBy = "year";
        return BlankDao.getSome(example);
    }
}
