/*
 * Checks the seasonal event pages Day1special to Day5special, Resultdayspecial and the
 * Specialevents hub under Robolectric. Most tests go through calc, which opens a page, types id
 * and text pairs and taps its Calculate label, and then read a result view. The day pages keep
 * their entries and results in the Screens.store() file, and the result page and reopened pages
 * read them back from there. Navigation is checked through next, which takes the started intent
 * off the activity's shadow. Points settings are written into the same store as strings before a
 * page is opened.
 */
package de.jalrotec.SOS_WikiCalc;

import static de.jalrotec.SOS_WikiCalc.Screens.store;
import static de.jalrotec.SOS_WikiCalc.Screens.tap;
import static de.jalrotec.SOS_WikiCalc.Screens.text;
import static de.jalrotec.SOS_WikiCalc.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Seasonal event calculator: hub, five day pages and the result page. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class SpecialTest {

    /**
     * Asserts first that a start was recorded, so a click that starts nothing fails here rather
     * than with a null pointer. The intent is taken off the queue, so each call sees only the
     * start since the previous call.
     */
    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull(i);
        return i.getComponent().getClassName();
    }

    /** Opens the page, types the values into the fields (id, text, id, text, ...) and calculates. */
    private static <T extends Activity> T calc(Class<T> c, Object... idsAndTexts) {
        T a = Robolectric.setupActivity(c);
        // Even indices hold view ids and the next odd index holds the text for that view. An odd
        // count would read past the end and throw.
        for (int i = 0; i < idsAndTexts.length; i += 2) type(a, (Integer) idsAndTexts[i], (String) idsAndTexts[i + 1]);
        // Taps by the English label, which has to match exactly one view on the page.
        tap(a, "Calculate");
        return a;
    }

    @Test
    public void day1ShowsSpeedupCapAndCorePoints() {
        // Untyped fields add nothing: the six typed entries alone make up 607.
        Activity a = calc(Day1special.class, R.id.Input1minbuild, "2", R.id.Input1hrres, "1", R.id.Input5mintroop, "1",
                R.id.Input8hrsgen, "1", R.id.Inputcaps, "3", R.id.Inputspecialcores, "1");
        // speedups weigh 1 point a minute, caps 10, cores 30: 2 + 60 + 5 + 480 + 30 + 30
        assertEquals("607", text(a, R.id.textViewErgebnis3));
    }

    @Test
    public void day2ToDay5ShowTheirPoints() {
        Activity a = calc(Day2special.class, R.id.Inputelite, "1", R.id.Inputepic, "2", R.id.Inputlegendary, "3",
                R.id.Inputsearch, "4", R.id.Inputepicsearch, "5");
        assertEquals("173", text(a, R.id.textViewErgebnistag2)); // 5 + 20 + 90 + 8 + 50
        a = calc(Day3special.class, R.id.inputrally, "2", R.id.inputsolo, "3");
        assertEquals("75", text(a, R.id.punktetag3_s)); // 60 + 15
        a = calc(Day4special.class, R.id.Inputherogear, "1", R.id.Inputherogeardesigns, "2", R.id.Inputfood, "100",
                R.id.Inputwood, "50", R.id.Inputmetal, "20", R.id.Inputgas, "4");
        assertEquals("32", text(a, R.id.textViewErgebnistag4s)); // 5 + 20 + 2 + 1 + 2 + 2
        a = calc(Day5special.class, R.id.Inputchiefgear, "3", R.id.Inputchiefgearbadge, "400");
        assertEquals("830", text(a, R.id.textViewErgebnisspecialday5)); // 30 + 800
    }

    /**
     * Each page gets one entry and is calculated before the result page opens. 1 cap at 10 gives
     * 10, 4 elite at 5 give 20, 60 solo at 5 give 300, 80 hero gear at 5 give 400 and 100 chief
     * gear at 10 give 1,000, summing to 1,730.
     */
    @Test
    public void resultShowsTheFiveDaysAndTheirSum() {
        calc(Day1special.class, R.id.Inputcaps, "1");
        calc(Day2special.class, R.id.Inputelite, "4");
        calc(Day3special.class, R.id.inputsolo, "60");
        calc(Day4special.class, R.id.Inputherogear, "80");
        calc(Day5special.class, R.id.Inputchiefgear, "100");
        Activity r = Robolectric.setupActivity(Resultdayspecial.class);
        assertEquals("10", text(r, R.id.Tag1special));
        assertEquals("20", text(r, R.id.Tag2special));
        assertEquals("300", text(r, R.id.Tag3special));
        assertEquals("400", text(r, R.id.Tag4special));
        assertEquals("1,000", text(r, R.id.Tag5special));
        assertEquals("1,730", text(r, R.id.TotalPointsspecial));
    }

    @Test
    public void hubOpensTheDaysResultHomeAndSettings() {
        // The info dialog shows on the first open. Its positive button, once the looper has run,
        // stores showInfoMessageCalc as false.
        Specialevents hub = Robolectric.setupActivity(Specialevents.class);
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        info.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(info.isShowing());
        assertFalse(hub.getSharedPreferences("infoMessageShowCalc", 0).getBoolean("showInfoMessageCalc", true));
        ExpandableListView list = hub.findViewById(R.id.expandableListView);
        // The list has four groups. The labels tapped below are searched in the whole window, and
        // each must appear exactly once.
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
        String[] words = {"Day 1", "Day 2", "Day 3", "Day 4", "Day 5", "Result", "Home"};
        Class<?>[] to = {Day1special.class, Day2special.class, Day3special.class, Day4special.class,
                Day5special.class, Resultdayspecial.class, LaunchingActivity.class};
        // words and to are parallel: the label at index i must start the class at index i, and the
        // label doubles as the assertion message.
        for (int i = 0; i < words.length; i++) {
            tap(hub, words[i]);
            assertEquals(words[i], to[i].getName(), next(hub));
        }
        // Settings is checked apart because its intent also carries the hub's name in Herkunft.
        tap(hub, "Settings");
        Intent s = shadowOf(hub).getNextStartedActivity();
        assertEquals(settings.class.getName(), s.getComponent().getClassName());
        assertEquals("Specialevents", s.getStringExtra("Herkunft"));
    }

    @Test
    public void aLetterInAFieldShowsTheErrorToast() {
        Class<?>[] pages = {Day1special.class, Day2special.class, Day3special.class, Day4special.class, Day5special.class};
        int[] field = {R.id.Inputcaps, R.id.Inputepic, R.id.inputrally, R.id.Inputgas, R.id.Inputchiefgearbadge};
        String error = RuntimeEnvironment.getApplication().getString(R.string.calculateerror);
        for (int i = 0; i < pages.length; i++) {
            // Reset before each page, so a page that shows no toast fails instead of passing on
            // the previous page's toast.
            ShadowToast.reset();
            calc((Class<Activity>) pages[i], field[i], "a");
            assertEquals(pages[i].getSimpleName(), error, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void pointsSettingsReplaceTheDefaults() {
        String[] keys = {"settingsspecialspeedups", "settingsspecialcaps", "settingsspecialcores",
                "settingsspecialelitefragments", "settingsspecialepicfragments", "settingsspeciallegendaryfragments",
                "settingsspecialadvancedherosearch", "settingsspecialepicherosearch", "settingsspecialrallyzeds",
                "settingsspecialsolozeds", "settingsspecialherogearparts", "settingsspecialherogeardesign",
                "settingsspecialgathering", "settingsspecialchiefgear", "settingsspecialchiefgearbadge"};
        // Key i gets the string of 1 << i, the powers of two from 1 to 16,384, so every weight is
        // distinct and each sum shows which settings were read. Day 1 is one minute at 1 plus a
        // cap at 2 plus a core at 4, giving 7. Day 3 is a rally at 256 plus a solo at 512, giving
        // 768. Day 5 is chief gear at 8,192 plus a badge at 16,384, giving 24,576.
        SharedPreferences.Editor e = store().edit();
        for (int i = 0; i < keys.length; i++) e.putString(keys[i], String.valueOf(1 << i));
        // commit writes synchronously, so the pages opened next read the new values.
        e.commit();
        Activity a = calc(Day1special.class, R.id.Input1mingen, "1", R.id.Inputcaps, "1", R.id.Inputspecialcores, "1");
        assertEquals("7", text(a, R.id.textViewErgebnis3));
        a = calc(Day2special.class, R.id.Inputelite, "1", R.id.Inputepic, "1", R.id.Inputlegendary, "1",
                R.id.Inputsearch, "1", R.id.Inputepicsearch, "1");
        assertEquals("248", text(a, R.id.textViewErgebnistag2)); // 8 + 16 + 32 + 64 + 128
        a = calc(Day3special.class, R.id.inputrally, "1", R.id.inputsolo, "1");
        assertEquals("768", text(a, R.id.punktetag3_s));
        a = calc(Day4special.class, R.id.Inputherogear, "1", R.id.Inputherogeardesigns, "1", R.id.Inputgas, "2");
        assertEquals("7,168", text(a, R.id.textViewErgebnistag4s)); // 1024 + 2048 + 2 * 4096 / 2
        a = calc(Day5special.class, R.id.Inputchiefgear, "1", R.id.Inputchiefgearbadge, "1");
        assertEquals("24,576", text(a, R.id.textViewErgebnisspecialday5));
    }

    @Test
    public void entriesAndResultSurviveLeavingAPage() {
        Class<?>[] pages = {Day1special.class, Day2special.class, Day3special.class, Day4special.class, Day5special.class};
        int[][] fields = {{R.id.Input3hrstroop, R.id.Inputspecialcores, R.id.textViewErgebnis3},
                {R.id.Inputlegendary, R.id.Inputepicsearch, R.id.textViewErgebnistag2},
                {R.id.inputrally, R.id.inputsolo, R.id.punktetag3_s},
                {R.id.Inputmetal, R.id.Inputherogeardesigns, R.id.textViewErgebnistag4s},
                {R.id.Inputchiefgear, R.id.Inputchiefgearbadge, R.id.textViewErgebnisspecialday5}};
        for (int i = 0; i < pages.length; i++) {
            ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<Activity>) pages[i]).setup();
            type(c.get(), fields[i][0], "1000");
            type(c.get(), fields[i][1], "7");
            tap(c.get(), "Calculate");
            String shown = text(c.get(), fields[i][2]);
            // Destroying the page without another Calculate must keep both entries and the shown
            // result.
            c.pause().stop().destroy();
            Activity again = Robolectric.setupActivity((Class<Activity>) pages[i]);
            // The input comes back exactly as typed, 1000 without a grouping comma, while the
            // result view keeps its own formatted text.
            assertEquals("1000", text(again, fields[i][0]));
            assertEquals("7", text(again, fields[i][1]));
            assertEquals(shown, text(again, fields[i][2]));
        }
    }

    @Test
    public void backNextAndHomeGoWhereEachPageSends() {
        // chain runs hub, the five days, result, hub. Page i's forward target is chain[i + 1], so
        // i stops at 6 to stay within its eight entries, and back[i − 1] equals chain[i − 1].
        Class<?>[] chain = {Specialevents.class, Day1special.class, Day2special.class, Day3special.class,
                Day4special.class, Day5special.class, Resultdayspecial.class, Specialevents.class};
        // home holds each page's own home button id, in the order of chain[1] to chain[6].
        int[] home = {R.id.knopf1, R.id.knopf2, R.id.knopf3, R.id.knopf5, R.id.knopfspecialday5, R.id.buttonhome};
        Class<?>[] back = {Specialevents.class, Day1special.class, Day2special.class, Day3special.class,
                Day4special.class, Day5special.class};
        for (int i = 1; i <= 6; i++) {
            Activity a = Robolectric.setupActivity((Class<Activity>) chain[i]);
            a.findViewById(R.id.buttonback).performClick();
            assertEquals(back[i - 1].getName(), next(a));
            a.findViewById(R.id.buttonvor).performClick();
            assertEquals(chain[i + 1].getName(), next(a));
            a.findViewById(home[i - 1]).performClick();
            assertEquals(LaunchingActivity.class.getName(), next(a));
        }
    }

    @Test
    public void darkThemeGivesThePagesWhiteButtons() {
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putBoolean("dark_theme", true).commit();
        Class<?>[] pages = {Day1special.class, Day2special.class, Day3special.class, Day4special.class,
                Day5special.class, Resultdayspecial.class};
        int[] home = {R.id.knopf1, R.id.knopf2, R.id.knopf3, R.id.knopf5, R.id.knopfspecialday5, R.id.buttonhome};
        // A 0 in the first column stands for the page's home button, taken from home[i]. Resource
        // ids are never 0, so the marker cannot clash with a real id.
        int[][] pairs = {{R.id.buttonvor, R.drawable.ic_vorpfeil_white}, {R.id.buttonback, R.drawable.ic_zuruckpfeil_weis}, {0, R.drawable.home_24dp_white}};
        for (int i = 0; i < pages.length; i++) {
            Activity a = Robolectric.setupActivity((Class<Activity>) pages[i]);
            for (int[] p : pairs) {
                View b = a.findViewById(p[0] == 0 ? home[i] : p[0]);
                assertEquals(pages[i].getSimpleName(), p[1], shadowOf(b.getBackground()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void day3ChangesPageOnAHorizontalSwipe() {
        // Each swipe is only a down and an up event. next consumes each started intent, so at the
        // end the queue holds only what the last two gestures started.
        Day3special a = Robolectric.setupActivity(Day3special.class);
        swipe(a, 20, 300, 0); // to the right: back to day 2
        assertEquals(Day2special.class.getName(), next(a));
        swipe(a, 300, 20, 0);
        assertEquals(Day4special.class.getName(), next(a));
        swipe(a, 100, 101, 0); // a tap with a pixel of jitter, then a mostly vertical drag
        swipe(a, 100, 300, 400);
        // Neither of the last two gestures may start a page: one moves a single pixel, and the
        // other moves 200 pixels across but 400 up.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    private static void swipe(Activity a, float fromX, float toX, float up) {
        // Both events share the down time t. The up event comes 100 ms later, with no move events
        // between them.
        long t = SystemClock.uptimeMillis();
        // y sits 5 pixels above the bottom of the window, and a positive up moves the release
        // point higher on the screen.
        float y = a.getWindow().getDecorView().getHeight() - 5;
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, y - up, 0));
    }
}
