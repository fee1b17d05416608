/*
 * Shows one game reference chart picked by the "charttype" string extra, or a grid of building
 * cards when that extra is "gebäude". It also hosts a side drawer with an expandable list and a
 * navigation menu, and both relaunch this activity or start other screens. onCreate applies the
 * saved theme, wires the list, sets up toolbar, drawer and an ad banner, then runs a chain of
 * separate if checks on the extra that set the title, the screen orientation and one or two
 * images. Chart choices always start a fresh Charts carrying a new charttype, so each chart is its
 * own activity instance on the back stack. The drawer fields are shared by onCreate, onBackPressed
 * and onNavigationItemSelected, and the latter two rely on onCreate having assigned them.
 */
package de.jalrotec.SOS_WikiCalc;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
 * Implements the navigation listener so that setNavigationItemSelectedListener(this) in onCreate
 * routes menu taps to onNavigationItemSelected below.
 */
public class Charts extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set when the activity object is constructed. Inside the anonymous listeners `this` would
     * mean the listener, so Intents built there use this field to name the activity as their
     * source.
     */
    private Context context = this;

    /**
     * Container looked up from the layout. The building-grid branch appends one new TableLayout
     * per pair of names to it.
     */
    LinearLayout linearLayoutMain;
    /**
     * The two image slots that the chart branches fill. Most branches set only charts1, and a few
     * also set charts2.
     */
    ImageView charts1, charts2;
    /**
     * Only the building-grid branch changes its visibility. For every other chart type it keeps
     * the visibility given in the layout.
     */
    ScrollView scrollView;
    //AdMob
    AdView mAdView;
    //Titel
    TextView titel;
    //Dynamische Ansicht
    LinearLayout linearLayout1, linearLayout2;
    /**
     * Reassigned on each pass of the building-grid loop, so after the loop these fields point only
     * at the views of the last row built.
     */
    CardView cardView1, cardView2;
    TextView textView1, textView2;
    ConstraintLayout constraintLayout;
    /**
     * Also replaced on every loop pass, so each pair of cards lands in its own table rather than
     * in one shared table.
     */
    TableLayout tableLayout;
    TableRow tableRow;

    //Menü oben
    NavigationView navigationView;
    Toolbar toolbar;
    /**
     * Read by onBackPressed, by the list's child-click handler and by onNavigationItemSelected.
     * All three assume onCreate has already found it.
     */
    DrawerLayout drawerLayout;
    /**
     * Maps each group title to its child labels and comes from ExpandableListDataPump. The click
     * handler resolves a tap by looking up the title at groupPosition and then the label at
     * childPosition.
     */
    HashMap<String, List<String>> expandableListDetail;
    /**
     * The map's key set copied into a list so positions can index it. Its order is the map's
     * iteration order, and the same list goes to the adapter, so the adapter's group positions
     * match what the click handler reads.
     */
    List<String> expandableListTitle;
    ExpandableListView expandableListView;
    /**
     * Built from the same title list and map as the handler uses. If either changes without the
     * other, a tap would resolve to the wrong label.
     */
    ExpandableListAdapter expandableListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme flag is read before super.onCreate and setContentView, because setTheme only
        // affects views inflated after it. A missing "dark_theme" key counts as false, which keeps
        // the default theme.
        SharedPreferences settings = getSharedPreferences("prefs", MODE_PRIVATE);
        boolean darkTheme = settings.getBoolean("dark_theme", false);
        if (darkTheme) {
            setTheme(R.style.AppThemeDark);
        }

        super.onCreate(savedInstanceState);
        // Inflates the layout that every later findViewById depends on, so it must stay after
        // setTheme and before all lookups.
        setContentView(R.layout.activity_charts);

        expandableListView = findViewById(R.id.expandableListView);
        expandableListDetail = ExpandableListDataPump.getData(this);
        // Copying the keys fixes one order for the lifetime of this activity, so groupPosition
        // values stay stable while the drawer is open.
        expandableListTitle = new ArrayList<String>(expandableListDetail.keySet());
        expandableListAdapter = new ExpandableListAdapterLevelOne(this, expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);
        // Both expand and collapse listeners have empty bodies, so groups open and close with the
        // list's default behaviour only.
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

        // Finds the tapped label as
        // expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition) and
        // tests it against English and German texts. Every test is its own if, not else-if, so
        // each test runs on every tap, and a label matching more than one test would start more
        // than one activity.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {

                // These link and share checks run for every group, because they are not nested
                // under a group-title test.
                if (expandableListDetail.get(
                        expandableListTitle.get(groupPosition)).get(childPosition).equals("YouTube")) {

                    // An ACTION_VIEW intent with a web URI leaves it to the system to pick a
                    // browser or an app that handles that address.
                    Intent intent =
                            new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/examplecreator"));
                    startActivity(intent);
                }
                ;
                if (expandableListDetail.get(
                        expandableListTitle.get(groupPosition)).get(childPosition).equals("Discord")) {

                    Intent intent =
                            new Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/exampleinvite1"));
                    startActivity(intent);
                }
                ;
                // Either language's label for the tip entry leads to the same payment page.
                if (expandableListDetail.get(
                        expandableListTitle.get(groupPosition)).get(childPosition).equals("Gratuity") ||
                        expandableListDetail.get(
                                expandableListTitle.get(groupPosition)).get(childPosition).equals("Trinkgeld")) {

                    Intent intent =
                            new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.paypal.com/paypalme/examplecreator"));
                    startActivity(intent);
                }
                ;
                if (expandableListDetail.get(
                        expandableListTitle.get(groupPosition)).get(childPosition).equals("Share") ||
                        expandableListDetail.get(
                                expandableListTitle.get(groupPosition)).get(childPosition).equals("Teilen")) {

                    // A plain-text ACTION_SEND started directly. The system offers the apps that
                    // accept text/plain, and the message is the app's store link.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out SoS Wiki&Calc! https://play.google.com/store/apps/details?id=de.jalrotec.SOS_WikiCalc ");
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);

                }
                ;
                // Group-scoped checks. The same child label can lead to different screens by
                // group: "Badges" here opens Guides with guidetype "medaillen", while under
                // "Charts" it opens Charts with charttype "medals". "Influencer Trap", "Infected
                // Horde" and "Reservoir Raid" work the same way.
                if (expandableListTitle.get(groupPosition).equals("Guides")) {
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("M.I.G.O")) {

                        // Guides takes its topic from the "guidetype" extra. The keys are fixed
                        // lower-case ids that do not depend on display language, so "Alliance
                        // Showdown" and "Allianzkrieg" both send "showdown".
                        Intent detailIntent = new Intent(context, Guides.class);
                        detailIntent.putExtra("guidetype", "migo");
                        startActivity(detailIntent);

                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Alliance Showdown") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("Allianzkrieg")) {

                        Intent detailIntent = new Intent(context, Guides.class);
                        detailIntent.putExtra("guidetype", "showdown");
                        startActivity(detailIntent);

                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Skins")) {

                        Intent detailIntent = new Intent(context, Guides.class);
                        detailIntent.putExtra("guidetype", "skins");
                        startActivity(detailIntent);

                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Medaillen") || expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Badges")) {

                        Intent detailIntent = new Intent(context, Guides.class);
                        detailIntent.putExtra("guidetype", "medaillen");
                        startActivity(detailIntent);

                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Falle") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Trap")) {

                        Intent detailIntent = new Intent(context, Guides.class);
                        detailIntent.putExtra("guidetype", "trap");
                        startActivity(detailIntent);

                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Reservoir Raid")) {

                        Intent detailIntent = new Intent(context, Guides.class);
                        detailIntent.putExtra("guidetype", "reservoirraid");
                        startActivity(detailIntent);

                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Heldenspezialtraining") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Training Area")) {

                        Intent detailIntent = new Intent(context, Guides.class);
                        detailIntent.putExtra("guidetype", "heldentraining");
                        startActivity(detailIntent);

                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Bunker Kämpfe") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("Facility War")) {

                        Intent detailIntent = new Intent(context, Guides.class);
                        detailIntent.putExtra("guidetype", "bunker");
                        startActivity(detailIntent);

                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Seuchenzone") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("Plague Zone")) {

                        Intent detailIntent = new Intent(context, Guides.class);
                        detailIntent.putExtra("guidetype", "plaguezone");
                        startActivity(detailIntent);

                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Infizierte Horde") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("Infected Horde")) {

                        Intent detailIntent = new Intent(context, Guides.class);
                        detailIntent.putExtra("guidetype", "horde");
                        startActivity(detailIntent);

                    }
                    ;
                }
                ;
                // Calculator entries start their activities with no extras, and each one accepts
                // an English or a German label.
                if (expandableListTitle.get(groupPosition).equals("Tools")) {
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("SotF Points Calc") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("ÜdS Punkterechner")) {

                        Intent detailIntent = new Intent(context, Survivalofthefittest.class);
                        startActivity(detailIntent);
                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Seasonal Event Points Calc") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("Saison Event Punkterechner")) {

                        Intent detailIntent = new Intent(context, Specialevents.class);
                        startActivity(detailIntent);
                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Points Calc") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Punkterechner")) {

                        Intent detailIntent = new Intent(context, statevsstate.class);
                        startActivity(detailIntent);
                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Troop Calculator") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("Truppenrechner")) {

                        Intent detailIntent = new Intent(context, truppenrechner.class);
                        startActivity(detailIntent);
                    }
                    ;
                }
                ;
                // Each chart entry starts a new Charts on top of this one, which stays on the back
                // stack, so Back returns to the chart shown before. The charttype string sent must
                // exactly equal one of the values tested further down in onCreate.
                if (expandableListTitle.get(groupPosition).equals("Charts")) {
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Aircraft")) {

                        // Example: tapping "Aircraft" sends "aircraft", which reaches the
                        // landscape branch that fills charts1 with the aircraft cost image.
                        Intent detailIntent = new Intent(context, Charts.class);
                        detailIntent.putExtra("charttype", "aircraft");
                        startActivity(detailIntent);
                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Event Kalender") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("Eventcalender")) {

                        Intent detailIntent = new Intent(context, Charts.class);
                        detailIntent.putExtra("charttype", "eventkalender");
                        startActivity(detailIntent);
                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Heldenübersicht") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Overview")) {

                        Intent detailIntent = new Intent(context, Charts.class);
                        detailIntent.putExtra("charttype", "herooverview");
                        startActivity(detailIntent);
                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Helden Ränge") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Ranks")) {

                        Intent detailIntent = new Intent(context, Charts.class);
                        detailIntent.putExtra("charttype", "heroranks");
                        startActivity(detailIntent);
                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Heldenausrüstung") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Gear")) {

                        Intent detailIntent = new Intent(context, Charts.class);
                        detailIntent.putExtra("charttype", "herogear");
                        startActivity(detailIntent);
                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Plasmagebäude") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("Plasma Buildings")) {

                        Intent detailIntent = new Intent(context, Charts.class);
                        detailIntent.putExtra("charttype", "plasmabuilding");
                        startActivity(detailIntent);
                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("T11 Forschung") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("T11 Research")) {

                        Intent detailIntent = new Intent(context, Charts.class);
                        detailIntent.putExtra("charttype", "t11research");
                        startActivity(detailIntent);
                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Kommandanten Ausrüstung") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("Chief Gear")) {

                        Intent detailIntent = new Intent(context, Charts.class);
                        detailIntent.putExtra("charttype", "chiefgear");
                        startActivity(detailIntent);
                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Medaillen") || expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Badges")) {

                        Intent detailIntent = new Intent(context, Charts.class);
                        detailIntent.putExtra("charttype", "medals");
                        startActivity(detailIntent);
                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Kommandanten Level") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("Chief Level")) {

                        Intent detailIntent = new Intent(context, Charts.class);
                        detailIntent.putExtra("charttype", "chieflvl");
                        startActivity(detailIntent);
                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("VIP")) {

                        Intent detailIntent = new Intent(context, Charts.class);
                        detailIntent.putExtra("charttype", "vip");
                        startActivity(detailIntent);
                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Gebäude") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("Buildings")) {

                        // The sent value "gebäude" contains an umlaut and must match, character
                        // for character, the grid branch test in onCreate and the drawer menu
                        // case.
                        Intent detailIntent = new Intent(context, Charts.class);
                        detailIntent.putExtra("charttype", "gebäude");
                        startActivity(detailIntent);
                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Stufen") || expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Stages")) {

                        Intent detailIntent = new Intent(context, Charts.class);
                        detailIntent.putExtra("charttype", "svsstages");
                        startActivity(detailIntent);
                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Saison Events") || expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Seasonal Events")) {

                        Intent detailIntent = new Intent(context, Charts.class);
                        detailIntent.putExtra("charttype", "specialevent");
                        startActivity(detailIntent);
                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Falle") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Trap")) {

                        Intent detailIntent = new Intent(context, Charts.class);
                        detailIntent.putExtra("charttype", "trap");
                        startActivity(detailIntent);
                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Infizierte Horde") ||
                            expandableListDetail.get(
                                    expandableListTitle.get(groupPosition)).get(childPosition).equals("Infected Horde")) {

                        Intent detailIntent = new Intent(context, Charts.class);
                        detailIntent.putExtra("charttype", "horde");
                        startActivity(detailIntent);

                    }
                    ;
                    if (expandableListDetail.get(
                            expandableListTitle.get(groupPosition)).get(childPosition).equals("Reservoir Raid")) {

                        Intent detailIntent = new Intent(context, Charts.class);
                        detailIntent.putExtra("charttype", "reservoirraid");
                        startActivity(detailIntent);

                    }
                    ;
                }
                ;

                // Runs after every tap, matched or not. The group is folded and the drawer closed
                // before returning, so the drawer is shut when the user comes back to this screen.
                parent.collapseGroup(groupPosition);
                drawerLayout.closeDrawer(GravityCompat.START);
                // Returning false tells the list the child click was not consumed by this
                // listener.
                return false;
            }
        });

        // With the dark theme, the home button's background is swapped to the white icon drawable.
        // This lookup depends on the layout having a view with id charts_home.
        if(darkTheme){
            Button button = findViewById(R.id.charts_home);
            button.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
        }

        // The on-screen title is this TextView. The toolbar's own title is blanked below, so each
        // chart branch writes its heading here.
        titel = findViewById(R.id.titel);

        //Top Menu
        drawerLayout = findViewById(R.id.drawer_layout_charts);
        navigationView = findViewById(R.id.nav_view_charts);
        toolbar = findViewById(R.id.toolbar_charts);
        // Cleared before setSupportActionBar so the action bar shows no default activity title
        // next to the custom titel view.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Moves the navigation view to the top of its parent's child order, so it draws above the
        // content and receives touches while open.
        navigationView.bringToFront();
        // The toggle links the toolbar's navigation button to the drawer. As a drawer listener it
        // follows the drawer's slide, and syncState makes the icon match the drawer's current open
        // or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);

        //AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adViewcharts);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads one banner per activity instance. Since every chart opens a new Charts, each chart
        // screen makes its own request.
        mAdView.loadAd(adRequest);

        //Charts
        charts1 = findViewById(R.id.Chartview);
        charts2 = findViewById(R.id.Chartview2);
        scrollView = findViewById(R.id.scrollview_charts);
        // Every Intent in this file that targets Charts sets this extra. The value chooses which
        // of the following branches run.
        String Charttype = getIntent().getStringExtra("charttype");

        //Charts Anzeigen
        if (Charttype.equals("aircraft")) {
            titel.setText(getResources().getString(R.string.aircraft));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.aircraftcost_fertig));

        };
        // These building branches are not reached from the drawer list or menu. Their values come
        // from the building cards, which send the tapped card's displayed name, so if
        // R.array.gebäudenamen holds for example "Farmen", tapping that card lands in the farms
        // branch. Each branch accepts one English and one German name.
        if (Charttype.equals("Headquarter") || Charttype.equals("Hauptquartier")) {
            titel.setText(getResources().getString(R.string.headquarter));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.hauptquartier_fertig));
        };
        if (Charttype.equals("Hero Precinct") || Charttype.equals("Heldenbereich")) {
            titel.setText(getResources().getString(R.string.heroprecinct));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.heldenbereich_fertig));
        };
        if (Charttype.equals("Troop Buildings") || Charttype.equals("Truppengebäude")) {
            titel.setText(getResources().getString(R.string.troopbuildings));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.kasernen_fertig));
        };
        if (Charttype.equals("Hospital") || Charttype.equals("Krankenhaus")) {
            titel.setText(getResources().getString(R.string.hospital));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.krankenhaus_fertig));
        };
        if (Charttype.equals("Research Labor") || Charttype.equals("Forschungslabor")) {
            titel.setText(getResources().getString(R.string.labor));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.labor_fertig));
        };
        if (Charttype.equals("Assembly Point") || Charttype.equals("Sammelpunkt")) {
            titel.setText(getResources().getString(R.string.sammelpunkt));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.sammelpunkt_fertig));
        };
        if (Charttype.equals("Command Station") || Charttype.equals("Kommandostation")) {
            titel.setText(getResources().getString(R.string.kommandostation));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.kommandostationi_fertig));
        };
        if (Charttype.equals("Lookout Tower") || Charttype.equals("Wachturm")) {
            titel.setText(getResources().getString(R.string.wachturm));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.wachturm_fertig));
        };
        if (Charttype.equals("Farms") || Charttype.equals("Farmen")) {
            titel.setText(getResources().getString(R.string.farm));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.farm_fertig));
        };
        if (Charttype.equals("Warehouse") || Charttype.equals("Lager")) {
            titel.setText(getResources().getString(R.string.lager));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.lager_fertig));
        };
        if (Charttype.equals("Training Camp") || Charttype.equals("Trainingslager")) {
            titel.setText(getResources().getString(R.string.trainingslager));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.trainingslager_fertig));
        };
        if (Charttype.equals("Trading Post") || Charttype.equals("Handelsposten")) {
            titel.setText(getResources().getString(R.string.handelsposten));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.handelsposten_fertig));
        };
        if (Charttype.equals("Barracks") || Charttype.equals("Mauer")) {
            titel.setText(getResources().getString(R.string.mauer));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.mauer_fertig));
        };

        // Builds the building selection grid instead of showing an image, and only this branch
        // makes the scroll view visible.
        if (Charttype.equals("gebäude")) {

            // Labels come from gebäudenamen, while the number of cards comes from the length of
            // the typed array gebäudesammlung. Both are indexed by the same i, so each card i
            // shows and sends gebäudenamenarray[i]. The typed array is recycled right after its
            // length is read because nothing else is taken from it.
            final String[] gebäudenamenarray = getResources().getStringArray(R.array.gebäudenamen);
            TypedArray gebäudesammlung = getResources().obtainTypedArray(R.array.gebäudesammlung);
            final int gebäudesammlungarraylänge = gebäudesammlung.length();
            gebäudesammlung.recycle();

            // Two building cards per table row
            for (int i = 0; i < gebäudesammlungarraylänge; i++) {

                // A final copy is needed because the anonymous listener can capture only
                // effectively final locals, and i itself changes further down in this pass. The
                // listener reads the name by this index when the card is tapped.
                final int finalI = i;
                View.OnClickListener onClickListener1 = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Opens a new Charts whose charttype is the card's name, so the tap is
                        // handled by the name branches above.
                        Intent intent = new Intent(Charts.this, Charts.class);
                        intent.putExtra("charttype", gebäudenamenarray[finalI]);
                        startActivity(intent);

                    }
                };

                // Called on every pass, and the repeat has no further effect after the first call.
                scrollView.setVisibility(View.VISIBLE);

                // These lookups return the same layout views on every pass, so only the first pass
                // actually needs them.
                linearLayoutMain = findViewById(R.id.linearlayout_charts);
                constraintLayout = findViewById(R.id.constraintLayout_charts);
                // Fresh views for each pass: two cards, each with an inner vertical layout and a
                // text label, plus one row and one table to hold the pair.
                cardView1 = new CardView(this);
                textView1 = new TextView(this);
                cardView2 = new CardView(this);
                textView2 = new TextView(this);
                linearLayout1 = new LinearLayout(this);
                linearLayout2 = new LinearLayout(this);
                tableRow = new TableRow(this);
                tableLayout = new TableLayout(this);

                // setMargins works in pixels, so each container gets a fixed 10 px margin on all
                // sides whatever the screen density.
                TableLayout.LayoutParams tableLayoutParams = new TableLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                tableLayoutParams.setMargins(10, 10, 10, 10);

                TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                tableRowParams.setMargins(10, 10, 10, 10);

                // One params object is shared by both cards in the row. Weight 1 on each splits
                // the row's spare width evenly between them, starting from a base width of 160 px.
                TableRow.LayoutParams cardViewParams = new TableRow.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                cardViewParams.setMargins(10, 10, 10, 10);
                cardViewParams.weight = 1;
                cardViewParams.width = 160;

                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                linearLayoutParams.setMargins(10, 10, 10, 10);

                tableRow.setLayoutParams(tableRowParams);
                // Ids are not unique. The row and the first card both get i and the second card
                // gets i + 1, so for the row starting at 2 the ids are 2, 2 and 3.
                tableRow.setId(i);

                cardView1.setLayoutParams(cardViewParams);
                // Radius 30 and elevation 5 give the card its rounded, raised look, with the
                // values used as pixels.
                cardView1.setRadius(30);
                cardView1.setPadding(25, 25, 25, 25);
                cardView1.setCardElevation(5);
                cardView1.setId(i);
                cardView1.setClickable(true);
                cardView1.setOnClickListener(onClickListener1);

                linearLayout1.setLayoutParams(linearLayoutParams);
                linearLayout1.setOrientation(LinearLayout.VERTICAL);

                textView1.setText(gebäudenamenarray[i]);
                // The same textblack color resource is used whatever the chosen theme.
                textView1.setTextColor(getResources().getColor(R.color.textblack));
                textView1.setGravity(Gravity.CENTER);
                textView1.setTextSize(18);
                textView1.setPadding(15, 15, 15, 15);

                // Moves i to the second card of the pair, and the loop's own i++ then moves past
                // it. With four names, the first pass covers 0 and 1 and the second covers 2 and
                // 3; after that i reaches 4 and the loop ends.
                i = i + 1;

                // Captures the second card's index for its own click listener, for the same reason
                // as finalI.
                final int finalJ = i;
                View.OnClickListener onClickListener2 = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(Charts.this, Charts.class);
                        intent.putExtra("charttype", gebäudenamenarray[finalJ]);
                        startActivity(intent);
                    }
                };

                // Reuses the first card's params, so both cards get the same weight, width and
                // margins.
                cardView2.setLayoutParams(cardViewParams);
                cardView2.setRadius(30);
                cardView2.setPadding(25, 25, 25, 25);
                cardView2.setCardElevation(5);
                cardView2.setId(i);
                cardView2.setClickable(true);
                cardView2.setOnClickListener(onClickListener2);

                linearLayout2.setLayoutParams(linearLayoutParams);
                linearLayout2.setOrientation(LinearLayout.VERTICAL);

                textView2.setText(gebäudenamenarray[i]);
                textView2.setTextColor(getResources().getColor(R.color.textblack));
                textView2.setGravity(Gravity.CENTER);
                textView2.setTextSize(18);
                textView2.setPadding(15, 15, 15, 15);

                // Assembly goes from the inside out: each text into its vertical layout, each
                // layout into its card, both cards into the row, the row into the new table with
                // the table margins, and the table into the main container.
                linearLayout1.addView(textView1);
                linearLayout2.addView(textView2);
                cardView1.addView(linearLayout1);
                cardView2.addView(linearLayout2);
                tableRow.addView(cardView1);
                tableRow.addView(cardView2);
                tableLayout.addView(tableRow, tableLayoutParams);
                linearLayoutMain.addView(tableLayout);
            }
        }
        ;
        // Chief-level chart, shown in portrait with a single image in charts1.
        if (Charttype.equals("chieflvl")) {
            titel.setText(getResources().getString(R.string.chieflvl));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.chieflvl_fertig));
        }
        ;
        // Event calendar, shown in landscape in charts1 only.
        if (Charttype.equals("eventkalender")) {
            titel.setText(getResources().getString(R.string.eventcalender));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.eventkalender_fertig));
        }
        ;
        if (Charttype.equals("vip")) {
            titel.setText(getResources().getString(R.string.vip));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.viplvl_fertig));
            // Only some types fill the second image view; those that leave charts2 unset show just
            // charts1.
            charts2.setImageDrawable(getResources().getDrawable(R.drawable.vipcrates_fertig));
        }
        ;
        // Reservoir raid chart, a single landscape image in charts1.
        if (Charttype.equals("reservoirraid")) {
            titel.setText(getResources().getString(R.string.reservoirtitel));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.reservoirraidmap_fertig));
        }
        ;
        // Chief gear uses both slots, with the gear table in charts1 and the cost and benefit
        // chart in charts2.
        if (Charttype.equals("chiefgear")) {
            titel.setText(getResources().getString(R.string.chiefgear));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.chiefgeartabelle));
            charts2.setImageDrawable(getResources().getDrawable(R.drawable.chiefgearkostennutzen_fertig));
        }
        ;
        // Here the table goes into charts2 and the cost chart into charts1, the reverse of the
        // chiefgear branch. Which image appears first depends only on where Chartview and
        // Chartview2 sit in the layout.
        if (Charttype.equals("medals")) {
            titel.setText(getResources().getString(R.string.chiefgearbadge));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts2.setImageDrawable(getResources().getDrawable(R.drawable.medallientabelle));
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.medallienkostennutzen_fertig));
        }
        ;
        // Horde points table, a single landscape image.
        if (Charttype.equals("horde")) {
            titel.setText(getResources().getString(R.string.hordetitel));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.hordepunktetabelle));
        }
        ;
        // Plasma buildings are shown in portrait with an image in each of the two slots.
        if (Charttype.equals("plasmabuilding")) {
            titel.setText(getResources().getString(R.string.plasmabuildings));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.plasmabuilding_fertig));
            charts2.setImageDrawable(getResources().getDrawable(R.drawable.plasmabuildings_fertig));
        }
        ;
        // SvS stages show the points chart in portrait in charts1.
        if (Charttype.equals("svsstages")) {
            titel.setText(getResources().getString(R.string.svsstage));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.svspoints_fertig));
        }
        ;
        // T11 research chart, a single portrait image.
        if (Charttype.equals("t11research")) {
            titel.setText(getResources().getString(R.string.t11research));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.t11_fertig));
        }
        ;
        // Influencer trap puts the cell image in charts2 and the main trap image in charts1.
        if (Charttype.equals("trap")) {
            titel.setText(getResources().getString(R.string.Influencertitel));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            charts2.setImageDrawable(getResources().getDrawable(R.drawable.influencerfallezellen_fertig));
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.influencerfalle_fertig));
        }
        ;
        // Hero gear table, a single portrait image.
        if (Charttype.equals("herogear")) {
            titel.setText(getResources().getString(R.string.herogear));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.herogeartabelle));
        }
        ;
        // Seasonal events put the login chart in charts2 and the points chart in charts1.
        if (Charttype.equals("specialevent")) {
            titel.setText(getResources().getString(R.string.specialeventtitel));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            charts2.setImageDrawable(getResources().getDrawable(R.drawable.specialeventlogin_fertig));
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.specialeventpoints_fertig));
        }
        ;
        // Hero ranks chart, a single portrait image.
        if (Charttype.equals("heroranks")) {
            titel.setText(getResources().getString(R.string.heroranks));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            charts1.setImageDrawable(getResources().getDrawable(R.drawable.heldenrange_fertig));
        }
        ;
        // Unlike the other branches, this one decodes the resource into a full Bitmap and hands it
        // to the ImageView, rather than setting a Drawable.
        if (Charttype.equals("herooverview")) {
            titel.setText(getResources().getString(R.string.herooverview));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Bitmap myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.heldenubersicht_fertig);
            charts1.setImageBitmap(myBitmap);
        }
        ;

    }

    /**
     * While the drawer is open, Back only closes it. Otherwise it finishes this chart and returns
     * to the previous activity, which is often the chart shown before.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each case builds one Intent for the chosen item and starts it. An id that matches no case
     * starts nothing, but the drawer still closes and true is returned.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        navigationView.getMenu();
        // Item ids are compared with layout menu resource ids, so a menu entry with no matching
        // case here does nothing when tapped.
        int id = item.getItemId();

        switch (id) {
            // Chart entries send the same charttype strings as the drawer list handler, so both
            // paths reach the same branches in onCreate.
            case R.id.nav_chieflvl:
                Intent detailIntentChief3 = new Intent(this, Charts.class);
                detailIntentChief3.putExtra("charttype", "chieflvl");
                startActivity(detailIntentChief3);
                break;
            case R.id.nav_ChiefGearchart:
                Intent detailIntentChief1 = new Intent(this, Charts.class);
                detailIntentChief1.putExtra("charttype", "chiefgear");
                startActivity(detailIntentChief1);
                break;
            case R.id.nav_HeroRankchart:
                Intent detailIntentHero7 = new Intent(this, Charts.class);
                detailIntentHero7.putExtra("charttype", "heroranks");
                startActivity(detailIntentHero7);
                break;
            case R.id.nav_HeroOverview:
                Intent detailIntentHero8 = new Intent(this, Charts.class);
                detailIntentHero8.putExtra("charttype", "herooverview");
                startActivity(detailIntentHero8);
                break;
            case R.id.nav_HeroGearchart:
                Intent detailIntentHero6 = new Intent(this, Charts.class);
                detailIntentHero6.putExtra("charttype", "herogear");
                startActivity(detailIntentHero6);
                break;
            case R.id.nav_Medalchart:
                Intent detailIntentMedal1 = new Intent(this, Charts.class);
                detailIntentMedal1.putExtra("charttype", "medals");
                startActivity(detailIntentMedal1);
                break;
            // Calculator screens are started without extras, the same as from the list's Tools
            // group.
            case R.id.nav_truppenrechner:
                Intent detailIntentTruppenrechner = new Intent(this, truppenrechner.class);
                startActivity(detailIntentTruppenrechner);
                break;
            case R.id.nav_gebäude:
                Intent detailIntentgebäude = new Intent(this, Charts.class);
                detailIntentgebäude.putExtra("charttype", "gebäude");
                startActivity(detailIntentgebäude);
                break;
            case R.id.nav_eventcalender:
                Intent detailIntentevent = new Intent(this, Charts.class);
                detailIntentevent.putExtra("charttype", "eventkalender");
                startActivity(detailIntentevent);
                break;
            // Guide entries pass the same guidetype keys as the list's Guides group, for example
            // "migo" for the M.I.G.O guide.
            case R.id.nav_guide_migo:
                Intent detailIntentMIGO = new Intent(this, Guides.class);
                detailIntentMIGO.putExtra("guidetype", "migo");
                startActivity(detailIntentMIGO);
                break;
            // The allythrowdown, svs, sotf and specialevents entries all start ReservoirRaid with
            // no extra, so all four open the same screen.
            case R.id.nav_guide_allythrowdown:
                Intent detailIntentall = new Intent(this, ReservoirRaid.class);
                startActivity(detailIntentall);
                break;
            case R.id.nav_guide_svs:
                Intent detailIntentSVS = new Intent(this, ReservoirRaid.class);
                startActivity(detailIntentSVS);
                break;
            case R.id.nav_guide_skins:
                Intent detailIntentskins = new Intent(this, Guides.class);
                detailIntentskins.putExtra("guidetype", "skins");
                startActivity(detailIntentskins);
                break;
            case R.id.nav_guide_sotf:
                Intent detailIntentSOTF = new Intent(this, ReservoirRaid.class);
                startActivity(detailIntentSOTF);
                break;
            case R.id.nav_guide_specialevents:
                Intent detailIntentspecialevents = new Intent(this, ReservoirRaid.class);
                startActivity(detailIntentspecialevents);
                break;
            case R.id.nav_guide_reservoirraid:
                Intent detailIntentreservoirraid = new Intent(this, Guides.class);
                detailIntentreservoirraid.putExtra("guidetype", "reservoirraid");
                startActivity(detailIntentreservoirraid);
                break;
            case R.id.nav_guide_medaillen:
                Intent detailIntentmedal = new Intent(this, Guides.class);
                detailIntentmedal.putExtra("guidetype", "medaillen");
                startActivity(detailIntentmedal);
                break;
            case R.id.nav_guide_heldentraining:
                Intent detailIntenttraining = new Intent(this, Guides.class);
                detailIntenttraining.putExtra("guidetype", "heldentraining");
                startActivity(detailIntenttraining);
                break;
            case R.id.nav_guide_bunker:
                Intent detailIntentbunker = new Intent(this, Guides.class);
                detailIntentbunker.putExtra("guidetype", "bunker");
                startActivity(detailIntentbunker);
                break;
            case R.id.nav_guide_trap:
                Intent detailIntenttrap = new Intent(this, Guides.class);
                detailIntenttrap.putExtra("guidetype", "trap");
                startActivity(detailIntenttrap);
                break;
            case R.id.nav_guide_plaguezone:
                Intent detailIntentplaguezone = new Intent(this, Guides.class);
                detailIntentplaguezone.putExtra("guidetype", "plaguezone");
                startActivity(detailIntentplaguezone);
                break;
            case R.id.nav_guide_horde:
                Intent detailIntenthorde = new Intent(this, Guides.class);
                detailIntenthorde.putExtra("guidetype", "horde");
                startActivity(detailIntenthorde);
                break;
            case R.id.nav_guide_allyshowdown:
                Intent detailIntentallyshowdown = new Intent(this, Guides.class);
                detailIntentallyshowdown.putExtra("guidetype", "showdown");
                startActivity(detailIntentallyshowdown);
                break;
            // The external link items use ACTION_VIEW, so the system chooses the app that opens
            // each address.
            case R.id.nav_discord:
                Intent discord = new Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/exampleinvite2"));
                startActivity(discord);
                break;
            case R.id.nav_twitch:
                Intent twitch = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitch.tv/examplecreator"));
                startActivity(twitch);
                break;
            case R.id.nav_youtube:
                Intent youtube = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/examplecreator"));
                startActivity(youtube);
                break;
            case R.id.nav_more:
                Intent sudokusto = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=cc.sudoku"));
                startActivity(sudokusto);
                break;
            case R.id.nav_plasmabuildingchart:
                Intent detailIntentPlasma = new Intent(this, Charts.class);
                detailIntentPlasma.putExtra("charttype", "plasmabuilding");
                startActivity(detailIntentPlasma);
                break;
            case R.id.nav_t11researchchart:
                Intent detailIntentt11 = new Intent(this, Charts.class);
                detailIntentt11.putExtra("charttype", "t11research");
                startActivity(detailIntentt11);
                break;
            case R.id.nav_SvScalc:
                Intent svscalc = new Intent(this, statevsstate.class);
                startActivity(svscalc);
                break;
            case R.id.nav_svspointschart:
                Intent svspointschart = new Intent(this, Charts.class);
                svspointschart.putExtra("charttype", "svsstages");
                startActivity(svspointschart);
                break;
            // Builds the same share text and type as the share entry in the expandable list's
            // handler, so a change to the message needs making in both.
            case R.id.nav_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out SoS Wiki&Calc! https://play.google.com/store/apps/details?id=de.jalrotec.SOS_WikiCalc ");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
            case R.id.nav_hordechart:
                Intent detailIntentHorde = new Intent(this, Charts.class);
                detailIntentHorde.putExtra("charttype", "horde");
                startActivity(detailIntentHorde);
                break;
            case R.id.nav_specialeventcharts:
                Intent detailIntentevents = new Intent(this, Charts.class);
                detailIntentevents.putExtra("charttype", "specialevent");
                startActivity(detailIntentevents);
                break;
            case R.id.nav_SpecialEventcalc:
                Intent detailIntentspecialeventcalc = new Intent(this, Specialevents.class);
                startActivity(detailIntentspecialeventcalc);
                break;
            case R.id.nav_SotFcalc:
                Intent detailIntentcalc = new Intent(this, Survivalofthefittest.class);
                startActivity(detailIntentcalc);
                break;
            case R.id.nav_trapchart:
                Intent detailIntentTrapCharts = new Intent(this, Charts.class);
                detailIntentTrapCharts.putExtra("charttype", "trap");
                startActivity(detailIntentTrapCharts);
                break;
            case R.id.nav_reservoirraidchart:
                Intent detailIntent = new Intent(this, Charts.class);
                detailIntent.putExtra("charttype", "reservoirraid");
                startActivity(detailIntent);
                break;
            // The theme is read only in onCreate, so a theme changed in settings shows up on a
            // Charts screen only once one is created again.
            case R.id.settings:
                Intent detailIntent1 = new Intent(this, settings_navview.class);
                startActivity(detailIntent1);
                break;
            // Opens the VIP chart, the branch that fills both image slots.
            case R.id.nav_vip:
                Intent detailIntent2 = new Intent(this, Charts.class);
                detailIntent2.putExtra("charttype", "vip");
                startActivity(detailIntent2);
                break;
        }

        // Closes the drawer for every item, including ids not handled above.
        drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true makes the navigation view show the tapped item as selected.
        return true;
    }

    /**
     * Public with a single View parameter, the signature an android:onClick attribute in a layout
     * calls, and nothing in this file calls it directly. It opens LaunchingActivity without
     * finishing this chart, so Back from there returns here.
     */
    public void methodehauptseitevoncharts(View v) {
        startActivity(new Intent(Charts.this, LaunchingActivity.class));
        // Must come right after startActivity to replace the default animation for that transition
        // with the two slide animation resources.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
