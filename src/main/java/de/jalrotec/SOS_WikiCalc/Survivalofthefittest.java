/*
 * Runs the survival-of-the-fittest points screen, which acts as a hub. It applies the stored light
 * or dark theme, inflates the layout, and wires one home button and seven buttons that each open a
 * per-day screen or a result screen. A navigation drawer offers two routes to the same
 * destinations. One is an expandable list whose child rows are matched by their visible German or
 * English label. The other is a menu whose item ids are matched in a switch, and both routes close
 * the drawer after routing. The theme flag lives in one preference file shared by onCreate and
 * changelayout, while a second preference file decides whether a one-time info dialog opens on
 * launch.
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
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts both as the screen and as the drawer menu's listener, which is why onCreate passes this to
 * setNavigationItemSelectedListener.
 */
public class Survivalofthefittest extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * The annotation binds to the Button field declaration that follows, not to the class.
     */
    @ SuppressWarnings("unused")

    private Button btnsettings, buttonname1,buttonname2,buttonname3,buttonname4, buttonname5, buttonname6,buttonnamed, home;
    private Float  x1,x2,y1,y2;
    /**
     * Field initializers run once the instance exists, so this is the activity. The anonymous
     * listeners below use this field as the Intent source because inside them this means the
     * listener object.
     */
    private Context context = this;
    /**
     * The info-dialog preference file, assigned near the end of onCreate; infoMessage reads it
     * through the editor below.
     */
    private SharedPreferences sharedPreferencesInfoMessage;
    /**
     * Held as a field because the dialog's button callbacks write through it after onCreate has
     * returned; it must be assigned before infoMessage runs.
     */
    private SharedPreferences.Editor editor;

    /**
     * Drawer content and root, looked up in onCreate; drawerLayout is also used by the child click
     * handler, onBackPressed and onNavigationItemSelected.
     */
    NavigationView navigationView;
    Toolbar toolbar;
    DrawerLayout drawerLayout;
    /**
     * Supplies group and child rows to expandableListView from the same title list and map the
     * click handler reads.
     */
    ExpandableListAdapter expandableListAdapter;
    /**
     * Group titles by position. The groupPosition passed to the click handler indexes into this
     * list, and each title is the key for that group's child labels in expandableListDetail.
     */
    List<String> expandableListTitle;
    /**
     * Maps each group title to its child labels; the click handler compares these labels as plain
     * strings to decide where to go.
     */
    HashMap<String, List<String>> expandableListDetail;
    ExpandableListView expandableListView;

    /**
     * The theme preference file and key. onCreate reads and changelayout writes exactly this
     * pair, so both must keep using these constants.
     */
    public static final String PREFS_NAME = "prefs";
    public static final String PREF_DARK_THEME = "dark_theme";


    /**
     * Order matters: the stored theme is applied before super.onCreate and setContentView, because
     * a theme set after the views are inflated no longer affects them. changelayout relies on
     * this by restarting the activity instead of changing views in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing key reads as false, so the light theme is the default until something stores
        // true.
        SharedPreferences sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        boolean useDarkTheme = sharedPreferences.getBoolean(PREF_DARK_THEME, false);

        if(useDarkTheme) {
            setTheme(R.style.AppThemeDark);
        }
        // setTheme has already run by this point when dark mode is on, so super.onCreate and the
        // layout inflation both see the chosen theme.
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout having been inflated first.
        setContentView(R.layout.survivalofthefittest);

        expandableListView = findViewById(R.id.expandableListView);

        // The returned map decides which labels exist, and so which of the string comparisons in
        // the click handler can ever match.
        expandableListDetail = ExpandableListDataPump.getData(this);

        // Titles are copied from the map's own keys, so every later
        // expandableListDetail.get(title) finds an entry; their order is the order in which the
        // map's key set iterates.
        expandableListTitle = new ArrayList<>(expandableListDetail.keySet());

        // The adapter receives the same title list and map the click handler indexes, so row
        // positions and lookups stay aligned.
        expandableListAdapter = new ExpandableListAdapterLevelOne(this, expandableListTitle, expandableListDetail);

        expandableListView.setAdapter(expandableListAdapter);

        // Both group listeners have empty bodies, so expanding or collapsing a group does nothing
        // beyond the list view's own behaviour.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        //listening to tap on a main item
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });

        // Routes a tap on a child row by its visible label, not by position, so renaming an entry
        // in the data changes which check, if any, it hits. The checks are independent ifs rather
        // than else-ifs. The group-specific blocks run only under an exact group title, so a
        // shared label such as Medaillen opens Guides from the Guides group and Charts from the
        // Charts group.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {

                //more
                //YouTube
                if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("YouTube")){
                    // Reached for a child labelled YouTube in any group, because these first four
                    // checks sit outside the group-title guards; the fixed web address goes to
                    // whichever app handles ACTION_VIEW.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/examplecreator"));
                    startActivity(browserIntent);
                }
                //Discord
                if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Discord")){
                    // Like the check above, this runs for a Discord-labelled child in any group.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/dyR56y2"));
                    startActivity(browserIntent);
                }
                //Unterstützen
                if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Gratuity")||
                                expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Trinkgeld")) {
                        // Either the English or the German label opens the same page, so a single
                        // entry works in both languages.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.paypal.com/paypalme/examplecreator"));
                        startActivity(browserIntent);
                }
                //Teilen
                if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Share")||
                        expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Teilen")){
                    // Builds a plain-text share of fixed text that includes the store listing, so
                    // the user can pick any app that accepts text/plain.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, "Check out SoS Wiki&Calc! https://play.google.com/store/apps/details?id=de.jalrotec.SOS_WikiCalc ");
                    intent.setType("text/plain");
                    startActivity(intent);
                }


                //guides
                if(expandableListTitle.get(groupPosition).equals("Guides")){
                    // Within Guides each label sends one guidetype value to the same Guides
                    // activity. The values match the drawer's guide items, so Skins sends skins
                    // from either place.
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("M.I.G.O")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "migo");
                        startActivity(intent);
                    }
                    // Either label sends showdown, the same value the drawer's allyshowdown item
                    // sends.
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Alliance Showdown")||
                                                        expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Allianzkrieg")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "showdown");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Skins")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "skins");
                        startActivity(intent);
                    }
                    // Here Medaillen or Badges sends medaillen to Guides, while the same labels
                    // send medals to Charts in the Charts block below; the group guard keeps them
                    // apart.
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Medaillen")||
                                                        expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Badges")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "medaillen");
                        startActivity(intent);
                    }
                    // Influencer Falle or Influencer Trap sends trap here, and the Charts block
                    // reuses the same labels with the same trap value but for Charts.
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Falle")||
                                                        expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Trap")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "trap");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Reservoir Raid")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "reservoirraid");
                        startActivity(intent);
                    }
                    // The German and English labels both send heldentraining, the value the
                    // drawer's heldentraining item also sends.
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Heldenspezialtraining")||
                                                        expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Training Area")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "heldentraining");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Bunker Kämpfe")||
                                                        expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Facility War")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "bunker");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Seuchenzone")||
                                                        expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Plague Zone")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "plaguezone");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infizierte Horde")||
                                                        expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infected Horde")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "horde");
                        startActivity(intent);
                    }
                }

                //tools
                if(expandableListTitle.get(groupPosition).equals("Tools")){
                    // Tools entries start activities with no extras. The points-calculator entry
                    // starts a fresh copy of this same activity on top of the current one, so back
                    // returns to the earlier copy.
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SotF Points Calc")||
                                                    expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("ÜdS Punkterechner")){
                        Intent intent = new Intent(context, Survivalofthefittest.class);
                        startActivity(intent);
                    }
                    // Seasonal-event calculator, reached by either language's label.
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Seasonal Event Points Calc")||
                                                    expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Saison Event Punkterechner")){
                        Intent intent = new Intent(context, Specialevents.class);
                        startActivity(intent);
                    }
                    // The SvS calculator has the same label text in both languages except the last
                    // word, so both variants are listed.
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Points Calc")||
                                                    expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Punkterechner")){
                        Intent intent = new Intent(context, statevsstate.class);
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Troop Calculator")||
                                                    expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Truppenrechner")){
                        Intent intent = new Intent(context, truppenrechner.class);
                        startActivity(intent);
                    }
                }

                //charts
                if(expandableListTitle.get(groupPosition).equals("Charts")){
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Aircraft")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "aircraft");
                        startActivity(intent);
                    }
                    // Both spellings, Event Kalender and Eventcalender, send eventkalender.
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Event Kalender")||
                                                expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Eventcalender")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "eventkalender");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Heldenübersicht")||
                                                expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Overview")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "herooverview");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Helden Ränge")||
                                                expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Ranks")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "heroranks");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Heldenausrüstung")||
                                                expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Gear")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "herogear");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Plasmagebäude")||
                                                expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Plasma Buildings")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "plasmabuilding");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("T11 Forschung")||
                                                expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("T11 Research")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "t11research");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Kommandanten Ausrüstung")||
                                                expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Chief Gear")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "chiefgear");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Medaillen")||
                                                expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Badges")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "medals");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Kommandanten Level")||
                                                expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Chief Level")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "chieflvl");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("VIP")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "vip");
                        startActivity(intent);
                    }
                    // The value gebäude contains an umlaut, and the drawer's nav_gebäude item
                    // sends the identical string, so both places must keep exactly the same text.
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Gebäude")||
                                                expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Buildings")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "gebäude");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Stufen")||
                                                expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Stages")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "svsstages");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Saison Events")||
                                                expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Seasonal Events")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "specialevent");
                        startActivity(intent);
                    }
                    // Same labels as the Guides trap entry, but under the Charts guard they send
                    // trap to Charts instead.
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Falle")||
                                                expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Trap")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "trap");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infizierte Horde")||
                                                expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infected Horde")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "horde");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Reservoir Raid")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "reservoirraid");
                        startActivity(intent);
                    }
                }

                // Runs whether any check matched or none did: the tapped group folds up and the
                // drawer closes. drawerLayout is assigned further down in onCreate, which works
                // because this handler only runs on a user tap after onCreate has returned.
                parent.collapseGroup(groupPosition);
                drawerLayout.closeDrawer(GravityCompat.START);

                // Returns false, telling the list view the click was not consumed, even though
                // routing has already happened above.
                return false;
            }
        });

        // All buttons are looked up before any listener is attached; an id missing from the layout
        // would leave a null field and make the matching setOnClickListener call below throw.
        btnsettings = findViewById(R.id.settings);
        buttonname1 =  findViewById(R.id.knopfd1);
        buttonname2 =  findViewById(R.id.knopfd2);
        buttonname3 =  findViewById(R.id.knopfd3);
        buttonname4 =  findViewById(R.id.knopfd4);
        buttonname5 =  findViewById(R.id.knopfd5);
        buttonname6 =  findViewById(R.id.knopfd6);
        buttonnamed =  findViewById(R.id.knopfdonate);

        // The button with id btnlogout serves as the home button and goes to the launching screen
        // through methodehauptseite.
        home = findViewById(R.id.btnlogout);
        home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                methodehauptseite();
            }
        });

        // Each day button delegates to a public method that starts its own screen, so the same
        // navigation can also be triggered from code.
        buttonname1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                methodeday1();
            }
        });

        buttonname2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                methodeday2();
            }
        });

        buttonname3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                methodeday3();
            }
        });

        buttonname4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                methodeday4();
            }
        });

        buttonname5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                methodeday5();
            }
        });

        //Button Day6
        buttonname6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                methodeday6();
            }
        });
        //Button Resultday
        buttonnamed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                methoderesultday();
            }
        });

        // In dark mode the home and settings buttons get white icon variants. This must come after
        // both lookups above; in light mode the backgrounds from the layout stay unchanged.
        if(useDarkTheme){
            home.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
            btnsettings.setBackground(getResources().getDrawable(R.drawable.ic_settings_white));
        }

        drawerLayout = findViewById(R.id.drawer_layout_sotf);
        navigationView = findViewById(R.id.nav_view_sotf);

        toolbar = findViewById(R.id.toolbar_sotf);
        // An empty title keeps any text from appearing in the bar before setSupportActionBar makes
        // this toolbar the activity's action bar.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // Raises the drawer panel above its sibling views so its items receive taps instead of the
        // content underneath.
        navigationView.bringToFront();
        // Toolbar Navigationdrawer

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // As a drawer listener the toggle animates the toolbar's navigation icon while the drawer
        // slides. syncState then sets that icon to match the drawer's current open or closed
        // state.
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Menu taps go to onNavigationItemSelected in this class; the expandable list in the same
        // drawer uses its own child click handler above.
        navigationView.setNavigationItemSelectedListener(this);

        // Uses a separate preference file from the theme one. The flag defaults to true, so the
        // dialog appears on every launch until one of its buttons stores false.
        sharedPreferencesInfoMessage = getSharedPreferences("infoMessageShowCalc", MODE_PRIVATE);
        editor = sharedPreferencesInfoMessage.edit();
        boolean  switchInfoMessageSharedPreferences = sharedPreferencesInfoMessage.getBoolean("showInfoMessageCalc", true);
        if(switchInfoMessageSharedPreferences){
            infoMessage();
        }

    }

    /**
     * Shows a non-cancelable dialog, so neither back nor a tap outside it can dismiss it and one
     * of the two buttons has to be pressed. Both buttons store false for showInfoMessageCalc, so
     * whichever is chosen, the dialog stops appearing on later launches.
     */
    private void infoMessage(){
        AlertDialog.Builder infomessage = new AlertDialog.Builder(Survivalofthefittest.this, R.style.AlertDialog);
        infomessage.setCancelable(false)
                .setTitle(R.string.infoMessageTitleCalc)
                .setMessage(R.string.infoMessageTextCalc)
                .setPositiveButton(R.string.infoMessageYesButtonCalc, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // commit writes synchronously on the calling thread and returns only after
                        // the value is saved, so the flag is stored before the dialog closes.
                        editor.putBoolean("showInfoMessageCalc", false);
                        editor.commit();
                        }
                })
                .setNegativeButton(R.string.infoMessageNoButtonCalc, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Intent browserIntent;
                        // Picks the video by device language code only. A locale of de_AT yields
                        // de and gets the first address, while en or fr get the second.
                        if(Locale.getDefault().getLanguage().equals("de")){
                            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/dbACKMO_yt4"));
                        }else {
                            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/1mxxnnMQ3zU"));
                        }
                        // The viewer is started before the flag is cleared, and both happen in
                        // this callback, so declining still suppresses the dialog next time.
                        startActivity(browserIntent);
                        editor.putBoolean("showInfoMessageCalc", false);
                        editor.commit();
                        }
                });

        // create builds the dialog from the builder's settings, and show displays it over this
        // activity.
        AlertDialog infomessageAlert = infomessage.create();
        infomessageAlert.show();

    }

    /**
     * Public, with a View parameter, which is the signature an onClick attribute in a layout
     * requires. It opens the settings class, while the drawer's settings item opens
     * settings_navview instead.
     */
    public void settings(View v) {
        Intent intent = new Intent(this, settings.class);
        // Passes the caller's class name as the Herkunft extra; the drawer's settings route sends
        // no such extra.
        intent.putExtra("Herkunft", "Survivalofthefittest");
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is already closed does the
        // default behaviour run and finish this activity.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {

            drawerLayout.closeDrawer(GravityCompat.START);

        } else {
            super.onBackPressed();
        }

    }

    /**
     * Drawer menu routing. The drawer is closed after every item, and returning true marks the
     * tapped item as selected in the NavigationView. The allythrowdown, sotf,
     * specialevents and svs guide ids all open ReservoirRaid with no extra instead of Guides.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        navigationView.getMenu();
        // Ids that match no case fall out of the switch and still reach the drawer-closing line
        // below.
        switch (item.getItemId()){

            // External pages are opened through ACTION_VIEW, and the system picks whichever app
            // handles the address.
            case R.id.nav_twitch:
                Intent browserIntentTwitch = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitch.tv/examplecreator"));
                startActivity(browserIntentTwitch);
                break;
            case R.id.nav_youtube:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/examplecreator"));
                startActivity(browserIntent);
                break;
            case R.id.nav_discord:
                Intent browserIntentDiscord = new Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/GdYQGkVUSu"));
                startActivity(browserIntentDiscord);
                break;
            // Opens a store listing for a different app, not this one.
            case R.id.nav_more:
                Intent browserIntentMore = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=cc.sudoku"));
                startActivity(browserIntentMore);
                break;
            // This menu id has the same name as the settings button's view id, but here it starts
            // settings_navview with no extra.
            case R.id.settings:
                Intent intentSettings = new Intent(this, settings_navview.class);
                startActivity(intentSettings);
                break;
            //Guides
            case R.id.nav_guide_migo:
                Intent intentGuideMigo = new Intent(this, Guides.class);
                intentGuideMigo.putExtra("guidetype", "migo");
                startActivity(intentGuideMigo);
                break;
            // This guide item starts ReservoirRaid with no guidetype extra, as the sotf,
            // specialevents and svs items below also do.
            case R.id.nav_guide_allythrowdown:
                startActivity(new Intent(this, ReservoirRaid.class));
                break;
            case R.id.nav_guide_skins:
                Intent intentGuideSkins = new Intent(this, Guides.class);
                intentGuideSkins.putExtra("guidetype", "skins");
                startActivity(intentGuideSkins);
                break;
            case R.id.nav_guide_medaillen:
                Intent intentGuideMedaillen = new Intent(this, Guides.class);
                intentGuideMedaillen.putExtra("guidetype", "medaillen");
                startActivity(intentGuideMedaillen);
                break;
            case R.id.nav_guide_trap:
                Intent intentGuideTrap = new Intent(this, Guides.class);
                intentGuideTrap.putExtra("guidetype", "trap");
                startActivity(intentGuideTrap);
                break;
            case R.id.nav_guide_reservoirraid:
                Intent intentGuideReservoirRaid = new Intent(this, Guides.class);
                intentGuideReservoirRaid.putExtra("guidetype", "reservoirraid");
                startActivity(intentGuideReservoirRaid);
                break;
            case R.id.nav_guide_heldentraining:
                Intent intentGuideHeldentraining = new Intent(this, Guides.class);
                intentGuideHeldentraining.putExtra("guidetype", "heldentraining");
                startActivity(intentGuideHeldentraining);
                break;
            case R.id.nav_guide_bunker:
                Intent intentGuideBunker = new Intent(this, Guides.class);
                intentGuideBunker.putExtra("guidetype", "bunker");
                startActivity(intentGuideBunker);
                break;
            case R.id.nav_guide_sotf:
                startActivity(new Intent(this, ReservoirRaid.class));
                break;
            case R.id.nav_guide_allyshowdown:
                // putExtra returns the same Intent, so building and starting in one expression
                // does the same as the multi-line cases.
                startActivity(new Intent(this, Guides.class).putExtra("guidetype", "showdown"));
                break;
            case R.id.nav_guide_plaguezone:
                Intent intentGuidePlaguezone = new Intent(this, Guides.class);
                intentGuidePlaguezone.putExtra("guidetype", "plaguezone");
                startActivity(intentGuidePlaguezone);
                break;
            case R.id.nav_guide_horde:
                Intent intentGuideHorde = new Intent(this, Guides.class);
                intentGuideHorde.putExtra("guidetype", "horde");
                startActivity(intentGuideHorde);
                break;
            case R.id.nav_guide_specialevents:
                startActivity(new Intent(this, ReservoirRaid.class));
                break;
            case R.id.nav_guide_svs:
                startActivity(new Intent(this, ReservoirRaid.class));
                break;
            //Charts
            case R.id.nav_trapchart:
                Intent intentChartTrap = new Intent(this, Charts.class);
                intentChartTrap.putExtra("charttype", "trap");
                startActivity(intentChartTrap);
                break;
            case R.id.nav_reservoirraidchart:
                Intent intentChartReservoirRaid = new Intent(this, Charts.class);
                intentChartReservoirRaid.putExtra("charttype", "reservoirraid");
                startActivity(intentChartReservoirRaid);
                break;
            case R.id.nav_t11researchchart:
                Intent intentChartt11Research = new Intent(this, Charts.class);
                intentChartt11Research.putExtra("charttype", "t11research");
                startActivity(intentChartt11Research);
                break;
            case R.id.nav_hordechart:
                Intent intentChartHorde = new Intent(this, Charts.class);
                intentChartHorde.putExtra("charttype", "horde");
                startActivity(intentChartHorde);
                break;
            case R.id.nav_eventcalender:
                Intent intentChartEventkalender = new Intent(this, Charts.class);
                intentChartEventkalender.putExtra("charttype", "eventkalender");
                startActivity(intentChartEventkalender);
                break;
            case R.id.nav_svspointschart:
                Intent intentChartSvSPoints = new Intent(this, Charts.class);
                intentChartSvSPoints.putExtra("charttype", "svsstages");
                startActivity(intentChartSvSPoints);
                break;
            case R.id.nav_vip:
                Intent intentChartVIP = new Intent(this, Charts.class);
                intentChartVIP.putExtra("charttype", "vip");
                startActivity(intentChartVIP);
                break;
            // The identifier and the extra value both contain an umlaut; the extra must stay
            // identical to the one the list's Buildings entry sends.
            case R.id.nav_gebäude:
                Intent intentChartGebäude = new Intent(this, Charts.class);
                intentChartGebäude.putExtra("charttype", "gebäude");
                startActivity(intentChartGebäude);
                break;
            case R.id.nav_chieflvl:
                Intent intentChartChiefLevel = new Intent(this, Charts.class);
                intentChartChiefLevel.putExtra("charttype", "chieflvl");
                startActivity(intentChartChiefLevel);
                break;
            case R.id.nav_plasmabuildingchart:
                Intent intentChartPlasmabuilding = new Intent(this, Charts.class);
                intentChartPlasmabuilding.putExtra("charttype", "plasmabuilding");
                startActivity(intentChartPlasmabuilding);
                break;
            case R.id.nav_specialeventcharts:
                Intent intentChartSpecialEvent = new Intent(this, Charts.class);
                intentChartSpecialEvent.putExtra("charttype", "specialevent");
                startActivity(intentChartSpecialEvent);
                break;
            case R.id.nav_ChiefGearchart:
                Intent intentChartChiefGear = new Intent(this, Charts.class);
                intentChartChiefGear.putExtra("charttype", "chiefgear");
                startActivity(intentChartChiefGear);
                break;
            case R.id.nav_HeroGearchart:
                Intent intentChartHeroGear = new Intent(this, Charts.class);
                intentChartHeroGear.putExtra("charttype", "herogear");
                startActivity(intentChartHeroGear);
                break;
            case R.id.nav_HeroRankchart:
                Intent intentChartHeroRank = new Intent(this, Charts.class);
                intentChartHeroRank.putExtra("charttype", "heroranks");
                startActivity(intentChartHeroRank);
                break;
            case R.id.nav_Medalchart:
                Intent intentChartMedals = new Intent(this, Charts.class);
                intentChartMedals.putExtra("charttype", "medals");
                startActivity(intentChartMedals);
                break;
            case R.id.nav_HeroOverview:
                Intent intentChartHeroOverview = new Intent(this, Charts.class);
                intentChartHeroOverview.putExtra("charttype", "herooverview");
                startActivity(intentChartHeroOverview);
                break;
            //Tools
            case R.id.nav_truppenrechner:
                Intent intentTruppenrechner = new Intent(this, truppenrechner.class);
                startActivity(intentTruppenrechner);
                break;
            // Starts another instance of this same activity on top of the current one, as the
            // Tools list entry does.
            case R.id.nav_SotFcalc:
                Intent intentSotFcalc = new Intent(this, Survivalofthefittest.class);
                startActivity(intentSotFcalc);
                break;
            case R.id.nav_SvScalc:
                Intent intentSvSCalc = new Intent(this, statevsstate.class);
                startActivity(intentSvSCalc);
                break;
            case R.id.nav_SpecialEventcalc:
                Intent intentSpecialEventCalc = new Intent(this, Specialevents.class);
                startActivity(intentSpecialEventCalc);
                break;
            //Share
            case R.id.nav_share:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Check out SoS Wiki&Calc! https://play.google.com/store/apps/details?id=de.jalrotec.SOS_WikiCalc ");
                intent.setType("text/plain");
                startActivity(intent);
        }

                // Each path out of the switch ends here, so the drawer closes whether or not the
                // id matched a case.
                drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Stores the chosen theme and restarts the screen so onCreate can apply it before inflation.
     * apply updates the in-memory preferences at once and writes to disk in the background, so the
     * restarted activity already reads the new value. Reusing getIntent keeps the original extras,
     * and finishing this instance while starting the same intent leaves one copy showing the new
     * theme.
     */
    private void changelayout(boolean useDarkTheme) {

        SharedPreferences sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_DARK_THEME, useDarkTheme);
        // apply changes
        editor.apply();
        Intent intent = getIntent();
        finish();
        startActivity(intent);

    }

    /**
     * Goes to the launching screen with animations that slide in from the left, the reverse
     * direction of the day screens. It does not finish this activity, so this activity stays on
     * the back stack.
     */
    public void methodehauptseite() {
        Intent intent = new Intent(this, LaunchingActivity.class);
        startActivity(intent);
        // overridePendingTransition applies to the transition just requested, so it has to follow
        // startActivity directly.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * The six day methods and methoderesultday differ only in their target class. Each starts that
     * screen without extras and slides it in from the right.
     */
    public void methodeday1() {
        Intent intent = new Intent(this, Day1.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void methodeday2() {
        Intent intent = new Intent(this, Day2.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void methodeday3() {
        Intent intent = new Intent(this, Day3.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void methodeday4() {
        Intent intent = new Intent(this, Day4.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void methodeday5() {
        Intent intent = new Intent(this, Day5.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void methodeday6() {
        Intent intent = new Intent(this, Day6.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens the result screen with the same right-to-left slide that the day screens use.
     */
    public void methoderesultday() {
        Intent intent = new Intent(this, Resultday.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }



}
