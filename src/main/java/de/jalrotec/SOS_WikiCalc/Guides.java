/*
 * Shows one in-game guide page, chosen by a "guidetype" string extra, inside a screen that also
 * carries a navigation drawer, an expandable link list and a banner ad. onCreate applies the
 * stored theme, fills the expandable list from ExpandableListDataPump, wires the drawer and
 * toolbar, then writes the chosen guide's string resources into a fixed set of title, subtitle and
 * text views. Both the expandable list's child clicks and the drawer menu's item selections turn a
 * choice into an Intent, either for another screen of this app (often a new Guides or Charts with
 * a type extra) or for an external page. Every handled selection ends by closing the drawer, so
 * the back key and the list always return to plain guide content.
 */
package de.jalrotec.SOS_WikiCalc;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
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
 * Activity that is both the screen and the drawer's item listener, so onNavigationItemSelected
 * below receives taps from navigationView once it is registered in onCreate.
 */
public class Guides extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate after the child-click listener is installed; the listener only reads it
     * when a click arrives, which happens after onCreate has finished.
     */
    DrawerLayout drawerLayout;
    /**
     * The side drawer whose menu items are routed through onNavigationItemSelected.
     */
    NavigationView navigationView;
    /**
     * Toolbar installed as the support action bar so the drawer toggle can put its button there.
     */
    Toolbar toolbar;
    /**
     * Held so the anonymous listeners in onCreate can build Intents for this activity, since
     * inside those classes "this" refers to the listener object.
     */
    private Context context = this;

    /**
     * Banner view found in onCreate and given one ad request there.
     */
    AdView mAdView;


    /**
     * Adapter over the same title list and map used by the click handler, so list positions and
     * lookups agree.
     */
    ExpandableListAdapter expandableListAdapter;
    /**
     * The expandable list whose child rows act as a second menu next to the drawer.
     */
    ExpandableListView expandableListView;
    /**
     * Group titles copied from the map's key set; groupPosition in the click handler is an index
     * into this list, so it must stay the list the adapter was built with.
     */
    List<String> expandableListTitle;
    /**
     * Maps each group title to its child labels; the click handler compares these labels as text
     * to decide where a tap goes.
     */
    HashMap<String, List<String>> expandableListDetail;

    /**
     * Guide content slots: one title plus up to five subtitle/text pairs, filled from string
     * resources according to the guide type; a guide that uses fewer pairs leaves the rest as the
     * layout defines them.
     */
    TextView guides_titel,guides_subtitel1,guides_subtitel2,guides_subtitel3,guides_subtitel4,guides_subtitel5, guides_text1,guides_text2,guides_text3,guides_text4,guides_text5;

    /**
     * Applies the theme, builds the list and drawer, fills the guide text and loads the ad, in
     * that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme flag lives in the app-private "prefs" store and defaults to light when the key
        // is absent.
        SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        final boolean darktheme;
        darktheme= sharedPreferences.getBoolean("dark_theme", false);

        // setTheme has to run before super.onCreate and setContentView, otherwise the already
        // inflated views keep the default theme's styles.
        if (darktheme){
            setTheme(R.style.AppThemeDark);
        }

        super.onCreate(savedInstanceState);
        // Views are only reachable through findViewById after the layout is set, so every lookup
        // below depends on this line.
        setContentView(R.layout.activity_guides);
        expandableListView = findViewById(R.id.expandableListView);
        // Group titles and their child labels come from the data pump, which receives this
        // activity as its context.
        expandableListDetail = ExpandableListDataPump.getData(this);
        // The key set of a HashMap has no guaranteed order, so group order on screen is whatever
        // this copy yields; the adapter and the click handler both index this same list, which
        // keeps them in step.
        expandableListTitle = new ArrayList<String>(expandableListDetail.keySet());
        expandableListAdapter = new ExpandableListAdapterLevelOne(this, expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);
        // Expand and collapse callbacks are registered but do nothing; the list's default
        // behaviour applies.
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
        // Routes a tapped child row by its label text, with German and English labels accepted
        // side by side. The social, tip and share labels are checked in every group, while guide,
        // tool and chart labels are checked only inside their own group title, since
        // "Medaillen"/"Badges", "Influencer Trap", "Infected Horde" and "Reservoir Raid" appear in
        // both the Guides and Charts groups and lead to different screens.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // The child label is found by looking up the group's title in the map and indexing
                // its list with childPosition; the same lookup is repeated for each test below.
                if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("YouTube")){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/examplecreator"));
                    startActivity(intent);
                }
                if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Discord")){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/exampleinvite"));
                    startActivity(intent);

                }
                // Either language's label for the tip entry opens the same external payment page
                // in a browser or matching app.
                if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Gratuity") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Trinkgeld")){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.paypal.com/paypalme/examplecreator"));
                    startActivity(intent);

                }
                // Builds a plain-text send intent so the system offers the apps that can share
                // text; the text carries the app's store page.
                if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Share") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Teilen")){
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, "Check out SoS Wiki&Calc! https://play.google.com/store/apps/details?id=de.jalrotec.SOS_WikiCalc ");
                    intent.setType("text/plain");
                    startActivity(intent);

                }

                // The group title must match "Guides" exactly; a label that matches here opens a
                // fresh Guides activity, stacking it on top of the current one, with the guide
                // type it should display.
                if (expandableListTitle.get(groupPosition).equals("Guides")){
                    // For example, tapping "M.I.G.O" under "Guides" starts Guides with guidetype
                    // "migo", which the new instance's onCreate turns into the migo title and
                    // three subtitle/text pairs.
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("M.I.G.O")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "migo");
                        startActivity(intent);
                    }
                    // "Alliance Showdown" and "Allianzkrieg" are the two language forms of one
                    // entry and both map to the "showdown" guide.
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Alliance Showdown") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Allianzkrieg")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "showdown");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Skins")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "skins");
                        startActivity(intent);
                    }
                    // Both badge labels open the "medaillen" guide, the only one that fills all
                    // five subtitle/text pairs.
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Medaillen") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Badges")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "medaillen");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Falle") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Trap")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "trap");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Reservoir Raid")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "reservoirraid");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Heldenspezialtraining") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Training Area")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "heldentraining");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Bunker Kämpfe") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Facility War")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "bunker");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Seuchenzone") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Plague Zone")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "plaguezone");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infizierte Horde") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infected Horde")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "horde");
                        startActivity(intent);
                    }

                }
                // Entries in the "Tools" group open the calculator screens, which take no type
                // extra.
                if (expandableListTitle.get(groupPosition).equals("Tools")){
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SotF Points Calc") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("ÜdS Punkterechner")){
                        Intent intent = new Intent(context, Survivalofthefittest.class);
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Seasonal Event Points Calc") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Saison Event Punkterechner")){
                        Intent intent = new Intent(context, Specialevents.class);
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Points Calc") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Punkterechner")){
                        Intent intent = new Intent(context, statevsstate.class);
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Troop Calculator") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Truppenrechner")){
                        Intent intent = new Intent(context, truppenrechner.class);
                        startActivity(intent);
                    }
                }
                // Entries in the "Charts" group all open Charts and differ only in the "charttype"
                // extra, which Charts reads to pick its content.
                if (expandableListTitle.get(groupPosition).equals("Charts")){
                    // "Aircraft" has a single label, so it matches in either language.
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Aircraft")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "aircraft");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Event Kalender") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Eventcalender")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "eventkalender");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Heldenübersicht") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Overview")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "herooverview");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Helden Ränge") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Ranks")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "heroranks");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Heldenausrüstung") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Gear")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "herogear");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Plasmagebäude") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Plasma Buildings")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "plasmabuilding");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("T11 Forschung") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("T11 Research")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "t11research");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Kommandanten Ausrüstung") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Chief Gear")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "chiefgear");
                        startActivity(intent);
                    }

                    // Same labels as the badge guide above, but in this group they lead to the
                    // "medals" chart instead.
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Medaillen") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Badges")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "medals");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Kommandanten Level") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Chief Level")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "chieflvl");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("VIP") ){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "vip");
                        startActivity(intent);
                    }
                    // The extra value contains a non-ASCII umlaut, so Charts must compare against
                    // exactly this spelling.
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Gebäude") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Buildings") ){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "gebäude");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Stufen") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Stages")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "svsstages");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Saison Events") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Seasonal Events")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "specialevent");
                        startActivity(intent);
                    }
                    // The group test above is what separates this chart from the trap guide that
                    // shares the same labels.
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Falle") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Trap")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "trap");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infizierte Horde") || expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infected Horde")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "horde");
                        startActivity(intent);
                    }
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Reservoir Raid")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "reservoirraid");
                        startActivity(intent);
                    }

                }
                // After any child tap, including one that matched nothing, the group folds back
                // and the drawer closes so the screen returns to the guide text.
                parent.collapseGroup(groupPosition);
                drawerLayout.closeDrawer(GravityCompat.START);
                // Returning false reports the click as not consumed by this listener; the
                // navigation has already been started by then.
                return false;
            }
        });


        // In dark theme the home button gets a white icon so it stays visible against the dark
        // background.
        if (darktheme){
            Button home = findViewById(R.id.guide_home);
            home.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
        }

        // Drawer and navigation view are fetched here, after the list setup, but before any click
        // can reach the handler that uses drawerLayout.
        drawerLayout = findViewById(R.id.drawer_layout_guides);
        navigationView= findViewById(R.id.nav_view_guides);

        toolbar= findViewById(R.id.toolbar_guides);
        // The title is blanked before the toolbar becomes the action bar, so no activity label
        // shows beside the drawer button.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Raising the navigation view above sibling views lets it receive touches while the drawer
        // is open.
        navigationView.bringToFront();
        // The toggle links the drawer to the toolbar's button and uses the two strings as
        // accessibility descriptions for open and closed states.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout,toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // syncState aligns the toolbar button's icon with the drawer's current open or closed
        // state.
        toggle.syncState();


        // From here on, drawer taps go to onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

        //Inhalt
        guides_titel= findViewById(R.id.guidestitel);
        // Subtitle and text views are fetched in pairs; guides fill pair n with subtitel n and
        // text n.
        guides_subtitel1= findViewById(R.id.guidessubtitel1);
        guides_subtitel2= findViewById(R.id.guidessubtitel2);
        guides_subtitel3= findViewById(R.id.guidessubtitel3);
        guides_subtitel4= findViewById(R.id.guidessubtitel4);
        guides_subtitel5= findViewById(R.id.guidessubtitel5);

        guides_text1= findViewById(R.id.guidestext1);
        guides_text2= findViewById(R.id.guidestext2);
        guides_text3= findViewById(R.id.guidestext3);
        guides_text4= findViewById(R.id.guidestext4);
        guides_text5= findViewById(R.id.guidestext5);

        // The activity expects to be started with a "guidetype" extra; without it this is null and
        // the equals calls below would throw a NullPointerException.
        String guidechoice= getIntent().getStringExtra("guidetype");

        // Each guide type is tested on its own; at most one can match, and an unknown type leaves
        // all views as the layout defines them.
        if (guidechoice.equals("showdown")){
            // The guide pages are locked to portrait orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Showdown uses the title and four subtitle/text pairs; the fifth pair is left
            // untouched.
            guides_titel.setText(R.string.allianceshowdowntitel);
            guides_subtitel1.setText(R.string.allianceshowdownsubtitel1);
            guides_subtitel2.setText(R.string.allianceshowdownsubtitel2);
            guides_subtitel3.setText(R.string.allianceshowdownsubtitel3);
            guides_subtitel4.setText(R.string.allianceshowdownsubtitel4);
            guides_text1.setText(R.string.allianceshowdowntext1);
            guides_text2.setText(R.string.allianceshowdowntext2);
            guides_text3.setText(R.string.allianceshowdowntext3);
            guides_text4.setText(R.string.allianceshowdowntext4);

            navigationView.setNavigationItemSelectedListener(this);
        }
        // The "trap" value matches what the list handler and the drawer menu send for the
        // influencer trap guide.
        if (guidechoice.equals("trap")){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            guides_titel.setText(R.string.Influencertitel);
            guides_subtitel1.setText(R.string.influencersubtitel1);
            guides_subtitel2.setText(R.string.influencersubtitel2);
            guides_subtitel3.setText(R.string.influencersubtitel3);
            guides_subtitel4.setText(R.string.influencersubtitel4);
            guides_text1.setText(R.string.influencertext1);
            guides_text2.setText(R.string.influencertext2);
            guides_text3.setText(R.string.influencertext3);
            guides_text4.setText(R.string.influencertext4);

            navigationView.setNavigationItemSelectedListener(this);
        }
        // Reservoir raid guide: title plus four pairs, set from resources whose names share the
        // "reservoir" prefix.
        if (guidechoice.equals("reservoirraid")){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            guides_titel.setText(R.string.reservoirtitel);
            guides_subtitel1.setText(R.string.reservoirsubtitel1);
            guides_subtitel2.setText(R.string.reservoirsubtitel2);
            guides_subtitel3.setText(R.string.reservoirsubtitel3);
            guides_subtitel4.setText(R.string.reservoirsubtitel4);
            guides_text1.setText(R.string.reservoirtext1);
            guides_text2.setText(R.string.reservoirtext2);
            guides_text3.setText(R.string.reservoirtext3);
            guides_text4.setText(R.string.reservoirtext4);

            navigationView.setNavigationItemSelectedListener(this);
        }
        // Plague zone guide, filled the same way as the four-pair guides above.
        if (guidechoice.equals("plaguezone")){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            guides_titel.setText(R.string.plaguetitel);
            guides_subtitel1.setText(R.string.plaguesubtitel1);
            guides_subtitel2.setText(R.string.plaguesubtitel2);
            guides_subtitel3.setText(R.string.plaguesubtitel3);
            guides_subtitel4.setText(R.string.plaguesubtitel4);
            guides_text1.setText(R.string.plaguetext1);
            guides_text2.setText(R.string.plaguetext2);
            guides_text3.setText(R.string.plaguetext3);
            guides_text4.setText(R.string.plaguetext4);


            navigationView.setNavigationItemSelectedListener(this);
        }
        // Horde guide: title plus four subtitle/text pairs.
        if (guidechoice.equals("horde")){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            guides_titel.setText(R.string.hordetitel);
            guides_subtitel1.setText(R.string.hordesubtitel1);
            guides_subtitel2.setText(R.string.hordesubtitel2);
            guides_subtitel3.setText(R.string.hordesubtitel3);
            guides_subtitel4.setText(R.string.hordesubtitel4);
            guides_text1.setText(R.string.hordetext1);
            guides_text2.setText(R.string.hordetext2);
            guides_text3.setText(R.string.hordetext3);
            guides_text4.setText(R.string.hordetext4);


            navigationView.setNavigationItemSelectedListener(this);
        }

        // Bunker guide: title plus four subtitle/text pairs.
        if (guidechoice.equals("bunker")){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            guides_titel.setText(R.string.bunkertitel);
            guides_subtitel1.setText(R.string.bunkersubtitel1);
            guides_subtitel2.setText(R.string.bunkersubtitel2);
            guides_subtitel3.setText(R.string.bunkersubtitel3);
            guides_subtitel4.setText(R.string.bunkersubtitel4);
            guides_text1.setText(R.string.bunkertext1);
            guides_text2.setText(R.string.bunkertext2);
            guides_text3.setText(R.string.bunkertext3);
            guides_text4.setText(R.string.bunkertext4);

            navigationView.setNavigationItemSelectedListener(this);
        }
        // Hero training uses only two subtitle/text pairs, so pairs three to five keep their
        // layout content.
        if (guidechoice.equals("heldentraining")){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            guides_titel.setText(R.string.heldentrainingtitel);
            guides_subtitel1.setText(R.string.heldensubtitel1);
            guides_subtitel2.setText(R.string.heldensubtitel2);
            guides_text1.setText(R.string.heldentext1);
            guides_text2.setText(R.string.heldentext2);

            navigationView.setNavigationItemSelectedListener(this);
        }

        // Skins guide also fills only the first two pairs.
        if (guidechoice.equals("skins")){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            guides_titel.setText(R.string.skinstitel);
            guides_subtitel1.setText(R.string.skinssubtitel1);
            guides_subtitel2.setText(R.string.skinssubtitel2);
            guides_text1.setText(R.string.skinstext1);
            guides_text2.setText(R.string.skinstext2);

            navigationView.setNavigationItemSelectedListener(this);
        }


        // The migo guide fills three pairs.
        if (guidechoice.equals("migo")){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            guides_titel.setText(R.string.migotitel);
            guides_subtitel1.setText(R.string.migosubtitel1);
            guides_subtitel2.setText(R.string.migosubtitel2);
            guides_subtitel3.setText(R.string.migosubtitel3);
            guides_text1.setText(R.string.migotext1);
            guides_text2.setText(R.string.migotext2);
            guides_text3.setText(R.string.migotext3);


            navigationView.setNavigationItemSelectedListener(this);
        }
        // The badges guide is the only branch that writes the fifth subtitle and text views.
        if (guidechoice.equals("medaillen")){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            guides_titel.setText(R.string.medallientitel);
            guides_subtitel1.setText(R.string.medalliensubtitel1);
            guides_subtitel2.setText(R.string.medalliensubtitel2);
            guides_subtitel3.setText(R.string.medalliensubtitel3);
            guides_subtitel4.setText(R.string.medalliensubtitel4);
            guides_subtitel5.setText(R.string.medalliensubtitel5);
            guides_text1.setText(R.string.medallientext1);
            guides_text2.setText(R.string.medallientext2);
            guides_text3.setText(R.string.medallientext3);
            guides_text4.setText(R.string.medallientext4);
            guides_text5.setText(R.string.medallientext5);



        }

        //Initialize the Admob SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The initialization callback is empty, so nothing waits on its completion.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        //Here we load the ads

        mAdView = findViewById(R.id.adViewguides);
        // A default ad request is built and loaded right away into the banner view, without
        // waiting for the initialization callback above.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }



    /**
     * Back first closes an open drawer; only when the drawer is already shut does it leave the
     * activity.
     */
    public void onBackPressed() {

        if (drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START);
        } else{
            super.onBackPressed();
        }
    }


    /**
     * Maps each drawer menu id to an Intent: guide ids start a new Guides with a "guidetype",
     * chart ids start Charts with a "charttype", calculator and settings ids start their screens,
     * and link ids open external pages.
     */
    public boolean onNavigationItemSelected(MenuItem item) {
        navigationView.getMenu();
        // An id with no case starts nothing, but still reaches the drawer close below.
        switch (item.getItemId()){

            // Same extra value as the list handler uses, so the drawer and the list open the same
            // showdown guide.
            case R.id.nav_guide_allyshowdown:
                Intent intent = new Intent(this, Guides.class);
                intent.putExtra("guidetype", "showdown");
                startActivity(intent);
                break;


            case R.id.nav_guide_reservoirraid:
                Intent intent5 = new Intent(this, Guides.class);
                intent5.putExtra("guidetype", "reservoirraid");
                startActivity(intent5);
                break;
            // This id, like the throwdown, svs and sotf guide ids further down, opens the
            // ReservoirRaid screen with no extra.
            case R.id.nav_guide_specialevents:
                Intent intent6 = new Intent(this, ReservoirRaid.class);
                startActivity(intent6);
                break;
            case R.id.nav_guide_bunker:
                Intent intent7 = new Intent(this, Guides.class);
                intent7.putExtra("guidetype", "bunker");
                startActivity(intent7);
                break;
            case R.id.nav_guide_heldentraining:
                Intent intent8 = new Intent(this, Guides.class);
                intent8.putExtra("guidetype", "heldentraining");
                startActivity(intent8);
                break;


            case R.id.nav_guide_migo:
                Intent intent13 = new Intent(this, Guides.class);
                intent13.putExtra("guidetype", "migo");
                startActivity(intent13);
                break;
            case R.id.nav_guide_skins:
                Intent intent14 = new Intent(this, Guides.class);
                intent14.putExtra("guidetype", "skins");
                startActivity(intent14);
                break;
            case R.id.nav_guide_horde:
                Intent intent15 = new Intent(this, Guides.class);
                intent15.putExtra("guidetype", "horde");
                startActivity(intent15);
                break;
            case R.id.nav_guide_plaguezone:
                Intent intent27 = new Intent(this, Guides.class);
                intent27.putExtra("guidetype", "plaguezone");
                startActivity(intent27);
                break;
            case R.id.nav_guide_medaillen:
                Intent intent22 = new Intent(this, Guides.class);
                intent22.putExtra("guidetype", "medaillen");
                startActivity(intent22);
                break;
            case R.id.nav_guide_trap:
                Intent intent26 = new Intent(this, Guides.class);
                intent26.putExtra("guidetype", "trap");
                startActivity(intent26);
                break;
            case R.id.nav_guide_allythrowdown:
                Intent intent24 = new Intent(this, ReservoirRaid.class);
                startActivity(intent24);
                break;
            case R.id.nav_guide_svs:
                Intent intent30 = new Intent(this, ReservoirRaid.class);
                startActivity(intent30);
                break;
            case R.id.nav_guide_sotf:
                Intent intent31 = new Intent(this, ReservoirRaid.class);
                startActivity(intent31);
                break;
            // Opens another app's store page through a view intent handled by the browser or store
            // app.
            case R.id.nav_more:
                Intent intent32 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=cc.sudoku"));
                startActivity(intent32);
                break;


            // The three social entries open external pages with view intents, each resolved by
            // whichever installed app handles the link.
            case R.id.nav_twitch:
                Intent intent34 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitch.tv/examplecreator"));
                startActivity(intent34);
                break;

            case R.id.nav_youtube:
                Intent intent36 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/examplecreator"));
                startActivity(intent36);
                break;

            case R.id.nav_discord:
                Intent intent37 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/exampleinvite2"));
                startActivity(intent37);
                break;
            // Chart entries pass the same "charttype" values as the Charts group in the expandable
            // list, so both routes show the same chart.
            case R.id.nav_ChiefGearchart:
                Intent intent40 = new Intent(this, Charts.class);
                intent40.putExtra("charttype", "chiefgear");
                startActivity(intent40);
                break;
            case R.id.nav_t11researchchart:
                Intent intent41 = new Intent(this, Charts.class);
                intent41.putExtra("charttype", "t11research");
                startActivity(intent41);
                break;
            case R.id.nav_hordechart:
                Intent intent42 = new Intent(this, Charts.class);
                intent42.putExtra("charttype", "horde");
                startActivity(intent42);
                break;
            case R.id.nav_reservoirraidchart:
                Intent intent51 = new Intent(this, Charts.class);
                intent51.putExtra("charttype", "reservoirraid");
                startActivity(intent51);
                break;
            case R.id.nav_plasmabuildingchart:
                Intent intent43 = new Intent(this, Charts.class);
                intent43.putExtra("charttype", "plasmabuilding");
                startActivity(intent43);
                break;
            case R.id.nav_Medalchart:
                Intent intent44 = new Intent(this, Charts.class);
                intent44.putExtra("charttype", "medals");
                startActivity(intent44);
                break;
            case R.id.nav_trapchart:
                Intent intent45 = new Intent(this, Charts.class);
                intent45.putExtra("charttype", "trap");
                startActivity(intent45);
                break;
            case R.id.nav_eventcalender:
                Intent intent46 = new Intent(this, Charts.class);
                intent46.putExtra("charttype", "eventkalender");
                startActivity(intent46);
                break;
            case R.id.nav_specialeventcharts:
                Intent intent47 = new Intent(this, Charts.class);
                intent47.putExtra("charttype", "specialevent");
                startActivity(intent47);
                break;
            case R.id.nav_chieflvl:
                Intent intent48 = new Intent(this, Charts.class);
                intent48.putExtra("charttype", "chieflvl");
                startActivity(intent48);
                break;
            case R.id.nav_HeroOverview:
                Intent intent49 = new Intent(this, Charts.class);
                intent49.putExtra("charttype", "herooverview");
                startActivity(intent49);
                break;
            case R.id.nav_HeroRankchart:
                Intent intent50 = new Intent(this, Charts.class);
                intent50.putExtra("charttype", "heroranks");
                startActivity(intent50);
                break;
            case R.id.nav_HeroGearchart:
                Intent intent56 = new Intent(this, Charts.class);
                intent56.putExtra("charttype", "herogear");
                startActivity(intent56);
                break;
            case R.id.nav_vip:
                Intent intent57 = new Intent(this, Charts.class);
                intent57.putExtra("charttype", "vip");
                startActivity(intent57);
                break;
            case R.id.nav_svspointschart:
                Intent intent58 = new Intent(this, Charts.class);
                intent58.putExtra("charttype", "svsstages");
                startActivity(intent58);
                break;
            // Opens the settings screen, where the "dark_theme" flag read at the top of onCreate
            // is presumably changed; it takes effect for screens created afterwards.
            case R.id.settings:
                Intent intent62 = new Intent(this, settings_navview.class);
                startActivity(intent62);
                break;
            case R.id.nav_SvScalc:
                Intent intent64 = new Intent(this, statevsstate.class);
                startActivity(intent64);
                break;
            case R.id.nav_SotFcalc:
                Intent intent65 = new Intent(this, Survivalofthefittest.class);
                startActivity(intent65);
                break;
            case R.id.nav_SpecialEventcalc:
                Intent intent66 = new Intent(this, Specialevents.class);
                startActivity(intent66);
                break;
            case R.id.nav_gebäude:
                Intent intent67 = new Intent(this, Charts.class);
                intent67.putExtra("charttype", "gebäude");
                startActivity(intent67);
                break;
            case R.id.nav_truppenrechner:
                Intent intent68 = new Intent(this, truppenrechner.class);
                startActivity(intent68);
                break;
            // Same share text and plain-text type as the list's share entry, so both offer the
            // same share targets.
            case R.id.nav_share:
                Intent intent69 = new Intent();
                intent69.setAction(Intent.ACTION_SEND);
                intent69.putExtra(Intent.EXTRA_TEXT, "Check out SoS Wiki&Calc! https://play.google.com/store/apps/details?id=de.jalrotec.SOS_WikiCalc ");
                intent69.setType("text/plain");
                startActivity(intent69);
                break;
        }

        // Closes the drawer after every selection, including ids that matched no case.
        drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped menu item as the selected one in the navigation view.
        return true;
    }



    /**
     * Takes a View so it can serve as a click handler; it starts the launching screen as a new
     * activity on top of the back stack rather than returning to an existing one.
     */
    public void guide_home_function(View view){
        Intent intent = new Intent(this, LaunchingActivity.class);
        startActivity(intent);}
}
