/*
 * Builds the player detail popup: a sectioned list of description, season statistics, skills and
 * season history, shown inside an AlertDialog on the activity held in player.context. The dialog
 * entry points, show and showDraft, inflate the layout, set the title and buttons, then ask
 * getPlayerDetailElementContainerList for the adapter. That method reads the player's fields and
 * queries statistics through BlankDaoExtra and BlankDao, formats values with formatSkill and
 * formatPotential, and builds each history row with createElementContainer. Every path casts
 * player.context to AppBaseActivity, and the finished dialog is always stored in that activity's
 * blankAlertDialog field. The swap button is the only action here that writes to the database.
 */
package com.welrimex.bm17.activities.fragments.fragmentsUtils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.model.core.AsyncTaskFantasyDraft;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder of static helpers with no fields, so each call works only from the Player passed in and
 * the activity stored in its context.
 */
public class PlayerPopupDescription {

    //region UTILS
    public static String formatSkill(Integer skill, boolean bigFormat) {
        // With bigFormat the number itself is returned as text. Otherwise the value is bucketed
        // into one of six single-character grades, tested from the highest threshold down so the
        // first match wins. skill is a boxed Integer, so in the grading branch a null value is
        // unboxed and throws NullPointerException, while the bigFormat branch hands null to
        // BlankObj.toString instead.
        if (bigFormat) {
            return BlankObj.toString(skill);
        } else {
            // Thresholds are inclusive lower bounds: 90 and up, 76 to 89, 65 to 75, 50 to 64, 45
            // to 49, and anything under 45, negatives included. For example 70 fails the 90 and 76
            // tests and stops at 65, giving the third grade; 45 gives the fifth grade and 44 the
            // last.
            if (skill >= 90) {
                return "神";
            } else if (skill >= 76) {
                return "优";
            } else if (skill >= 65) {
                return "良";
            } else if (skill >= 50) {
                return "中";
            } else if (skill >= 45) {
                return "差";
            } else {
                return "劣";
            }
        }
    }
    /**
     * Maps a potential value to a letter by inclusive lower bounds: 8 and up gives A, 5 to 7 gives
     * B, 2 to 4 gives C, and 1 or less, zero and negatives included, gives D. For example 6 fails
     * the 8 test and passes the 5 test, so it returns B. Used for the potential cell when the
     * detail list is not in big format.
     */
    public static String formatPotential(int value) {
        if (value >= 8) {
            return "A";
        } else if (value >= 5) {
            return "B";
        } else if (value >= 2) {
            return "C";
        } else {
            return "D";
        }
    }
    //endregion

    //region ELEMENT CONTAINER
    private static BlankElementContainer createElementContainer(AppBaseActivity context, Statistics element, Integer containerId, Integer textColor) {
        // Builds one table row of the history section, from either a single season or the summed
        // total. containerId sets the row background (null for plain season rows) and textColor
        // the text colour. The leading number of each BlankElement and the cell order line up with
        // the title row built in getPlayerDetailElementContainerList, so the two must change
        // together.
        BlankElementContainer elementContainer = new BlankElementContainer(element, containerId, R.dimen.text_very_small);
        // The first and widest cell packs the row's identity into one space-separated string:
        // year, age, skillAverage, lastTeam, ssss, TS rounded, three-point makes and total points
        // rounded to one decimal. These are season totals, unlike the per-match cells that follow.
        elementContainer.add(new BlankElement(15, null, BlankObj.toString(element.year) + " " + BlankObj.toString(element.age)+ " "+  BlankObj.toString(element.skillAverage)+ " "+ element.lastTeam+ " "+
                element.ssss+ " "+  BlankUtils.round(element.TS)+ "  " + BlankObj.toString(element.shotsExteriorTripleOk)+ "  " + BlankUtils.round(element.getPoints(), 1)));
        // Games are shown raw. Every later numeric cell divides by matches, and both callers only
        // pass statistics whose matches is above zero, so each divisor is positive.
        elementContainer.add(new BlankElement(2, null, element.matches, textColor));
        // Each average is cast to double before dividing so integer division does not drop the
        // fraction; 614 minutes over 20 matches gives 30.7 rather than 30.
        elementContainer.add(new BlankElement(2, null, BlankUtils.round((double) element.minutesPlayed / element.matches, 1), textColor));
        // Shooting columns only appear on a tablet or in landscape, the same test used for the
        // title row; if only one of the two checks changed, rows and title would have a different
        // number of cells.
        if (context.getIsTabletDevice() || context.getIsOrientationLandscape()) {
            // Shooting cells show average makes over average attempts per match, so 90 made and
            // 120 attempted free throws in 20 matches read about 4.5 over 6. When no textColor is
            // given these three cells use the secondary content colour, while the other cells pass
            // the null on to BlankElement.
            elementContainer.add(new BlankElement(3, null, BlankUtils.round((double) element.shotsFreeOk / element.matches, 1) + "/" + BlankUtils.round((double) element.shotsFreeAll / element.matches, 1), (textColor == null) ? R.color.app_content_text_second : textColor));
            // Two-point figures add interior shots to exterior double shots, the same pairing the
            // statistics section uses for its two-point percentage.
            elementContainer.add(new BlankElement(2, null, BlankUtils.round((double) (element.shotsInteriorOk + element.shotsExteriorDoubleOk) / element.matches, 1) + "/" + BlankUtils.round((double) (element.shotsInteriorAll + element.shotsExteriorDoubleAll) / element.matches, 1), (textColor == null) ? R.color.app_content_text_second : textColor));
            elementContainer.add(new BlankElement(3, null, BlankUtils.round((double) element.shotsExteriorTripleOk / element.matches, 1) + "/" + BlankUtils.round((double) element.shotsExteriorTripleAll / element.matches, 1), (textColor == null) ? R.color.app_content_text_second : textColor));
        }
        // Points come from getPoints rather than a stored field, so this column follows whatever
        // that method totals; 410 points in 20 matches shows 20.5.
        elementContainer.add(new BlankElement(2, null, BlankUtils.round((double) element.getPoints() / element.matches, 1), textColor));
        elementContainer.add(new BlankElement(2, null, BlankUtils.round((double) element.rebounds / element.matches, 1), textColor));
        elementContainer.add(new BlankElement(2, null, BlankUtils.round((double) element.passesOk / element.matches, 1), textColor));
        elementContainer.add(new BlankElement(2, null, BlankUtils.round((double) element.blocks / element.matches, 1), textColor));
        elementContainer.add(new BlankElement(2, null, BlankUtils.round((double) element.steals / element.matches, 1), textColor));
        // dbPer is not divided by matches; it goes through the one-argument BlankUtils.round and
        // takes the wider last cell, matching the title row's final column.
        elementContainer.add(new BlankElement(3, null, BlankUtils.round(element.dbPer), textColor));
        return elementContainer;
    }
    //endregion

    //region AS CLASS ADAPTER
    private static BlankSeparatedListAdapter getPlayerDetailElementContainerList(Player player, boolean showHistory, boolean bigFormat) {
        // Assembles the dialog content as a sectioned list: Description first, Statistics only
        // when showHistory is set, Skills always, and History when showHistory is set and seasons
        // exist. player.context must be an AppBaseActivity or this cast throws ClassCastException;
        // the activity supplies strings, the tablet and orientation checks, and the adapters'
        // context.
        AppBaseActivity context = (AppBaseActivity) player.context;

        //Return element
        BlankSeparatedListAdapter listAdapter = new BlankSeparatedListAdapter(context);
        // elements and elementContainer are reused: each new section starts from a fresh list, so
        // no section adapter receives rows built for an earlier one.
        List<BlankElementContainer> elements = new ArrayList<>();

        //Description
        BlankElementContainer elementContainer = new BlankElementContainer(player);

        // In small format the first element shows the potential letter from formatPotential, e.g.
        // potential 6 gives B; in big format the container keeps whatever first element its
        // constructor set.
        if (!bigFormat){
            elementContainer.firstElement = new BlankElement(1,
                    context.getString(R.string.element_potential), formatPotential(player.potential));
        }
        // The first element is then usually replaced by an image: potential above 4 picks a
        // drawable by iidd, anything else gets AA000. The potential letter set just above
        // therefore stays visible only when potential is above 4 and iidd is null.
        if (player.potential > 4){
            // iidd is a boxed Integer; testing null first keeps the equality checks below from
            // unboxing null, which would throw NullPointerException.
            if (player.iidd == null){
                // Without an id the first element is left unchanged
            }else if (player.iidd == 1){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA001);
            }else if (player.iidd == 2){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA002);
            }else if (player.iidd == 3){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA003);
            }else if (player.iidd == 4){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA004);
            }else if (player.iidd == 5){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA005);
            }else if (player.iidd == 6){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA006);
            }else if (player.iidd == 7){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA007);
            }else if (player.iidd == 8){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA008);
            }else if (player.iidd == 9){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA009);
            }else if (player.iidd == 10){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA010);
            }else if (player.iidd == 11){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA011);
            }else if (player.iidd == 12){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA012);
            }else if (player.iidd == 13){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA013);
            }else if (player.iidd == 14){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA014);
            }else if (player.iidd == 15){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA015);
            }else if (player.iidd == 16){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA016);
            }else if (player.iidd == 17){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA017);
            }else if (player.iidd == 18){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA018);
            }else if (player.iidd == 19){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA019);
            }else if (player.iidd == 20){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA020);
            }else if (player.iidd == 21){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA021);
            }else if (player.iidd == 22){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA022);
            }else if (player.iidd == 23){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA023);
            }else if (player.iidd == 24){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA024);
            }else if (player.iidd == 25){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA025);
            }else if (player.iidd == 26){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA026);
            }else if (player.iidd == 27){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA027);
            }else if (player.iidd == 28){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA028);
            }else if (player.iidd == 29){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA029);
            }else if (player.iidd == 30){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA030);
            }else if (player.iidd == 31){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA031);
            }else if (player.iidd == 32){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA032);
            }else if (player.iidd == 33){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA033);
            }else if (player.iidd == 34){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA034);
            }else if (player.iidd == 35){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA035);
            }else if (player.iidd == 36){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA036);
            }else if (player.iidd == 37){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA037);
            }else if (player.iidd == 38){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA038);
            }else if (player.iidd == 39){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA039);
            }else if (player.iidd == 40){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA040);
            }else if (player.iidd == 41){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA041);
            }else if (player.iidd == 42){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA042);
            }else if (player.iidd == 43){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA043);
            }else if (player.iidd == 44){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA044);
            }else if (player.iidd == 45){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA045);
            }else if (player.iidd == 46){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA046);
            }else if (player.iidd == 47){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA047);
            }else if (player.iidd == 48){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA048);
            }else if (player.iidd == 49){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA049);
            }else if (player.iidd == 50){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA050);
            }else if (player.iidd == 51){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA051);
            }else if (player.iidd == 52){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA052);
            }else if (player.iidd == 53){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA053);
            }else if (player.iidd == 54){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA054);
            }else if (player.iidd == 55){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA055);
            }else if (player.iidd == 56){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA056);
            }else if (player.iidd == 57){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA057);
            }else if (player.iidd == 58){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA058);
            }else if (player.iidd == 59){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA059);
            }else if (player.iidd == 60){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA060);
            }else if (player.iidd == 61){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA061);
            }else if (player.iidd == 62){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA062);
            }else if (player.iidd == 63){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA063);
            }else if (player.iidd == 64){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA064);
            }else if (player.iidd == 65){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA065);
            }else if (player.iidd == 66){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA066);
            }else if (player.iidd == 67){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA067);
            }else if (player.iidd == 68){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA068);
            }else if (player.iidd == 69){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA069);
            }else if (player.iidd == 70){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA070);
            }else if (player.iidd == 71){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA071);
            }else if (player.iidd == 72){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA072);
            }else if (player.iidd == 73){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA073);
            }else if (player.iidd == 74){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA074);
            }else if (player.iidd == 75){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA075);
            }else if (player.iidd == 76){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA076);
            }else if (player.iidd == 77){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA077);
            }else if (player.iidd == 78){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA078);
            }else if (player.iidd == 79){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA079);
            }else if (player.iidd == 80){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA080);
            }else if (player.iidd == 81){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA081);
            }else if (player.iidd == 82){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA082);
            }else if (player.iidd == 83){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA083);
            }else if (player.iidd == 84){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA084);
            }else if (player.iidd == 85){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA085);
            }else if (player.iidd == 86){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA086);
            }else if (player.iidd == 87){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA087);
            }else if (player.iidd == 88){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA088);
            }else if (player.iidd == 89){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA089);
            }else if (player.iidd == 90){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA090);
            }else if (player.iidd == 91){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA091);
            }else if (player.iidd == 92){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA092);
            }else if (player.iidd == 93){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA093);
            }else if (player.iidd == 94){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA094);
            }else if (player.iidd == 95){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA095);
            }else if (player.iidd == 96){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA096);
            }else if (player.iidd == 97){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA097);
            }else if (player.iidd == 98){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA098);
            }else if (player.iidd == 99){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA099);
            }else if (player.iidd == 100){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA100);
            }else if (player.iidd == 101){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA101);
            }else if (player.iidd == 102){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA102);
            }else if (player.iidd == 103){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA103);
            }else if (player.iidd == 104){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA104);
            }else if (player.iidd == 105){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA105);
            }else if (player.iidd == 106){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA106);
            }else if (player.iidd == 107){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA107);
            }else if (player.iidd == 108){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA108);
            }else if (player.iidd == 109){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA109);
            }else if (player.iidd == 110){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA110);
            }else if (player.iidd == 111){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA111);
            }else if (player.iidd == 112){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA112);
            }else if (player.iidd == 113){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA113);
            }else if (player.iidd == 114){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA114);
            }else if (player.iidd == 115){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA115);
            }else if (player.iidd == 116){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA116);
            }else if (player.iidd == 117){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA117);
            }else if (player.iidd == 118){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA118);
            }else if (player.iidd == 119){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA119);
            }else if (player.iidd == 120){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA120);
            }else if (player.iidd == 121){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA121);
            }else if (player.iidd == 122){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA122);
            }else if (player.iidd == 123){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA123);
            }else if (player.iidd == 124){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA124);
            }else if (player.iidd == 125){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA125);
            }else if (player.iidd == 126){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA126);
            }else if (player.iidd == 127){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA127);
            }else if (player.iidd == 128){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA128);
            }else if (player.iidd == 129){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA129);
            }else if (player.iidd == 130){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA130);
            }else if (player.iidd == 131){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA131);
            }else if (player.iidd == 132){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA132);
            }else if (player.iidd == 133){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA133);
            }else if (player.iidd == 134){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA134);
            }else if (player.iidd == 135){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA135);
            }else if (player.iidd == 136){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA136);
            }else if (player.iidd == 137){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA137);
            }else if (player.iidd == 138){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA138);
            }else if (player.iidd == 139){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA139);
            }else if (player.iidd == 140){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA140);
            }else if (player.iidd == 141){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA141);
            }else if (player.iidd == 142){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA142);
            }else if (player.iidd == 143){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA143);
            }else if (player.iidd == 144){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA144);
            }else if (player.iidd == 145){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA145);
            }else if (player.iidd == 146){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA146);
            }else if (player.iidd == 147){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA147);
            }else if (player.iidd == 148){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA148);
            }else if (player.iidd == 149){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA149);
            }else if (player.iidd == 150){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA150);
            }else if (player.iidd == 151){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA151);
            }else if (player.iidd == 152){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA152);
            }else if (player.iidd == 153){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA153);
            }else if (player.iidd == 154){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA154);
            }else if (player.iidd == 155){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA155);
            }else if (player.iidd == 156){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA156);
            }else if (player.iidd == 157){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA157);
            }else if (player.iidd == 158){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA158);
            }else if (player.iidd == 159){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA159);
            }else if (player.iidd == 160){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA160);
            }else if (player.iidd == 161){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA161);
            }else if (player.iidd == 162){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA162);
            }else if (player.iidd == 163){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA163);
            }else if (player.iidd == 164){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA164);
            }else if (player.iidd == 165){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA165);
            }else if (player.iidd == 166){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA166);
            }else if (player.iidd == 167){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA167);
            }else if (player.iidd == 168){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA168);
            }else if (player.iidd == 169){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA169);
            }else if (player.iidd == 170){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA170);
            }else if (player.iidd == 171){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA171);
            }else if (player.iidd == 172){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA172);
            }else if (player.iidd == 173){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA173);
            }else if (player.iidd == 174){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA174);
            }else if (player.iidd == 175){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA175);
            }else if (player.iidd == 176){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA176);
            }else if (player.iidd == 177){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA177);
            }else if (player.iidd == 178){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA178);
            }else if (player.iidd == 179){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA179);
            }else if (player.iidd == 180){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA180);
            }else if (player.iidd == 181){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA181);
            }else if (player.iidd == 182){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA182);
            }else if (player.iidd == 183){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA183);
            }else if (player.iidd == 184){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA184);
            }else if (player.iidd == 185){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA185);
            }else if (player.iidd == 186){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA186);
            }else if (player.iidd == 187){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA187);
            }else if (player.iidd == 188){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA188);
            }else if (player.iidd == 189){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA189);
            }else if (player.iidd == 190){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA190);
            }else if (player.iidd == 191){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA191);
            }else if (player.iidd == 192){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA192);
            }else if (player.iidd == 193){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA193);
            }else if (player.iidd == 194){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA194);
            }else if (player.iidd == 195){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA195);
            }else if (player.iidd == 196){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA196);
            }else if (player.iidd == 197){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA197);
            }else if (player.iidd == 198){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA198);
            }else if (player.iidd == 199){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA199);
            }else if (player.iidd == 200){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA200);
            }else if (player.iidd == 201){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA201);
            }else if (player.iidd == 202){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA202);
            }else if (player.iidd == 203){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA203);
            }else if (player.iidd == 204){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA204);
            }else if (player.iidd == 205){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA205);
            }else if (player.iidd == 206){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA206);
            }else if (player.iidd == 207){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA207);
            }else if (player.iidd == 208){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA208);
            }else if (player.iidd == 209){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA209);
            }else if (player.iidd == 210){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA210);
            }else if (player.iidd == 211){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA211);
            }else if (player.iidd == 212){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA212);
            }else if (player.iidd == 213){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA213);
            }else if (player.iidd == 214){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA214);
            }else if (player.iidd == 215){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA215);
            }else if (player.iidd == 216){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA216);
            }else if (player.iidd == 217){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA217);
            }else if (player.iidd == 218){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA218);
            }else if (player.iidd == 219){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA219);
            }else if (player.iidd == 220){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA220);
            }else if (player.iidd == 221){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA221);
            }else if (player.iidd == 222){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA222);
            }else if (player.iidd == 223){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA223);
            }else if (player.iidd == 224){
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA224);
            }else{
                // Any id outside 1 to 224, such as 0, a negative value or 225, falls back to
                // AA000, the same image used for low potential.
                elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA000);
            }
        }else{
            // With potential of 4 or less iidd is ignored, so even iidd 7 shows AA000 here.
            elementContainer.firstElement = new BlankElement(6, null, com.welrimex.nbajl19.R.drawable.AA000);
        }

        // Description cells follow in a fixed order; the position text from getShortPositions gets
        // a wider cell than the single-value entries after it.
        elementContainer.add(new BlankElement(2,
                context.getString(R.string.element_position), player.getShortPositions()));
        elementContainer.add(new BlankElement(1,
                context.getString(R.string.element_age), player.age));
        // yearsLeague, stateInjury and stateEnergy are shown as stored, each under its own string
        // resource label.
        elementContainer.add(new BlankElement(1,
                context.getString(com.welrimex.nbajl19.R.string.element_age1), player.yearsLeague));
        elementContainer.add(new BlankElement(1,
                context.getString(com.welrimex.nbajl19.R.string.element_age6), player.stateInjury));
        // potential is displayed times 10 and loyalty, two cells further on, times 20, so
        // potential 7 reads 70 and loyalty 3 reads 60; the player's fields themselves are not
        // changed.
        elementContainer.add(new BlankElement(1,
                context.getString(com.welrimex.nbajl19.R.string.element_age4), player.potential*10));
        elementContainer.add(new BlankElement(1,
                context.getString(com.welrimex.nbajl19.R.string.element_age5), player.stateEnergy));
        elementContainer.add(new BlankElement(1,
                context.getString(com.welrimex.nbajl19.R.string.element_age2), player.loyalty*20));
        // tttt, eeee and ffff are shown as stored, each in a wider cell like the position.
        elementContainer.add(new BlankElement(2,
                context.getString(com.welrimex.nbajl19.R.string.element_age3), player.tttt));
        elementContainer.add(new BlankElement(2,
                context.getString(com.welrimex.nbajl19.R.string.element_age7), player.eeee));
        elementContainer.add(new BlankElement(2,
                context.getString(com.welrimex.nbajl19.R.string.element_age8), player.ffff));
        // Contract years are shown raw; the salary that follows goes through formatToDollarM.
        elementContainer.add(new BlankElement(1,
                context.getString(R.string.element_contract), player.yearsContract));
        // Salaries under 100 are displayed as zero, so 50 becomes formatToDollarM(0) while a value
        // such as 2500000 is passed through unchanged.
        elementContainer.add(new BlankElement(2,
                context.getString(R.string.element_salary), BlankUtils.formatToDollarM(player.salary < 100 ? 0 : player.salary)));


        // The description section holds exactly this one container.
        elements.add(elementContainer);

        // For a player without a team the suffix is empty; otherwise it is a space, then the team
        // label, a colon and the team name inside parentheses, appended to the section title.
        String teamName = (player.getTeam() == null) ? "" : " (" + context.getString(R.string.element_team) + ": " + player.getTeam().name + ")";
        listAdapter.addSection(new BlankElementContainerListAdapter(context, elements), context.getString(R.string.description) + teamName);

        //Statistics
        if (showHistory) {
            // empty records that the player has no statistics row, so the games cell and the
            // section title can show 0 instead of the placeholder values set below.
            boolean empty = false;
            // A Statistics object carrying only the player serves as the query; getAllStatistics
            // returns the matching rows and only the first of them is displayed.
            Statistics totalPerSeason = new Statistics(player.context);
            totalPerSeason.setPlayer(player);
            List<Statistics> statistics = BlankDaoExtra.getAllStatistics(totalPerSeason);
            Statistics statistic = new Statistics(player.context);

            // With no rows, a record reset by init is used and matches is forced to 1, so each
            // per-match division below has a non-zero divisor; the empty flag then turns the games
            // value and the title figure into 0.
            if (statistics.isEmpty()) {
                statistic.init();
                statistic.matches = 1;
                empty = true;
            } else {
                statistic = statistics.get(0);
            }

            elements = new ArrayList<>();
            elementContainer = new BlankElementContainer(player);
            // Percentages guard only the attempt count: zero attempts is replaced by 1, so 0 made
            // of 0 gives 0 %. With 45 made of 60 the value is 45 / 60 * 100 = 75.0 %. The label
            // carries the raw made and attempted counts in parentheses.
            elementContainer.add(new BlankElement(1,
                    context.getString(R.string.element_statistics_points_1) + " (" + statistic.shotsFreeOk + "/" + statistic.shotsFreeAll + ")",
                    BlankUtils.round(((double) statistic.shotsFreeOk / ((statistic.shotsFreeAll == 0) ? 1 : statistic.shotsFreeAll)) * 100, 1) + " %", null, 17));
            // Two-point shooting sums interior and exterior double counts before the zero check,
            // so the guard applies to the combined attempts; 30 of 50 interior plus 10 of 30
            // exterior gives 40 / 80 = 50.0 %.
            elementContainer.add(new BlankElement(1,
                    context.getString(R.string.element_statistics_points_2) + " (" + (statistic.shotsInteriorOk + statistic.shotsExteriorDoubleOk) + "/" + (statistic.shotsInteriorAll + statistic.shotsExteriorDoubleAll) + ")",
                    BlankUtils.round((BlankObj.toDouble(statistic.shotsInteriorOk + statistic.shotsExteriorDoubleOk) / BlankObj.toDouble((statistic.shotsInteriorAll + statistic.shotsExteriorDoubleAll == 0) ? 1 : statistic.shotsInteriorAll + statistic.shotsExteriorDoubleAll)) * 100, 1) + " %"));
            // Three-point percentage follows the same pattern with its own zero guard.
            elementContainer.add(new BlankElement(1,
                    context.getString(R.string.element_statistics_points_3) + " (" + statistic.shotsExteriorTripleOk + "/" + statistic.shotsExteriorTripleAll + ")",
                    BlankUtils.round((double) statistic.shotsExteriorTripleOk / ((statistic.shotsExteriorTripleAll == 0) ? 1 : statistic.shotsExteriorTripleAll) * 100, 1) + " %"));
            // The points label has the total appended straight after the label text, and the value
            // is total points over matches converted by BlankObj.toInteger; with the placeholder
            // record matches is 1, so the value is the total itself.
            elementContainer.add(new BlankElement(1,
                    context.getString(R.string.element_statistics_points) + statistic.getPoints(),
                    BlankObj.toInteger(statistic.getPoints() / statistic.matches)));
            elements.add(elementContainer);

            //Second body
            elementContainer = new BlankElementContainer(player);
            // This second group shows totals in the labels and per-match averages as values, so
            // 150 rebounds in 20 matches reads 7.5.
            elementContainer.add(new BlankElement(1,
                    context.getString(R.string.element_statistics_rebounds) + " (" + statistic.rebounds + ")",
                    BlankUtils.round((double) statistic.rebounds / statistic.matches, 1), null, 17));
            elementContainer.add(new BlankElement(1,
                    context.getString(R.string.element_statistics_blocks) + " (" + statistic.blocks + ")",
                    BlankUtils.round((double) statistic.blocks / statistic.matches, 1)));
            elementContainer.add(new BlankElement(1,
                    context.getString(R.string.element_statistics_steals) + " (" + statistic.steals + ")",
                    BlankUtils.round((double) statistic.steals / statistic.matches, 1)));
            elementContainer.add(new BlankElement(1,
                    context.getString(R.string.element_statistics_assistances) + " (" + statistic.passesOk + ")",
                    BlankUtils.round((double) statistic.passesOk / statistic.matches, 1)));

            elements.add(elementContainer);

            //Third body
            elementContainer = new BlankElementContainer(player);
            // The games value is 0 when no statistics exist, hiding the placeholder count of 1;
            // the label text uses statistic.matches directly.
            elementContainer.add(new BlankElement(1,
                    context.getString(R.string.element_statistics_games) + " (" + statistic.matches + ")", (empty) ? 0 : statistic.matches, null, 17));
            // Minutes and fouls follow the total-in-label, average-as-value pattern of the groups
            // above.
            elementContainer.add(new BlankElement(1,
                    context.getString(R.string.element_statistics_minutes) + " (" + statistic.minutesPlayed + ")",
                    BlankUtils.round((double) statistic.minutesPlayed / statistic.matches, 1)));
            elementContainer.add(new BlankElement(1,
                    context.getString(R.string.element_statistics_fouls) + " (" + statistic.foulsMade + ")",
                    BlankUtils.round((double) statistic.foulsMade / statistic.matches, 1)));
            // Turnovers are derived as attempted passes minus completed ones: 300 attempted with
            // 260 completed gives 40, or 2.0 per match over 20 matches.
            elementContainer.add(new BlankElement(1,
                    context.getString(R.string.element_statistics_turnovers) + " (" + (statistic.passesAll - statistic.passesOk) + ")",
                    BlankUtils.round(BlankObj.toDouble(statistic.passesAll - statistic.passesOk) / statistic.matches, 1)));
            elements.add(elementContainer);

            // The section title appends dbPer rounded to one decimal, or 0 when no statistics row
            // exists.
            listAdapter.addSection(new BlankElementContainerListAdapter(context, elements),
                    context.getString(R.string.statistics) +
                            " (" + context.getString(R.string.element_statistics_per) + ": " + BlankUtils.round((empty) ? 0 : statistic.dbPer, 1) + ")");
        }


        //Skills
        elements = new ArrayList<>();
        // The skills section has two containers, attack then defense, each opening with a type
        // cell and ending with its average; formatSkill renders every value as a number or a grade
        // depending on bigFormat.
        elementContainer = new BlankElementContainer(player);
        elementContainer.add(new BlankElement(3,
                context.getString(R.string.element_type), context.getString(R.string.attack)));
        elementContainer.add(new BlankElement(2,
                context.getString(R.string.element_pass), formatSkill(player.skillPass, bigFormat)));
        elementContainer.add(new BlankElement(2,
                context.getString(R.string.element_shot_interior), formatSkill(player.skillShotInterior, bigFormat)));
        elementContainer.add(new BlankElement(2,
                context.getString(R.string.element_shot_exterior), formatSkill(player.skillShotExterior, bigFormat)));
        elementContainer.add(new BlankElement(2,
                context.getString(R.string.element_shot_free), formatSkill(player.skillShotFree, bigFormat)));
        elementContainer.add(new BlankElement(2,
                context.getString(R.string.element_average), formatSkill(player.getAverageSkillAttack(), bigFormat)));
        elements.add(elementContainer);

        // The defense container mirrors the attack container's layout, with physique, block,
        // rebound and steal in place of the attack skills.
        elementContainer = new BlankElementContainer(player);
        elementContainer.add(new BlankElement(3,
                context.getString(R.string.element_type), context.getString(R.string.defense)));
        elementContainer.add(new BlankElement(2,
                context.getString(R.string.element_physique), formatSkill(player.skillPhysique, bigFormat)));
        elementContainer.add(new BlankElement(2,
                context.getString(R.string.element_block), formatSkill(player.skillBlock, bigFormat)));
        elementContainer.add(new BlankElement(2,
                context.getString(R.string.element_rebound), formatSkill(player.skillRebound, bigFormat)));
        elementContainer.add(new BlankElement(2,
                context.getString(R.string.element_steal), formatSkill(player.skillSteal, bigFormat)));
        elementContainer.add(new BlankElement(2,
                context.getString(R.string.element_average), formatSkill(player.getAverageSkillDefense(), bigFormat)));
        elements.add(elementContainer);

        // The section title shows the overall average from getAverageSkillAll, formatted the same
        // way as the cells.
        listAdapter.addSection(new BlankElementContainerListAdapter(context, elements),
                context.getString(R.string.skills) + " ("+ context.getString(R.string.element_average) + ": " + formatSkill(player.getAverageSkillAll(), bigFormat) + ")");


        //History
        Statistics historyQuery = new Statistics(player.context);
        // Seasons are fetched with BlankDao.getSome using a Statistics query bound to the player,
        // and their order in the history table is the order this call returns.
        historyQuery.setPlayer(player);
        List<Statistics> seasons = BlankDao.getSome(historyQuery);

        // History is added only when it was requested and at least one season exists, so an empty
        // result leaves no History heading.
        if (showHistory && !seasons.isEmpty()) {
            elements = new ArrayList<>();

            //Title
            elementContainer = new BlankElementContainer(null, R.color.holo_blue_dark, R.dimen.text_very_small);
            // The title row uses the same leading numbers, the same cell order and the same
            // tablet-or-landscape test as createElementContainer, so each header sits above its
            // column; the container has a blue background and white text.
            elementContainer.add(new BlankElement(15, null,
                    context.getString(com.welrimex.nbajl19.R.string.element_season1),
                    R.color.base_white));
            elementContainer.add(new BlankElement(2, null,
                    context.getString(R.string.element_statistics_games), R.color.base_white));
            elementContainer.add(new BlankElement(2, null,
                    context.getString(R.string.element_statistics_minutes), R.color.base_white));
            // This condition must stay identical to the one in createElementContainer, or the
            // three shooting headers and cells fall out of step.
            if (context.getIsTabletDevice() || context.getIsOrientationLandscape()) {
                elementContainer.add(new BlankElement(3, null,
                        context.getString(R.string.element_statistics_points_1), R.color.base_white));
                elementContainer.add(new BlankElement(2, null,
                        context.getString(R.string.element_statistics_points_2), R.color.base_white));
                elementContainer.add(new BlankElement(3, null,
                        context.getString(R.string.element_statistics_points_3), R.color.base_white));
            }
            elementContainer.add(new BlankElement(2, null,
                    context.getString(R.string.element_statistics_points), R.color.base_white));
            elementContainer.add(new BlankElement(2, null,
                    context.getString(R.string.element_statistics_rebounds), R.color.base_white));
            elementContainer.add(new BlankElement(2, null,
                    context.getString(R.string.element_statistics_assistances), R.color.base_white));
            elementContainer.add(new BlankElement(2, null,
                    context.getString(R.string.element_statistics_blocks), R.color.base_white));
            elementContainer.add(new BlankElement(2, null,
                    context.getString(R.string.element_statistics_steals), R.color.base_white));
            elementContainer.add(new BlankElement(3, null,
                    context.getString(R.string.element_statistics_per), R.color.base_white));
            elements.add(elementContainer);


            // total starts from init and collects each counted season through addStatistics; its
            // name is set to the total label.
            Statistics total = new Statistics(context);
            total.init();
            total.name = context.getString(R.string.total);



            // Seasons with zero matches are left out of both the sum and the rows, which keeps the
            // per-match divisions in createElementContainer away from zero.
            for (Statistics season : seasons) {
                if (season.matches > 0) {
                    total.addStatistics(season);
                    elements.add(createElementContainer(context, season, null, null));
                }
            }
            // A green total row with white text is added only when more than one season was
            // fetched and the summed matches are positive. The size test counts every fetched
            // season, including the zero-match ones left out above, so two seasons with one of
            // them empty still give a total row equal to the single visible row.
            if (seasons.size() > 1 && total.matches > 0) {
                elements.add(createElementContainer(context, total, R.color.holo_green_dark, R.color.base_white));
            }



            // History is the last section added, so the list always reads Description, then
            // Statistics, Skills and History in that order when present.
            listAdapter.addSection(new BlankElementContainerListAdapter(context, elements),
                    context.getString(R.string.history));
        }

        //Return
        return listAdapter;
    }
    //endregion

    //region AS DIALOG
    public static void show(Player player) {
        // Default entry point: history and statistics shown, skills as numbers.
        show(player, true, true);
    }

    /**
     * Opens the player dialog on the activity in player.context. The content view is inflated
     * without a parent because the dialog supplies its own container, which is why the lint
     * warning for a null root is suppressed. The created dialog is stored in
     * context.blankAlertDialog, replacing whatever that field held before.
     */
    @SuppressLint("InflateParams")
    public static void show(Player player, boolean showHistory, boolean bigFormat) {
        //Dialog
        final AppBaseActivity context = (AppBaseActivity) player.context;
        // userTeam is false for a player without a team; it decides which neutral button, if any,
        // the dialog offers.
        final boolean userTeam = player.getTeam() != null && player.getTeam().isUserTeam;
        AlertDialog.Builder builder = BlankAlert.getBuilder(context);
        View contentView = context.getLayoutInflater().inflate(R.layout.dialog_team_players, null);
        TextView textView = contentView.findViewById(R.id.dialogTeamPlayersTextViewTitle);
        textView.setText(player.name);
        // The title background takes the colour resource from the team's getColor, or the default
        // title colour when the player has no team.
        textView.setBackgroundColor(context.getResources().getColor(
                (player.getTeam() == null) ? R.color.app_title_background : player.getTeam().getColor()));
        // Cancel only dismisses the dialog; nothing is saved.
        builder.setView(contentView)
                .setNegativeButton(context.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        // Swap appears only for a player on the user's team whose positionSecond is not 0. A
        // player on another team with a second position gets the team button instead, and any
        // other player gets no neutral button.
        if (userTeam && player.positionSecond != 0) {
            builder.setNeutralButton(context.getString(R.string.button_swap), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // skillAverage is adjusted by the change in getAverageSkillAll across the
                    // swap: the value before is subtracted, the positions are exchanged, and the
                    // value after is added. With skillAverage 500, 70 before and 74 after, the
                    // result is 500 - 70 + 74 = 504. The subtraction must run before the swap for
                    // this to hold.
                    player.skillAverage = player.skillAverage - player.getAverageSkillAll();
                    int aux = player.positionFirst;
                    player.positionFirst = player.positionSecond;
                    player.positionSecond = aux;
                    player.skillAverage = player.skillAverage + player.getAverageSkillAll();
                    // The updated player is saved, then the dialog is reopened through
                    // show(player), which uses the default flags rather than the ones this dialog
                    // was opened with; the new dialog takes over context.blankAlertDialog before
                    // this one is cancelled.
                    BlankDao.saveOrUpdate(player);
                    show(player);
                    dialog.cancel();
                }
            });
        } else if (!userTeam && player.getTeam() != null && player.positionSecond != 0) {
            // The team button needs the same second-position test as swap, so a player from
            // another team with positionSecond 0 shows no neutral button.
            builder.setNeutralButton(context.getString(R.string.button_team), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // The dialog is dismissed, then drawer item 7 and the team id are written to
                    // preferences before loadActivityFragments runs, so both values are already
                    // stored when the reload starts.
                    dialog.cancel();
                    BlankPreferences.setInt(context, "BLANK_DRAWER_SELECTED_ITEM", 7);
                    // getTeam() is non-null here because this button is only added when the player
                    // has a team.
                    BlankPreferences.setInt(context, "ITEM_GAME_ANALIZE_OTHER_OBJ", player.getTeam().id);
                    context.loadActivityFragments();
                }
            });
        }
        ((ListView) contentView.findViewById(R.id.dialogTeamPlayersListViewList)).setAdapter(
                PlayerPopupDescription.getPlayerDetailElementContainerList(player, showHistory, bigFormat));
        // create must run after every button and the list adapter are set on the builder, since
        // later builder changes do not reach the created dialog.
        context.blankAlertDialog = builder.create();
        context.blankAlertDialog.show();
    }
    /**
     * Opens a dialog for a draft candidate using the same layout as show, but with the default
     * title colour, no statistics or history, and skills as numbers. A sign button appears only
     * for a player without a team, and the dialog is stored in context.blankAlertDialog like the
     * other dialogs.
     */
    public static void showDraft(final Player player) {
        //Dialog
        final AppBaseActivity context = (AppBaseActivity) player.context;
        AlertDialog.Builder builder = BlankAlert.getBuilder(context);
        View contentView = context.getLayoutInflater().inflate(R.layout.dialog_team_players, null);
        TextView textView = contentView.findViewById(R.id.dialogTeamPlayersTextViewTitle);
        textView.setText(player.name);
        textView.setBackgroundColor(context.getResources().getColor(R.color.app_title_background));
        builder.setView(contentView)
                .setNegativeButton(context.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        // Only a player with no team can be signed; players already on a team get just the cancel
        // button.
        if (player.getTeam() == null){
            builder.setNeutralButton(context.getString(R.string.button_sign), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // A fresh task is created on each click because an AsyncTask instance can be
                    // executed only once; it receives the player's context, its game and the
                    // player itself, and the click does not dismiss the dialog.
                    AsyncTaskFantasyDraft asyncTask = new AsyncTaskFantasyDraft(player.context, player.getGame(), player, false, false);
                    asyncTask.execute();
                }
            });
        }
        ((ListView) contentView.findViewById(R.id.dialogTeamPlayersListViewList)).setAdapter(
                PlayerPopupDescription.getPlayerDetailElementContainerList(player, false, true));
        // As in show, the adapter and buttons are set before create, and the new dialog replaces
        // the activity's stored reference.
        context.blankAlertDialog = builder.create();
        context.blankAlertDialog.show();
    }
    //endregion
}
