/*
 * Drives the SvS calculator under Robolectric: the statevsstate hub, the pages SVSDay1, SVSDay2,
 * SVSDay3_0, SVSDay3_1, SVSDay4 and SVSDay5, and SVSResultday. Several tests first set the store
 * or preference files, then open pages and act through the Screens helpers. Results pass from the
 * day pages to later pages and to the result page through Screens.store(). Some pages show more
 * than one Calculate button, so these tests tap it by its index in layout order rather than by a
 * unique label. Started pages are read off the activity's shadow with started, one intent per
 * click.
 */
package de.jalrotec.SOS_WikiCalc;

import static de.jalrotec.SOS_WikiCalc.Screens.store;
import static de.jalrotec.SOS_WikiCalc.Screens.tap;
import static de.jalrotec.SOS_WikiCalc.Screens.text;
import static de.jalrotec.SOS_WikiCalc.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** SvS calculator: hub, SVSDay1..SVSDay5 and SVSResultday, run as a person would. */
@RunWith(RobolectricTestRunner.class)
public class SvsTest {

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Takes the next started intent off the shadow's queue. With none recorded it throws on null,
     * so each click needs exactly one call.
     */
    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Views with an id under root, in layout order, whose class is (a subclass of) type. */
    private static <T extends View> List<T> views(View v, Class<T> type, List<T> out) {
        // Only views with an id are collected. Since type.isInstance also accepts subclasses, a
        // TextView search returns buttons too, which callers skip.
        if (type.isInstance(v) && v.getId() != View.NO_ID) out.add(type.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), type, out);
        return out;
    }

    /**
     * Stores the same false flag that the dialog's buttons store, so the hub opens without the
     * dialog.
     */
    private static void noInfoDialog() {
        prefs("infoMessageShowCalc").edit().putBoolean("showInfoMessageCalc", false).commit();
    }

    @Test
    public void hubButtonsOpenTheirPages() {
        noInfoDialog();
        statevsstate hub = Robolectric.setupActivity(statevsstate.class);
        int[] ids = {R.id.knopfd1, R.id.knopfd2, R.id.knopfd3, R.id.knopfd4, R.id.knopfd5, R.id.knopfd6,
                R.id.knopfdonate, R.id.btnlogout, R.id.settings};
        Class<?>[] pages = {SVSDay1.class, SVSDay2.class, SVSDay3_1.class, SVSDay4.class, SVSDay5.class,
                SVSDay3_0.class, SVSResultday.class, LaunchingActivity.class, settings.class};
        // ids and pages are parallel; knopfd3 opens SVSDay3_1 and knopfd6 opens SVSDay3_0. Each
        // button must show some text before it is clicked.
        for (int i = 0; i < ids.length; i++) {
            Button b = hub.findViewById(ids[i]);
            assertTrue(b.getText().length() > 0);
            b.performClick();
            assertEquals(pages[i].getName(), started(hub));
        }
        hub.findViewById(R.id.settings).performClick();  // settings' back button returns by this extra
        assertEquals("statevsstate", shadowOf(hub).getNextStartedActivity().getStringExtra("Herkunft"));
    }

    @Test
    public void hubShowsInfoDialogOnceAndItsDrawerOpensTheOtherCalculators() {
        statevsstate hub = Robolectric.setupActivity(statevsstate.class);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ((AlertDialog) d).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs("infoMessageShowCalc").getBoolean("showInfoMessageCalc", true));
        // Clearing the latest dialog lets the null check see only what the second hub open shows.
        ShadowDialog.reset();
        hub = Robolectric.setupActivity(statevsstate.class);
        assertNull(ShadowDialog.getLatestDialog());

        ((NavigationView) hub.findViewById(R.id.nav_view_svs)).getMenu().performIdentifierAction(R.id.nav_SotFcalc, 0);
        assertEquals(Survivalofthefittest.class.getName(), started(hub));
    }

    /** Day 1, 2, 6 (SVSDay3_0, fed by day 1's troop minutes), 3 and 4 calculate; the result shows them and both totals. */
    @Test
    public void daysCalculateAndResultShowsThemWithBothTotals() {
        // Defaults (integers_svs.xml): speedup 1, core 2, elite 2, epic 5, legendary 10, hero gear 5, chief gear 2;
        // the settings override spins, designs and badges.
        store().edit().putString("settingssvscasinospins", "100")
                .putString("settingssvsherogeardesign", "20").putString("settingssvschiefgearbadge", "7").commit();

        SVSDay1 d1 = Robolectric.setupActivity(SVSDay1.class);
        String[] durations = {"1min", "5min", "1hr", "3hrs", "8hrs"};
        // getIdentifier builds names such as Input1minbuild. A name without a matching id gives 0,
        // and typing into that view then fails.
        for (String group : new String[]{"build", "res", "gen", "troop"})
            for (int i = 0; i < 5; i++)  // counts 1..5: 1 + 10 + 180 + 720 + 2400 = 3311 minutes a group
                type(d1, d1.getResources().getIdentifier("Input" + durations[i] + group, "id", d1.getPackageName()), "" + (i + 1));
        type(d1, R.id.Inputcores, "3");
        // Index 0 picks the first view labelled Calculate; this tap variant does not check that
        // the label is unique.
        tap(d1, "Calculate", 0);
        // Each result adds a group to the one before: build 3,311 + res 3,311 + 3 cores at 2 =
        // 6,628, plus gen 3,311 = 9,939, plus troop 3,311 = 13,250.
        assertEquals("6,628", text(d1, R.id.textViewErgebnis1));
        assertEquals("9,939", text(d1, R.id.textViewErgebnis2));
        assertEquals("13,250", text(d1, R.id.textViewErgebnis3));

        SVSDay2 d2 = Robolectric.setupActivity(SVSDay2.class);
        type(d2, R.id.Inputsvselite, "1");
        type(d2, R.id.Inputsvsepic, "2");
        type(d2, R.id.Inputsvslegendary, "3");
        type(d2, R.id.Inputsvscasino, "4");
        tap(d2, "Calculate", 0);
        // 1 elite at 2 + 2 epic at 5 + 3 legendary at 10 + 4 spins at 100 = 442.
        assertEquals("442", text(d2, R.id.textViewErgebnistag2svs));

        SVSDay3_0 d6 = Robolectric.setupActivity(SVSDay3_0.class);
        type(d6, R.id.inputbuildingunitsvs, "2");
        type(d6, R.id.buildtime1unitsvs, "60");
        tap(d6, "Calculate", 0);
        // 6,622 is twice day 1's 3,311 troop minutes, and 3,311 shows again as the troop amount.
        assertEquals("6,622", text(d6, R.id.punktetag3_1svs));
        assertEquals("3,311", text(d6, R.id.troopamountsvsbauen));
        type(d6, R.id.inputupgradefromsvs, "2");
        type(d6, R.id.inputupgradetosvs, "5");
        type(d6, R.id.inputupgradetime1svs, "1");
        // Index 1 picks the second Calculate, the upgrade one. Its troop amount 198,660 is 3,311 ×
        // 60, and its points 595,980 are three times that.
        tap(d6, "Calculate", 1);
        assertEquals("595,980", text(d6, R.id.punktetag3_2svs));
        assertEquals("198,660", text(d6, R.id.troopamountsvs));

        SVSDay3_1 d3 = Robolectric.setupActivity(SVSDay3_1.class);
        type(d3, R.id.Inputherogear, "2");
        type(d3, R.id.Inputherogeardesigns, "3");
        tap(d3, "Calculate", 0);
        // 2 hero gear at 5 + 3 designs at 20 = 70.
        assertEquals("70", text(d3, R.id.textViewErgebnistag4s));

        SVSDay4 d4 = Robolectric.setupActivity(SVSDay4.class);
        type(d4, R.id.Inputchiefgear, "4");
        type(d4, R.id.Inputchiefgearbadge, "1");
        tap(d4, "Calculate", 0);
        // 4 chief gear at 2 + 1 badge at 7 = 15.
        assertEquals("15", text(d4, R.id.textViewErgebnisspecialday5));

        SVSResultday r = Robolectric.setupActivity(SVSResultday.class);
        int[] ids = {R.id.textViewErgebnis1, R.id.textViewErgebnis2, R.id.textViewErgebnis3, R.id.Tag2,
                R.id.Punktetag3_1, R.id.troopamountsotfbauen, R.id.Punktetag3_2, R.id.troopamount,
                R.id.Tag4, R.id.Tag5, R.id.totalpointsbauensotf, R.id.TotalPoints};
        // base = day 1 brg 9939 + day 2 442; build adds 6622, upgrade 595980; both add 70 + 15
        String[] want = {"6,628", "9,939", "13,250", "442", "6,622", "3,311", "595,980", "198,660", "70", "15",
                "17,088", "606,446"};
        for (int i = 0; i < ids.length; i++) assertEquals(want[i], text(r, ids[i]));
    }

    /** Weeks of troop speed-ups at the default 2970 points a unit give points past the int range. */
    @Test
    public void day6AndResultKeepPointsPastTwoBillion() {
        // Seeds myKey1svs_speedupstruppen and taps Calculate with no field typed. 8,910,000,000 is
        // 3,000,000 × 2,970 and exceeds the int maximum of 2,147,483,647, so both pages must hold
        // it in a wider type.
        store().edit().putInt("myKey1svs_speedupstruppen", 50000).commit();
        SVSDay3_0 d6 = Robolectric.setupActivity(SVSDay3_0.class);
        tap(d6, "Calculate", 0);
        assertEquals("8,910,000,000", text(d6, R.id.punktetag3_1svs));
        assertEquals("8,910,000,000", text(Robolectric.setupActivity(SVSResultday.class), R.id.Punktetag3_1));
    }

    @Test
    public void aLetterInAFieldShowsTheErrorToast() {
        String error = RuntimeEnvironment.getApplication().getString(R.string.calculateerror);
        // The third column is the index of the Calculate view to tap. SVSDay3_0 appears twice,
        // once for each of its two buttons.
        Object[][] pages = {{SVSDay1.class, R.id.Input3hrsres, 0}, {SVSDay2.class, R.id.Inputsvsepic, 0},
                {SVSDay3_0.class, R.id.buildtime1unitsvs, 0}, {SVSDay3_0.class, R.id.inputupgradetosvs, 1},
                {SVSDay3_1.class, R.id.Inputherogeardesigns, 0}, {SVSDay4.class, R.id.Inputchiefgear, 0}};
        for (Object[] p : pages) {
            // Reset per page, so a page that shows no toast fails rather than seeing the previous
            // page's toast.
            ShadowToast.reset();
            Activity a = Robolectric.setupActivity((Class<? extends Activity>) p[0]);
            type(a, (Integer) p[1], "a");
            tap(a, "Calculate", (Integer) p[2]);
            assertEquals(p[0] + "", error, ShadowToast.getTextOfLatestToast());
        }
    }

    /** Every field and result with an id is back after leaving the page and opening it anew. */
    @Test
    public void entriesSurviveLeavingAndComingBack() {
        Class<?>[] pages = {SVSDay1.class, SVSDay2.class, SVSDay3_0.class, SVSDay3_1.class, SVSDay4.class};
        for (Class<?> page : pages) {
            ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) page).setup();
            // Every non-button text view with an id gets 7, 14, 21 and so on in layout order,
            // result views included. The reopened page must show the same numbers in the same
            // order, so a view that is not restored, or a change in layout order, fails the check.
            List<TextView> before = views(c.get().getWindow().getDecorView(), TextView.class, new ArrayList<>());
            int n = 0;
            for (TextView t : before) if (!(t instanceof Button)) t.setText(String.valueOf(++n * 7));
            // No Calculate runs, so the values must survive closing the page on its own.
            c.pause().stop().destroy();
            Activity again = Robolectric.setupActivity((Class<? extends Activity>) page);
            n = 0;
            for (TextView t : views(again.getWindow().getDecorView(), TextView.class, new ArrayList<>()))
                if (!(t instanceof Button)) assertEquals(page + " " + t.getId(), String.valueOf(++n * 7), t.getText().toString());
        }
    }

    /** back, home, next on every page: the chain runs hub, 1, 2, 3_0, 3_1, 4, 5, result, hub. */
    @Test
    public void pagesLeadBackHomeAndForward() {
        // Columns are page, its home button id, back target and forward target. SVSDay4 and
        // SVSDay5 share the id knopfspecialday5.
        Object[][] pages = {
                {SVSDay1.class, R.id.knopf1, statevsstate.class, SVSDay2.class},
                {SVSDay2.class, R.id.knopf2, SVSDay1.class, SVSDay3_0.class},
                {SVSDay3_0.class, R.id.knopf3svs, SVSDay2.class, SVSDay3_1.class},
                {SVSDay3_1.class, R.id.knopf5, SVSDay3_0.class, SVSDay4.class},
                {SVSDay4.class, R.id.knopfspecialday5, SVSDay3_1.class, SVSDay5.class},
                {SVSDay5.class, R.id.knopfspecialday5, SVSDay4.class, SVSResultday.class},
                {SVSResultday.class, R.id.buttonhome, SVSDay5.class, statevsstate.class}};
        // The order back, home, forward is checked click by click, with each intent taken off the
        // queue before the next click.
        for (Object[] p : pages) {
            Activity a = Robolectric.setupActivity((Class<? extends Activity>) p[0]);
            a.findViewById(R.id.buttonback).performClick();
            assertEquals(((Class<?>) p[2]).getName(), started(a));
            a.findViewById((Integer) p[1]).performClick();
            assertEquals(LaunchingActivity.class.getName(), started(a));
            a.findViewById(R.id.buttonvor).performClick();
            assertEquals(((Class<?>) p[3]).getName(), started(a));
        }
    }

    @Test
    public void darkThemeMakesTheButtonsWhite() {
        // The flag is committed before any page opens, and noInfoDialog keeps the hub from showing
        // its info dialog.
        prefs("prefs").edit().putBoolean("dark_theme", true).commit();
        noInfoDialog();
        statevsstate hub = Robolectric.setupActivity(statevsstate.class);
        assertEquals(R.drawable.home_24dp_white, shadowOf(hub.findViewById(R.id.btnlogout).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ic_settings_white, shadowOf(hub.findViewById(R.id.settings).getBackground()).getCreatedFromResId());
        // Pairs each page with its home button id, the same ids as in pagesLeadBackHomeAndForward.
        Object[][] pages = {{SVSDay1.class, R.id.knopf1}, {SVSDay2.class, R.id.knopf2}, {SVSDay3_0.class, R.id.knopf3svs},
                {SVSDay3_1.class, R.id.knopf5}, {SVSDay4.class, R.id.knopfspecialday5},
                {SVSDay5.class, R.id.knopfspecialday5}, {SVSResultday.class, R.id.buttonhome}};
        for (Object[] p : pages) {
            Activity a = Robolectric.setupActivity((Class<? extends Activity>) p[0]);
            assertEquals(R.drawable.ic_zuruckpfeil_weis, shadowOf(a.findViewById(R.id.buttonback).getBackground()).getCreatedFromResId());
            assertEquals(R.drawable.home_24dp_white, shadowOf(a.findViewById((Integer) p[1]).getBackground()).getCreatedFromResId());
            assertEquals(R.drawable.ic_vorpfeil_white, shadowOf(a.findViewById(R.id.buttonvor).getBackground()).getCreatedFromResId());
        }
    }
}
