/*
 * Serves as the app's start screen: it applies the saved light or dark theme, builds an expandable
 * menu of guides, tools, charts and links, wires a side navigation drawer, loads a banner ad and
 * shows an info dialog until the user answers it. The expandable list and the drawer both turn a
 * selection into an Intent. That Intent opens either an in-app screen or an external view or share
 * action; in-app screens are Charts or Guides with a string extra naming the page, or a calculator
 * screen with no extras. The dark-mode switch writes a preference and restarts the activity, and
 * onCreate reads that preference before the layout inflates, so a new theme takes effect only
 * through that restart. Two preference files keep state across launches: one holds the theme flag
 * and the other holds whether the info dialog should still appear.
 */
package de.jalrotec.SOS_WikiCalc;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Switch;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Hosts the start screen and also acts as the drawer's item listener, so onNavigationItemSelected
 * is called for every item tapped in nav_view1 once onCreate registers this instance.
 */
public class LaunchingActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * Holds the activity so the anonymous listeners below can pass it to Intent constructors;
     * inside those listeners a bare this refers to the listener object, not the activity.
     */
    private Context context = this;
    private NavigationView navigationView;
    /**
     * Assigned in onCreate only after the child click listener has been created, but that listener
     * reads it only when a child is clicked, which happens after onCreate has returned, so it is
     * set by then.
     */
    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private AdView mAdView;
    /**
     * Shows the stored dark_theme value and, through its listener, changes it and restarts the
     * screen.
     */
    private Switch darkModeSwitch;

    /**
     * Editor for the infoMessageShow file, created once in onCreate and shared by both dialog
     * button handlers to clear the showInfoMessage flag.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferencesInfoMessage;

    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    /**
     * Group titles in the order the adapter shows them; a clicked group position indexes this
     * list, and the title found there is the key into expandableListDetail.
     */
    List<String> expandableListTitle;
    /**
     * Maps each group title to its child labels; the click handler compares these label strings,
     * each known in one of two languages, to decide what to open.
     */
    HashMap<String, List<String>> expandableListDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The file name "prefs" and the key "dark_theme" must match those written in
        // changelayout.
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // Defaults to false, so on a first launch with no stored value the default theme from the
        // manifest or layout is kept.
        boolean dark_theme = prefs.getBoolean("dark_theme", false);

        // setTheme has to run before super.onCreate and setContentView; after those calls the
        // views are already inflated with the default theme and the dark style would not reach
        // them.
        if (dark_theme) {
            setTheme(R.style.AppThemeDark);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launchingactivity);


        darkModeSwitch = findViewById(R.id.switchLaunchingActivity);
        // The checked state is restored before the listener is attached on the next line, so this
        // call does not fire changelayout; in the other order a dark-mode start would immediately
        // save and restart, and each new instance would do the same again.
        darkModeSwitch.setChecked(dark_theme);
        darkModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle, whether on or off, saves the new value and restarts the activity
                // through changelayout.
                changelayout(isChecked);
            }
        });


        expandableListView = findViewById(R.id.expandableListView);
        // Group order follows the iteration order of the returned map's key set; clicks are
        // resolved through expandableListTitle, which is built from that same key set, so
        // positions and titles line up.
        expandableListDetail = ExpandableListDataPump.getData(this);
        expandableListTitle = new ArrayList<>(expandableListDetail.keySet());
        // The adapter gets the same title list and map that the click handler reads, so the group
        // and child indices it reports point at the rows shown on screen.
        expandableListAdapter = new ExpandableListAdapterLevelOne(this, expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });

        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Each check rebuilds the clicked label as
                // detail[title[groupPosition]][childPosition]; a click on the second child of
                // group 0 compares expandableListDetail.get(expandableListTitle.get(0)).get(1).
                // These link and share checks have no group test, so they match that label in any
                // group.
                if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("YouTube")) {
                    // ACTION_VIEW with a web address lets the system hand the page to a browser or
                    // an app that handles it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/examplecreator"));
                    startActivity(intent);
                }
                // The checks are separate if statements, not an else chain, so every comparison
                // runs on each click; a label that matched two branches would start two
                // activities.
                if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Discord")) {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/exampleinvite1"));
                    startActivity(intent1);
                }
                // Accepts either the English or the German label for the same entry; the same
                // two-label pattern runs through every branch below.
                if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Gratuity") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Trinkgeld")) {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.paypal.com/paypalme/examplecreator"));
                    startActivity(intent1);
                }
                if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Share") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Teilen")) {
                    // An implicit ACTION_SEND with a text/plain body makes the system offer every
                    // app that accepts shared text.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out SoS Wiki&Calc! https://play.google.com/store/apps/details?id=de.jalrotec.SOS_WikiCalc ");
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                }

                // Several labels, such as Medaillen/Badges, Influencer Trap, Infected Horde and
                // Reservoir Raid, appear in both the Guides and Charts branches; this group title
                // test is what sends them to Guides instead of Charts.
                if (expandableListTitle.get(groupPosition).equals("Guides")) {
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("M.I.G.O")) {
                        Intent intent = new Intent(context, Guides.class);
                        // The guidetype string selects the guide page in Guides; the drawer
                        // handler below passes the same strings for the same guides, so both
                        // places have to change together.
                        intent.putExtra("guidetype", "migo");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Alliance Showdown") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Allianzkrieg")) {
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "showdown");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Skins")) {
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "skins");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Medaillen") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Badges")) {
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "medaillen");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Falle") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Trap")) {
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "trap");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Reservoir Raid")) {
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "reservoirraid");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Heldenspezialtraining") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Training Area")) {
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "heldentraining");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Bunker Kämpfe") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Facility War")) {
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "bunker");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Seuchenzone") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Plague Zone")) {
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "plaguezone");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infizierte Horde") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infected Horde")) {
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "horde");
                        startActivity(intent);
                    }


                }
                // Calculator entries start their own activity classes and pass no extras.
                if (expandableListTitle.get(groupPosition).equals("Tools")) {
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SotF Points Calc") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("ÜdS Punkterechner")) {
                        Intent intent = new Intent(context, Survivalofthefittest.class);
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Seasonal Event Points Calc") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Saison Event Punkterechner")) {
                        Intent intent = new Intent(context, Specialevents.class);
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Points Calc") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Punkterechner")) {
                        Intent intent = new Intent(context, statevsstate.class);
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Troop Calculator") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Truppenrechner")) {
                        Intent intent = new Intent(context, truppenrechner.class);
                        startActivity(intent);
                    }
                }
                // Every chart entry opens Charts and differs only in the charttype extra, whose
                // values repeat those used in onNavigationItemSelected for the same charts.
                if (expandableListTitle.get(groupPosition).equals("Charts")) {
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Aircraft")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "aircraft");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Event Kalender") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Eventcalender")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "eventkalender");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Heldenübersicht") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Overview")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "herooverview");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Helden Ränge") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Ranks")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "heroranks");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Heldenausrüstung") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Gear")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "herogear");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Plasmagebäude") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Plasma Buildings")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "plasmabuilding");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("T11 Forschung") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("T11 Research")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "t11research");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Kommandanten Ausrüstung") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Chief Gear")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "chiefgear");
                        startActivity(intent);
                    }
                    // Same labels as the Medaillen/Badges guide branch above; inside the Charts
                    // group test they open the medals chart instead.
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Medaillen") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Badges")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "medals");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Kommandanten Level") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Chief Level")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "chieflvl");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("VIP")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "vip");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Gebäude") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Buildings")) {
                        Intent intent = new Intent(context, Charts.class);
                        // The value contains a non-ASCII letter, spelled the same as in the drawer
                        // handler, so both places need the identical spelling to request the same
                        // chart.
                        intent.putExtra("charttype", "gebäude");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Stufen") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Stages")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "svsstages");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Saison Events") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Seasonal Events")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "specialevent");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Falle") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Trap")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "trap");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infizierte Horde") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infected Horde")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "horde");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Reservoir Raid")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "reservoirraid");
                        startActivity(intent);
                    }

                }
                // After every child click, matched or not, the group is folded back and the drawer
                // closed, so the next opening shows all groups collapsed.
                parent.collapseGroup(groupPosition);
                drawerLayout.closeDrawer(GravityCompat.START);
                // Returning false tells ExpandableListView that this listener did not consume the
                // click; the navigation itself has already been started by the calls above.
                return false;
            }
        });


        drawerLayout = findViewById(R.id.drawer_layout1);
        navigationView = findViewById(R.id.nav_view1);
        toolbar = findViewById(R.id.toolbar1);

        // An empty title stops the toolbar from showing the activity label once it becomes the
        // support action bar.
        toolbar.setTitle("");


        setSupportActionBar(toolbar);
        // Raises the navigation view to the top of the drawer layout's child order so it is drawn
        // above the content and receives touches while open.
        navigationView.bringToFront();

        // The toggle ties the toolbar's home button to the drawer, opening and closing the start
        // drawer on tap; the two string resources describe the open and closed states for
        // accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout,
                toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // syncState sets the toolbar icon to the drawer's current state; registering the toggle as
        // a drawer listener on the line before keeps the icon in step after that.
        toggle.syncState();


        // Drawer item taps are routed to onNavigationItemSelected in this class.
        navigationView.setNavigationItemSelectedListener(this);

        // Starts the mobile ads SDK; the banner request below is sent right after this call and
        // does not wait for the completion callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adViewlaunchingactivity);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Requests a banner for the ad view from the layout using a request with no extra options.
        mAdView.loadAd(adRequest1);

        // A separate preference file holds only the info dialog flag, apart from the prefs file
        // used for the theme.
        sharedPreferencesInfoMessage = getSharedPreferences("infoMessageShow", Context.MODE_PRIVATE);
        editor = sharedPreferencesInfoMessage.edit();

        // Defaults to true, so the dialog appears on each start until one of its two buttons has
        // stored false.
        if (sharedPreferencesInfoMessage.getBoolean("showInfoMessage", true)) {
            infoMessage();
        }
    }


    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only with the drawer closed does it fall through to
        // the default handling, which finishes this activity.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds a dialog that back and outside taps cannot dismiss, so the user has to press one of
     * its two buttons; both buttons store showInfoMessage=false, which keeps the dialog from
     * appearing on later launches.
     */
    private void infoMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
        builder.setCancelable(false);
        builder.setTitle(R.string.infoMessageTitle);
        builder.setMessage(R.string.infoMessageText);
        builder.setPositiveButton(R.string.infoMessageYesButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // commit writes to disk synchronously on the main thread before the dialog closes.
                editor.putBoolean("showInfoMessage", false);
                editor.commit();
            }
        });
        builder.setNegativeButton(R.string.infoMessageNoButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // The second button opens the app's store page first and then records the same
                // flag as the first button.
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=de.jalrotec.SOS_WikiCalc"));
                startActivity(intent2);
                editor.putBoolean("showInfoMessage", false);
                editor.commit();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Maps each drawer menu id to one Intent; an id with no case falls through the switch without
     * starting anything, and the drawer is closed in every case.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        navigationView.getMenu();



        // Handle navigation view item clicks here.
        int id = item.getItemId();

        switch (id) {
            // Each case starts one activity or external action and then breaks; chart and guide
            // cases pass the same charttype and guidetype strings that the expandable list handler
            // uses for the same entries.
            case R.id.settings:
                Intent intent3 = new Intent(this, settings_navview.class);
                startActivity(intent3);
                break;
            case R.id.nav_HeroOverview:
                Intent intent = new Intent(this, Charts.class);
                intent.putExtra("charttype", "herooverview");
                startActivity(intent);
                break;
            case R.id.nav_HeroRankchart:
                Intent intent2 = new Intent(this, Charts.class);
                intent2.putExtra("charttype", "heroranks");
                startActivity(intent2);
                break;
            case R.id.nav_Medalchart:
                Intent intent4 = new Intent(this, Charts.class);
                intent4.putExtra("charttype", "medals");
                startActivity(intent4);
                break;
            case R.id.nav_HeroGearchart:
                Intent intent5 = new Intent(this, Charts.class);
                intent5.putExtra("charttype", "herogear");
                startActivity(intent5);
                break;
            case R.id.nav_svspointschart:
                Intent intent7 = new Intent(this, Charts.class);
                intent7.putExtra("charttype", "svsstages");
                startActivity(intent7);
                break;
            case R.id.nav_specialeventcharts:
                Intent intent10 = new Intent(this, Charts.class);
                intent10.putExtra("charttype", "specialevent");
                startActivity(intent10);
                break;
            case R.id.nav_reservoirraidchart:
                Intent intent11 = new Intent(this, Charts.class);
                intent11.putExtra("charttype", "reservoirraid");
                startActivity(intent11);
                break;
            case R.id.nav_chieflvl:
                Intent intent12 = new Intent(this, Charts.class);
                intent12.putExtra("charttype", "chieflvl");
                startActivity(intent12);
                break;
            case R.id.nav_t11researchchart:
                Intent intent13 = new Intent(this, Charts.class);
                intent13.putExtra("charttype", "t11research");
                startActivity(intent13);
                break;
            case R.id.nav_plasmabuildingchart:
                Intent intent14 = new Intent(this, Charts.class);
                intent14.putExtra("charttype", "plasmabuilding");
                startActivity(intent14);
                break;
            case R.id.nav_vip:
                Intent intent15 = new Intent(this, Charts.class);
                intent15.putExtra("charttype", "vip");
                startActivity(intent15);
                break;
            case R.id.nav_gebäude:
                Intent intent16 = new Intent(this, Charts.class);
                intent16.putExtra("charttype", "gebäude");
                startActivity(intent16);
                break;
            case R.id.nav_ChiefGearchart:
                Intent intent17 = new Intent(this, Charts.class);
                intent17.putExtra("charttype", "chiefgear");
                startActivity(intent17);
                break;
            case R.id.nav_eventcalender:
                Intent intent18 = new Intent(this, Charts.class);
                intent18.putExtra("charttype", "eventkalender");
                startActivity(intent18);
                break;
            case R.id.nav_trapchart:
                Intent intent19 = new Intent(this, Charts.class);
                intent19.putExtra("charttype", "trap");
                startActivity(intent19);
                break;
            // Calculator screens get no extras, as in the Tools branch of the list handler.
            case R.id.nav_SvScalc:
                Intent intent20 = new Intent(this, statevsstate.class);
                startActivity(intent20);
                break;
            case R.id.nav_SotFcalc:
                Intent intent21 = new Intent(this, Survivalofthefittest.class);
                startActivity(intent21);
                break;
            case R.id.nav_SpecialEventcalc:
                Intent intent22 = new Intent(this, Specialevents.class);
                startActivity(intent22);
                break;
            case R.id.nav_truppenrechner:
                Intent intent23 = new Intent(this, truppenrechner.class);
                startActivity(intent23);
                break;
            // Link and share entries leave the app through implicit Intents, as the link entries
            // in the expandable list do.
            case R.id.nav_discord:
                Intent intent24 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/exampleinvite2"));
                startActivity(intent24);
                break;
            case R.id.nav_twitch:
                Intent intent25 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitch.tv/ExampleCreator"));
                startActivity(intent25);
                break;
            case R.id.nav_youtube:
                Intent intent26 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/ExampleCreator"));
                startActivity(intent26);
                break;
            case R.id.nav_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out SoS Wiki&Calc! https://play.google.com/store/apps/details?id=de.jalrotec.SOS_WikiCalc ");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
            case R.id.nav_more:
                Intent intent27 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=cc.sudoku"));
                startActivity(intent27);
                break;
            case R.id.nav_hordechart:
                Intent intent28 = new Intent(this, Charts.class);
                intent28.putExtra("charttype", "horde");
                startActivity(intent28);
                break;
            case R.id.nav_guide_heldentraining:
                Intent intent29 = new Intent(this, Guides.class);
                intent29.putExtra("guidetype", "heldentraining");
                startActivity(intent29);
                break;
            case R.id.nav_guide_skins:
                Intent intent30 = new Intent(this, Guides.class);
                intent30.putExtra("guidetype", "skins");
                startActivity(intent30);
                break;
            case R.id.nav_guide_bunker:
                Intent intent31 = new Intent(this, Guides.class);
                intent31.putExtra("guidetype", "bunker");
                startActivity(intent31);
                break;
            case R.id.nav_guide_medaillen:
                Intent intent32 = new Intent(this, Guides.class);
                intent32.putExtra("guidetype", "medaillen");
                startActivity(intent32);
                break;
            case R.id.nav_guide_trap:
                Intent intent33 = new Intent(this, Guides.class);
                intent33.putExtra("guidetype", "trap");
                startActivity(intent33);
                break;
            case R.id.nav_guide_migo:
                Intent intent34 = new Intent(this, Guides.class);
                intent34.putExtra("guidetype", "migo");
                startActivity(intent34);
                break;
            case R.id.nav_guide_plaguezone:
                Intent intent35 = new Intent(this, Guides.class);
                intent35.putExtra("guidetype", "plaguezone");
                startActivity(intent35);
                break;
            case R.id.nav_guide_horde:
                Intent intent36 = new Intent(this, Guides.class);
                intent36.putExtra("guidetype", "horde");
                startActivity(intent36);
                break;
            case R.id.nav_guide_reservoirraid:
                Intent intent37 = new Intent(this, Guides.class);
                intent37.putExtra("guidetype", "reservoirraid");
                startActivity(intent37);
                break;
            case R.id.nav_guide_allythrowdown:
                Intent intent38 = new Intent(this, ReservoirRaid.class);
                startActivity(intent38);
                break;
            case R.id.nav_guide_allyshowdown:
                Intent intent39 = new Intent(this, Guides.class);
                intent39.putExtra("guidetype", "showdown");
                startActivity(intent39);
                break;
            case R.id.nav_guide_svs:
                Intent intent40 = new Intent(this, ReservoirRaid.class);
                startActivity(intent40);
                break;
            case R.id.nav_guide_specialevents:
                Intent intent41 = new Intent(this, ReservoirRaid.class);
                startActivity(intent41);
                break;
            case R.id.nav_guide_sotf:
                Intent intent42 = new Intent(this, ReservoirRaid.class);
                startActivity(intent42);
                break;
        }

        // Closing the drawer after the switch also covers ids with no case, so any tap leaves the
        // drawer shut.
        drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as handled, so the navigation view shows it as the
        // selected item.
        return true;
    }


    /**
     * Saves the switch state and recreates the screen so that onCreate applies the theme. For
     * example, switching on stores dark_theme=true; the new instance reads true, calls setTheme
     * with the dark style and restores the switch as checked without firing this method again.
     */
    private void changelayout(boolean state) {
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("dark_theme", state);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the restarted activity's onCreate already reads the new value.
        edit.apply();

        // Reusing the current Intent restarts the same screen with the same extras; finish removes
        // the current instance, so back from the new one does not return to the screen with the
        // old theme.
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }
}
