/*
 * Robolectric tests that reach guide and chart screens the way a user does. They tap the drawer
 * list's children and the drawer menu's items on several host screens, record the intent each tap
 * starts, then open every distinct intent. Each opened screen is checked for its title,
 * orientation and pictures against the PARTS and CHARTS tables. A picture is matched by the
 * top-left pixel of the bitmap shown, compared with the same pixel of the expected drawable.
 * Further tests cover the building picker's cards in default and German resources, and the home
 * buttons and swipe gesture on three pages.
 */
package de.jalrotec.SOS_WikiCalc;

import static de.jalrotec.SOS_WikiCalc.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GuidesChartsTest {

    /**
     * These are the values getRequestedOrientation returns, so the table can be compared with it
     * directly.
     */
    private static final int L = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, P = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /** charttype -> orientation, Chartview picture, Chartview2 picture (0: none). */
    private static final Map<String, int[]> CHARTS = new HashMap<>();
    static {
        // Index 0 is the orientation and indexes 1 and 2 are drawables for Chartview and
        // Chartview2; 0 in the last slot means Chartview2 must show nothing.
        CHARTS.put("aircraft", new int[]{L, R.drawable.aircraftcost_fertig, 0});
        CHARTS.put("eventkalender", new int[]{L, R.drawable.eventkalender_fertig, 0});
        CHARTS.put("herooverview", new int[]{P, R.drawable.heldenubersicht_fertig, 0});
        CHARTS.put("heroranks", new int[]{P, R.drawable.heldenrange_fertig, 0});
        CHARTS.put("herogear", new int[]{P, R.drawable.herogeartabelle, 0});
        CHARTS.put("plasmabuilding", new int[]{P, R.drawable.plasmabuilding_fertig, R.drawable.plasmabuildings_fertig});
        CHARTS.put("t11research", new int[]{P, R.drawable.t11_fertig, 0});
        CHARTS.put("chiefgear", new int[]{L, R.drawable.chiefgeartabelle, R.drawable.chiefgearkostennutzen_fertig});
        CHARTS.put("medals", new int[]{L, R.drawable.medallienkostennutzen_fertig, R.drawable.medallientabelle});
        CHARTS.put("chieflvl", new int[]{P, R.drawable.chieflvl_fertig, 0});
        CHARTS.put("vip", new int[]{L, R.drawable.viplvl_fertig, R.drawable.vipcrates_fertig});
        CHARTS.put("svsstages", new int[]{P, R.drawable.svspoints_fertig, 0});
        CHARTS.put("specialevent", new int[]{P, R.drawable.specialeventpoints_fertig, R.drawable.specialeventlogin_fertig});
        CHARTS.put("trap", new int[]{P, R.drawable.influencerfalle_fertig, R.drawable.influencerfallezellen_fertig});
        CHARTS.put("horde", new int[]{L, R.drawable.hordepunktetabelle, 0});
        CHARTS.put("reservoirraid", new int[]{L, R.drawable.reservoirraidmap_fertig, 0});
    }

    /** guide title -> how many parts it has */
    private static final Map<String, Integer> PARTS = new HashMap<>();
    static {
        // names and counts are parallel arrays matched by index; for example "Skins" has 2 parts
        // and "Badges" has 5.
        String[] names = {"M.I.G.O", "Skins", "Badges", "Influencer Trap", "Reservoir Raid", "Hero Training Area",
                "Facility War", "Plague Zone", "Infected Horde", "Alliance Showdown"};
        int[] counts = {3, 2, 5, 4, 4, 2, 4, 4, 4, 4};
        for (int i = 0; i < names.length; i++) PARTS.put(names[i], counts[i]);
    }

    private static <T extends Activity> T open(Class<T> c, String key, String value) {
        // setup runs create, start and resume, so the returned activity has already read its extra
        // and filled its views.
        return Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c).putExtra(key, value)).setup().get();
    }

    private static <T extends Activity> T open(Class<T> c, Intent i) {
        // This checks first that the recorded intent really targets c, so a tap that opens the
        // wrong screen fails here and not in a later view lookup.
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Colour of the picture an ImageView shows, or 0 when it shows none. */
    private static int shown(Activity a, int id) {
        // The cast assumes the view shows a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        BitmapDrawable d = (BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable();
        return d == null ? 0 : d.getBitmap().getPixel(0, 0);
    }

    private static int colour(int drawable) {
        // Decoding the expected resource and reading the same corner pixel gives a value
        // comparable to shown(); a table entry of 0 maps to 0, which matches an empty view.
        return drawable == 0 ? 0 : BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(0, 0);
    }

    /** Taps every child of the named group of the activity's drawer list (each tap starts one screen); adds label -> intent. */
    private static List<Map.Entry<String, Intent>> tapGroup(List<Map.Entry<String, Intent>> sent, Activity a, String group) {
        ExpandableListView list = a.findViewById(R.id.expandableListView);
        ExpandableListAdapter ad = list.getExpandableListAdapter();
        for (int g = 0; g < ad.getGroupCount(); g++) {
            // Groups are matched by their displayed title, so the group names passed in must be
            // the labels of the current locale.
            if (!ad.getGroup(g).equals(group)) continue;
            for (int c = 0; c < ad.getChildrenCount(g); c++) {
                // A child has a flat list position only while its group is expanded; calling
                // expandGroup on a group that is already expanded changes nothing.
                list.expandGroup(g);
                list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), 0);
                // getNextStartedActivity removes the intent from the shadow's queue, so the
                // following call must return null if the tap started exactly one screen.
                sent.add(new SimpleEntry<>((String) ad.getChild(g, c), shadowOf(a).getNextStartedActivity()));
                assertNull(shadowOf(a).getNextStartedActivity());
            }
        }
        return sent;
    }

    /** Selects every item of the drawer menu's submenu at position sub (each starts one screen); adds title -> intent. */
    private static List<Map.Entry<String, Intent>> tapMenu(List<Map.Entry<String, Intent>> sent, Activity a, int navView, int sub) {
        // The top-level item at position sub must own a submenu; otherwise getSubMenu returns null
        // and the loop throws.
        Menu menu = ((NavigationView) a.findViewById(navView)).getMenu().getItem(sub).getSubMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            ((NavigationView.OnNavigationItemSelectedListener) a).onNavigationItemSelected(item);
            sent.add(new SimpleEntry<>(item.getTitle().toString(), shadowOf(a).getNextStartedActivity()));
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        return sent;
    }

    private static void assertGuide(Intent i, String title) {
        // The label must be a key of PARTS; for an unknown title get returns null and unboxing it
        // throws NullPointerException.
        int parts = PARTS.get(title);
        Guides g = open(Guides.class, i);
        assertEquals(title, text(g, R.id.guidestitel));
        assertEquals(P, g.getRequestedOrientation());
        int[] sub = {R.id.guidessubtitel1, R.id.guidessubtitel2, R.id.guidessubtitel3, R.id.guidessubtitel4, R.id.guidessubtitel5};
        int[] txt = {R.id.guidestext1, R.id.guidestext2, R.id.guidestext3, R.id.guidestext4, R.id.guidestext5};
        // Five subtitle and text slots exist. For "M.I.G.O" with 3 parts, slots 0 to 2 must start
        // with "M.I.G.O – part 1" to "part 3" and their matching texts, while slots 3 and 4 must
        // be empty.
        for (int k = 0; k < 5; k++) {
            // filled parts name their guide; parts the guide lacks stay empty
            assertEquals(title + " " + k, k < parts, text(g, sub[k]).startsWith(title + " – part " + (k + 1)));
            assertEquals(title + " " + k, k < parts, text(g, txt[k]).startsWith(title + " – text of part " + (k + 1)));
            // The concatenation is empty only when both strings are empty.
            if (k >= parts) assertEquals("", text(g, sub[k]) + text(g, txt[k]));
        }
    }

    @Test
    public void eachGuideOfTheDrawerListShowsItsOwnTitleAndParts() {
        List<Map.Entry<String, Intent>> sent = new ArrayList<>();
        // The same "Guides" group is tapped on three host screens, and each host's group has 10
        // children.
        tapGroup(sent, Robolectric.setupActivity(LaunchingActivity.class), "Guides");
        tapGroup(sent, open(Guides.class, "guidetype", "migo"), "Guides");
        tapGroup(sent, open(Charts.class, "charttype", "vip"), "Guides");
        // 3 hosts times 10 children gives 30 recorded taps.
        assertEquals(30, sent.size());
        Set<String> types = new HashSet<>(), seen = new HashSet<>();
        for (Map.Entry<String, Intent> e : sent) {
            types.add(e.getValue().getStringExtra("guidetype"));
            // seen holds label plus guidetype, so each distinct pair is opened once even though
            // all three hosts send the same pairs.
            if (seen.add(e.getKey() + e.getValue().getStringExtra("guidetype"))) assertGuide(e.getValue(), e.getKey());
        }
        // The ten guide types must all differ, matching the ten titles in PARTS.
        assertEquals(10, types.size());
    }

    private static void assertChart(Intent i, String title) {
        String type = i.getStringExtra("charttype");
        int[] want = CHARTS.get(type);
        // Every chart type the drawer sends except the picker must have a row in CHARTS, and the
        // type names the failure.
        assertNotNull(type, want);
        Charts c = open(Charts.class, i);
        assertEquals(type, title, text(c, R.id.titel));
        assertEquals(type, want[0], c.getRequestedOrientation());
        assertEquals(type, colour(want[1]), shown(c, R.id.Chartview));
        assertEquals(type, colour(want[2]), shown(c, R.id.Chartview2));
    }

    @Test
    public void eachChartOfTheDrawerListAndMenuShowsItsTitleAndPicture() {
        // Each host is paired by index with the id of its drawer menu view in navs.
        Activity[] from = {Robolectric.setupActivity(LaunchingActivity.class), open(Guides.class, "guidetype", "migo"), open(Charts.class, "charttype", "aircraft")};
        int[] navs = {R.id.nav_view1, R.id.nav_view_guides, R.id.nav_view_charts};
        List<Map.Entry<String, Intent>> sent = new ArrayList<>();
        // tapGroup returns the same list it received, so tapMenu appends its entries to the list
        // taps. Position 1 of each menu is the charts submenu.
        for (int i = 0; i < 3; i++) tapMenu(tapGroup(sent, from[i], "Charts"), from[i], navs[i], 1);
        Set<String> types = new HashSet<>(), seen = new HashSet<>();
        for (Map.Entry<String, Intent> e : sent) {
            String type = e.getValue().getStringExtra("charttype");
            types.add(type);
            // "gebäude" opens the building picker and not a single chart, so pickEachBuilding
            // checks it instead.
            if (!type.equals("gebäude") && seen.add(e.getKey() + type)) assertChart(e.getValue(), e.getKey());
        }
        // The 16 types in CHARTS plus "gebäude" make 17.
        assertEquals(17, types.size());
    }

    private static void pickEachBuilding() {
        Charts picker = open(Charts.class, "charttype", "gebäude");
        ViewGroup grid = picker.findViewById(R.id.linearlayout_charts);
        TypedArray charts = picker.getResources().obtainTypedArray(R.array.gebäudesammlung);
        // The grid holds 2 leading children and 7 rows of two cards, giving 14 card slots.
        assertEquals(2 + 7, grid.getChildCount());
        for (int n = 0; n < 14; n++) {
            // Card n sits in grid child 2 + n/2, column n%2. For example, n = 5 is in child 4,
            // column 1. Each row's cards are inside that child's first child.
            ViewGroup row = (ViewGroup) ((ViewGroup) grid.getChildAt(2 + n / 2)).getChildAt(0);
            ViewGroup card = (ViewGroup) row.getChildAt(n % 2);
            // The card's label is the first child of the card's first child.
            String name = ((TextView) ((ViewGroup) card.getChildAt(0)).getChildAt(0)).getText().toString();
            if (n == 13) { // the last row's second card has the empty label
                assertEquals("", name);
                break;
            }
            card.performClick();
            Intent i = shadowOf(picker).getNextStartedActivity();
            // The tapped card's label itself is sent as charttype, so the German run sends German
            // names.
            assertEquals(name, i.getStringExtra("charttype"));
            Charts c = open(Charts.class, i);
            assertEquals(name, text(c, R.id.titel));
            assertEquals(name, L, c.getRequestedOrientation());
            // Card n must show the drawable at index n of the gebäudesammlung array, in landscape.
            assertEquals(name, colour(charts.getResourceId(n, 0)), shown(c, R.id.Chartview));
        }
    }

    @Test
    public void pickerCardsOpenTheirBuildingsCharts() {
        pickEachBuilding();
    }

    @Test
    @Config(qualifiers = "de")
    public void pickerCardsOpenTheirBuildingsChartsInGerman() {
        // This runs the same walk with German resources, so every translated label must also open
        // a chart with that label as its title.
        pickEachBuilding();
    }

    @Test
    public void homeButtonsAndTheSwipeLeadToTheStartScreen() {
        // Each page is paired by index with its home button's id in homes.
        Activity[] pages = {open(Guides.class, "guidetype", "skins"), open(Charts.class, "charttype", "vip"),
                Robolectric.setupActivity(ReservoirRaid.class)};
        int[] homes = {R.id.guide_home, R.id.charts_home, R.id.btnhome};
        for (int i = 0; i < 3; i++) {
            pages[i].findViewById(homes[i]).performClick();
            assertEquals(LaunchingActivity.class.getName(), shadowOf(pages[i]).getNextStartedActivity().getComponent().getClassName());
        }
        // Both a swipe 200 pixels to the right (200 to 400) and one 190 pixels to the left (200 to
        // 10) must lead to the start screen.
        for (float to : new float[]{400f, 10f}) {
            // The arguments of obtain are down time, event time, action, x, y and meta state, so
            // only x changes between the touches.
            pages[2].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200f, 300f, 0));
            pages[2].dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, to, 300f, 0));
            assertEquals(LaunchingActivity.class.getName(), shadowOf(pages[2]).getNextStartedActivity().getComponent().getClassName());
        }
        pages[2].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200f, 300f, 0));
        // A 1-pixel move is no swipe, so nothing may be started.
        pages[2].dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, 201f, 300f, 0)); // a tap
        assertNull(shadowOf(pages[2]).getNextStartedActivity());
    }
}
