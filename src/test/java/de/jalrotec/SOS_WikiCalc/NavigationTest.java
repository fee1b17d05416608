/*
 * LIST and MENU record what each drawer list child and each drawer menu item must start. A target
 * is written as "Class:extra", a bare class name, or an intent action for implicit intents.
 * started pops the one intent an activity started and turns it into that notation. Both main tests
 * run over the seven screens returned by screens and compare every tap with its table entry. The
 * German test checks two translated labels and then runs the same list walk as the English one.
 */
package de.jalrotec.SOS_WikiCalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The drawer list and the drawer menu of the seven screens that have them. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** Per group of the list, per child: what a tap starts (class and extra, or an intent action). */
    private static final String[][] LIST = {
            {"Guides:migo", "Guides:skins", "Guides:medaillen", "Guides:trap", "Guides:reservoirraid",
                    "Guides:heldentraining", "Guides:bunker", "Guides:plaguezone", "Guides:horde", "Guides:showdown"},
            {"Charts:aircraft", "Charts:eventkalender", "Charts:herooverview", "Charts:heroranks", "Charts:herogear",
                    "Charts:plasmabuilding", "Charts:t11research", "Charts:chiefgear", "Charts:medals", "Charts:chieflvl",
                    "Charts:vip", "Charts:gebäude", "Charts:svsstages", "Charts:specialevent", "Charts:trap",
                    "Charts:horde", "Charts:reservoirraid"},
            {"Survivalofthefittest", "statevsstate", "Specialevents", "truppenrechner"},
            {Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_SEND}};

    /**
     * Each row pairs a menu item id with its expected target. Several guide entries open
     * ReservoirRaid with no extra, so their target is the bare class name.
     */
    private static final Object[][] MENU = {
            {R.id.settings, "settings_navview"}, {R.id.nav_HeroOverview, "Charts:herooverview"},
            {R.id.nav_HeroRankchart, "Charts:heroranks"}, {R.id.nav_Medalchart, "Charts:medals"},
            {R.id.nav_HeroGearchart, "Charts:herogear"}, {R.id.nav_svspointschart, "Charts:svsstages"},
            {R.id.nav_specialeventcharts, "Charts:specialevent"}, {R.id.nav_reservoirraidchart, "Charts:reservoirraid"},
            {R.id.nav_chieflvl, "Charts:chieflvl"}, {R.id.nav_t11researchchart, "Charts:t11research"},
            {R.id.nav_plasmabuildingchart, "Charts:plasmabuilding"}, {R.id.nav_vip, "Charts:vip"},
            {R.id.nav_gebäude, "Charts:gebäude"}, {R.id.nav_ChiefGearchart, "Charts:chiefgear"},
            {R.id.nav_eventcalender, "Charts:eventkalender"}, {R.id.nav_trapchart, "Charts:trap"},
            {R.id.nav_hordechart, "Charts:horde"}, {R.id.nav_SvScalc, "statevsstate"},
            {R.id.nav_SotFcalc, "Survivalofthefittest"}, {R.id.nav_SpecialEventcalc, "Specialevents"},
            {R.id.nav_truppenrechner, "truppenrechner"}, {R.id.nav_discord, Intent.ACTION_VIEW},
            {R.id.nav_twitch, Intent.ACTION_VIEW}, {R.id.nav_youtube, Intent.ACTION_VIEW},
            {R.id.nav_share, Intent.ACTION_SEND}, {R.id.nav_more, Intent.ACTION_VIEW},
            {R.id.nav_guide_heldentraining, "Guides:heldentraining"}, {R.id.nav_guide_skins, "Guides:skins"},
            {R.id.nav_guide_bunker, "Guides:bunker"}, {R.id.nav_guide_medaillen, "Guides:medaillen"},
            {R.id.nav_guide_trap, "Guides:trap"}, {R.id.nav_guide_migo, "Guides:migo"},
            {R.id.nav_guide_plaguezone, "Guides:plaguezone"}, {R.id.nav_guide_horde, "Guides:horde"},
            {R.id.nav_guide_reservoirraid, "Guides:reservoirraid"}, {R.id.nav_guide_allythrowdown, "ReservoirRaid"},
            {R.id.nav_guide_allyshowdown, "Guides:showdown"}, {R.id.nav_guide_svs, "ReservoirRaid"},
            {R.id.nav_guide_specialevents, "ReservoirRaid"}, {R.id.nav_guide_sotf, "ReservoirRaid"}};

    /** The seven screens, each with the ids of its drawer menu view. */
    private static Object[][] screens() {
        // A new array is built on every call, so each test gets fresh intents.
        return new Object[][]{
                {new Intent().setClass(app(), LaunchingActivity.class), R.id.nav_view1},
                {new Intent().setClass(app(), Guides.class).putExtra("guidetype", "migo"), R.id.nav_view_guides},
                {new Intent().setClass(app(), Charts.class).putExtra("charttype", "vip"), R.id.nav_view_charts},
                {new Intent().setClass(app(), Survivalofthefittest.class), R.id.nav_view_sotf},
                {new Intent().setClass(app(), Specialevents.class), R.id.nav_view_specialevents},
                {new Intent().setClass(app(), statevsstate.class), R.id.nav_view_svs},
                {new Intent().setClass(app(), truppenrechner.class), R.id.nav_view_truppenrechner}};
    }

    private static android.app.Application app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    private static Activity start(Intent intent) {
        try {
            // The class is loaded from the intent's component name, and a missing class fails the
            // test as an AssertionError.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** What the activity started last, in the table's notation; exactly one start is expected. */
    private static String started(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        Intent intent = shadow.getNextStartedActivity();
        // A second intent in the queue means the tap started two screens.
        assertNull("a second start", shadow.getNextStartedActivity());
        // An intent without a component is implicit, and it is identified by its action, such as
        // ACTION_VIEW or ACTION_SEND.
        if (intent.getComponent() == null) {
            return intent.getAction();
        }
        // The short class name may start with a dot, which is removed. Example: ".Guides" with
        // guidetype "migo" gives "Guides:migo", and statevsstate has no charttype extra, so it
        // gives just "statevsstate".
        String name = intent.getComponent().getShortClassName().replaceFirst("^\\.", "");
        // Only Guides is read with the guidetype key; every other class is read with charttype.
        String extra = intent.getStringExtra(name.equals("Guides") ? "guidetype" : "charttype");
        return extra == null ? name : name + ":" + extra;
    }

    static void tapEveryChild(Activity activity) {
        ExpandableListView list = activity.findViewById(R.id.expandableListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // The list must have exactly the 4 groups of LIST, and each group exactly its row's number
        // of children.
        assertEquals(LIST.length, adapter.getGroupCount());
        for (int group = 0; group < LIST.length; group++) {
            assertEquals(LIST[group].length, adapter.getChildrenCount(group));
            for (int child = 0; child < LIST[group].length; child++) {
                list.expandGroup(group);
                // The packed position is turned into a flat list position, which exists only after
                // the group is expanded.
                int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
                list.performItemClick(null, flat, 0);
                // The message names the host screen and the label, so a failure shows which tap
                // went wrong.
                assertEquals(activity.getClass().getSimpleName() + " " + adapter.getChild(group, child),
                        LIST[group][child], started(activity));
            }
        }
    }

    @Test
    public void everyListChildOpensWhatItNames() {
        for (Object[] screen : screens()) {
            tapEveryChild(start((Intent) screen[0]));
        }
    }

    @Test
    public void everyDrawerItemOpensWhatItNames() {
        for (Object[] screen : screens()) {
            Activity activity = start((Intent) screen[0]);
            NavigationView nav = activity.findViewById((Integer) screen[1]);
            for (Object[] item : MENU) {
                // performIdentifierAction runs the item as if it were selected, without the
                // activity calling its listener directly.
                nav.getMenu().performIdentifierAction((Integer) item[0], 0);
                assertEquals(activity.getClass().getSimpleName() + " " + nav.getMenu().findItem((Integer) item[0]).getTitle(),
                        item[1], started(activity));
            }
        }
    }

    @Test
    @Config(qualifiers = "de")
    public void germanLabelsOpenTheSameScreens() {
        // The start screen is the first entry of screens.
        Activity activity = start((Intent) screens()[0][0]);
        ExpandableListView list = activity.findViewById(R.id.expandableListView);
        // Child 9 of group 0 and child 2 of group 3 must show their German labels.
        assertEquals("Allianzkrieg", list.getExpandableListAdapter().getChild(0, 9));
        assertEquals("Trinkgeld", list.getExpandableListAdapter().getChild(3, 2));
        // The targets do not depend on the language, so the English LIST is reused for the German
        // labels.
        tapEveryChild(activity);
    }
}
