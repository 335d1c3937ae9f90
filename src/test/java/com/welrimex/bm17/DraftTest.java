/*
 * Runs the draft through the options menu, where the tests press items 1, 2 and 3 in that order
 * for round 1, round 2 and the rest of the draft, and through ManagerDraft and ManagerCreate
 * directly, then checks stored picks, pool, rosters, salaries and news. Helpers query the pool as
 * DraftPlayers with yearsLeague 0, find a team's pick for a round, list the positions still open
 * and add pool players with a chosen position and eight equal skills.
 */
package com.welrimex.bm17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.welrimex.bm17.model.core.ManagerCreate;
import com.welrimex.bm17.model.core.ManagerDraft;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.News;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Classification;
import com.welrimex.bm17.model.objects.other.RosterPlayer;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.dao.BlankDao;

import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DraftTest extends AppTest {

    /**
     * Round 1 salaries by pick, indexed by position - 1: pick 1 earns 9000000 and pick 30, the
     * last of the 30 entries, earns 700000.
     */
    private static final int[] ROUND_1_SALARIES = {9000000, 8500000, 7000000, 6500000, 6000000, 5000000,
            4500000, 4250000, 4000000, 3750000, 3500000, 3250000, 3000000, 2800000, 2600000, 2400000, 2200000,
            2000000, 1800000, 1600000, 1500000, 1400000, 1300000, 1200000, 1100000, 1000000, 900000, 850000,
            750000, 700000};

    private void menu(int item) {
        shadowOf(activity).clickMenuItem(item);
    }

    private List<DraftPlayer> pool() {
        DraftPlayer query = new DraftPlayer(activity);
        // Only yearsLeague 0 counts as the pool here; a row with another value stays stored but is
        // left out.
        query.yearsLeague = 0;
        return BlankDao.getSome(query);
    }

    private DraftRound pick(int round, Team team) {
        DraftRound query = new DraftRound(activity);
        query.round = round;
        query.teamOwner = team.id;
        // The first of the team's picks in that round; throws if it owns none.
        return BlankDao.getSome(query).get(0);
    }

    /**
     * The positions of the picks not yet spent, lowest first.
     */
    private List<Integer> open(int round) {
        List<Integer> open = new ArrayList<>();
        for (DraftRound draftRound : ManagerDraft.getDraftRounds(game, round)) {
            // A pick is set to 100 once it is used, as the checks after each pick show.
            if (draftRound.position != 100) {
                open.add(draftRound.position);
            }
        }
        return open;
    }

    private static List<Integer> from(int first) {
        List<Integer> positions = new ArrayList<>();
        // from(28) gives [28, 29, 30]; a start above 30 gives an empty list.
        for (int position = first; position <= 30; position++) {
            positions.add(position);
        }
        return positions;
    }

    private void assertOrderNews(News news, int title, int user) {
        assertEquals(activity.getString(title), news.title);
        String[] lines = news.body.split("\n");
        // One line per pick, numbered 1 to 30 in order, and the user's line ends with the user's
        // team name.
        assertEquals(30, lines.length);
        for (int i = 0; i < 30; i++) {
            assertTrue(lines[i].startsWith("第" + (i + 1) + "顺位: "));
        }
        assertTrue(lines[user - 1].endsWith(" " + team(true).name));
    }

    private DraftPlayer pooled(int position, int skill) {
        DraftPlayer player = new DraftPlayer(activity);
        player.yearsLeague = 0;
        player.positionFirst = position;
        player.positionSecond = 0;
        player.skillPass = player.skillShotInterior = player.skillShotExterior = player.skillShotFree = skill;
        player.skillPhysique = player.skillBlock = player.skillRebound = player.skillSteal = skill;
        BlankDao.saveOrUpdate(player);
        return player;
    }

    private Player last(Team team) {
        List<Player> players = team.getPlayers();
        // The last player in getPlayers order is taken as the one just signed.
        return players.get(players.size() - 1);
    }

    @Test
    public void round1FromTheMenuOrdersPicksFillsThePoolAndStopsAtTheUser() {
        start();
        menu(1);
        int user = pick(1, team(true)).position;
        // Round 1 runs until the user's turn: every earlier pick is used, so from the user's
        // position on all stay open; with the user at 5, picks 1 to 4 are made.
        assertEquals(from(user), open(1));
        // The pool holds 61 and loses one player per pick made, so 57 with the user at 5.
        assertEquals(61 - (user - 1), pool().size());
        // A pool player is special (potential 11) one time in 61; the others keep 1 or 2.
        Set<Integer> potentials = new HashSet<>();
        for (DraftPlayer draftPlayer : pool()) {
            potentials.add(draftPlayer.potential);
        }
        assertTrue(Set.of(1, 2, 11).containsAll(potentials));
        assertTrue(potentials.contains(1) || potentials.contains(2));
        int players = 0;
        for (Team team : game.getAllTeamList()) {
            players += team.getPlayers().size();
        }
        // Each pick so far moved one pool player onto a roster of 13.
        assertEquals(30 * 13 + user - 1, players);
        assertOrderNews(BlankDao.getAll(new News(activity)).get(0), R.string.news_draft_round_title_1, user);
        // The pool header is item 0 and its rows follow, so the user's team header comes right
        // after the last pool row.
        assertEquals(1 + pool().size(), items(screen().getAdapter()).indexOf(team(true).name));
    }

    @Test
    public void round2FromTheMenuAnnouncesTheOrderAndStopsAtTheUser() {
        start();
        menu(1);
        menu(2);
        int user = pick(2, team(true)).position;
        assertEquals(from(user), open(2));
        // The round 2 order is the second news item, after round 1's.
        assertOrderNews(BlankDao.getAll(new News(activity)).get(1), R.string.news_draft_round_title_2, user);
    }

    @Test
    public void signingAPoolPlayerTakesItWithTheUsersPick() {
        start();
        menu(1);
        // Async tasks run inline so the signing finishes before the checks.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        int user = pick(1, team(true)).position;
        DraftPlayer chosen = pool().get(0);
        AlertDialog dialog = tap(chosen);
        // A pool player's dialog offers signing on the neutral button.
        assertEquals("签约", neutral(dialog));

        clickNeutral(dialog);
        Player signed = last(team(true));
        assertEquals(chosen.name, signed.name);
        assertEquals(4, (int) signed.yearsContract);
        // Round 1 gives four years and the table's salary for the user's pick.
        assertEquals(ROUND_1_SALARIES[user - 1], (int) signed.salary);
        assertTrue(open(1).isEmpty());
        // After the user's pick the rest of round 1 runs: all 30 picks are used and 61 - 30 = 31
        // remain.
        assertEquals(61 - 30, pool().size());
        assertFalse(dialog.isShowing());
        assertEquals(1 + pool().size(), items(screen().getAdapter()).indexOf(team(true).name));
    }

    @Test
    public void finishingTheDraftPicksForEveryTeamAndAgesThePool() {
        start();
        menu(1);
        menu(2);
        DraftPlayer veteran = pool().get(0);
        // With yearsLeague 2 this player drops out of pool() but stays stored.
        veteran.yearsLeague = 2;
        BlankDao.saveOrUpdate(veteran);
        int userPlayers = team(true).getPlayers().size();

        menu(3);
        assertTrue(open(2).isEmpty());
        // The user's round 2 pick adds exactly one player.
        assertEquals(userPlayers + 1, team(true).getPlayers().size());
        List<DraftPlayer> left = BlankDao.getAll(new DraftPlayer(activity));
        assertEquals(1, left.size());
        // Every yearsLeague 0 row is gone, and the one left went from 2 to 1.
        assertEquals(1, (int) left.get(0).yearsLeague);
        List<News> news = BlankDao.getAll(new News(activity));
        // Free agency news comes last.
        assertEquals(activity.getString(R.string.news_free_agency_title), news.get(news.size() - 1).title);
    }

    @Test
    public void rosterCopyTakesEveryFieldAndZeroForATeamWithoutCode() throws Exception {
        start();
        Team team = team(false);
        Player player = team.getPlayers().get(0);
        RosterPlayer roster = new RosterPlayer(activity);
        roster.loadPlayer(player);
        // The team field holds the team's code; every other declared field equals the Player field
        // of the same name.
        assertEquals(team.code, roster.team);
        for (Field field : RosterPlayer.class.getDeclaredFields()) {
            if (!field.getName().equals("team")) {
                assertEquals(Player.class.getField(field.getName()).get(player), field.get(roster));
            }
        }
        team.code = null;
        BlankDao.saveOrUpdate(team);
        roster.loadPlayer(player);
        // With no code the team field is the text "0".
        assertEquals("0", roster.team);
    }

    @Test
    public void queryByExampleMatchesTheSetFieldsInTheGivenOrder() {
        start();
        Team query = new Team(activity);
        query.isUserTeam = false;
        query.orderBy = "wins";
        List<Team> teams = BlankDao.getSome(query);
        // isUserTeam false matches the 29 computer teams, sorted by wins, descending by default.
        assertEquals(29, teams.size());
        for (int i = 1; i < teams.size(); i++) {
            assertFalse(teams.get(i).isUserTeam);
            assertTrue(teams.get(i - 1).wins >= teams.get(i).wins);
            // Each row built shares the example's context.
            assertTrue(teams.get(i).context == activity);
        }
        query.setOrderTypeAsc();
        teams = BlankDao.getSome(query);
        // setOrderTypeAsc reverses the sort.
        assertTrue(teams.get(0).wins < teams.get(28).wins);
        query.wins = 49;
        // wins 49 is added as a second condition, narrowing the same query to three teams.
        assertEquals(3, BlankDao.getSome(query).size());
    }

    @Test
    public void aSelectedPlayerGetsTheSalaryAndContractOfItsPick() {
        start();
        Team team = team(false);
        for (int round = 1; round <= 2; round++) {
            // Positions run to 31, one past the 30 picks of a round, to check the case the salary
            // table does not cover.
            for (int position = 1; position <= 31; position++) {
                DraftPlayer draftPlayer = pooled(1, 50);
                draftPlayer.salary = 777;
                DraftRound draftRound = new DraftRound(activity);
                draftRound.round = round;
                draftRound.position = position;
                ManagerDraft.selectDraftPlayer(team, draftPlayer, draftRound);
                Player signed = last(team);
                if (round == 1) {
                    assertEquals(4, (int) signed.yearsContract);
                    // Pick 31 keeps the player's own salary of 777.
                    assertEquals(position <= 30 ? ROUND_1_SALARIES[position - 1] : 777, (int) signed.salary);
                } else {
                    assertTrue(signed.yearsContract == 2 || signed.yearsContract == 3);
                    // Round 2 pays 665000 less 15000 per position: pick 1 gets 650000, pick 30
                    // gets 215000 and pick 31 gets 200000.
                    assertEquals(665000 - position * 15000, (int) signed.salary);
                }
            }
        }
        // The pool starts empty, as the first screen lists no pool rows, and each of the 62 added
        // players leaves it when selected.
        assertTrue(pool().isEmpty());
    }

    @Test
    public void pickOrderFollowsTheStandingsWithinShuffledGroups() {
        start();
        // After round 1 the round 2 picks hold positions, read here for each team.
        ManagerDraft.manageRound1(game);
        List<Classification> standings = BlankDaoExtra.getClassification(new Classification(activity));
        Set<Integer> positions = new HashSet<>();
        for (int i = 0; i < 30; i++) {
            int position = pick(2, standings.get(i).getTeam()).position;
            positions.add(position);
            // The best team is listed first and gets pick 30.
            int slot = 30 - position;
            // A team lands at most three slots from its standing, and from the 11th team on only
            // within pairs: standing 12 gets slot 12 or 13, that is pick 18 or 17.
            assertTrue(Math.abs(slot - i) <= 3);
            if (i >= 10) {
                assertEquals(i / 2, slot / 2);
            }
        }
        // 30 distinct positions means no two teams share a pick.
        assertEquals(30, positions.size());
    }

    @Test
    public void computerTeamsPickByNeedPassWhenFullAndSpendPicksOnASmallPool() {
        start();
        Team team = team(false);
        // Every rostered player becomes position 1 only, leaving the other positions empty.
        for (Player player : team.getPlayers()) {
            player.positionFirst = 1;
            player.positionSecond = 0;
            BlankDao.saveOrUpdate(player);
        }
        pooled(1, 90);
        pooled(1, 85);
        // The pool now holds position 1 players at 90 and 85 and position 5 players at 80 and 70.
        DraftPlayer needed = pooled(5, 80);
        pooled(5, 70);
        DraftRound first = pick(1, team);
        // Giving the pick position 1 puts it back into play for playDraft.
        first.position = 1;
        BlankDao.saveOrUpdate(first);
        ManagerDraft.playDraft(game, 1, true);
        // The team skips the stronger position 1 players and takes the best position 5 one, at 80.
        assertEquals(needed.name, last(team).name);
        assertEquals(needed.skillPass, last(team).skillPass);
        assertEquals(100, (int) pick(1, team).position);

        // Sixteen players, two or more at every position: round 2 passes, round 1 takes one.
        for (int i = 0; i < 2; i++) {
            DraftPlayer extra = pooled(1, 50);
            Player player = extra.getPlayer();
            player.setTeam(team);
            BlankDao.saveOrUpdate(player);
            // Deleting these pool rows leaves three in the pool: 90, 85 and 70.
            BlankDao.delete(extra);
        }
        List<Player> players = team.getPlayers();
        for (int i = 0; i < players.size(); i++) {
            // i % 5 + 1 spreads the 16 players over positions 1 to 5 as 4, 3, 3, 3 and 3.
            players.get(i).positionFirst = i % 5 + 1;
        }
        BlankDao.saveOrUpdateAll(players);
        DraftRound second = pick(2, team);
        second.position = 1;
        BlankDao.saveOrUpdate(second);
        ManagerDraft.playDraft(game, 2, true);
        assertEquals(16, team.getPlayers().size());
        assertEquals(100, (int) pick(2, team).position);

        // The first pass takes one of three; the second finds two and takes no one.
        for (int i = 0; i < 2; i++) {
            // Each pass gives the pick position 1 again so playDraft can use it.
            first.position = 1;
            BlankDao.saveOrUpdate(first);
            ManagerDraft.playDraft(game, 1, true);
            assertEquals(16 + 1, team.getPlayers().size());
            assertEquals(100, (int) pick(1, team).position);
        }
    }

    @Test
    public void thePoolIsRefilledOnlyWhileItHoldsSixtyOrFewer() {
        start();
        List<DraftPlayer> pool = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            pool.add(pooled(1, 50));
        }
        ManagerCreate.draftPlayers(game, pool);
        // Starting from the 60 stored, draftPlayers leaves 61 in the pool.
        assertEquals(61, pool().size());
        ManagerDraft.manageRound1(game);
        // Round 1 adds none to the 61: only the picks before the user's take from it.
        assertEquals(61 - (pick(1, team(true)).position - 1), pool().size());
    }
}
