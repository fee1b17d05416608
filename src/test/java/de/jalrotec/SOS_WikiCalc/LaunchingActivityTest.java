/*
 * Three Robolectric tests of the start screen: its toolbar, switch, drawer list and ad view; the
 * info dialog; and the dark-mode switch. The dialog test clears the "infoMessageShow" preferences
 * before each round so that the first launch shows the dialog and the second launch in that round
 * can check that it is not shown again. The dark-mode test follows the "dark_theme" flag in the
 * "prefs" file from the switch, through the restart the switch triggers, to another screen.
 * Colours are compared through Screens.primaryColor.
 */
package de.jalrotec.SOS_WikiCalc;

import static de.jalrotec.SOS_WikiCalc.Screens.primaryColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchingActivityTest {

    @Test
    public void startScreenShowsToolbarSwitchListAndAd() {
        LaunchingActivity activity = Robolectric.setupActivity(LaunchingActivity.class);
        Toolbar toolbar = activity.findViewById(R.id.toolbar1);
        // A non-null navigation icon shows that the toolbar has a drawer toggle.
        assertNotNull("drawer toggle", toolbar.getNavigationIcon());
        // With no saved flag the screen starts in light mode, so the switch is off.
        assertFalse(((Switch) activity.findViewById(R.id.switchLaunchingActivity)).isChecked());
        ExpandableListView list = activity.findViewById(R.id.expandableListView);
        // The groups must appear in this order, with English labels, at positions 0 to 3.
        String[] groups = {"Guides", "Charts", "Tools", "Miscellaneous"};
        for (int i = 0; i < groups.length; i++) {
            assertEquals(groups[i], list.getExpandableListAdapter().getGroup(i));
        }
        assertTrue(activity.findViewById(R.id.adViewlaunchingactivity) instanceof AdView);
    }

    @Test
    public void infoDialogShowsUntilEitherButtonIsPressed() {
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            // Clearing the file each round resets the shown state, so the dialog appears again on
            // the first launch of the round.
            RuntimeEnvironment.getApplication().getSharedPreferences("infoMessageShow", 0).edit().clear().commit();
            LaunchingActivity first = Robolectric.setupActivity(LaunchingActivity.class);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(button).performClick();
            // Idling the main looper runs the work the click posted before the started intent is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent store = shadowOf(first).getNextStartedActivity();
            // Only the negative button starts an ACTION_VIEW intent; the positive button starts
            // none or another action.
            assertEquals(button == DialogInterface.BUTTON_NEGATIVE, store != null && Intent.ACTION_VIEW.equals(store.getAction()));

            Robolectric.setupActivity(LaunchingActivity.class);
            // The latest dialog is still the old one, so the second launch opened none, whichever
            // button closed the first.
            assertSame(dialog, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void darkModeSwitchReopensDarkAndOtherScreensFollow() {
        LaunchingActivity light = Robolectric.setupActivity(LaunchingActivity.class);
        int lightColor = primaryColor(light);
        ((Switch) light.findViewById(R.id.switchLaunchingActivity)).setChecked(true);

        // Checking the switch must save the flag, finish this activity and start LaunchingActivity
        // again.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).getBoolean("dark_theme", false));
        assertTrue(light.isFinishing());
        Intent reopened = shadowOf(light).getNextStartedActivity();
        assertEquals(LaunchingActivity.class.getName(), reopened.getComponent().getClassName());
        // The intent taken from the queue is the restart, so the dark instance is built from it.
        LaunchingActivity dark = Robolectric.buildActivity(LaunchingActivity.class, reopened).setup().get();
        assertTrue(((Switch) dark.findViewById(R.id.switchLaunchingActivity)).isChecked());
        int darkColor = primaryColor(dark);
        assertTrue(lightColor != darkColor);
        // Survivalofthefittest reads the same flag and must use the same dark primary colour.
        assertEquals(darkColor, primaryColor(Robolectric.setupActivity(Survivalofthefittest.class)));
    }
}
