/*
 * Robolectric tests drive the tool screens through the shared Screens helpers, which type into
 * fields, tap buttons and read back text, the key-value store and the theme color. The troop
 * calculator is checked for its three results, its error toast, the values it restores after a
 * restart and its home link. The settings screen is checked for panel toggling, saving on close or
 * back, per-panel keys and defaults, and the screen it returns to. A value saved there is then
 * read by Day6, and the dark-mode switch is checked against the primary color of newly started
 * screens.
 */
package de.jalrotec.SOS_WikiCalc;

import static de.jalrotec.SOS_WikiCalc.Screens.primaryColor;
import static de.jalrotec.SOS_WikiCalc.Screens.store;
import static de.jalrotec.SOS_WikiCalc.Screens.tap;
import static de.jalrotec.SOS_WikiCalc.Screens.text;
import static de.jalrotec.SOS_WikiCalc.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Reads an integer resource so that default-value assertions follow the resource files instead
     * of hard-coded numbers.
     */
    private static int integer(int id) {
        return RuntimeEnvironment.getApplication().getResources().getInteger(id);
    }

    // Count and time per troop give total minutes, 5-minute and 1-hour speedups; they survive a restart.
    @Test
    public void troopCalculatorShowsAndKeepsTheThreeResults() {
        ActivityController<truppenrechner> c = Robolectric.buildActivity(truppenrechner.class).setup();
        truppenrechner a = c.get();
        type(a, R.id.truppenrechner_truppenanzahl_input, "1000");
        type(a, R.id.truppenrechner_zeitbedarf_input, "30");
        tap(a, R.string.tools_calculate);
        // 1000 troops × 30 = 30000, so the expected 500 is that product divided by 60. It then
        // gives 500 / 5 = 100 five-minute speedups and 500 / 60 ≈ 8.33, shown as 8 one-hour
        // speedups.
        assertEquals("500", text(a, R.id.speedups_truppenrechner));
        assertEquals("100", text(a, R.id.speedups_truppenrechner_5min));
        assertEquals("8", text(a, R.id.speedups_truppenrechner_1hr));
        // Driving the full lifecycle to destroy runs any saving tied to pause or stop, so the next
        // instance can only show the old values if they were stored.
        c.pause().stop().destroy();

        // A fresh instance gets no extras, so the inputs and the 5-minute result it shows must
        // come from restored state.
        truppenrechner again = Robolectric.setupActivity(truppenrechner.class);
        assertEquals("1000", text(again, R.id.truppenrechner_truppenanzahl_input));
        assertEquals("30", text(again, R.id.truppenrechner_zeitbedarf_input));
        assertEquals("100", text(again, R.id.speedups_truppenrechner_5min));
    }

    @Test
    public void troopCalculatorLetterShowsTheErrorToast() {
        truppenrechner a = Robolectric.setupActivity(truppenrechner.class);
        type(a, R.id.truppenrechner_truppenanzahl_input, "1000");
        type(a, R.id.truppenrechner_zeitbedarf_input, "3x");
        tap(a, R.string.tools_calculate);
        assertEquals(a.getString(R.string.calculateerror), ShadowToast.getTextOfLatestToast());
        // The "3x" time is not a number, so the toast appears and the total result stays at "0".
        assertEquals("0", text(a, R.id.speedups_truppenrechner));
    }

    @Test
    public void troopCalculatorHomeOpensTheStartScreen() {
        truppenrechner a = Robolectric.setupActivity(truppenrechner.class);
        // Robolectric records the started intent instead of launching it, which lets the test read
        // the target class.
        a.findViewById(R.id.truppenrechner_home).performClick();
        assertEquals(LaunchingActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The "Herkunft" extra names the calling screen, and the back button test below shows that
     * this value picks where back goes.
     */
    private static settings openSettings(String from) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), settings.class).putExtra("Herkunft", from);
        return Robolectric.buildActivity(settings.class, i).setup().get();
    }

    // Opening a panel shows defaults and hides the rest; closing it saves and restores them.
    @Test
    public void sotfPanelShowsDefaultsAndSavesEdits() {
        settings a = openSettings("Survivalofthefittest");
        // Panels start hidden (GONE). The first click on the panel button opens it and hides the
        // other buttons, and a second click closes it.
        assertEquals(View.GONE, a.findViewById(R.id.sotfsv).getVisibility());
        a.findViewById(R.id.sotf).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.sotfsv).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.svs).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.btnback).getVisibility());
        assertEquals(String.valueOf(integer(R.integer.punktemedals)), text(a, R.id.settingssotfchiefgearbadge));
        type(a, R.id.settingssotfchiefgearbadge, "42");
        a.findViewById(R.id.sotf).performClick();
        // Closing the panel writes each field under a key equal to its view id name.
        assertEquals("42", store().getString("settingssotfchiefgearbadge", null));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnback).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.svs).getVisibility());
        // After closing, the panel is only checked as not visible, so either GONE or INVISIBLE
        // passes.
        assertTrue(a.findViewById(R.id.sotfsv).getVisibility() != View.VISIBLE);
    }

    @Test
    public void backKeySavesTheOpenPanel() {
        settings a = openSettings("Survivalofthefittest");
        a.findViewById(R.id.sotf).performClick();
        type(a, R.id.settingssotfcores, "11");
        // The back key saves the open panel before finishing, so edits are kept without the
        // closing click.
        a.onBackPressed();
        assertEquals("11", store().getString("settingssotfcores", null));
        assertTrue(a.isFinishing());
    }

    // The special and svs panels keep cores and caps apart, each with its own default and key.
    @Test
    public void specialAndSvsPanelsUseTheirOwnKeysAndDefaults() {
        settings a = openSettings("Specialevents");
        a.findViewById(R.id.specialevent).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.specialsv).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.sotf).getVisibility());
        assertEquals(String.valueOf(integer(R.integer.specialbiocaps)), text(a, R.id.settingsspecialcaps));
        assertEquals(String.valueOf(integer(R.integer.specialplasmacore)), text(a, R.id.settingsspecialcores));
        type(a, R.id.settingsspecialcores, "7");
        a.findViewById(R.id.specialevent).performClick();
        assertEquals("7", store().getString("settingsspecialcores", null));
        // Closing the special panel brings the sotf button back from INVISIBLE.
        assertEquals(View.VISIBLE, a.findViewById(R.id.sotf).getVisibility());

        a.findViewById(R.id.svs).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.svssv).getVisibility());
        assertEquals(String.valueOf(integer(R.integer.svsplasmacore)), text(a, R.id.settingssvscores));
        type(a, R.id.settingssvscores, "9");
        a.findViewById(R.id.svs).performClick();
        assertEquals("9", store().getString("settingssvscores", null));
        // Reopening the panel reloads the stored value rather than the resource default, so "9" is
        // shown.
        a.findViewById(R.id.svs).performClick();
        assertEquals("9", text(a, R.id.settingssvscores));
    }

    @Test
    public void savedPointsAreWhatTheCalculatorUses() {
        settings a = openSettings("Survivalofthefittest");
        a.findViewById(R.id.sotf).performClick();
        type(a, R.id.settingssotfchiefgear, "7");
        a.findViewById(R.id.sotf).performClick();

        Day6 day6 = Robolectric.setupActivity(Day6.class);
        type(day6, R.id.Inputcurrentgear, "1");
        type(day6, R.id.Inputimprovedgear, "3");
        // Calculate is called directly with the result view as its argument instead of through a
        // click.
        day6.Calculate(day6.findViewById(R.id.textViewErgebnistag6));
        // The expected 14 equals (3 − 1) × 7, with 7 being the sotf chief gear value saved above.
        assertEquals("14", text(day6, R.id.textViewErgebnistag6));
    }

    @Test
    public void backReturnsToTheHubThatOpenedSettings() {
        settings a = openSettings("statevsstate");
        // With "statevsstate" as the origin, the back button starts the statevsstate screen.
        a.findViewById(R.id.btnback).performClick();
        assertEquals(statevsstate.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void darkModeSwitchTurnsTheDarkThemeOnAndOffForEveryScreen() {
        settings_navview s = Robolectric.setupActivity(settings_navview.class);
        // Turning the switch on finishes the screen and restarts it, and any screen started
        // afterwards uses the night primary color.
        s.findViewById(R.id.switchLaunchingActivity).performClick();
        assertTrue(s.isFinishing());
        Intent restart = shadowOf(s).getNextStartedActivity();
        assertEquals(settings_navview.class.getName(), restart.getComponent().getClassName());
        int night = s.getResources().getColor(R.color.colorPrimaryNight);
        assertEquals(night, primaryColor(Robolectric.setupActivity(truppenrechner.class)));

        // Rebuilding from the recorded restart intent stands in for the relaunch, and clicking the
        // switch again turns dark mode back off for later screens.
        settings_navview dark = Robolectric.buildActivity(settings_navview.class, restart).setup().get();
        assertEquals(night, primaryColor(dark));
        dark.findViewById(R.id.switchLaunchingActivity).performClick();
        assertTrue(primaryColor(Robolectric.setupActivity(truppenrechner.class)) != night);
    }
}
