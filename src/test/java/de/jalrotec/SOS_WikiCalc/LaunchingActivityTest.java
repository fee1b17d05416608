package de.jalrotec.SOS_WikiCalc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchingActivityTest {

    @Test
    public void startScreenListsTheFourGroups() {
        LaunchingActivity activity = Robolectric.setupActivity(LaunchingActivity.class);
        ExpandableListView list = activity.findViewById(R.id.expandableListView);
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
        assertEquals("Guides", list.getExpandableListAdapter().getGroup(0));
    }
}
