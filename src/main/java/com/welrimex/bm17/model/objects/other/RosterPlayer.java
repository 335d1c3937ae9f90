/*
 * A flat snapshot of a Player. loadPlayer copies the player's name, positions, contract, injury
 * and skill values one to one into public fields, and stores only the code of the player's team.
 * The class extends BlankDaoObject, so it needs a Context at construction.
 */
package com.welrimex.bm17.model.objects.other;

import android.content.Context;

import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.utils.BlankDaoObject;

public class RosterPlayer extends BlankDaoObject {
	
	public String team;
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
	public Integer skillBlock;
	public Integer skillPass;
	public Integer skillPhysique;
	public Integer skillRebound;
	public Integer skillSteal;
	public Integer skillShotInterior;
	public Integer skillShotExterior;
	public Integer skillShotFree;

	public RosterPlayer(Context ctx) {
		super(ctx);
	}
	
	/**
	 * The player and its team must be non-null, or the getTeam().code access throws a
	 * NullPointerException.
	 */
	public void loadPlayer(Player p) {
		// A team whose code is null becomes the string "0", so a player with a team lacking a code
		// gets team = "0".
		if(p.getTeam().code == null) team = "0";
		else team = p.getTeam().code;
		name = p.name;
		positionFirst = p.positionFirst;
		positionSecond = p.positionSecond;
		potential = p.potential;
		age = p.age;
		salary = p.salary;
		yearsContract = p.yearsContract;
		yearsLeague = p.yearsLeague;
		iidd = p.iidd;
		tttt = p.tttt;
		eeee = p.eeee;
		ffff = p.ffff;
		stateInjury = p.stateInjury;
		skillBlock = p.skillBlock;
		skillPass = p.skillPass;
		skillPhysique = p.skillPhysique;
		skillRebound = p.skillRebound;
		skillSteal = p.skillSteal;
		skillShotInterior = p.skillShotInterior;
		skillShotExterior = p.skillShotExterior;
		skillShotFree = p.skillShotFree;
	}

}
