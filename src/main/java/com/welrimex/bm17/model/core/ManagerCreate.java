/*
 * Builds and stocks the league data. createGame reads the teams file once and saves each team,
 * then thirteen random players and two draft picks for it. draftPlayers tops up a pool list with
 * saved random prospects. Both paths go through createPlayer, which fills name, positions and
 * skills at random, so team players and pool players share skill ranges and differ in age,
 * contract and salary. Each team is saved before setTeam, setTeamOwner and setTeamUser copy its
 * id.
 */
package com.welrimex.bm17.model.core;

import android.content.Context;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.List;
import java.util.Scanner;

public class ManagerCreate {

    /**
     * Number of players generated for each row of the teams file.
     */
    private static final int PLAYERS_PER_TEAM = 13;

    /**
     * Makes the league on first start: the teams of res/raw/teams.csv (code, name, last season's
     * wins and losses, 1 for the user's team), their players, and a pick a round for each team,
     * spent (100) until round 1 opens them.
     */
    public static void createGame(Game game) {
        Scanner scanner = new Scanner(game.context.getResources().openRawResource(R.raw.teams), "UTF-8");
        // Skips the header row; an empty file makes Scanner.nextLine throw here.
        scanner.nextLine();
        while (scanner.hasNextLine()) {
            // Plain comma split with no quoting, so no field may contain a comma. A row such as
            // X,Name,50,32,1 gives 50 wins, 32 losses and the user's team; a row with fewer than
            // five columns throws ArrayIndexOutOfBoundsException, and a non-numeric record throws
            // NumberFormatException.
            String[] columns = scanner.nextLine().split(",");
            Team team = new Team(game.context);
            team.code = columns[0];
            team.name = columns[1];
            team.wins = Integer.valueOf(columns[2]);
            team.losses = Integer.valueOf(columns[3]);
            // Only the exact text 1 marks the user's team; any other value, including 1 with
            // spaces around it, gives false.
            team.isUserTeam = "1".equals(columns[4]);
            BlankDao.saveOrUpdate(team);

            for (int i = 0; i < PLAYERS_PER_TEAM; i++) {
                Player player = createPlayer(game.context, new Player(game.context));
                player.setTeam(team);
                // yearsLeague is age minus 19, so a 25-year-old gets 6 and a 19-year-old gets 0.
                player.age = BlankUtils.getRandomValue(19, 34);
                player.yearsLeague = player.age - 19;
                player.yearsContract = BlankUtils.getRandomValue(1, 5);
                // Salary moves in steps of 500000, from 500000 up to 30000000 for a draw of 60,
                // well inside int range.
                player.salary = BlankUtils.getRandomValue(1, 60) * 500000;
                BlankDao.saveOrUpdate(player);
            }
            for (int round = 1; round <= 2; round++) {
                DraftRound draftRound = new DraftRound(game.context);
                draftRound.round = round;
                // Picks start spent at 100 and held by their owner until round 1 opens them.
                draftRound.position = 100;
                draftRound.setTeamOwner(team);
                draftRound.setTeamUser(team);
                BlankDao.saveOrUpdate(draftRound);
            }
        }
    }

    /**
     * Adds new players to the pool, and saves them, until it holds more than 60.
     */
    public static void draftPlayers(Game game, List<DraftPlayer> pool) {
        // The loop runs while the size is 60 or less, so the pool ends at 61 players, or is left
        // unchanged if it already holds more.
        while (pool.size() <= 60) {
            DraftPlayer draftPlayer = createPlayer(game.context, new DraftPlayer(game.context));
            draftPlayer.age = BlankUtils.getRandomValue(19, 22);
            draftPlayer.yearsLeague = 0;
            draftPlayer.yearsContract = 0;
            draftPlayer.salary = 0;
            // skillAverage is computed again after changeSpecialPlayer, so any skill change that
            // call makes shows in the stored average.
            ManagerDraft.changeSpecialPlayer(game, draftPlayer);
            draftPlayer.skillAverage = draftPlayer.getAverageSkillAll();
            BlankDao.saveOrUpdate(draftPlayer);
            pool.add(draftPlayer);
        }
    }

    private static <T extends Player> T createPlayer(Context ctx, T player) {
        String[] firstNames = ctx.getResources().getStringArray(R.array.player_first_names);
        String[] lastNames = ctx.getResources().getStringArray(R.array.player_last_names);
        player.name = firstNames[BlankUtils.getRandomValue(0, firstNames.length - 1)] + "-"
                + lastNames[BlankUtils.getRandomValue(0, lastNames.length - 1)];
        player.positionFirst = BlankUtils.getRandomValue(1, 5);
        // The second position draws 0 to 5, and a draw equal to the first becomes 0 (none). For
        // example, a first position of 3 and a draw of 3 give 0.
        int positionSecond = BlankUtils.getRandomValue(0, 5);
        player.positionSecond = (positionSecond == player.positionFirst) ? 0 : positionSecond;
        player.potential = BlankUtils.getRandomValue(1, 10);
        player.iidd = BlankUtils.getRandomValue(1, 224);
        player.tttt = BlankUtils.getRandomValue(20, 47);
        player.eeee = BlankUtils.getRandomValue(25, 57);
        player.ffff = BlankUtils.getRandomValue(40, 96);
        player.stateInjury = 0;
        player.stateEnergy = 100;
        player.loyalty = BlankUtils.getRandomValue(1, 5);
        player.skillBlock = BlankUtils.getRandomValue(40, 95);
        player.skillPass = BlankUtils.getRandomValue(40, 95);
        player.skillPhysique = BlankUtils.getRandomValue(40, 95);
        player.skillRebound = BlankUtils.getRandomValue(40, 95);
        player.skillSteal = BlankUtils.getRandomValue(40, 95);
        player.skillShotInterior = BlankUtils.getRandomValue(40, 95);
        player.skillShotExterior = BlankUtils.getRandomValue(40, 95);
        player.skillShotFree = BlankUtils.getRandomValue(40, 95);
        // Computed only after the skills and positionFirst are set, since getAverageSkillAll
        // weighs its parts by first position.
        player.skillAverage = player.getAverageSkillAll();
        return player;
    }
}
