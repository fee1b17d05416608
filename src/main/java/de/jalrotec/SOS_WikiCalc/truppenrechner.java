/*
 * Turns a per-troop time and a troop count into a total and two speedup counts, with integer
 * arithmetic, and keeps the two inputs and three results across launches. onCreate applies the
 * saved theme flag, wires the expandable drawer list and the navigation menu, then fills the five
 * views from a private preferences file. onStop writes the same five strings back under the same
 * keys. Calculate_truppenrechner reads the inputs, writes formatted results into the three result
 * views and reports bad input with a toast. Both drawer menus start other screens by intent,
 * passing a charttype or guidetype extra where the target screen needs one.
 */
package de.jalrotec.SOS_WikiCalc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This screen computes how many 5-minute and 1-hour speedups a troop batch needs from a per-troop
 * time and a troop count. It persists inputs and results across restarts and hosts the shared
 * navigation drawer and the banner ad.
 */
public class truppenrechner extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

    /**
     * Holds the activity itself so the anonymous listeners below can pass it as the Context of the
     * intents they build, since inside those listener classes this names the listener object.
     */
    private Context context = this;

    /**
     * Replaces the action bar and carries the drawer toggle icon; its default title is blanked in
     * onCreate.
     */
    Toolbar toolbar;
    TextView titel;
    /**
     * Its open state decides what Back does, and it is closed after every choice in either menu.
     */
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    /**
     * Group titles in the order taken from the map's key set; the positions passed to click
     * callbacks index into this list, so it must stay the same list the adapter was built with.
     */
    List<String> expandableListTitle;
    /**
     * Maps each group title to its child labels, which onChildClick compares as literal strings in
     * both languages.
     */
    HashMap<String, List<String>> expandableListDetail;
    /**
     * Per-troop time input; its raw text is parsed by the calculation and saved unchanged in
     * onStop.
     */
    EditText upgradezeit;
    /**
     * Troop count input, parsed and saved the same way as the time input.
     */
    EditText truppenmenge;
    /**
     * Shows the product divided by 60, already formatted with grouping separators; the formatted
     * text, not a number, is what gets saved.
     */
    TextView gesamtzeit;
    /**
     * Shows the 5-minute speedup count, the total divided by 5.
     */
    TextView zeit_5;
    /**
     * Shows the 1-hour speedup count, derived from the 5-minute count because twelve 5-minute
     * blocks make one hour.
     */
    TextView zeit_1;

    /**
     * Found in onCreate; one ad request is loaded each time the screen is created.
     */
    private com.google.android.gms.ads.AdView mAdView;

    /**
     * Order matters here: the theme goes in before super.onCreate and setContentView so the
     * inflated views use it. Every view field that onStop and Calculate_truppenrechner dereference
     * is assigned in this method before they can run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the flag from the "prefs" file, a different file from the one holding the
        // calculator values; a missing flag means the light theme.
        boolean dark_theme = getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("dark_theme", false);
        if (dark_theme) {
            setTheme(R.style.AppThemeDark);
        }

        // Runs after setTheme, so the dark theme is already in place when the layout is inflated
        // on the next line.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truppenrechner);

        //##############################################################################################
        //Navigation Drawer
        //##############################################################################################

        //Expandable Listview
        expandableListView = findViewById(R.id.expandableListView);
        // The data source is given this activity as context and returns one list of child labels
        // per group title.
        expandableListDetail = ExpandableListDataPump.getData(this);
        // Copies the key set into a list so groups can be addressed by position; the group order
        // follows whatever order the map's key set yields.
        expandableListTitle = new ArrayList<String>(expandableListDetail.keySet());
        // The adapter gets the same list and map that onChildClick indexes later, so the positions
        // it reports line up with these collections.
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
        // Each tap resolves the child label from the group title and child position, then tests it
        // against hard-coded labels in German and English. A label that appears in none of these
        // tests starts nothing; the group still collapses and the drawer still closes.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // Link and share labels are tested in every group, whatever the group title is.
                if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                        .get(childPosition).equals("YouTube")) {
                    // Opens a fixed web address with ACTION_VIEW, leaving the choice of app that
                    // shows it to the system.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/examplecreator"));
                    startActivity(intent);
                }

                if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                        .get(childPosition).equals("Discord")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/exampleinvite1"));
                    startActivity(intent);
                }

                // Either language variant of a label leads to the same target.
                if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                        .get(childPosition).equals("Gratuity") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                        .get(childPosition).equals("Trinkgeld"))  {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.paypal.com/paypalme/examplecreator"));
                    startActivity(intent);
                }

                // Builds a plain-text ACTION_SEND intent and passes it straight to startActivity;
                // the text is the same one the share item of the navigation menu sends.
                if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                        .get(childPosition).equals("Share") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                        .get(childPosition).equals("Teilen")) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out SoS Wiki&Calc! https://play.google.com/store/apps/details?id=de.jalrotec.SOS_WikiCalc ");
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                }



                //Guides

                if (expandableListTitle.get(groupPosition).equals("Guides")) {

                    // Guide labels only match inside the "Guides" group. The scoping matters
                    // because Badges, Influencer Trap, Infected Horde and Reservoir Raid are also
                    // tested under "Charts", where they open Charts instead of Guides. Each match
                    // here sends one guidetype value to Guides.
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("M.I.G.O")) {
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "migo");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Alliance Showdown") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Allianzkrieg")) {
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "showdown");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Skins")) {
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "skins");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Medaillen") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Badges")) {
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "medaillen");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Influencer Falle") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Influencer Trap")) {
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "trap");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Reservoir Raid")) {
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "reservoirraid");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Heldenspezialtraining") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Hero Training Area")) {
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "heldentraining");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Bunker Kämpfe") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Facility War")) {
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "bunker");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Seuchenzone") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Plague Zone")) {
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "plaguezone");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Infizierte Horde") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Infected Horde")) {
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "horde");
                        startActivity(intent);
                    }
                }

                // Tool labels start their calculator screen without extras; the troop calculator
                // entry starts a fresh instance of this same screen on top of the current one.
                if (expandableListTitle.get(groupPosition).equals("Tools")) {

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("SotF Points Calc") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("ÜdS Punkterechner")) {

                        Intent intent = new Intent(context, Survivalofthefittest.class);
                        startActivity(intent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Seasonal Event Points Calc") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Saison Event Punkterechner")) {

                        Intent intent = new Intent(context, Specialevents.class);
                        startActivity(intent);


                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("SvS Points Calc") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("SvS Punkterechner")) {

                        Intent intent = new Intent(context, statevsstate.class);
                        startActivity(intent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Troop Calculator") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Truppenrechner")) {

                        Intent intent = new Intent(context, truppenrechner.class);
                        startActivity(intent);

                    }
                }
                // Chart labels send a charttype value to Charts. These values are the ones
                // onNavigationItemSelected sends for the same charts, so a change in one menu
                // needs the same change in the other.
                if (expandableListTitle.get(groupPosition).equals("Charts")) {

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Aircraft")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "aircraft");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Event Kalender") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Eventcalender")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "eventkalender");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Heldenübersicht") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Hero Overview")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "herooverview");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Helden Ränge") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Hero Ranks")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "heroranks");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Heldenausrüstung") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Hero Gear")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "herogear");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Plasmagebäude") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Plasma Buildings")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "plasmabuilding");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("T11 Forschung") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("T11 Research")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "t11research");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Kommandanten Ausrüstung") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Chief Gear")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "chiefgear");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Medaillen") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Badges")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "medals");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Kommandanten Level") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Chief Level")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "chieflvl");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("VIP")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "vip");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Gebäude") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Buildings")) {
                        Intent intent = new Intent(context, Charts.class);
                        // This value contains an umlaut and must match the navigation menu's value
                        // character for character.
                        intent.putExtra("charttype", "gebäude");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("SvS Stufen") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("SvS Stages")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "svsstages");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Saison Events") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Seasonal Events")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "specialevent");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Influencer Falle") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Influencer Trap")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "trap");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Infizierte Horde") || expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Infected Horde")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "horde");
                        startActivity(intent);
                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition))
                            .get(childPosition).equals("Reservoir Raid")) {
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "reservoirraid");
                        startActivity(intent);
                    }
                }
                // Collapses the tapped group whether or not any label matched, so the list reopens
                // with that group closed.
                parent.collapseGroup(groupPosition);

                // Closes the drawer on every child tap, including taps that started nothing.
                drawerLayout.closeDrawer(Gravity.START);
                // Returning false leaves the click unconsumed, so the list view still runs its
                // default click handling afterwards.
                return false;
            }
        });

        Button homebutton;
        // Looked up here only to change its icon in the dark theme.
        homebutton = findViewById(R.id.truppenrechner_home);
        if (dark_theme) {
            // Swaps in the white home icon when the dark theme flag read above is set; in the
            // light theme the layout's own background stays.
            homebutton.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
        }

        //KeyboardHide
        ConstraintLayout constraintLayout = findViewById(R.id.constraintLayout_truppenrechner);
        // When the root layout itself gains focus, the soft keyboard is closed through
        // hideKeyboard with that layout's window token; losing focus does nothing.
        constraintLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                if (focused) {
                    hideKeyboard(view);
                }
            }
        });

        //################################################################################################################################
        //Neues Layout
        //################################################################################################################################

        titel = findViewById(R.id.titel);
        drawerLayout = findViewById(R.id.drawer_layout_truppenrechner);
        navigationView = findViewById(R.id.nav_view_truppenrechner);
        toolbar = findViewById(R.id.toolbar_truppenrechner);
        // Blanks the title before the toolbar becomes the action bar, so the activity label does
        // not appear in it.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Raises the navigation view above its siblings in drawing and touch order, so its items
        // are drawn on top and receive taps.
        navigationView.bringToFront();

        // The toggle ties the toolbar's menu icon to the drawer; registering it as a drawer
        // listener lets the icon follow the drawer, and syncState sets the icon to match the
        // drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // Menu item taps are handled by onNavigationItemSelected of this activity.
        navigationView.setNavigationItemSelectedListener(this);


        // All five views must be found before the saved strings are written into them below.
        upgradezeit = findViewById(R.id.truppenrechner_zeitbedarf_input);
        truppenmenge = findViewById(R.id.truppenrechner_truppenanzahl_input);
        gesamtzeit = findViewById(R.id.speedups_truppenrechner);
        zeit_5 = findViewById(R.id.speedups_truppenrechner_5min);
        zeit_1 = findViewById(R.id.speedups_truppenrechner_1hr);

        // The file name and the five keys must stay identical to those written in onStop: keys 1
        // and 2 hold the inputs, keys 3 to 5 the results.
        SharedPreferences speicher = getSharedPreferences("MySPFILEname", Activity.MODE_PRIVATE);
        // Defaults of "0" make a first launch show zero in every field.
        String eingabe_upgradezeit = speicher.getString("myKeytruppenrechner_1", "0");
        String eingabe_truppenmenge = speicher.getString("myKeytruppenrechner_2", "0");
        String uebrige_gesamtzeit = speicher.getString("myKeytruppenrechner_3", "0");
        String uebrige_zeit_5 = speicher.getString("myKeytruppenrechner_4", "0");
        String uebrige_zeit_1 = speicher.getString("myKeytruppenrechner_5", "0");

        upgradezeit.setText(eingabe_upgradezeit);
        truppenmenge.setText(eingabe_truppenmenge);
        // Results are restored as the saved text rather than recomputed, so they match the last
        // calculation even if the inputs were edited after it.
        gesamtzeit.setText(uebrige_gesamtzeit);
        zeit_5.setText(uebrige_zeit_5);
        zeit_1.setText(uebrige_zeit_1);

        //##############################################################################################
        //Werbung
        //##############################################################################################
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The ad request is built and loaded right after initialize is called, without waiting for
        // its empty completion callback.
        mAdView = findViewById(R.id.adView_truppenrechner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Saves both inputs and all three results each time the screen stops being visible, pairing
     * with the restore in onCreate.
     */
    @Override
    protected void onStop() {
        super.onStop();

        SharedPreferences einstellungen_upgradezeit = getSharedPreferences("MySPFILEname", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = einstellungen_upgradezeit.edit();
        editor1.putString("myKeytruppenrechner_1", upgradezeit.getText().toString());
        editor1.putString("myKeytruppenrechner_2", truppenmenge.getText().toString());
        editor1.putString("myKeytruppenrechner_3", gesamtzeit.getText().toString());
        editor1.putString("myKeytruppenrechner_4", zeit_5.getText().toString());
        editor1.putString("myKeytruppenrechner_5", zeit_1.getText().toString());
        // commit writes the changes synchronously before returning; its success flag is not
        // checked.
        editor1.commit();
    }

    //###########################################################################################
    //Navigation Drawer
    //#########################################################################################

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only with the drawer closed does it go to the default
        // Back behavior.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each menu id starts one destination. An id not listed falls through the switch and starts
     * nothing, yet the drawer is still closed and the item still reported as handled.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        navigationView.getMenu();

        switch (item.getItemId()) {
            // Chart items send the same charttype values as the chart entries of the expandable
            // list.
            case R.id.nav_eventcalender:
                Intent svintent1 = new Intent(this, Charts.class);
                svintent1.putExtra("charttype", "eventkalender");
                startActivity(svintent1);
                break;

            case R.id.nav_specialeventcharts:
                Intent svintent4 = new Intent(this, Charts.class);
                svintent4.putExtra("charttype", "specialevent");
                startActivity(svintent4);
                break;

            case R.id.nav_svspointschart:
                Intent svintent5 = new Intent(this, Charts.class);
                svintent5.putExtra("charttype", "svsstages");
                startActivity(svintent5);
                break;

            case R.id.nav_hordechart:
                Intent svintent6 = new Intent(this, Charts.class);
                svintent6.putExtra("charttype", "horde");
                startActivity(svintent6);
                break;

            case R.id.nav_reservoirraidchart:
                Intent svintent7 = new Intent(this, Charts.class);
                svintent7.putExtra("charttype", "reservoirraid");
                startActivity(svintent7);
                break;

            case R.id.nav_trapchart:
                Intent svintent8 = new Intent(this, Charts.class);
                svintent8.putExtra("charttype", "trap");
                startActivity(svintent8);
                break;

            case R.id.nav_plasmabuildingchart:
                Intent svintent9 = new Intent(this, Charts.class);
                svintent9.putExtra("charttype", "plasmabuilding");
                startActivity(svintent9);
                break;

            case R.id.nav_t11researchchart:
                Intent svintent10 = new Intent(this, Charts.class);
                svintent10.putExtra("charttype", "t11research");
                startActivity(svintent10);
                break;

            case R.id.nav_ChiefGearchart:
                Intent svintent11 = new Intent(this, Charts.class);
                svintent11.putExtra("charttype", "chiefgear");
                startActivity(svintent11);
                break;

            case R.id.nav_chieflvl:
                Intent svintent12 = new Intent(this, Charts.class);
                svintent12.putExtra("charttype", "chieflvl");
                startActivity(svintent12);
                break;

            case R.id.nav_Medalchart:
                Intent svintent13 = new Intent(this, Charts.class);
                svintent13.putExtra("charttype", "medals");
                startActivity(svintent13);
                break;

            case R.id.nav_HeroOverview:
                Intent svintent14 = new Intent(this, Charts.class);
                svintent14.putExtra("charttype", "herooverview");
                startActivity(svintent14);
                break;

            case R.id.nav_HeroRankchart:
                Intent svintent15 = new Intent(this, Charts.class);
                svintent15.putExtra("charttype", "heroranks");
                startActivity(svintent15);
                break;

            case R.id.nav_HeroGearchart:
                Intent svintent17 = new Intent(this, Charts.class);
                svintent17.putExtra("charttype", "herogear");
                startActivity(svintent17);
                break;

            case R.id.nav_vip:
                Intent svintent18 = new Intent(this, Charts.class);
                svintent18.putExtra("charttype", "vip");
                startActivity(svintent18);
                break;

            case R.id.nav_gebäude:
                Intent svintent19 = new Intent(this, Charts.class);
                svintent19.putExtra("charttype", "gebäude");
                startActivity(svintent19);
                break;

            // These guide items start ReservoirRaid without any extra, unlike the guide items that
            // go to Guides.
            case R.id.nav_guide_sotf:
                Intent svintent20 = new Intent(this, ReservoirRaid.class);
                startActivity(svintent20);
                break;

            case R.id.nav_guide_specialevents:
                Intent svintent21 = new Intent(this, ReservoirRaid.class);
                startActivity(svintent21);
                break;

            case R.id.nav_guide_svs:
                Intent svintent22 = new Intent(this, ReservoirRaid.class);
                startActivity(svintent22);
                break;

            // Guide items that go to Guides send the same guidetype values as the expandable
            // list's guide entries.
            case R.id.nav_guide_medaillen:
                Intent svintent23 = new Intent(this, Guides.class);
                svintent23.putExtra("guidetype", "medaillen");
                startActivity(svintent23);
                break;

            case R.id.nav_guide_skins:
                Intent svintent24 = new Intent(this, Guides.class);
                svintent24.putExtra("guidetype", "skins");
                startActivity(svintent24);
                break;

            case R.id.nav_guide_migo:
                Intent svintent25 = new Intent(this, Guides.class);
                svintent25.putExtra("guidetype", "migo");
                startActivity(svintent25);
                break;

            case R.id.nav_guide_allythrowdown:
                Intent svintent26 = new Intent(this, ReservoirRaid.class);
                startActivity(svintent26);
                break;

            case R.id.nav_guide_allyshowdown:
                Intent svintent27 = new Intent(this, Guides.class);
                svintent27.putExtra("guidetype", "showdown");
                startActivity(svintent27);
                break;

            case R.id.nav_guide_bunker:
                Intent svintent28 = new Intent(this, Guides.class);
                svintent28.putExtra("guidetype", "bunker");
                startActivity(svintent28);
                break;

            case R.id.nav_guide_heldentraining:
                Intent svintent29 = new Intent(this, Guides.class);
                svintent29.putExtra("guidetype", "heldentraining");
                startActivity(svintent29);
                break;

            case R.id.nav_guide_plaguezone:
                Intent svintent30 = new Intent(this, Guides.class);
                svintent30.putExtra("guidetype", "plaguezone");
                startActivity(svintent30);
                break;

            case R.id.nav_guide_horde:
                Intent svintent31 = new Intent(this, Guides.class);
                svintent31.putExtra("guidetype", "horde");
                startActivity(svintent31);
                break;

            case R.id.nav_guide_trap:
                Intent svintent32 = new Intent(this, Guides.class);
                svintent32.putExtra("guidetype", "trap");
                startActivity(svintent32);
                break;

            case R.id.nav_guide_reservoirraid:
                Intent svintent33 = new Intent(this, Guides.class);
                svintent33.putExtra("guidetype", "reservoirraid");
                startActivity(svintent33);
                break;

            // Link items open a fixed web address through ACTION_VIEW, leaving the choice of app
            // to the system.
            case R.id.nav_twitch:
                Intent svintent34 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitch.tv/ExampleCreator"));
                startActivity(svintent34);
                break;

            case R.id.nav_discord:
                Intent svintent35 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/exampleinvite2"));
                startActivity(svintent35);
                break;

            case R.id.nav_youtube:
                Intent svintent36 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/ExampleCreator"));
                startActivity(svintent36);
                break;

            // Calculator items start their screens without extras, as the Tools entries of the
            // expandable list do.
            case R.id.nav_SotFcalc:
                Intent svintent37 = new Intent(this, Survivalofthefittest.class);
                startActivity(svintent37);
                break;

            case R.id.nav_SpecialEventcalc:
                Intent svintent38 = new Intent(this, Specialevents.class);
                startActivity(svintent38);
                break;

            case R.id.nav_SvScalc:
                Intent svintent39 = new Intent(this, statevsstate.class);
                startActivity(svintent39);
                break;

            // Starts another instance of this screen on top of the current one, which reads the
            // saved values again in its own onCreate.
            case R.id.nav_truppenrechner:
                Intent svintent40 = new Intent(this, truppenrechner.class);
                startActivity(svintent40);
                break;

            case R.id.nav_more:
                Intent svintent44 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=cc.sudoku"));
                startActivity(svintent44);
                break;

            case R.id.settings:
                Intent svintent45 = new Intent(this, settings_navview.class);
                startActivity(svintent45);
                break;

            // Sends the same plain-text share message as the Share entry of the expandable list.
            case R.id.nav_share:
                Intent svintent46 = new Intent();
                svintent46.setAction(Intent.ACTION_SEND);
                svintent46.putExtra(Intent.EXTRA_TEXT, "Check out SoS Wiki&Calc! https://play.google.com/store/apps/details?id=de.jalrotec.SOS_WikiCalc ");
                svintent46.setType("text/plain");
                startActivity(svintent46);
                break;
        }

        // Closes the drawer after every item, whether or not a case matched.
        drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true tells the navigation view the item was handled, so it is shown as the
        // selected item.
        return true;
    }

    //############################################################################################
    //Button Methoden
    //############################################################################################

    public void methodehauptseitevontruppenrechner(View view) {
        // Starts LaunchingActivity with a plain intent carrying no extras.
        startActivity(new Intent(this, LaunchingActivity.class));
        // Called right after startActivity so these slide animations replace the default
        // transition of that start.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    //############################################################################################
    //TruppenRechner
    //###########################################################################################

    public void Calculate_truppenrechner(View view) {
        // Parses both inputs, computes three truncated integers, shows them with grouping
        // separators and hides the keyboard. On unparsable input only a toast appears and the
        // three results keep their previous text. Example: a time of 45 and a count of 200 give
        // 9000, then 150 as the total, 30 five-minute speedups and 30 / 12 = 2 one-hour speedups,
        // the remaining half hour being dropped.
        try {
            int ergebnisgesamtzeit;
            // trim removes surrounding spaces first; an empty field, a decimal point, a grouping
            // separator or a value outside the int range makes parseInt throw
            // NumberFormatException. Negative values parse and produce negative results.
            int upgradezeit_eingabe = Integer.parseInt(upgradezeit.getText().toString().trim());
            int truppenmenge_eingabe = Integer.parseInt(truppenmenge.getText().toString().trim());
            // Integer math truncates at every step. For example, 30 × 1000 = 30000, then 30000 /
            // 60 = 500, then 500 / 5 = 100 (kostet_5), then 100 / 12 = 8 (kostet_60). A product
            // above 2,147,483,647 wraps around silently in int arithmetic rather than throwing.
            ergebnisgesamtzeit = truppenmenge_eingabe * upgradezeit_eingabe;
            ergebnisgesamtzeit = ergebnisgesamtzeit / 60;
            int kostet_5 = ergebnisgesamtzeit / 5;
            // This value is derived from kostet_5, not from ergebnisgesamtzeit. Its truncation
            // therefore stacks on the one above it: 299 / 60 = 4, 4 / 5 = 0, and 0 / 12 = 0.
            int kostet_60 = kostet_5 / 12;

            // Groups digits by threes with the default locale's grouping separator and prints no
            // fraction digits, so 12345 shows as 12,345 in an English locale and 12.345 in a
            // German one.
            DecimalFormat myFormatter = new DecimalFormat("###,###,###,###");

            String output = myFormatter.format(ergebnisgesamtzeit);
            // The total is written first, then the two counts, so an exception past this point
            // leaves all three already updated.
            gesamtzeit.setText(output);

            String output5 = myFormatter.format(kostet_5);
            zeit_5.setText(output5);

            String output_60 = myFormatter.format(kostet_60);
            zeit_1.setText(output_60);


            // Hides the keyboard using the focused view's window token; if no view has focus,
            // getCurrentFocus returns null and the NullPointerException caught below is thrown
            // after the results are already shown.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            // When called on the UI thread, runOnUiThread runs the action at once rather than
            // posting it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The error text comes from the string resources, not from the exception
                    // message.
                    String text = getResources().getString(R.string.calculateerror);
                    // This local variable hides the context field inside the runnable; the toast
                    // uses the application context.
                    Context context = getApplicationContext();
                    int duration = Toast.LENGTH_SHORT;
                    Toast toast = Toast.makeText(context, text, duration);
                    toast.show();
                }
            });
            // The stack trace goes to the log after the toast is requested; nothing is rethrown,
            // so the screen stays as it was.
            e.printStackTrace();
        }
    }


    //###########################################################################################
    //KeyboardHide
    //###########################################################################################

    public void hideKeyboard(View view) {
        // Closes the soft keyboard for whichever window the given view is attached to, passing no
        // flags; it is used by the root layout's focus listener.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }




}
