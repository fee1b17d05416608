/*
 * Runs the SotF calculator pages under Robolectric as a person would, through the Screens helpers
 * that type into fields, tap a view by its label and read shown text. The CALC table lists, per
 * page, one input, its calculate label, a result view and the store key of that result. NAV lists
 * each page's back, forward and home targets, so several tests can loop over the same pages. Pages
 * hand results to each other through the Screens.store() file, so a test that checks Resultday
 * must first calculate the day pages within that same test. Page changes are checked on the intent
 * the activity's shadow recorded, not by running the started page.
 */
package de.jalrotec.SOS_WikiCalc;

import static de.jalrotec.SOS_WikiCalc.Screens.store;
import static de.jalrotec.SOS_WikiCalc.Screens.tap;
import static de.jalrotec.SOS_WikiCalc.Screens.text;
import static de.jalrotec.SOS_WikiCalc.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The SotF calculator from its hub to its result page. */
@RunWith(RobolectricTestRunner.class)
public class SotfTest {

    /** Per page: class, an input, its calculate label, a result view, the stored result key. */
    private static final Object[][] CALC = {
            {Day1.class, R.id.Input1minbuild, R.string.sotf_calculate, R.id.textViewErgebnis1, "myKey_Ergebnistag1br"},
            {Day2.class, R.id.Inputelite, R.string.sotf_calculate, R.id.textViewErgebnistag2, "myKey_Ergebnistag2gesamt"},
            {Day3.class, R.id.inputbuildingunit, R.string.sotf_calculate_training, R.id.punktetag3_1, "myKey_Ergebnistag3bauen"},
            {Day3.class, R.id.inputupgradefrom, R.string.sotf_calculate_upgrade, R.id.punktetag3_2, "myKey_Ergebnistag3upgrade"},
            {Day4.class, R.id.Inputimprovedmedal, R.string.sotf_calculate, R.id.textViewErgebnistag4, "myKey_Ergebnistag4gesamt"},
            {Day5.class, R.id.Inputherogear, R.string.sotf_calculate, R.id.textViewErgebnistag5, "myKey_Ergebnistag5gesamt"},
            {Day6.class, R.id.Inputimprovedgear, R.string.sotf_calculate, R.id.textViewErgebnistag6, "myKey_Ergebnistag6gesamt"},
    };

    /** Per page: class, back target, forward target, home button id. */
    private static final Object[][] NAV = {
            {Day1.class, Survivalofthefittest.class, Day2.class, R.id.knopf1},
            {Day2.class, Day1.class, Day3.class, R.id.knopf2},
            {Day3.class, Day2.class, Day4.class, R.id.knopf3},
            {Day4.class, Day3.class, Day5.class, R.id.knopf4},
            {Day5.class, Day4.class, Day6.class, R.id.knopf5},
            {Day6.class, Day5.class, Resultday.class, R.id.knopf6},
            {Resultday.class, Day6.class, Survivalofthefittest.class, R.id.buttonhome},
    };

    /**
     * Takes Object so a table cell can be passed in directly. The cast assumes the cell holds an
     * Activity class, and setupActivity drives it through create, start and resume before
     * returning it.
     */
    @SuppressWarnings("unchecked")
    private static Activity open(Object cls) {
        return Robolectric.setupActivity((Class<Activity>) cls);
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each click needs its own
     * check right after it. When nothing was started the intent is null and getComponent throws.
     */
    private static void assertOpens(Activity a, Class<?> target) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(target.getName(), i.getComponent().getClassName());
    }

    /**
     * ids and targets are parallel arrays: the button at index i must open the class at the same
     * index, so both need the same length and order.
     */
    @Test
    public void hubButtonsOpenTheirPages() {
        Activity hub = open(Survivalofthefittest.class);
        int[] ids = {R.id.knopfd1, R.id.knopfd2, R.id.knopfd3, R.id.knopfd4, R.id.knopfd5, R.id.knopfd6,
                R.id.knopfdonate, R.id.btnlogout};
        Class<?>[] targets = {Day1.class, Day2.class, Day3.class, Day4.class, Day5.class, Day6.class,
                Resultday.class, LaunchingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            hub.findViewById(ids[i]).performClick();
            assertOpens(hub, targets[i]);
        }
        // Settings is checked apart from the loop because its intent also names the hub in the
        // Herkunft extra.
        hub.findViewById(R.id.settings).performClick();
        Intent i = shadowOf(hub).getNextStartedActivity();
        assertEquals(settings.class.getName(), i.getComponent().getClassName());
        assertEquals("Survivalofthefittest", i.getStringExtra("Herkunft"));
    }

    /**
     * Runs once per button and clears the info-dialog preferences first, so each button is shown
     * to stop the dialog on its own.
     */
    @Test
    public void infoDialogShowsUntilEitherButtonIsPressed() {
        for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            RuntimeEnvironment.getApplication().getSharedPreferences("infoMessageShowCalc", 0).edit().clear().commit();
            open(Survivalofthefittest.class);
            open(Survivalofthefittest.class);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(button).performClick();
            // Idling the main looper lets the click's posted work run before the page is opened
            // again.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog before = ShadowDialog.getLatestDialog();
            open(Survivalofthefittest.class);
            // Compares references: a dialog shown by the new page would become the latest one and
            // break the equality.
            assertTrue(before == ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void daysAddUpOnResultday() {
        Activity a = open(Day1.class);
        type(a, R.id.Input1minbuild, "1");
        type(a, R.id.Input8hrsres, "2");
        type(a, R.id.Inputcores, "3");
        type(a, R.id.Input1hrgen, "1");
        type(a, R.id.Input3hrstroop, "2");
        tap(a, R.string.sotf_calculate);
        // The three results build on each other: 1,051 − 991 = 60 is the one-hour gen speedup, and
        // 1,411 − 1,051 = 360 is the two three-hour troop speedups.
        assertEquals("991", text(a, R.id.textViewErgebnis1));
        assertEquals("1,051", text(a, R.id.textViewErgebnis2));
        assertEquals("1,411", text(a, R.id.textViewErgebnis3));

        a = open(Day2.class);
        String[] in = {"2", "3", "1", "4", "100", "50", "20", "6"};
        int[] ids = {R.id.Inputelite, R.id.Inputepic, R.id.Inputlegendary, R.id.Inputcasino,
                R.id.Inputfood, R.id.Inputwood, R.id.Inputmetal, R.id.Inputgas};
        for (int i = 0; i < ids.length; i++) type(a, ids[i], in[i]);
        tap(a, R.string.sotf_calculate);
        assertEquals("86", text(a, R.id.textViewErgebnistag2));

        // Day 3 uses the 360 troop speedup minutes of day 1.
        a = open(Day3.class);
        type(a, R.id.inputbuildingunit, "10");
        type(a, R.id.buildtime1unit, "30");
        type(a, R.id.inputupgradefrom, "4");
        type(a, R.id.inputupgradeto, "10");
        type(a, R.id.inputupgradetime1, "60");
        tap(a, R.string.sotf_calculate_training);
        tap(a, R.string.sotf_calculate_upgrade);
        assertEquals("7,200", text(a, R.id.punktetag3_1));
        assertEquals("720", text(a, R.id.troopamountsotfbauen));
        assertEquals("2,160", text(a, R.id.punktetag3_2));
        assertEquals("360", text(a, R.id.troopamount));

        a = open(Day4.class);
        type(a, R.id.Inputcurrentmedal, "3");
        type(a, R.id.Inputimprovedmedal, "5");
        tap(a, R.string.sotf_calculate);
        assertEquals("20", text(a, R.id.textViewErgebnistag4));
        a = open(Day5.class);
        type(a, R.id.Inputherogear, "4");
        type(a, R.id.Inputherogeardesigns, "3");
        tap(a, R.string.sotf_calculate);
        assertEquals("50", text(a, R.id.textViewErgebnistag5));
        a = open(Day6.class);
        type(a, R.id.Inputcurrentgear, "1");
        type(a, R.id.Inputimprovedgear, "4");
        tap(a, R.string.sotf_calculate);
        assertEquals("30", text(a, R.id.textViewErgebnistag6));

        // Resultday reads what the pages stored. Both totals start from day 1's middle result,
        // 1,051, plus 86 + 20 + 50 + 30, and then add either the training points (1,051 + 86 +
        // 7,200 + 100 = 8,437) or the upgrade points (1,051 + 86 + 2,160 + 100 = 3,397).
        a = open(Resultday.class);
        int[] views = {R.id.textViewErgebnis1, R.id.textViewErgebnis2, R.id.textViewErgebnis3, R.id.Tag2,
                R.id.Punktetag3_1, R.id.troopamountsotfbauen, R.id.Punktetag3_2, R.id.troopamount,
                R.id.Tag4, R.id.Tag5, R.id.Tag6, R.id.totalpointsbauensotf, R.id.TotalPoints};
        String[] shown = {"991", "1,051", "1,411", "86", "7,200", "720", "2,160", "360", "20", "50", "30",
                "8,437", "3,397"};
        for (int i = 0; i < views.length; i++) assertEquals(shown[i], text(a, views[i]));
    }

    /**
     * Seeds the troop minutes directly in the store and skips day 1. 9,000,000,000 lies past the
     * int maximum of 2,147,483,647, so both Day3 and Resultday must keep the value in a wider type
     * to show it.
     */
    @Test
    public void day3AndResultKeepPointsPastTwoBillion() {
        store().edit().putInt("myKey1_speedupstruppen", 50000).commit();
        Activity a = open(Day3.class);
        type(a, R.id.inputbuildingunit, "3000");
        type(a, R.id.buildtime1unit, "1");
        tap(a, R.string.sotf_calculate_training);
        assertEquals("9,000,000,000", text(a, R.id.punktetag3_1));
        assertEquals("9,000,000,000", text(open(Resultday.class), R.id.Punktetag3_1));
    }

    /**
     * Day 1 stays open while the setting changes, so the new speedup weight has to be read when
     * Calculate runs, not when the page was created: one minute at weight 3 shows 3.
     */
    @Test
    public void changedPointsSettingChangesNextResult() {
        Activity day1 = open(Day1.class);
        type(day1, R.id.Input1minbuild, "1");
        tap(day1, R.string.sotf_calculate);
        assertEquals("1", text(day1, R.id.textViewErgebnis1));

        Activity s = open(settings.class);
        // The value is typed between two clicks on the sotf view, and the new weight is only
        // checked after the second click.
        s.findViewById(R.id.sotf).performClick();
        type(s, R.id.settingssotfspeedups, "3");
        s.findViewById(R.id.sotf).performClick();

        tap(day1, R.string.sotf_calculate);
        assertEquals("3", text(day1, R.id.textViewErgebnis1));
    }

    @Test
    public void leavingDay1StoresTroopMinutesForDay3WithoutCalculating() {
        ActivityController<Day1> c = Robolectric.buildActivity(Day1.class).setup();
        type(c.get(), R.id.Input1mintroop, "30");
        type(c.get(), R.id.Input5mintroop, "x");
        // Closing the page without Calculate must still store its fields. The letter in the
        // five-minute field comes back as 0, and the 30 one-minute troop minutes reach Day3, whose
        // one unit at 60 minutes then shows 30.
        c.pause().stop().destroy();
        assertEquals("0", text(open(Day1.class), R.id.Input5mintroop));
        Activity day3 = open(Day3.class);
        type(day3, R.id.inputbuildingunit, "1");
        type(day3, R.id.buildtime1unit, "60");
        tap(day3, R.string.sotf_calculate_training);
        assertEquals("30", text(day3, R.id.punktetag3_1));
    }

    /**
     * Day3 appears twice in CALC, with a different calculate label for each result. Each label
     * must still be unique on its page, since tap asserts exactly one match.
     */
    @Test
    public void letterShowsErrorToastAndStoresNothing() {
        for (Object[] p : CALC) {
            Activity a = open(p[0]);
            type(a, (Integer) p[1], "x");
            tap(a, (Integer) p[2]);
            assertEquals(a.getString(R.string.calculateerror), ShadowToast.getTextOfLatestToast());
            assertFalse((String) p[4], store().contains((String) p[4]));
            // Resetting makes the next row fail if its page shows no toast, instead of passing on
            // the toast left by this row.
            ShadowToast.reset();
        }
    }

    /**
     * The result text is taken before the page is destroyed, so the check only asks that the
     * reopened page shows the same input and result, whatever the calculation gave.
     */
    @Test
    public void entriesSurviveLeavingAndComingBack() {
        store().edit().putInt("myKey1_speedupstruppen", 60).commit();
        for (Object[] p : CALC) {
            @SuppressWarnings("unchecked")
            ActivityController<Activity> c = Robolectric.buildActivity((Class<Activity>) p[0]).setup();
            type(c.get(), (Integer) p[1], "7");
            tap(c.get(), (Integer) p[2]);
            String result = text(c.get(), (Integer) p[3]);
            c.pause().stop().destroy();
            Activity back = open(p[0]);
            assertEquals("7", text(back, (Integer) p[1]));
            assertEquals(result, text(back, (Integer) p[3]));
        }
    }

    /**
     * Clicks run back, forward and home in turn, each followed by its own check so the queued
     * intents never mix. Resultday's forward button leads to the hub, and every home button leads
     * to LaunchingActivity.
     */
    @Test
    public void pageButtonsGoWhereTheClassSendsThem() {
        for (Object[] p : NAV) {
            Activity a = open(p[0]);
            a.findViewById(R.id.buttonback).performClick();
            assertOpens(a, (Class<?>) p[1]);
            a.findViewById(R.id.buttonvor).performClick();
            assertOpens(a, (Class<?>) p[2]);
            a.findViewById((Integer) p[3]).performClick();
            assertOpens(a, LaunchingActivity.class);
        }
    }

    /**
     * The theme flag is committed before any page opens, and each page is checked straight after
     * setup with no other action.
     */
    @Test
    public void darkThemeShowsWhiteIcons() {
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit()
                .putBoolean("dark_theme", true).commit();
        for (Object[] p : NAV) {
            Activity a = open(p[0]);
            assertIcon(a, R.id.buttonback, R.drawable.ic_zuruckpfeil_weis);
            assertIcon(a, R.id.buttonvor, R.drawable.ic_vorpfeil_white);
            assertIcon(a, (Integer) p[3], R.drawable.home_24dp_white);
        }
        Activity hub = open(Survivalofthefittest.class);
        assertIcon(hub, R.id.btnlogout, R.drawable.home_24dp_white);
        assertIcon(hub, R.id.settings, R.drawable.ic_settings_white);
    }

    /**
     * getCreatedFromResId gives the drawable resource the background was loaded from, so the check
     * holds only for backgrounds set from a resource id.
     */
    private static void assertIcon(Activity a, int id, int drawable) {
        assertEquals(drawable, shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId());
    }
}
