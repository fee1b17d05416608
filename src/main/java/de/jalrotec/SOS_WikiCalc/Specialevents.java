/*
 * Shows the seasonal-event points screen: it applies the stored light or dark theme, wires the
 * five day buttons and a result button to their activities with a slide animation, and builds a
 * side drawer with two ways to navigate. The drawer holds an expandable list, whose child rows are
 * matched by their visible English or German label, and a NavigationView menu, whose items are
 * matched by id. Both routes start activities, often passing a "guidetype" or "charttype" extra so
 * Guides or Charts opens a given page, and then close the drawer. The theme flag lives in the
 * "prefs" file and is read only in onCreate, so changelayout stores a new value and restarts the
 * activity to apply it. A one-time info dialog appears until either of its buttons clears a flag
 * in a separate preference file.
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

/**
 * The activity is its own NavigationView listener; onCreate registers it with
 * setNavigationItemSelectedListener(this), so menu taps arrive in onNavigationItemSelected.
 */
public class  Specialevents extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

    /**
     * File name and key of the dark-theme flag. onCreate reads them and changelayout writes them,
     * so both must keep using the same pair. Being public, they can also be used from other
     * classes.
     */
    public static final String PREFS_NAME = "prefs";
    public static final String PREF_DARK_THEME = "dark_theme";

    /**
     * expandableListTitle and expandableListDetail are filled together in onCreate. The child
     * click listener finds a row's label by indexing the title list with the group position, then
     * looking that title up in the detail map and indexing its list with the child position.
     */
    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    List<String> expandableListTitle;
    HashMap<String, List<String>> expandableListDetail;

    /**
     * These are assigned after the list listener is registered. That listener reads drawerLayout
     * only when a child is tapped, and by then onCreate has set it.
     */
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    Toolbar toolbar;

    /**
     * Five day buttons, a result button, the home button and the settings button. btnsettings gets
     * no click listener in this class; onCreate only swaps its background for the dark theme.
     */
    private Button buttonname1;
    private Button buttonname2;
    private Button buttonname3;
    private Button buttonname4;
    private Button buttonname5;
    private Button buttonnamed;
    private Button btnsettings;
    private Button home;

    private Float x1,x2,y1,y2;
    /**
     * Holds the activity so the anonymous listeners can still pass it as the Context when building
     * Intents. Inside those listeners, this refers to the listener object, not the activity.
     */
    private Context context = this;

    /**
     * Preference file for the one-time info dialog. onCreate creates the editor once, and both
     * dialog buttons reuse it.
     */
    private SharedPreferences sharedPreferencesInfoMessage;
    private SharedPreferences.Editor editor;

    /**
     * Erstellen der activity
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        //Theme einstellungen start
        final SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // The default is false, so the light theme applies until a true value has been stored.
        boolean b = sp.getBoolean(PREF_DARK_THEME, false);
        // setTheme must run before super.onCreate and setContentView so the views inflated from
        // the layout take the dark style. Calling it later would leave the current layout in the
        // old theme.
        if (b) setTheme(R.style.AppThemeDark);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.specialevents);


        //das Seitenmenue Aufbau
        expandableListView = findViewById(R.id.expandableListView);
        // Returns a map from each group title to that group's child labels, in the order the
        // adapter will show them.
        expandableListDetail = ExpandableListDataPump.getData(this);
        // The group order comes from the HashMap key set, whose iteration order Java does not
        // specify, so no title is tied to a fixed position. The listener below therefore tests
        // titles by text, and the adapter gets this same list so positions agree between the view
        // and the listener.
        expandableListTitle = new ArrayList<>(expandableListDetail.keySet());
        expandableListAdapter = new ExpandableListAdapterLevelOne(this, expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);
        // This listener and the collapse listener below have empty bodies, so expanding or
        // collapsing a group does nothing beyond the list's own behaviour.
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
        // Handles a tap on a child row by reading its label and starting what that label names.
        // Labels exist in English and German, so most checks accept both spellings.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                //YouTube
                if (expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("YouTube")){
                    // The link checks at the top test only the child label, so they run whichever
                    // group the row is in. Each check is a separate if rather than else-if, so any
                    // label that matched two checks would start both.
                    Intent browserIntent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/examplecreator"));
                    startActivity(browserIntent3);
                }
                //Discord
                if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Discord")){
                    Intent browserIntent4 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/exampleinvite"));
                    startActivity(browserIntent4);
                }
                //Send some love/Trinkgeld
                if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Gratuity")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Trinkgeld")){
                    // Either the English or the German label for this entry opens the same link.
                    Intent browserIntent5 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.paypal.com/paypalme/examplecreator"));
                    startActivity(browserIntent5);
                }
                //teilen
                if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Share")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Teilen")){
                    // Builds an implicit ACTION_SEND intent with a plain-text body, so the system
                    // picks, or asks for, a receiving app. The body is a fixed message and the
                    // store listing, joined with spaces.
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.putExtra(Intent.EXTRA_TEXT, "Check out SoS Wiki&Calc!" + " " + "https://play.google.com/store/apps/details?id=de.jalrotec.SOS_WikiCalc" + " ");
                    share.setType("text/plain");
                    startActivity(share);
                }
                //Guides-Auswahl
                if(expandableListTitle.get(groupPosition).equals("Guides")){
                    // Inside the Guides group, each label maps to one guidetype value that Guides
                    // receives as an extra. For example, tapping "Plague Zone" or "Seuchenzone"
                    // sends guidetype "plaguezone".
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("M.I.G.O")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "migo");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Alliance Showdown")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Allianzkrieg")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "showdown");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Skins")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "skins");
                        startActivity(intent);
                    }
                    // The same labels appear under Charts. The group-title test above limits this
                    // branch to Guides, so the label opens the medals guide here and the medals
                    // chart in the Charts group.
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Medaillen")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Badges")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "medaillen");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Falle")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Trap")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "trap");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Reservoir Raid")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "reservoirraid");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Heldenspezialtraining")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Training Area")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "heldentraining");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Bunker Kämpfe")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Facility War")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "bunker");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Seuchenzone")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Plague Zone")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "plaguezone");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infizierte Horde")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infected Horde")){
                        Intent intent = new Intent(context, Guides.class);
                        intent.putExtra("guidetype", "horde");
                        startActivity(intent);
                    }
                }
                //Rechner-Auswahl
                if(expandableListTitle.get(groupPosition).equals("Tools")){
                    // Tools entries open calculator activities directly and pass no extra.
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SotF Points Calc")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("ÜdS Punkterechner")){
                        Intent intent = new Intent(context, Survivalofthefittest.class);
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Seasonal Event Points Calc")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Saison Event Punkterechner")){
                        // This entry names the Specialevents class, the same class as this
                        // activity.
                        Intent intent = new Intent(context, Specialevents.class);
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Points Calc")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Punkterechner")){
                        Intent intent = new Intent(context, statevsstate.class);
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Troop Calculator")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Truppenrechner")){
                        Intent intent = new Intent(context, truppenrechner.class);
                        startActivity(intent);
                    }
                }

                //Charts-Auswahl
                if(expandableListTitle.get(groupPosition).equals("Charts")){

                    // Charts entries send a charttype extra to Charts. The values are not the
                    // labels: "Plasma Buildings" sends "plasmabuilding", and "Buildings" or
                    // "Gebäude" sends "gebäude".
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Aircraft")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "aircraft");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Event Kalender")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Eventcalender")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "eventkalender");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Heldenübersicht")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Overview")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "herooverview");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Helden Ränge")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Ranks")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "heroranks");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Heldenausrüstung")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Hero Gear")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "herogear");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Plasmagebäude")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Plasma Buildings")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "plasmabuilding");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("T11 Forschung")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("T11 Research")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "t11research");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Kommandanten Ausrüstung")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Chief Gear")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "chiefgear");
                        startActivity(intent);
                    }
                    // This label also appears in the Guides group. Here it maps to charttype
                    // "medals", while there it maps to guidetype "medaillen".
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Medaillen")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Badges")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "medals");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Kommandanten Level")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Chief Level")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "chieflvl");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("VIP")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "vip");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Gebäude")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Buildings")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "gebäude");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Stufen")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("SvS Stages")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "svsstages");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Saison Events")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Seasonal Events")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "specialevent");
                        startActivity(intent);
                    }
                    // This shares its label with the Guides trap entry. The Charts group sends
                    // charttype "trap" instead of a guidetype.
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Falle")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Influencer Trap")){
                        Intent intent = new Intent(context, Charts.class);
                        intent.putExtra("charttype", "trap");
                        startActivity(intent);
                    }
                    if(expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infizierte Horde")||expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition).equals("Infected Horde")){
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
                // Runs after every child tap, whether or not a label matched. The group folds back
                // and the drawer closes, so the next time the drawer opens the list starts
                // collapsed.
                parent.collapseGroup(groupPosition);
                drawerLayout.closeDrawer(GravityCompat.START);
                // Returning false tells the ExpandableListView that this listener did not report
                // the click as handled.
                return false;
            }
        });




        //das Layout einsetzen
        buttonname1 = findViewById(R.id.knopfd1);
        // Each id must exist in the specialevents layout. If one is absent, findViewById returns
        // null and the matching setOnClickListener below throws.
        buttonname2 = findViewById(R.id.knopfd2);
        buttonname3 = findViewById(R.id.knopfd3);
        buttonname4 = findViewById(R.id.knopfd4);
        buttonname5 = findViewById(R.id.knopfd5);
        buttonnamed = findViewById(R.id.knopfdonate);
        home = findViewById(R.id.btnlogout);
        btnsettings=findViewById(R.id.settings);

        //das layout bekommt was zu tun
        home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Home goes back to LaunchingActivity through methodeshauptseite, which slides in
                // the opposite direction from the forward buttons.
                methodeshauptseite();
            }
        });
        // Each day button calls a public methodesdayN method, which starts that day's activity.
        // Keeping the launch in those methods keeps the intent and the animation together.
        buttonname1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodesday1();
            }
        });
        buttonname2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodesday2();
            }
        });
        buttonname3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodesday3();
            }
        });
        buttonname4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodesday4();
            }
        });
        buttonname5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodesday5();
            }
        });
        buttonnamed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The result button opens the result activity through methodesresultday, with the
                // same forward slide as the day buttons.
                methodesresultday();
            }
        });

        // dark theme icon change
        if(b){
            // The white icon variants are used only when the dark flag b, read at the top of
            // onCreate, is set. In the light theme the buttons keep the backgrounds the layout
            // defines.
            home.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
            btnsettings.setBackground(getResources().getDrawable(R.drawable.ic_settings_white));
        }

        //das Seitenemnue Layout einsetzen
        drawerLayout = findViewById(R.id.drawer_layout_specialevents);
        navigationView = findViewById(R.id.nav_view_specialevents);
        toolbar = findViewById(R.id.toolbar_specialevents);
        // Clears the toolbar title before the toolbar becomes the action bar, so no text shows
        // beside the drawer icon.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Moves the NavigationView to the end of its parent's child order, so it is drawn above
        // its siblings.
        navigationView.bringToFront();

        // Links the toolbar's navigation icon to the drawer. The two string ids describe the open
        // and close actions for accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar
                ,R.string.navigation_drawer_open,R.string.navigation_drawer_close);

        // As a drawer listener, the toggle's icon follows the drawer as it slides. syncState then
        // sets the icon to match whether the drawer is open or closed right now.
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);

        //Info Message vorhanden?
        sharedPreferencesInfoMessage = getSharedPreferences("infoMessageShowCalc", Context.MODE_PRIVATE);
        editor = sharedPreferencesInfoMessage.edit();
        if(sharedPreferencesInfoMessage.getBoolean("showInfoMessageCalc", true)){
            //Info Message existiert noch
            infoMessage();
        }

    }

    /**
     * Info Message
     */
    private void infoMessage() {
        // Builds the dialog with the R.style.AlertDialog style and makes it non-cancelable, so
        // back presses and outside taps cannot close it. Only the two buttons can close it, and
        // both clear the flag.
        final AlertDialog.Builder builder = new AlertDialog.Builder(Specialevents.this, R.style.AlertDialog);
        builder.setCancelable(false);
        builder.setTitle(R.string.infoMessageTitleCalc);
        builder.setMessage(R.string.infoMessageTextCalc);
        builder.setPositiveButton(R.string.infoMessageYesButtonCalc, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which){
                //YES it gets never more shown
                editor.putBoolean("showInfoMessageCalc", false);
                // commit writes synchronously on the calling thread, unlike the apply used in
                // changelayout. Once it returns, the flag is on disk and the next onCreate skips
                // the dialog.
                editor.commit();
            }
        });
        // The negative button stores the same false value as the positive one, so either answer
        // ends the dialog for good.
        builder.setNegativeButton(R.string.infoMessageNoButtonCalc, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which){
                //NO it also gets never more shown
                editor.putBoolean("showInfoMessageCalc", false);
                editor.commit();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Opens the settings activity with an extra under key "Herkunft" holding this class's name as
     * a string. The View parameter is unused; it gives the method the signature of a view click
     * handler.
     */
    public void settings(View view){
        Intent intent = new Intent(this, settings.class);
        intent.putExtra("Herkunft", "Specialevents");
        startActivity(intent);
    }


    //wenn ich auf die platform Taste drücke dann ist der der Button
    @Override
    public void onBackPressed() {
        //der Back Button
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        navigationView.getMenu();

        // Switches on the tapped item's id. An id with no case starts nothing but still reaches
        // the drawer close below.
        switch (item.getItemId()){
            //Menu Bar
            case R.id.nav_SotFcalc:
                // Calculator items start their activities with no extra, the same as the Tools
                // entries in the expandable list.
                startActivity(new Intent(this, Survivalofthefittest.class));
                break;
            case R.id.nav_SvScalc:
                startActivity(new Intent(this, statevsstate.class));
                break;
            case R.id.nav_SpecialEventcalc:
                startActivity(new Intent(this, Specialevents.class));
                break;
            //Guides section
            case R.id.nav_guide_migo:
                // Each Guides item sends the same guidetype string as the matching expandable-list
                // entry, so both routes open the same guide page. For example, nav_guide_bunker
                // sends "bunker", as does the Facility War entry.
                Intent h111 = new Intent(this , Guides.class);
                h111.putExtra("guidetype","migo");
                startActivity(h111);
                break;
            // This item and the sotf, svs and allythrowdown items start
            // ReservoirRaid without any extra. The other guide items go through Guides with a
            // "guidetype" value.
            case R.id.nav_guide_specialevents:
                startActivity(new Intent(this, ReservoirRaid.class));
                break;
            case R.id.nav_guide_horde:
                Intent h112 = new Intent(this , Guides.class);
                h112.putExtra("guidetype","horde");
                startActivity(h112);
                break;
            case R.id.nav_guide_sotf:
                startActivity(new Intent(this, ReservoirRaid.class));
                break;
            case R.id.nav_guide_svs:
                startActivity(new Intent(this, ReservoirRaid.class));
                break;
            case R.id.nav_guide_allyshowdown:
                // Builds and starts the intent in one expression; this works because putExtra
                // returns the same Intent it was called on.
                startActivity(new Intent(this, Guides.class).putExtra("guidetype", "showdown"));
                break;
            case R.id.nav_guide_allythrowdown:
                startActivity(new Intent(this, ReservoirRaid.class));
                break;
            case R.id.nav_guide_skins:
                Intent h113 = new Intent(this , Guides.class);
                h113.putExtra("guidetype","skins");
                startActivity(h113);
                break;
            case R.id.nav_guide_medaillen:
                Intent h114 = new Intent(this , Guides.class);
                h114.putExtra("guidetype","medaillen");
                startActivity(h114);
                break;
            case R.id.nav_guide_trap:
                Intent h115 = new Intent(this , Guides.class);
                h115.putExtra("guidetype","trap");
                startActivity(h115);
                break;
            case R.id.nav_guide_reservoirraid:
                Intent h116 = new Intent(this , Guides.class);
                h116.putExtra("guidetype","reservoirraid");
                startActivity(h116);
                break;
            case R.id.nav_guide_heldentraining:
                Intent h117 = new Intent(this , Guides.class);
                h117.putExtra("guidetype","heldentraining");
                startActivity(h117);
                break;
            case R.id.nav_guide_bunker:
                Intent h118 = new Intent(this , Guides.class);
                h118.putExtra("guidetype","bunker");
                startActivity(h118);
                break;

            case R.id.nav_guide_plaguezone:
                Intent h119 = new Intent(this , Guides.class);
                h119.putExtra("guidetype","plaguezone");
                startActivity(h119);
                break;
            //Charts
            case R.id.nav_hordechart:
                // Each chart item sets charttype to the same value its expandable-list entry uses.
                // For example, nav_hordechart and "Infected Horde" both send "horde".
                Intent i28 = new Intent(this , Charts.class);
                i28.putExtra("charttype","horde");
                startActivity(i28);
                break;
            case R.id.nav_vip:
                Intent i23 = new Intent(this , Charts.class);
                i23.putExtra("charttype","vip");
                startActivity(i23);
                break;
            case R.id.nav_gebäude:
                Intent i24 = new Intent(this , Charts.class);
                i24.putExtra("charttype","gebäude");
                startActivity(i24);
                break;
            case R.id.nav_svspointschart:
                Intent i27 = new Intent(this , Charts.class);
                i27.putExtra("charttype","svsstages");
                startActivity(i27);
                break;
            case R.id.nav_specialeventcharts:
                Intent i30 = new Intent(this , Charts.class);
                i30.putExtra("charttype","specialevent");
                startActivity(i30);
                break;
            case R.id.nav_chieflvl:
                Intent i31 = new Intent(this , Charts.class);
                i31.putExtra("charttype","chieflvl");
                startActivity(i31);
                break;
            case R.id.nav_Medalchart:
                Intent i32 = new Intent(this , Charts.class);
                i32.putExtra("charttype","medals");
                startActivity(i32);
                break;
            case R.id.nav_plasmabuildingchart:
                Intent i33 = new Intent(this , Charts.class);
                i33.putExtra("charttype","plasmabuilding");
                startActivity(i33);
                break;
            case R.id.nav_t11researchchart:
                Intent i34 = new Intent(this , Charts.class);
                i34.putExtra("charttype","t11research");
                startActivity(i34);
                break;
            case R.id.nav_trapchart:
                Intent i35 = new Intent(this , Charts.class);
                i35.putExtra("charttype","trap");
                startActivity(i35);
                break;
            case R.id.nav_reservoirraidchart:
                Intent i36 = new Intent(this , Charts.class);
                i36.putExtra("charttype","reservoirraid");
                startActivity(i36);
                break;
            case R.id.nav_HeroRankchart:
                Intent i26 = new Intent(this , Charts.class);
                i26.putExtra("charttype","heroranks");
                startActivity(i26);
                break;
            case R.id.nav_HeroOverview:
                Intent i25 = new Intent(this , Charts.class);
                i25.putExtra("charttype","herooverview");
                startActivity(i25);
                break;
            case R.id.nav_HeroGearchart:
                Intent i21 = new Intent(this , Charts.class);
                i21.putExtra("charttype","herogear");
                startActivity(i21);
                break;
            case R.id.nav_ChiefGearchart:
                Intent i22 = new Intent(this , Charts.class);
                i22.putExtra("charttype","chiefgear");
                startActivity(i22);
                break;
            case R.id.nav_eventcalender:
                Intent i29 = new Intent(this , Charts.class);
                i29.putExtra("charttype","eventkalender");
                startActivity(i29);
                break;

            //tools
            case R.id.nav_truppenrechner:
                // Opens the troop calculator with no extra, matching the Tools group entry.
                startActivity(new Intent(this, truppenrechner.class));
                break;

            //link buttons
            case R.id.nav_discord:
                // Each link item opens an ACTION_VIEW intent on a fixed web address and leaves the
                // choice of app to the system.
                Intent h220 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/exampleinvite2"));
                startActivity(h220);
                break;
            case R.id.nav_youtube:
                Intent h221 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/examplecreator"));
                startActivity(h221);
                break;
            case R.id.nav_twitch:
                Intent h11 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitch.tv/examplecreator"));
                startActivity(h11);
                break;
            case R.id.nav_share:
                // Sends the same plain-text message as the expandable list's Share entry, built
                // the same way.
                final Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, "Check out SoS Wiki&Calc!"+" "+"https://play.google.com/store/apps/details?id=de.jalrotec.SOS_WikiCalc"+" ");
                share.setType("text/plain");
                startActivity(share);
                break;
            case R.id.nav_more:
                // Opens a store listing for a package id other than this app's.
                final Intent h14 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=cc.sudoku"));
                startActivity(h14);
                break;
            // The menu's settings item opens settings_navview. The settings(View) method opens the
            // settings class with an origin extra instead.
            case R.id.settings: Intent settingsIntent = new Intent(this , settings_navview.class);
                startActivity(settingsIntent);
                break;
        }

        // Runs after every case, including ids that matched nothing, so the drawer always closes
        // after a menu tap.
        drawerLayout.closeDrawer(GravityCompat.START);

        // Returning true marks the tapped item as selected in the NavigationView.
        return true;
    }

    //Theme change methode
    private void changelayout(boolean b) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // The restarted activity's getBoolean therefore already sees the new value.
        final SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(PREF_DARK_THEME, b);
        editor.apply();

        // Starting again with the same intent runs onCreate once more, which reads the flag and
        // calls setTheme before inflating the layout. Calling finish first removes the old
        // instance, so only the restyled one stays on the back stack.
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    public void methodeshauptseite(){
        startActivity(new Intent(this,LaunchingActivity.class));
        // overridePendingTransition has to follow startActivity directly to replace that launch's
        // default animation. Home slides in from the left; the forward screens below slide in from
        // the right.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    public void methodesday1(){
        // Opens the first day's screen with the forward slide shared by all day buttons.
        startActivity(new Intent(this,Day1special.class));
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    public void methodesday2(){
        // Second day; same launch pattern as methodesday1, only the target class changes.
        startActivity(new Intent(this,Day2special.class));
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    public void methodesday3(){
        // Third day; same launch pattern as methodesday1, only the target class changes.
        startActivity(new Intent(this,Day3special.class));
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    public void methodesday4(){
        // Fourth day; same launch pattern as methodesday1, only the target class changes.
        startActivity(new Intent(this,Day4special.class));
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    public void methodesday5(){
        // Fifth day; same launch pattern as methodesday1, only the target class changes.
        startActivity(new Intent(this,Day5special.class));
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    public void methodesresultday(){
        // Opens the result screen with the same forward slide as the day screens.
        startActivity(new Intent(this,Resultdayspecial.class));
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

}
