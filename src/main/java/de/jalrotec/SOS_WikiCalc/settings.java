/*
 * Lets the user edit per-item values for three panels, each opened and closed by a ToggleButton
 * (sotf, specialevent, svs). Turning a toggle on fills that panel's EditText fields from the
 * "MySPFILEname" preferences file, or from integer resources for keys never saved, and hides the
 * other toggles and the back button. Turning it off restores them, saves every field as a string
 * and hides the keyboard. Each key is spelled the same as the id of the field it stores. The theme
 * flag is read from a separate "prefs" file, and back() starts the activity named by the
 * "Herkunft" extra.
 */
package de.jalrotec.SOS_WikiCalc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class settings extends AppCompatActivity {

    /**
     * Name of the file that holds only the theme flag here; panel values go to "MySPFILEname".
     * settings_navview writes the same two names as string literals, so renaming a constant here
     * alone would make the two screens use different entries.
     */
    public static final String PREFS_NAME = "prefs";
    /**
     * Boolean key for the theme flag; when it was never written, getBoolean returns false and the
     * default theme stays.
     */
    public static final String PREF_DARK_THEME = "dark_theme";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme flag is read here because it must be known before super.onCreate.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        boolean useDarkTheme = settings.getBoolean(PREF_DARK_THEME, false);

        if(useDarkTheme) {
            setTheme(R.style.AppThemeDark);
        }

        super.onCreate(savedInstanceState);
        // Every handler below looks its views up in this layout, so each assumes this layout is
        // what is shown.
        setContentView(R.layout.activity_settings_points);

        Button btnback = findViewById(R.id.btnback);
        if(useDarkTheme){
            // Only the dark theme swaps the back button's background; otherwise the background set
            // in the layout is kept.
            btnback.setBackground(getResources().getDrawable(R.drawable.ic_zuruckpfeil_weis));
        }
    }

    /**
     * The back key first switches an open panel's toggle off, which saves it as a tap would.
     */
    @Override
    public void onBackPressed() {
        // Opening a panel hides the other two toggles, so in normal use at most one is checked
        // here, but the loop still checks all three.
        for (int id : new int[]{R.id.sotf, R.id.specialevent, R.id.svs}) {
            ToggleButton toggle = findViewById(id);
            if (toggle.isChecked()) {
                // performClick flips the toggle to unchecked and then runs the click handling,
                // which reaches the closing branch; setChecked(false) alone would change the state
                // without running that code.
                toggle.performClick();
            }
        }
        // Runs only after the closing branch's synchronous commit, so the values are on disk
        // before the activity finishes.
        super.onBackPressed();
    }

    /**
     * Click handler for the sotf toggle; it takes the toggle as its View and acts on the state the
     * click has just produced.
     */
    public void sotf(View view){
        // The toggle has already flipped when this runs, so false means the panel is being closed
        // and true means it is being opened.
        boolean checked = ((ToggleButton) view).isChecked();
        SharedPreferences spfsettings = getSharedPreferences("MySPFILEname", MODE_PRIVATE);

        EditText speedups_input = findViewById(R.id.settingssotfspeedups);
        EditText cores_input = findViewById(R.id.settingssotfcores);
        EditText eliteFragmente_input = findViewById(R.id.settingssotfelitefragments);
        EditText epicFragmente_input = findViewById(R.id.settingssotfepicfragments);
        EditText lengendaryFragmente_input = findViewById(R.id.settingssotflegendaryfragments);
        EditText spins_input = findViewById(R.id.settingssotfcasinospins);
        EditText ressis_input = findViewById(R.id.settingssotfgathering);
        EditText herogearparts_input = findViewById(R.id.settingssotfherogearparts);
        EditText herogeardesigns_input = findViewById(R.id.settingssotfherogeardesign);
        EditText chiefgear_input = findViewById(R.id.settingssotfchiefgear);
        EditText chiefmedals_input = findViewById(R.id.settingssotfchiefgearbadge);

        // These resource values are only fallbacks, used when the preferences file has no entry
        // for the matching key.
        int i_punktespeedups = (getResources().getInteger(R.integer.punktespeedups));
        int i_punktecores = (getResources().getInteger(R.integer.punktecores));
        int i_punkteeliteherofragmente = (getResources().getInteger(R.integer.punkteelite));
        int i_punkteepicherofragmente = (getResources().getInteger(R.integer.punkteepic));
        int i_punktelegendaryherofragmente = (getResources().getInteger(R.integer.punktelegendary));
        int i_punktecasinospins = (getResources().getInteger(R.integer.punktespin));
        int i_punkteressis = (getResources().getInteger(R.integer.punkteressis));
        int i_punkteherogearparts = (getResources().getInteger(R.integer.punkteherogearparts));
        int i_punkteherogeardesigns = (getResources().getInteger(R.integer.punkteherogeardesigns));
        int i_punktechiefgears = (getResources().getInteger(R.integer.punktegear));
        int i_punktechiefmedals = (getResources().getInteger(R.integer.punktemedals));

        Button btnback = findViewById(R.id.btnback);
        ToggleButton specialevent = findViewById(R.id.specialevent);
        ToggleButton svs = findViewById(R.id.svs);
        ScrollView sotfsv = findViewById(R.id.sotfsv);

        // Closing branch: show the other toggles and the back button again, save every field, then
        // hide the keyboard.
        if (checked == false){
            sotfsv.setVisibility(View.INVISIBLE);
            specialevent.setVisibility(View.VISIBLE);
            svs.setVisibility(View.VISIBLE);
            btnback.setVisibility(View.VISIBLE);

            SharedPreferences.Editor e = spfsettings.edit();

            // Each value is stored exactly as typed. An empty field is stored as an empty string,
            // and because the key then exists, the next opening shows an empty field rather than
            // the resource default.
            e.putString("settingssotfspeedups", speedups_input.getText().toString());
            e.putString("settingssotfcores", cores_input.getText().toString());
            e.putString("settingssotfelitefragments", eliteFragmente_input.getText().toString());
            e.putString("settingssotfepicfragments", epicFragmente_input.getText().toString());
            e.putString("settingssotflegendaryfragments", lengendaryFragmente_input.getText().toString());
            e.putString("settingssotfcasinospins", spins_input.getText().toString());
            e.putString("settingssotfgathering", ressis_input.getText().toString());
            e.putString("settingssotfherogearparts", herogearparts_input.getText().toString());
            e.putString("settingssotfherogeardesign", herogeardesigns_input.getText().toString());
            e.putString("settingssotfchiefgear", chiefgear_input.getText().toString());
            e.putString("settingssotfchiefgearbadge", chiefmedals_input.getText().toString());

            // commit writes to disk before returning, which the back key path depends on; apply
            // would return before the write.
            e.commit();

            // A field may still hold focus with the keyboard up; its window is dismissed through
            // the toggle's window token.
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        if (checked == true){

            // getString returns the default only when the key is absent. If the resource were 5
            // and nothing was saved, the field shows "5"; after the user closes the panel with
            // "12", every later opening shows "12", even if the resource changes.
            String printspeedups = spfsettings.getString("settingssotfspeedups", String.valueOf(i_punktespeedups));
            String printcores = spfsettings.getString("settingssotfcores", String.valueOf(i_punktecores));
            String printeliteherofragmente = spfsettings.getString("settingssotfelitefragments", String.valueOf(i_punkteeliteherofragmente));
            String printepicherofragmente = spfsettings.getString("settingssotfepicfragments", String.valueOf(i_punkteepicherofragmente));
            String printlegendaryherofragmente = spfsettings.getString("settingssotflegendaryfragments", String.valueOf(i_punktelegendaryherofragmente));
            String printcasinospins = spfsettings.getString("settingssotfcasinospins", String.valueOf(i_punktecasinospins));
            String printressis = spfsettings.getString("settingssotfgathering", String.valueOf(i_punkteressis));
            String printherogearparts = spfsettings.getString("settingssotfherogearparts", String.valueOf(i_punkteherogearparts));
            String printherogeardesigns= spfsettings.getString("settingssotfherogeardesign", String.valueOf(i_punkteherogeardesigns));
            String printchiefgears = spfsettings.getString("settingssotfchiefgear", String.valueOf(i_punktechiefgears));
            String printchiefmedals= spfsettings.getString("settingssotfchiefgearbadge", String.valueOf(i_punktechiefmedals));

            speedups_input.setText(printspeedups);
            cores_input.setText(printcores);
            eliteFragmente_input.setText(printeliteherofragmente);
            epicFragmente_input.setText(printepicherofragmente);
            lengendaryFragmente_input.setText(printlegendaryherofragmente);
            spins_input.setText(printcasinospins);
            ressis_input.setText(printressis);
            herogearparts_input.setText(printherogearparts);
            herogeardesigns_input.setText(printherogeardesigns);
            chiefgear_input.setText(printchiefgears);
            chiefmedals_input.setText(printchiefmedals);

            // While a panel is open, the back button and the other toggles are hidden. The screen
            // is left through the back key, which switches this toggle off and so saves the
            // values, or after the toggle is switched off.
            btnback.setVisibility(View.INVISIBLE);
            sotfsv.setVisibility(View.VISIBLE);
            specialevent.setVisibility(View.INVISIBLE);
            svs.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Click handler for the specialevent toggle. It follows the same open-and-save pattern as sotf
     * with fifteen fields, and it also moves its own toggle.
     */
    public void specialevent(View view){
        boolean checked = ((ToggleButton) view).isChecked();
        SharedPreferences spfsettings = getSharedPreferences("MySPFILEname", MODE_PRIVATE);

        EditText speedups_input = findViewById(R.id.settingsspecialspeedups);
        EditText biocaps_input = findViewById(R.id.settingsspecialcaps);
        EditText cores_input = findViewById(R.id.settingsspecialcores);
        EditText eliteFragmente_input = findViewById(R.id.settingsspecialelitefragments);
        EditText epicFragmente_input = findViewById(R.id.settingsspecialepicfragments);
        EditText legendaryFragmente_input = findViewById(R.id.settingsspeciallegendaryfragments);
        EditText ressis_input = findViewById(R.id.settingsspecialgathering);
        EditText zombies_input = findViewById(R.id.settingsspecialsolozeds);
        EditText rallyinfectedplayers_input = findViewById(R.id.settingsspecialrallyzeds);
        EditText herogearparts_input = findViewById(R.id.settingsspecialherogearparts);
        EditText herogeardesigns_input = findViewById(R.id.settingsspecialherogeardesign);
        EditText chiefgear_input = findViewById(R.id.settingsspecialchiefgear);
        EditText chiefmedals_input = findViewById(R.id.settingsspecialchiefgearbadge);
        EditText herosearchepic_input = findViewById(R.id.settingsspecialepicherosearch);
        EditText herosearchadv_input = findViewById(R.id.settingsspecialadvancedherosearch);

        // Defaults come from the "special..." resources, which are separate from those sotf uses,
        // so the same item can have a different default in each panel.
        int i_punktespeedups = (getResources().getInteger(R.integer.specialspeedups));
        int i_punktebiocaps = (getResources().getInteger(R.integer.specialbiocaps));
        int i_punkteplasmacores = (getResources().getInteger(R.integer.specialplasmacore));
        int i_punkteeliteherofragmente = (getResources().getInteger(R.integer.specialelitefragment));
        int i_punkteepicherofragmente = (getResources().getInteger(R.integer.specialepicfragment));
        int i_punktelegendaryherofragmente = (getResources().getInteger(R.integer.speciallegendaryfragment));
        int i_punkteressis = (getResources().getInteger(R.integer.specialressis));
        int i_punkteherogearparts = (getResources().getInteger(R.integer.specialherogearparts));
        int i_punkteherogeardesigns = (getResources().getInteger(R.integer.specialherogeardesign));
        int i_punktechiefgears = (getResources().getInteger(R.integer.specialchiefgear));
        int i_punktechiefmedals = (getResources().getInteger(R.integer.specialchiefgearbadge));
        int i_punktezombies = (getResources().getInteger(R.integer.specialzombie));
        int i_punkterallyplayers = (getResources().getInteger(R.integer.specialrallyinfected));
        int i_punkteherosearchepic = (getResources().getInteger(R.integer.specialepicherosearch));
        int i_punkteherosearchadv = (getResources().getInteger(R.integer.specialadvancedherosearch));


        Button btnback = findViewById(R.id.btnback);
        ToggleButton sotf = findViewById(R.id.sotf);
        ToggleButton svs = findViewById(R.id.svs);
        ScrollView specialsv = findViewById(R.id.specialsv);

        if (checked == false){
            // Closing: the toggle's top is attached below sotf again, putting it back in its place
            // in the stacked list.
            ConstraintLayout layout = findViewById(R.id.constraintLayout);
            ConstraintSet set = new ConstraintSet();
            // clone copies the layout's current constraints, so applyTo changes only the one
            // connection made next and keeps all others.
            set.clone(layout);
            set.connect(R.id.specialevent, ConstraintSet.TOP, R.id.sotf, ConstraintSet.BOTTOM);

            set.applyTo(layout);

            specialsv.setVisibility(View.INVISIBLE);
            sotf.setVisibility(View.VISIBLE);
            svs.setVisibility(View.VISIBLE);
            btnback.setVisibility(View.VISIBLE);

            SharedPreferences.Editor e = spfsettings.edit();

            // The "settingsspecial" prefix keeps these keys apart from the sotf and svs entries in
            // the same file.
            e.putString("settingsspecialspeedups", speedups_input.getText().toString());
            e.putString("settingsspecialcaps", biocaps_input.getText().toString());
            e.putString("settingsspecialcores", cores_input.getText().toString());
            e.putString("settingsspecialelitefragments", eliteFragmente_input.getText().toString());
            e.putString("settingsspecialepicfragments", epicFragmente_input.getText().toString());
            e.putString("settingsspeciallegendaryfragments", legendaryFragmente_input.getText().toString());
            e.putString("settingsspecialgathering", ressis_input.getText().toString());
            e.putString("settingsspecialsolozeds", zombies_input.getText().toString());
            e.putString("settingsspecialrallyzeds", rallyinfectedplayers_input.getText().toString());
            e.putString("settingsspecialherogearparts", herogearparts_input.getText().toString());
            e.putString("settingsspecialherogeardesign", herogeardesigns_input.getText().toString());
            e.putString("settingsspecialchiefgear", chiefgear_input.getText().toString());
            e.putString("settingsspecialchiefgearbadge", chiefmedals_input.getText().toString());
            e.putString("settingsspecialepicherosearch", herosearchepic_input.getText().toString());
            e.putString("settingsspecialadvancedherosearch", herosearchadv_input.getText().toString());
            // Synchronous write, as in the sotf handler, so onBackPressed finishes only after the
            // data is stored.
            e.commit();

            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        if (checked == true){

            // Opening: INVISIBLE views still take up space, so hiding sotf alone would leave a
            // gap; attaching this toggle's top to titel moves it up to sit right under the title.
            ConstraintLayout layout = findViewById(R.id.constraintLayout);
            ConstraintSet set = new ConstraintSet();
            set.clone(layout);
            set.connect(R.id.specialevent, ConstraintSet.TOP, R.id.titel, ConstraintSet.BOTTOM);
            set.applyTo(layout);

            // The same lookup with resource fallback as in sotf, here using the special-event
            // keys.
            String printspeedups = spfsettings.getString("settingsspecialspeedups", String.valueOf(i_punktespeedups));
            String printcaps = spfsettings.getString("settingsspecialcaps", String.valueOf(i_punktebiocaps));
            String printcores = spfsettings.getString("settingsspecialcores", String.valueOf(i_punkteplasmacores));
            String printeliteherofragmente = spfsettings.getString("settingsspecialelitefragments", String.valueOf(i_punkteeliteherofragmente));
            String printepicherofragmente = spfsettings.getString("settingsspecialepicfragments", String.valueOf(i_punkteepicherofragmente));
            String printlegendaryherofragmente = spfsettings.getString("settingsspeciallegendaryfragments", String.valueOf(i_punktelegendaryherofragmente));
            String printressis = spfsettings.getString("settingsspecialgathering", String.valueOf(i_punkteressis));
            String printzombies = spfsettings.getString("settingsspecialsolozeds", String.valueOf(i_punktezombies));
            String printinfectedplayers = spfsettings.getString("settingsspecialrallyzeds", String.valueOf(i_punkterallyplayers));
            String printherogearparts = spfsettings.getString("settingsspecialherogearparts", String.valueOf(i_punkteherogearparts));
            String printherogeardesigns= spfsettings.getString("settingsspecialherogeardesign", String.valueOf(i_punkteherogeardesigns));
            String printchiefgears = spfsettings.getString("settingsspecialchiefgear", String.valueOf(i_punktechiefgears));
            String printchiefmedals= spfsettings.getString("settingsspecialchiefgearbadge", String.valueOf(i_punktechiefmedals));
            String printherosearchepic = spfsettings.getString("settingsspecialepicherosearch", String.valueOf(i_punkteherosearchepic));
            String printherosearchadv = spfsettings.getString("settingsspecialadvancedherosearch", String.valueOf(i_punkteherosearchadv));

            speedups_input.setText(printspeedups);
            biocaps_input.setText(printcaps);
            cores_input.setText(printcores);
            eliteFragmente_input.setText(printeliteherofragmente);
            epicFragmente_input.setText(printepicherofragmente);
            legendaryFragmente_input.setText(printlegendaryherofragmente);
            ressis_input.setText(printressis);
            zombies_input.setText(printzombies);
            rallyinfectedplayers_input.setText(printinfectedplayers);
            herogearparts_input.setText(printherogearparts);
            herogeardesigns_input.setText(printherogeardesigns);
            chiefgear_input.setText(printchiefgears);
            chiefmedals_input.setText(printchiefmedals);
            herosearchepic_input.setText(printherosearchepic);
            herosearchadv_input.setText(printherosearchadv);

            btnback.setVisibility(View.INVISIBLE);
            specialsv.setVisibility(View.VISIBLE);
            sotf.setVisibility(View.INVISIBLE);
            svs.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Click handler for the svs toggle; same pattern as sotf but with ten fields and no gathering
     * field, and it moves its toggle like specialevent does.
     */
    public void svs(View view){
        boolean checked = ((ToggleButton) view).isChecked();
        SharedPreferences spfsettings = getSharedPreferences("MySPFILEname", MODE_PRIVATE);

        EditText speedups_input = findViewById(R.id.settingssvsspeedups);
        EditText cores_input = findViewById(R.id.settingssvscores);
        EditText eliteFragmente_input = findViewById(R.id.settingssvselitefragments);
        EditText epicFragmente_input = findViewById(R.id.settingssvsepicfragments);
        EditText lengendaryFragmente_input = findViewById(R.id.settingssvslegendaryfragments);
        EditText spins_input = findViewById(R.id.settingssvscasinospins);
        EditText herogearparts_input = findViewById(R.id.settingssvsherogearparts);
        EditText herogeardesigns_input = findViewById(R.id.settingssvsherogeardesign);
        EditText chiefgear_input = findViewById(R.id.settingssvschiefgear);
        EditText chiefmedals_input = findViewById(R.id.settingssvschiefgearbadge);

        int i_punktespeedups = (getResources().getInteger(R.integer.svsspeedups));
        int i_punktecores = (getResources().getInteger(R.integer.svsplasmacore));
        int i_punkteeliteherofragmente = (getResources().getInteger(R.integer.svseliteherofragment));
        int i_punkteepicherofragmente = (getResources().getInteger(R.integer.svsepicherofragment));
        int i_punktelegendaryherofragmente = (getResources().getInteger(R.integer.svslegendaryherofragment));
        int i_punktecasinospins = (getResources().getInteger(R.integer.svsspin));
        int i_punkteherogearparts = (getResources().getInteger(R.integer.svsherogear));
        int i_punkteherogeardesigns = (getResources().getInteger(R.integer.svsherogeardesign));
        int i_punktechiefgears = (getResources().getInteger(R.integer.svschiefgear));
        int i_punktechiefmedals = (getResources().getInteger(R.integer.svschiefgearbadge));

        Button btnback = findViewById(R.id.btnback);
        ToggleButton sotf = findViewById(R.id.sotf);
        ToggleButton specialevent = findViewById(R.id.specialevent);
        ScrollView svssv = findViewById(R.id.svssv);

        if (checked == false){
            svssv.setVisibility(View.INVISIBLE);
            specialevent.setVisibility(View.VISIBLE);
            sotf.setVisibility(View.VISIBLE);
            btnback.setVisibility(View.VISIBLE);

            ConstraintLayout layout = findViewById(R.id.constraintLayout);
            ConstraintSet set = new ConstraintSet();
            set.clone(layout);
            // Attaches svs below specialevent again. Together with the specialevent closing
            // branch, this rebuilds the stack sotf, specialevent, svs.
            set.connect(R.id.svs, ConstraintSet.TOP, R.id.specialevent, ConstraintSet.BOTTOM);
            set.applyTo(layout);

            SharedPreferences.Editor e = spfsettings.edit();

            e.putString("settingssvsspeedups", speedups_input.getText().toString());
            e.putString("settingssvscores", cores_input.getText().toString());
            e.putString("settingssvselitefragments", eliteFragmente_input.getText().toString());
            e.putString("settingssvsepicfragments", epicFragmente_input.getText().toString());
            e.putString("settingssvslegendaryfragments", lengendaryFragmente_input.getText().toString());
            e.putString("settingssvscasinospins", spins_input.getText().toString());
            e.putString("settingssvsherogearparts", herogearparts_input.getText().toString());
            e.putString("settingssvsherogeardesign", herogeardesigns_input.getText().toString());
            e.putString("settingssvschiefgear", chiefgear_input.getText().toString());
            e.putString("settingssvschiefgearbadge", chiefmedals_input.getText().toString());

            // Synchronous write, so values are stored before onBackPressed lets the activity
            // finish.
            e.commit();

            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        if (checked == true){
            ConstraintLayout layout = findViewById(R.id.constraintLayout);
            ConstraintSet set = new ConstraintSet();
            set.clone(layout);
            // Lifts svs over both invisible toggles so it sits directly under titel while its
            // panel is open.
            set.connect(R.id.svs, ConstraintSet.TOP, R.id.titel, ConstraintSet.BOTTOM);
            set.applyTo(layout);

            // Defaults come from the "svs..." resources and are used only for keys that were never
            // saved.
            String printspeedups = spfsettings.getString("settingssvsspeedups", String.valueOf(i_punktespeedups));
            String printcores = spfsettings.getString("settingssvscores", String.valueOf(i_punktecores));
            String printeliteherofragmente = spfsettings.getString("settingssvselitefragments", String.valueOf(i_punkteeliteherofragmente));
            String printepicherofragmente = spfsettings.getString("settingssvsepicfragments", String.valueOf(i_punkteepicherofragmente));
            String printlegendaryherofragmente = spfsettings.getString("settingssvslegendaryfragments", String.valueOf(i_punktelegendaryherofragmente));
            String printcasinospins = spfsettings.getString("settingssvscasinospins", String.valueOf(i_punktecasinospins));
            String printherogearparts = spfsettings.getString("settingssvsherogearparts", String.valueOf(i_punkteherogearparts));
            String printherogeardesigns= spfsettings.getString("settingssvsherogeardesign", String.valueOf(i_punkteherogeardesigns));
            String printchiefgears = spfsettings.getString("settingssvschiefgear", String.valueOf(i_punktechiefgears));
            String printchiefmedals= spfsettings.getString("settingssvschiefgearbadge", String.valueOf(i_punktechiefmedals));

            speedups_input.setText(printspeedups);
            cores_input.setText(printcores);
            eliteFragmente_input.setText(printeliteherofragmente);
            epicFragmente_input.setText(printepicherofragmente);
            lengendaryFragmente_input.setText(printlegendaryherofragmente);
            spins_input.setText(printcasinospins);
            herogearparts_input.setText(printherogearparts);
            herogeardesigns_input.setText(printherogeardesigns);
            chiefgear_input.setText(printchiefgears);
            chiefmedals_input.setText(printchiefmedals);

            btnback.setVisibility(View.INVISIBLE);
            svssv.setVisibility(View.VISIBLE);
            specialevent.setVisibility(View.INVISIBLE);
            sotf.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handler for the back button, which is visible only while no panel is open, so panel values
     * are already saved when it runs.
     */
    public void back (View view){

        // Return to the calculator screen this activity was opened from
        Intent intent = getIntent();
        // Read from the intent that started this activity.
        String Herkunft = intent.getStringExtra("Herkunft");

        // Three independent, case-sensitive exact matches. A value matching none starts nothing
        // and the screen stays. This activity is not finished, so it remains on the back stack
        // under the started screen.
        if(Herkunft.equals("Specialevents")){
            Intent specialevents = new Intent(settings.this, Specialevents.class);
            startActivity(specialevents);
        }

        if(Herkunft.equals("Survivalofthefittest")){
            Intent survivalofthefittest = new Intent(settings.this, Survivalofthefittest.class);
            startActivity(survivalofthefittest);
        }

        if(Herkunft.equals("statevsstate")){
            Intent statevsstate = new Intent(settings.this, statevsstate.class);
            startActivity(statevsstate);
        }
    }

    /**
     * Only the view's window token is used, so any view in this window works; the panel closing
     * branches make the same call inline.
     */
    public void hideKeyboard (View view){
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
