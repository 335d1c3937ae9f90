/*
 * Season totals for one player, held as counters that init zeroes and addStatistics sums. Points
 * are derived from made shots.
 */
package com.welrimex.bm17.model.objects.other;

import android.content.Context;

import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.utils.BlankDaoObject;

/**
 * A player's totals for one season.
 */
public class Statistics extends BlankDaoObject {

    public Integer playerId;
    public String name;
    public Integer year;
    public Integer age;
    public Integer skillAverage;
    public String lastTeam;
    public Integer ssss;
    public Double TS;
    public Double dbPer;
    public Integer matches;
    public Integer minutesPlayed;
    public Integer shotsFreeOk;
    public Integer shotsFreeAll;
    public Integer shotsInteriorOk;
    public Integer shotsInteriorAll;
    public Integer shotsExteriorDoubleOk;
    public Integer shotsExteriorDoubleAll;
    public Integer shotsExteriorTripleOk;
    public Integer shotsExteriorTripleAll;
    public Integer rebounds;
    public Integer passesOk;
    public Integer passesAll;
    public Integer blocks;
    public Integer steals;
    public Integer foulsMade;

    public Statistics(Context ctx) {
        super(ctx);
    }

    public void setPlayer(Player player) {
        playerId = player.id;
    }

    /**
     * The fields are Integer and Double objects, so they must be set here before addStatistics
     * uses += on them; unboxing a null throws NullPointerException.
     */
    public void init() {
        year = age = skillAverage = ssss = 0;
        TS = dbPer = 0.0;
        matches = minutesPlayed = foulsMade = rebounds = blocks = steals = passesOk = passesAll = 0;
        shotsFreeOk = shotsFreeAll = shotsInteriorOk = shotsInteriorAll = 0;
        shotsExteriorDoubleOk = shotsExteriorDoubleAll = shotsExteriorTripleOk = shotsExteriorTripleAll = 0;
    }

    /**
     * Only the counting fields are summed. Year, age, skill average, last team, TS, dbPer and ssss
     * keep this object's values, and both objects need non-null counters.
     */
    public void addStatistics(Statistics other) {
        matches += other.matches;
        minutesPlayed += other.minutesPlayed;
        foulsMade += other.foulsMade;
        rebounds += other.rebounds;
        blocks += other.blocks;
        steals += other.steals;
        passesOk += other.passesOk;
        passesAll += other.passesAll;
        shotsFreeOk += other.shotsFreeOk;
        shotsFreeAll += other.shotsFreeAll;
        shotsInteriorOk += other.shotsInteriorOk;
        shotsInteriorAll += other.shotsInteriorAll;
        shotsExteriorDoubleOk += other.shotsExteriorDoubleOk;
        shotsExteriorDoubleAll += other.shotsExteriorDoubleAll;
        shotsExteriorTripleOk += other.shotsExteriorTripleOk;
        shotsExteriorTripleAll += other.shotsExteriorTripleAll;
    }

    public int getPoints() {
        // Free throws count 1, interior and mid-range makes 2, and threes 3. For example, 4 free
        // throws, 3 interior makes, 1 mid-range make and 2 threes give 4 + 8 + 6 = 18.
        return shotsFreeOk + 2 * (shotsInteriorOk + shotsExteriorDoubleOk) + 3 * shotsExteriorTripleOk;
    }
}
