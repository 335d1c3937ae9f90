/*
 * Stored player row: a team link by id, contract and condition values, and eight skills, with
 * helpers that derive position labels and attack, defence and overall skill averages from those
 * fields.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.utils.BlankDaoObject;

/**
 * Positions are 1 to 5 (point guard to centre); a second position of 0 means none.
 */
public class Player extends BlankDaoObject {

    /**
     * Indexed by position minus 1, so position 1 maps to PG and 5 to C.
     */
    private static final String[] SHORT_POSITIONS = {"PG", "SG", "SF", "PF", "C"};

    public Integer teamId;
    public String name;
    public Integer positionFirst;
    public Integer positionSecond;
    public Integer potential;
    public Integer age;
    public Integer salary;
    public Integer yearsContract;
    public Integer yearsLeague;
    public Integer iidd;
    public Integer tttt;
    public Integer eeee;
    public Integer ffff;
    public Integer stateInjury;
    public Integer stateEnergy;
    public Integer loyalty;
    /**
     * Holds a copy of getAverageSkillAll only when code sets it, as ManagerCreate does after the
     * skills are generated.
     */
    public Integer skillAverage;
    public Integer skillBlock;
    public Integer skillPass;
    public Integer skillPhysique;
    public Integer skillRebound;
    public Integer skillSteal;
    public Integer skillShotInterior;
    public Integer skillShotExterior;
    public Integer skillShotFree;

    public Player(Context ctx) {
        super(ctx);
    }

    public Team getTeam() {
        return Team.load(context, teamId);
    }

    public void setTeam(Team team) {
        teamId = team.id;
    }

    public Game getGame() {
        return new Game(context);
    }

    public String getShortPositions() {
        // positionFirst must be 1 to 5. Positions 2 and 5 give SG/C, and 2 with 0 gives SG.
        String result = SHORT_POSITIONS[positionFirst - 1];
        return (positionSecond == 0) ? result : result + "/" + SHORT_POSITIONS[positionSecond - 1];
    }

    public Integer getAverageSkillAttack() {
        // Integer division truncates: skills of 80, 70, 65 and 60 give 275 / 4 = 68.
        return (skillPass + skillShotInterior + skillShotExterior + skillShotFree) / 4;
    }

    public Integer getAverageSkillDefense() {
        return (skillPhysique + skillBlock + skillRebound + skillSteal) / 4;
    }

    /**
     * By first position: guards weigh attack double, power forwards and centres defence double,
     * small forwards both the same.
     */
    public Integer getAverageSkillAll() {
        // Example: a centre (position 5) with attack 60 and defence 90 gets weights 1 and 2, so
        // (60 + 180) / 3 = 80.
        int attackWeight = (positionFirst < 3) ? 2 : 1;
        int defenseWeight = (positionFirst > 3) ? 2 : 1;
        return (getAverageSkillAttack() * attackWeight + getAverageSkillDefense() * defenseWeight)
                / (attackWeight + defenseWeight);
    }
}
