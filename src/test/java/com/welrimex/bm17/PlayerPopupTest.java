/*
 * Checks the player dialog, opened by tapping a row or by PlayerPopupDescription.show: its title
 * and colour, the description, statistics, skills and history sections, the neutral button that
 * depends on the player's team and second position, the grade text for skills and potential, and
 * the portrait chosen from iidd and potential. Helpers take a team's first player with given
 * positions, read the dialog's list adapter, and store a season of statistics in which every shot
 * attempted goes in.
 */
package com.welrimex.bm17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.dao.BlankDao;

import org.junit.Test;

import java.util.List;

public class PlayerPopupTest extends AppTest {

    private Player player(Team team, int positionFirst, int positionSecond) {
        // Positions are set on the object only; tap saves it before reading the screen.
        Player player = team.getPlayers().get(0);
        player.positionFirst = positionFirst;
        player.positionSecond = positionSecond;
        return player;
    }

    private static Adapter popup(AlertDialog dialog) {
        return ((ListView) dialog.findViewById(R.id.dialogTeamPlayersListViewList)).getAdapter();
    }

    private void season(Player player, int year, int matches, int freeThrows, int twos, int threes) {
        Statistics statistics = new Statistics(activity);
        statistics.init();
        statistics.setPlayer(player);
        statistics.year = year;
        statistics.matches = matches;
        // Made equals attempted for each kind of shot.
        statistics.shotsFreeOk = statistics.shotsFreeAll = freeThrows;
        statistics.shotsInteriorOk = statistics.shotsInteriorAll = twos;
        statistics.shotsExteriorTripleOk = statistics.shotsExteriorTripleAll = threes;
        BlankDao.saveOrUpdate(statistics);
    }

    @Test
    public void tappingATeamPlayerShowsAllFourSections() {
        start();
        Team team = team(true);
        Player player = player(team, 2, 0);
        BlankDao.saveOrUpdate(player);
        season(player, 2025, 10, 10, 20, 5);
        // Two seasons, 10 games in 2025 and 4 in 2026; the points row below reads the 2026 one.
        season(player, 2026, 4, 2, 4, 2);

        AlertDialog dialog = tap(player);
        TextView title = dialog.findViewById(R.id.dialogTeamPlayersTextViewTitle);
        assertEquals(player.name, title.getText().toString());
        // The title background takes the colour of the player's team.
        assertEquals(activity.getColor(team.getColor()), ((ColorDrawable) title.getBackground()).getColor());

        Adapter popup = popup(dialog);
        List<String> titles = titles(popup);
        // Four headers because history exists; a player with no statistics gets three.
        assertEquals(4, titles.size());
        assertEquals("描述 (球队: " + team.name + ")", titles.get(0));
        assertTrue(titles.get(1).startsWith("统计"));
        assertTrue(titles.get(2).startsWith("技能"));
        assertEquals("历史", titles.get(3));
        List<Object> items = items(popup);
        // The current season: 2 + 2 * 4 + 3 * 2 = 16 points in 4 games.
        BlankElementContainer points = (BlankElementContainer) items.get(3);
        assertEquals("得分16", points.elements.get(3).label);
        // The label carries the season total, 16, and the value the average per game, 16 / 4 = 4.
        assertEquals(4, points.elements.get(3).value);
        // History: a header, a row a season and the total of both: 14 games.
        assertEquals(4, items.size() - items.indexOf("历史") - 1);
        BlankElementContainer total = (BlankElementContainer) items.get(items.size() - 1);
        // The total row has the green background, and its second element is 10 + 4 = 14 games.
        assertEquals(R.color.holo_green_dark, (int) total.backgroundColor);
        assertEquals(14, total.elements.get(1).value);
        // The description row draws the portrait.
        View row = popup.getView(1, null, (ViewGroup) dialog.findViewById(R.id.dialogTeamPlayersListViewList));
        // Building item 1's view puts an image view first in its first child.
        assertTrue(((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0) instanceof ImageView);
    }

    @Test
    public void swapButtonSwapsPositionsAndShiftsTheAverage() {
        start();
        Player player = player(team(true), 1, 5);
        player.skillPass = player.skillShotInterior = player.skillShotExterior = player.skillShotFree = 90;
        player.skillPhysique = player.skillBlock = player.skillRebound = player.skillSteal = 60;
        player.skillAverage = 100;
        AlertDialog dialog = tap(player);
        assertEquals("换位", neutral(dialog));

        clickNeutral(dialog);
        Player saved = team(true).getPlayers().get(0);
        assertEquals(5, (int) saved.positionFirst);
        assertEquals(1, (int) saved.positionSecond);
        // As a guard (90 * 2 + 60) / 3 = 80, as a centre (90 + 60 * 2) / 3 = 70.
        assertEquals(90, (int) saved.skillAverage);
        // Swapping shows a new dialog in place of the tapped one.
        assertNotSame(dialog, activity.blankAlertDialog);
        assertTrue(activity.blankAlertDialog.isShowing());
    }

    @Test
    public void teamButtonShowsThatTeamsPlayersAndBackReturns() {
        start();
        Team other = team(false);
        AlertDialog dialog = tap(player(other, 3, 4));
        assertEquals("球队", neutral(dialog));

        clickNeutral(dialog);
        // The team button selects drawer item 7 and saves that choice in preferences.
        assertEquals(7, BlankPreferences.getInt(activity, "BLANK_DRAWER_SELECTED_ITEM", 0));
        List<String> titles = titles(screen().getAdapter());
        assertEquals(1, titles.size());
        assertEquals(other.name, titles.get(0));
        // The list then holds only that team: its header and one row per player.
        assertEquals(1 + other.getPlayers().size(), screen().getAdapter().getCount());

        activity.onBackPressed();
        // Back returns to the full list with its 31 headers.
        assertEquals(31, titles(screen().getAdapter()).size());
    }

    @Test
    public void buttonsFollowTheTeamAndTheSecondPosition() {
        start();
        // With positionSecond 0 there is no neutral button, whether the team is the user's or not.
        assertNull(neutral(tap(player(team(true), 3, 0))));
        assertNull(neutral(tap(player(team(false), 3, 0))));
        // A DraftPlayer saved without a team: even with a second position it gets no button, the
        // default title colour and a description header without a team.
        DraftPlayer noTeam = new DraftPlayer(activity);
        noTeam.name = "x";
        noTeam.positionFirst = 1;
        noTeam.positionSecond = 2;
        noTeam.potential = noTeam.age = noTeam.salary = noTeam.loyalty = 1;
        noTeam.skillPass = noTeam.skillShotInterior = noTeam.skillShotExterior = noTeam.skillShotFree = 50;
        noTeam.skillPhysique = noTeam.skillBlock = noTeam.skillRebound = noTeam.skillSteal = 50;
        BlankDao.saveOrUpdate(noTeam);
        PlayerPopupDescription.show(noTeam);
        assertNull(neutral(activity.blankAlertDialog));
        TextView title = activity.blankAlertDialog.findViewById(R.id.dialogTeamPlayersTextViewTitle);
        assertEquals(activity.getColor(R.color.app_title_background), ((ColorDrawable) title.getBackground()).getColor());
        assertEquals("描述", titles(popup(activity.blankAlertDialog)).get(0));
    }

    @Test
    public void gradesChangeAtTheirThresholds() {
        String[] grades = {"神", "优", "优", "良", "良", "中", "中", "差", "差", "劣"};
        int[] skills = {90, 89, 76, 75, 65, 64, 50, 49, 45, 44};
        for (int i = 0; i < skills.length; i++) {
            // Neighbouring values test the band edges: 90 gives the top grade, then 76 to 89, 65
            // to 75, 50 to 64, 45 to 49, and 44 the lowest.
            assertEquals(grades[i], PlayerPopupDescription.formatSkill(skills[i], false));
        }
        // With the second argument true the number itself is shown.
        assertEquals("89", PlayerPopupDescription.formatSkill(89, true));
        String[] potentials = {"A", "B", "B", "C", "C", "D"};
        int[] values = {8, 7, 5, 4, 2, 1};
        for (int i = 0; i < values.length; i++) {
            assertEquals(potentials[i], PlayerPopupDescription.formatPotential(values[i]));
        }
    }

    @Test
    public void portraitFollowsIiddAndPotential() {
        start();
        Player player = team(true).getPlayers().get(0);
        // Each case holds potential, iidd, the third argument of show and the expected first
        // element value: iidd 7 with potential 5 gives its own drawable, iidd 300 or potential 4
        // gives the default one, and with no iidd the value is "B", as formatPotential(5) gives,
        // when the flag is false, and there is no first element when it is true.
        Object[][] cases = {
                {5, 7, true, com.welrimex.nbajl19.R.drawable.AA007},
                {5, 300, true, com.welrimex.nbajl19.R.drawable.AA000},
                {4, 7, true, com.welrimex.nbajl19.R.drawable.AA000},
                {5, null, false, "B"},
                {5, null, true, null},
        };
        for (Object[] c : cases) {
            player.potential = (Integer) c[0];
            player.iidd = (Integer) c[1];
            PlayerPopupDescription.show(player, false, (Boolean) c[2]);
            // Item 0 is the description header, item 1 its row.
            BlankElementContainer description = (BlankElementContainer) popup(activity.blankAlertDialog).getItem(1);
            assertEquals(c[3], description.firstElement == null ? null : description.firstElement.value);
        }
    }

    @Test
    public void noStatisticsShowZerosAndNoHistory() {
        start();
        AlertDialog dialog = tap(team(false).getPlayers().get(0));
        List<String> titles = titles(popup(dialog));
        assertEquals(3, titles.size());
        // With no games the efficiency in the header is 0.0.
        assertEquals("统计 (效率: 0.0)", titles.get(1));
        BlankElementContainer games = (BlankElementContainer) items(popup(dialog)).get(5);
        // The games row holds 0 and 0.0 while its label still carries 1.
        assertEquals("场次 (1)", games.elements.get(0).label);
        assertEquals(0, games.elements.get(0).value);
        assertEquals(0.0, games.elements.get(1).value);
    }
}
