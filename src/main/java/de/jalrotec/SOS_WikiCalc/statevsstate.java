/*
 * Runs the SvS points calculator screen, which the drawer's SvS calculator entries also open. It
 * offers buttons for each SvS day and the result day, plus a navigation drawer that holds an
 * expandable list and a standard menu. onCreate first picks the theme from a stored flag. It then
 * fills the list from ExpandableListDataPump, wires the drawer toggle, and may show an info
 * dialog. Taps on list children and on menu items both become intents: web links, a plain-text
 * share, or activities such as Guides and Charts that receive a type string as an extra.
 * changelayout stores a new theme flag and relaunches the screen so that onCreate applies it.
 */
package de.jalrotec.SOS_WikiCalc;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class statevsstate extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Inside the anonymous listeners below, this refers to the listener and not the activity, so
     * intents built there use this field as their Context.
     */
    private Context context = this;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    Toolbar toolbar;
    private Float x1,x2;
    private Float y1, y2;
    /**
     * This preference file and key hold the dark-theme flag. onCreate reads it and
     * changelayout writes it, so the two must keep the same strings.
     */
    public static final String PREFS_NAME = "prefs";
    public static final String PREF_DARK_THEME = "dark_theme";
    /**
     * Both are looked up in onCreate, from the ids settings and btnlogout. Here they are only used
     * to swap in white icon drawables when the dark theme is on.
     */
    private Button btnsettings;
    private Button home;
    /**
     * The adapter and the child-click listener share this field and the title and detail fields
     * below. A group position from the view means the same group in both only because they read
     * the same objects.
     */
    ExpandableListAdapter expandableListAdapter;
    ExpandableListView expandableListView;
    /**
     * Group titles, taken from the key set of expandableListDetail. Each groupPosition indexes
     * this list, and its entry is the key whose value in expandableListDetail holds that group's
     * child labels.
     */
    List<String> expandableListTitle;
    HashMap<String, List<String>> expandableListDetail;
    /**
     * Preference file and editor for the info dialog. The editor is created once in onCreate and
     * reused by both dialog buttons, so infoMessage must not run before onCreate assigns it.
     */
    private SharedPreferences sharedPreferencesInfoMessage;
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be chosen before super.onCreate and setContentView. Views inflated
        // after that keep the default theme. A missing key reads as false, which means
        // the light theme.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        boolean dark_theme = settings.getBoolean(PREF_DARK_THEME, false);
        if (dark_theme){
            this.setTheme(R.style.AppThemeDark);
        }
        // super.onCreate and setContentView come after the optional setTheme call, so the layout
        // is inflated with whichever theme was chosen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statevsstate);

        expandableListView = findViewById(R.id.expandableListView);
        // Maps each group title to its child labels. The child-click handler below compares those
        // labels with fixed strings, so a label text that is not listed there opens nothing.
        expandableListDetail = ExpandableListDataPump.getData(this);
        // Copied into a list because ExpandableListView addresses groups by index. The group order
        // is the HashMap's iteration order, which is unspecified and need not match the order the
        // entries were added.
        expandableListTitle = new ArrayList<String>(expandableListDetail.keySet());
        // The adapter receives the same title list and map that the click handler reads. If either
        // is replaced later without replacing the other, positions and labels drift apart.
        expandableListAdapter = new ExpandableListAdapterLevelOne(this, expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);
        // Expanding a group needs no extra work beyond the view's own, so this listener is empty.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        // Collapsing is also handled entirely by the view; this listener does nothing.
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });

        // Resolves each tap by the child's label text rather than by its position. The checks are
        // separate ifs, not an else chain, so every branch whose label matches runs. Most entries
        // accept both a German and an English label for the same target.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // These first link and share checks do not look at the group title, so a child
                // labelled YouTube, Discord, Gratuity, Trinkgeld, Share or Teilen acts the same in
                // whichever group it appears.
                if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("YouTube")) {

                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/examplecreator"));
                    startActivity(myIntent);

                }

                // Opens the server invite in whatever app handles ACTION_VIEW for that URI.
                if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Discord")) {

                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/exampleinvite1"));
                    startActivity(myIntent);

                }

                // Either label, English or German, opens the same external payment page through
                // ACTION_VIEW.
                if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Gratuity") ||
                        expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Trinkgeld")) {

                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.paypal.com/paypalme/examplecreator"));
                    startActivity(myIntent);

                }

                // ACTION_SEND with type text/plain lets the system offer every app that accepts
                // plain text. The extra holds a short message that points at the app's store page.
                if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Share") ||
                        expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Teilen")) {

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out SoS Wiki&Calc! https://play.google.com/store/apps/details?id=de.jalrotec.SOS_WikiCalc ");
                    shareIntent.setType("text/plain");
                    startActivity(shareIntent);

                }

                // Labels such as Badges, Influencer Trap, Infected Horde and Reservoir Raid appear
                // in both Guides and Charts, so this title check decides which screen opens. For
                // example, Badges under Guides sends guidetype medaillen, while Badges under
                // Charts sends charttype medals.
                if (expandableListTitle.get(groupPosition).equals("Guides")) {

                    // Guides picks its content from the guidetype extra. These values match the
                    // ones onNavigationItemSelected sends for the same guides, such as migo and
                    // showdown, so both entry paths open the same page.
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("M.I.G.O")) {

                        Intent myIntent = new Intent(context, Guides.class);
                        myIntent.putExtra("guidetype", "migo");
                        startActivity(myIntent);

                    }

                    // Alliance Showdown and Allianzkrieg both map to the showdown guide.
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Alliance Showdown") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Allianzkrieg")) {

                        Intent myIntent = new Intent(context, Guides.class);
                        myIntent.putExtra("guidetype", "showdown");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Skins")) {

                        Intent myIntent = new Intent(context, Guides.class);
                        myIntent.putExtra("guidetype", "skins");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Medaillen") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Badges")) {

                        Intent myIntent = new Intent(context, Guides.class);
                        myIntent.putExtra("guidetype", "medaillen");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Falle") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Trap")) {

                        Intent myIntent = new Intent(context, Guides.class);
                        myIntent.putExtra("guidetype", "trap");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Reservoir Raid")) {

                        Intent myIntent = new Intent(context, Guides.class);
                        myIntent.putExtra("guidetype", "reservoirraid");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Heldenspezialtraining") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Training Area")) {

                        Intent myIntent = new Intent(context, Guides.class);
                        myIntent.putExtra("guidetype", "heldentraining");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Bunker Kämpfe") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Facility War")) {

                        Intent myIntent = new Intent(context, Guides.class);
                        myIntent.putExtra("guidetype", "bunker");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Seuchenzone") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Plague Zone")) {

                        Intent myIntent = new Intent(context, Guides.class);
                        myIntent.putExtra("guidetype", "plaguezone");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infizierte Horde") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infected Horde")) {

                        Intent myIntent = new Intent(context, Guides.class);
                        myIntent.putExtra("guidetype", "horde");
                        startActivity(myIntent);

                    }

                }

                // Tool entries launch calculator activities directly, with no extra attached.
                if (expandableListTitle.get(groupPosition).equals("Tools")) {

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SotF Points Calc") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("ÜdS Punkterechner")) {

                        Intent myIntent = new Intent(context, Survivalofthefittest.class);
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Seasonal Event Points Calc") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Saison Event Punkterechner")) {

                        Intent myIntent = new Intent(context, Specialevents.class);
                        startActivity(myIntent);

                    }

                    // Choosing the SvS calculator from this list starts this same activity class
                    // again.
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Points Calc") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Punkterechner")) {

                        Intent myIntent = new Intent(context, statevsstate.class);
                        startActivity(myIntent);

                    }

                    // Both the English and the German label start truppenrechner.
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Troop Calculator") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Truppenrechner")) {

                        Intent myIntent = new Intent(context, truppenrechner.class);
                        startActivity(myIntent);

                    }

                }

                // Charts reads a charttype extra instead of guidetype, and several values differ
                // from the Guides ones for the same topic, for example medals versus medaillen.
                if (expandableListTitle.get(groupPosition).equals("Charts")) {

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Aircraft")) {

                        Intent myIntent = new Intent(context, Charts.class);
                        myIntent.putExtra("charttype", "aircraft");
                        startActivity(myIntent);

                    }

                    // Both spellings used by the data, Event Kalender and Eventcalender, lead to
                    // the event calendar chart.
                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Event Kalender") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Eventcalender")) {

                        Intent myIntent = new Intent(context, Charts.class);
                        myIntent.putExtra("charttype", "eventkalender");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Heldenübersicht") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Overview")) {

                        Intent myIntent = new Intent(context, Charts.class);
                        myIntent.putExtra("charttype", "herooverview");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Helden Ränge") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Ranks")) {

                        Intent myIntent = new Intent(context, Charts.class);
                        myIntent.putExtra("charttype", "heroranks");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Heldenausrüstung") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Gear")) {

                        Intent myIntent = new Intent(context, Charts.class);
                        myIntent.putExtra("charttype", "herogear");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Plasmagebäude") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Plasma Buildings")) {

                        Intent myIntent = new Intent(context, Charts.class);
                        myIntent.putExtra("charttype", "plasmabuilding");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("T11 Forschung") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("T11 Research")) {

                        Intent myIntent = new Intent(context, Charts.class);
                        myIntent.putExtra("charttype", "t11research");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Kommandanten Ausrüstung") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Chief Gear")) {

                        Intent myIntent = new Intent(context, Charts.class);
                        myIntent.putExtra("charttype", "chiefgear");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Medaillen") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Badges")) {

                        Intent myIntent = new Intent(context, Charts.class);
                        myIntent.putExtra("charttype", "medals");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Kommandanten Level") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Chief Level")) {

                        Intent myIntent = new Intent(context, Charts.class);
                        myIntent.putExtra("charttype", "chieflvl");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("VIP")) {

                        Intent myIntent = new Intent(context, Charts.class);
                        myIntent.putExtra("charttype", "vip");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Gebäude") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Buildings")) {

                        Intent myIntent = new Intent(context, Charts.class);
                        // The value keeps the umlaut and is the same string the drawer menu's
                        // nav_gebäude case sends, so both paths request the same chart.
                        myIntent.putExtra("charttype", "gebäude");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Stufen") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Stages")) {

                        Intent myIntent = new Intent(context, Charts.class);
                        myIntent.putExtra("charttype", "svsstages");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Saison Events") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Seasonal Events")) {

                        Intent myIntent = new Intent(context, Charts.class);
                        myIntent.putExtra("charttype", "specialevent");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Falle") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Trap")) {

                        Intent myIntent = new Intent(context, Charts.class);
                        myIntent.putExtra("charttype", "trap");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infizierte Horde") ||
                            expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infected Horde")) {

                        Intent myIntent = new Intent(context, Charts.class);
                        myIntent.putExtra("charttype", "horde");
                        startActivity(myIntent);

                    }

                    if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Reservoir Raid")) {

                        Intent myIntent = new Intent(context, Charts.class);
                        myIntent.putExtra("charttype", "reservoirraid");
                        startActivity(myIntent);

                    }

                }

                // Runs after every tap, including one that matched no label: the group collapses
                // and the drawer closes. drawerLayout is assigned later in onCreate, which is fine
                // because this code only runs on a tap after onCreate has returned.
                parent.collapseGroup(groupPosition);

                drawerLayout.closeDrawer(Gravity.START);

                return false;
            }
        });

        // The home field is read from the id btnlogout. Its click target is not set here; the
        // view's own onClick decides that.
        home = findViewById(R.id.btnlogout);
        btnsettings = findViewById(R.id.settings);

        // Only with the dark theme are both button backgrounds replaced with white icon drawables.
        // Under the light theme they keep the drawables set in the layout.
        if (dark_theme){
            home.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
            btnsettings.setBackground(getResources().getDrawable(R.drawable.ic_settings_white));
        }

        // These views come from the _svs ids in activity_statevsstate. The drawer code below and
        // the back handling both need drawerLayout to be non-null.
        drawerLayout = findViewById(R.id.drawer_layout_svs);
        navigationView = findViewById(R.id.nav_view_svs);
        toolbar = findViewById(R.id.toolbar_svs);

        // The title is cleared before setSupportActionBar, so the toolbar shows no text title.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Moves the navigation view to the top of its parent's z-order, so it draws over its
        // sibling views and receives touches before them.
        navigationView.bringToFront();

        // The toggle links the toolbar's navigation icon to the drawer. Registering it as a drawer
        // listener lets the icon follow the drawer's open state, and syncState sets the icon to
        // match the drawer's current state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        // Menu item taps in the navigation view are handled by onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

        // This preference file is separate from the one that holds the theme flag. The flag
        // defaults to true, so the dialog shows on the first start and on every later start until
        // one of its buttons writes false.
        sharedPreferencesInfoMessage = getSharedPreferences("infoMessageShowCalc", Context.MODE_PRIVATE);
        editor = sharedPreferencesInfoMessage.edit();

        boolean showInfoMessage = sharedPreferencesInfoMessage.getBoolean("showInfoMessageCalc",true);

        if(showInfoMessage){
            infoMessage();
        }

    }

    /**
     * Builds and shows the info dialog with the AlertDialog style and string resources. Each
     * button stores false through the shared editor.
     */
    private void infoMessage(){

        AlertDialog.Builder infoMessage = new AlertDialog.Builder(this,R.style.AlertDialog);
        // Not cancelable, so back and outside taps do not close it. It closes only through one of
        // its two buttons, and each of them clears the flag.
        infoMessage.setCancelable(false);
        infoMessage.setTitle(R.string.infoMessageTitleCalc);
        infoMessage.setMessage(R.string.infoMessageTextCalc);
        infoMessage.setPositiveButton(R.string.infoMessageYesButtonCalc, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                editor.putBoolean("showInfoMessageCalc",false);

                // commit writes synchronously before it returns, so the false flag is stored
                // before the dialog finishes closing.
                editor.commit();

            }
        });
        // The negative button also stores false, so either answer keeps the dialog from showing on
        // later starts.
        infoMessage.setNegativeButton(R.string.infoMessageNoButtonCalc, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                editor.putBoolean("showInfoMessageCalc",false);

                editor.commit();

            }
        });
        // create is called on the builder after both buttons are set, then the dialog is shown at
        // once from onCreate.
        AlertDialog alertDialog = infoMessage.create();
        alertDialog.show();

    }

    /**
     * Back first closes the drawer if it is open on the start side. Only with the drawer closed
     * does the default back handling run.
     */
    @Override
    public void onBackPressed() {
        if(drawerLayout.isDrawerOpen(Gravity.START)){
            drawerLayout.closeDrawer(Gravity.START);
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Turns each drawer menu id into an intent, mostly the same targets and extras the expandable
     * list uses. Ids with no case just close the drawer. Returning true tells the navigation view
     * to show the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        navigationView.getMenu();

        switch (item.getItemId()){
            case R.id.nav_guide_migo :
                Intent myIntent = new Intent(this, Guides.class);
                myIntent.putExtra("guidetype", "migo");
                startActivity(myIntent);
                break;
            case R.id.nav_guide_allyshowdown :
                // Several other menu ids start ReservoirRaid with no extra: sotf, svs,
                // specialevents and allythrowdown.
                Intent start = new Intent(this, Guides.class);
                start.putExtra("guidetype", "showdown");
                startActivity(start);
                break;
            case R.id.nav_guide_skins :
                Intent myIntent2 = new Intent(this, Guides.class);
                myIntent2.putExtra("guidetype", "skins");
                startActivity(myIntent2);
                break;
            // R.id.settings opens settings_navview here, while the settings(View) handler below
            // opens settings with an origin extra.
            case R.id.settings :
                startActivity(new Intent(this, settings_navview.class));
                break;
            case R.id.nav_guide_bunker :
                Intent myIntent6 = new Intent(this, Guides.class);
                myIntent6.putExtra("guidetype", "bunker");
                startActivity(myIntent6);
                break;
            case R.id.nav_guide_plaguezone :
                Intent myIntent7 = new Intent(this, Guides.class);
                myIntent7.putExtra("guidetype", "plaguezone");
                startActivity(myIntent7);
                break;
            case R.id.nav_guide_horde :
                Intent myIntent8 = new Intent(this, Guides.class);
                myIntent8.putExtra("guidetype", "horde");
                startActivity(myIntent8);
                break;
            case R.id.nav_guide_sotf :
                Intent start2 = new Intent(this, ReservoirRaid.class);
                startActivity(start2);
                break;
            case R.id.nav_guide_svs :
                Intent start4 = new Intent(this, ReservoirRaid.class);
                startActivity(start4);
                break;
            case R.id.nav_guide_specialevents :
                Intent start3 = new Intent(this, ReservoirRaid.class);
                startActivity(start3);
                break;
            case R.id.nav_guide_medaillen :
                Intent myIntent3 = new Intent(this, Guides.class);
                myIntent3.putExtra("guidetype", "medaillen");
                startActivity(myIntent3);
                break;
            case R.id.nav_guide_trap:
                Intent myIntent4 = new Intent(this, Guides.class);
                myIntent4.putExtra("guidetype", "trap");
                startActivity(myIntent4);
                break;
            case R.id.nav_guide_heldentraining :
                Intent myIntent9 = new Intent(this, Guides.class);
                myIntent9.putExtra("guidetype", "heldentraining");
                startActivity(myIntent9);
                break;
            // Chart cases use the same charttype values as the list handler, such as chiefgear and
            // eventkalender, so Charts gets identical input from either path.
            case R.id.nav_ChiefGearchart :
                Intent myIntent10 = new Intent(this, Charts.class);
                myIntent10.putExtra("charttype", "chiefgear");
                startActivity(myIntent10);
                break;
            case R.id.nav_eventcalender :
                Intent myIntent11 = new Intent(this, Charts.class);
                myIntent11.putExtra("charttype", "eventkalender");
                startActivity(myIntent11);
                break;
            case R.id.nav_guide_allythrowdown :
                Intent start5 = new Intent(this, ReservoirRaid.class);
                startActivity(start5);
                break;
            case R.id.nav_guide_reservoirraid :
                Intent myIntent12 = new Intent(this, Guides.class);
                myIntent12.putExtra("guidetype", "reservoirraid");
                startActivity(myIntent12);
                break;
            case R.id.nav_HeroGearchart :
                Intent myIntent13 = new Intent(this, Charts.class);
                myIntent13.putExtra("charttype", "herogear");
                startActivity(myIntent13);
                break;
            case R.id.nav_HeroOverview :
                Intent myIntent14 = new Intent(this, Charts.class);
                myIntent14.putExtra("charttype", "herooverview");
                startActivity(myIntent14);
                break;
            case R.id.nav_HeroRankchart :
                Intent myIntent15 = new Intent(this, Charts.class);
                myIntent15.putExtra("charttype", "heroranks");
                startActivity(myIntent15);
                break;
            case R.id.nav_gebäude :
                Intent myIntent16 = new Intent(this, Charts.class);
                myIntent16.putExtra("charttype", "gebäude");
                startActivity(myIntent16);
                break;
            case R.id.nav_Medalchart :
                Intent myIntent17 = new Intent(this, Charts.class);
                myIntent17.putExtra("charttype", "medals");
                startActivity(myIntent17);
                break;
            case R.id.nav_plasmabuildingchart :
                Intent myIntent18 = new Intent(this, Charts.class);
                myIntent18.putExtra("charttype", "plasmabuilding");
                startActivity(myIntent18);
                break;
            case R.id.nav_reservoirraidchart :
                Intent myIntent19 = new Intent(this, Charts.class);
                myIntent19.putExtra("charttype", "reservoirraid");
                startActivity(myIntent19);
                break;
            case R.id.nav_specialeventcharts :
                Intent myIntent20 = new Intent(this, Charts.class);
                myIntent20.putExtra("charttype", "specialevent");
                startActivity(myIntent20);
                break;
            case R.id.nav_svspointschart :
                Intent myIntent21 = new Intent(this, Charts.class);
                myIntent21.putExtra("charttype", "svsstages");
                startActivity(myIntent21);
                break;
            case R.id.nav_t11researchchart :
                Intent myIntent22 = new Intent(this, Charts.class);
                myIntent22.putExtra("charttype", "t11research");
                startActivity(myIntent22);
                break;
            case R.id.nav_chieflvl :
                Intent myIntent23 = new Intent(this, Charts.class);
                myIntent23.putExtra("charttype", "chieflvl");
                startActivity(myIntent23);
                break;
            case R.id.nav_trapchart :
                Intent myIntent24 = new Intent(this, Charts.class);
                myIntent24.putExtra("charttype", "trap");
                startActivity(myIntent24);
                break;
            case R.id.nav_hordechart :
                Intent myIntent25 = new Intent(this, Charts.class);
                myIntent25.putExtra("charttype", "horde");
                startActivity(myIntent25);
                break;
            case R.id.nav_vip :
                Intent myIntent26 = new Intent(this, Charts.class);
                myIntent26.putExtra("charttype", "vip");
                startActivity(myIntent26);
                break;
            // Sends the same message and type as the list's Share and Teilen entries.
            case R.id.nav_share :
                Intent sendIntent2 = new Intent();
                sendIntent2.setAction(Intent.ACTION_SEND);
                sendIntent2.putExtra(Intent.EXTRA_TEXT, "Check out SoS Wiki&Calc! https://play.google.com/store/apps/details?id=de.jalrotec.SOS_WikiCalc ");
                sendIntent2.setType("text/plain");
                startActivity(sendIntent2);
                break;
            // Opens a store page for a different app id through ACTION_VIEW.
            case R.id.nav_more :
                Intent start9 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=cc.sudoku"));
                startActivity(start9);
                break;
            case R.id.nav_discord :
                Intent start7 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/exampleinvite2"));
                startActivity(start7);
                break;
            case R.id.nav_youtube :
                Intent start8 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/examplecreator"));
                startActivity(start8);
                break;
            case R.id.nav_twitch :
                Intent start10 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitch.tv/examplecreator"));
                startActivity(start10);
                break;
            case R.id.nav_SpecialEventcalc :
                startActivity(new Intent(this, Specialevents.class));
                break;
            case R.id.nav_SotFcalc :
                startActivity(new Intent(this, Survivalofthefittest.class));
                break;
            // This case also starts this same activity class, like the list's SvS Points Calc
            // entry.
            case R.id.nav_SvScalc :
                startActivity(new Intent(this, statevsstate.class));
                break;
            case R.id.nav_truppenrechner :
                startActivity(new Intent(this, truppenrechner.class));
                break;


        }
        // Placed after the switch so that every case, and any id with no case, ends with the
        // drawer closed.
        drawerLayout.closeDrawer(Gravity.START);

        return true;
    }

    /**
     * Saves the theme flag under the same file and key that onCreate reads, then relaunches the
     * screen. The relaunch is needed because setTheme only takes effect before views are inflated,
     * which happens in onCreate.
     */
    private void changelayout(boolean enable_dark_theme) {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(PREF_DARK_THEME, enable_dark_theme);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the relaunched onCreate already reads the new value.
        editor.apply();

        // The intent is read before finish, so the relaunch reuses this screen's original action
        // and extras.
        Intent i = getIntent();
        finish();
        startActivity(i);

    }

    /**
     * Has the public one-View-parameter signature that a layout android:onClick attribute needs.
     * It passes the string statevsstate under the Herkunft key, so the opened settings screen
     * receives this class's name.
     */
    public void settings(View view) {
        Intent myIntent = new Intent(this, settings.class);
        myIntent.putExtra("Herkunft", "statevsstate");
        startActivity(myIntent);
    }

    /**
     * overridePendingTransition is called right after startActivity, so the animation applies to
     * that transition. The main screen slides in from the left, while the day screens below slide
     * in from the right.
     */
    public void methodesvshauptseite(View view) {
        startActivity(new Intent(this, LaunchingActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Each day handler has the same layout-onClick signature and starts its day screen with the
     * slide-in-from-right animation pair.
     */
    public void methodesvsday1(View view) {
        startActivity(new Intent(this, SVSDay1.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void methodesvsday2(View view) {
        startActivity(new Intent(this, SVSDay2.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void methodesvsday3(View view) {
        // The day 3 handler starts SVSDay3_1.
        startActivity(new Intent(this, SVSDay3_1.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void methodesvsday4(View view) {
        startActivity(new Intent(this, SVSDay4.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void methodesvsday5(View view) {
        startActivity(new Intent(this, SVSDay5.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void methodesvsday6(View view) {
        // The day 6 handler starts SVSDay3_0.
        startActivity(new Intent(this, SVSDay3_0.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * The result-day handler starts SVSResultday with the same right-to-left slide as the day
     * screens.
     */
    public void methodesvsresultday(View view) {
        startActivity(new Intent(this, SVSResultday.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

}
