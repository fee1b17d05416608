/*
 * Runs the second-day calculator. Each of four counts, the elite, epic and legendary items and the
 * casino spins, is multiplied by a per-item value from settings, and the products are summed into
 * one total. onCreate restores the inputs and the formatted result from "MySPFILEname", and onStop
 * saves them back; Calculate also stores the total as an int. A night-mode flag in "prefs" sets
 * the theme before inflation and swaps the button icons. The three buttons open SVSDay1, SVSDay3_0
 * and the launching activity.
 */
package de.jalrotec.SOS_WikiCalc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DecimalFormat;

public class SVSDay2 extends AppCompatActivity {
    private Button buttonvor;
    private Button buttonzuruck;
    private Button buttonname;
    private TextView ausgabesvsday2;
    /**
     * These are bound to the elite, epic, legendary and casino inputs in the layout.
     */
    private EditText eingabesvselite, eingabesvsepic, eingabesvslegendary, eingabesvsspin;
    private Float x1, x2, y1, y2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Night-Modus
        SharedPreferences pref = getSharedPreferences("prefs", MODE_PRIVATE);
        boolean night = pref.getBoolean("dark_theme", false);

        // As on the first day, the theme must be set before super.onCreate inflates anything; a
        // missing flag keeps the light theme.
        if (night) {
            setTheme(R.style.AppThemeDark);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_v_s_day2);

        buttonvor = findViewById(R.id.buttonvor);
        buttonzuruck = findViewById(R.id.buttonback);

        buttonvor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodevor();
            }
        });
        buttonzuruck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodezuruck();
            }
        });

        // Go back to LaunchingActivity
        buttonname = findViewById(R.id.knopf2);

        buttonname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodeHome();
            }
        });

        // Night mode: white button icons
        if (night)
        {
            buttonzuruck.setBackground(getResources().getDrawable(R.drawable.ic_zuruckpfeil_weis));
            buttonvor.setBackground( getResources().getDrawable(R.drawable.ic_vorpfeil_white));
            buttonname.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
        }

        // When the layout itself gets focus, the keyboard goes away
        ConstraintLayout Tag1Layout = findViewById(R.id.constraintlayoutday2svs);
        // This hides the keyboard only when the layout itself gains focus.
        Tag1Layout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    hideKeyboard(v);
                }
            }
        });

        //Eingabe mit Hilfe des Eingabefeldes
        eingabesvselite = findViewById(R.id.Inputsvselite);
        eingabesvsepic = findViewById(R.id.Inputsvsepic);
        eingabesvslegendary = findViewById(R.id.Inputsvslegendary);
        eingabesvsspin = findViewById(R.id.Inputsvscasino);
        ausgabesvsday2 = findViewById(R.id.textViewErgebnistag2svs);
        SharedPreferences sharedPrefs = getSharedPreferences("MySPFILEname",
                MODE_PRIVATE);

        // Each key defaults to "0", so a first launch shows zeros. The keys are the same ones
        // onStop writes.
        String msltsvsday2 = sharedPrefs.getString("myKeysvs2_a1", "0");
        ausgabesvsday2.setText(msltsvsday2);
        String msltsvsday2a = sharedPrefs.getString("myKeysvs2_elite", "0");
        eingabesvselite.setText(msltsvsday2a);
        String msltsvsday2b = sharedPrefs.getString("myKeysvs2_epic", "0");
        eingabesvsepic.setText(msltsvsday2b);
        String msltsvsday2c = sharedPrefs.getString("myKeysvs2_legendary", "0");
        eingabesvslegendary.setText(msltsvsday2c);
        String msltsvsday2d  = sharedPrefs.getString("myKeysvs2_spin", "0");
        eingabesvsspin.setText(msltsvsday2d);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences myPrefs = this.getSharedPreferences("MySPFILEname",
                MODE_PRIVATE);
        SharedPreferences.Editor ed = myPrefs.edit();

        // The result is saved as its formatted text, and the inputs are saved as raw text without
        // any check; Calculate parses them when clicked.
        ed.putString("myKeysvs2_a1", ausgabesvsday2.getText().toString());
        ed.putString("myKeysvs2_elite", eingabesvselite.getText().toString());
        ed.putString("myKeysvs2_epic", eingabesvsepic.getText().toString());
        ed.putString("myKeysvs2_legendary", eingabesvslegendary.getText().toString());
        ed.putString("myKeysvs2_spin", eingabesvsspin.getText().toString());
        // commit writes synchronously before onStop returns.
        ed.commit();
    }
    /**
     * This returns to the first-day activity.
     */
    private void methodezuruck() {
        Intent intent = new Intent(this, SVSDay1.class);
        startActivity(intent);
    }
    /**
     * This opens the third-day activity.
     */
    private void methodevor() {
        Intent intent = new Intent(this, SVSDay3_0.class);
        startActivity(intent);
    }

    public void methodeHome(){
        Intent intent = new Intent(this, LaunchingActivity.class);
        startActivity(intent);
    }
    /**
     * This is a click handler that takes the clicked View. All eight numbers are parsed before
     * anything is saved, so one empty or non-numeric field ends the calculation with a toast and
     * keeps the previous result.
     */
    public void Calculate(View view) {

        SharedPreferences sharedPrefs = this.getSharedPreferences("MySPFILEname",
                MODE_PRIVATE);
        try{

            int fragmentselite = getResources().getInteger(R.integer.svseliteherofragment);
            int fragmentsepic = getResources().getInteger(R.integer.svsepicherofragment);
            int fragmentslegendary = getResources().getInteger(R.integer.svslegendaryherofragment);
            int casinospins = getResources().getInteger(R.integer.svsspin);

            // Verbindung zu den Einstellungen Fragmente / Casino-Spins
            String fragmentselitevalue = sharedPrefs.getString("settingssvselitefragments", String.valueOf(fragmentselite));
            String fragmentsepicvalue = sharedPrefs.getString("settingssvsepicfragments", String.valueOf(fragmentsepic));
            String fragmentslegendaryvalue = sharedPrefs.getString("settingssvslegendaryfragments", String.valueOf(fragmentslegendary));
            String casinospinsvalue = sharedPrefs.getString("settingssvscasinospins", String.valueOf(casinospins));



            int fragmentseliteNumber = Integer.parseInt(fragmentselitevalue);
            int fragmentsepicNumber = Integer.parseInt(fragmentsepicvalue);
            int fragmentslegendaryNumber = Integer.parseInt(fragmentslegendaryvalue);
            int casinospinsNumber = Integer.parseInt(casinospinsvalue);

            int Inputsvselite, Inputsvsepic, Inputsvslegendary, Inputsvsspin, ergebnistag2gesamt;
            Inputsvsepic = Integer.parseInt(eingabesvsepic.getText().toString().trim());
            Inputsvselite = Integer.parseInt(eingabesvselite.getText().toString().trim());
            Inputsvslegendary = Integer.parseInt(eingabesvslegendary.getText().toString().trim());
            Inputsvsspin = Integer.parseInt(eingabesvsspin.getText().toString().trim());
            // For example, with an epic value of 100 and a spin value of 50, inputs of 2 epic and
            // 3 spins, with zero elsewhere, give 2*100 + 3*50 = 350.
            ergebnistag2gesamt = (Inputsvsepic*fragmentsepicNumber + Inputsvselite*fragmentseliteNumber +
            Inputsvslegendary*fragmentslegendaryNumber + Inputsvsspin*casinospinsNumber);

            SharedPreferences myPrefs = this.getSharedPreferences("MySPFILEname",
                    MODE_PRIVATE);
            SharedPreferences.Editor ed = myPrefs.edit();
            // The total is stored as an int, separate from the formatted text that onStop saves.
            ed.putInt("myKey_Ergebnissvstag2gesamt", ergebnistag2gesamt);
            ed.commit();

            // Digits are grouped in threes with the default locale's separator, for example 350000
            // becomes 350,000 in an English locale.
            DecimalFormat formatter = new DecimalFormat("###,###,###,###");
            String resulttext = formatter.format(ergebnistag2gesamt);

            ausgabesvsday2.setText(resulttext);
            InputMethodManager inputManager = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);

            // fails if no view has focus
            try {
                // getCurrentFocus is null when nothing has focus, which makes this line throw. The
                // inner catch only logs that, and the result is already shown.
                inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                        0);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }catch (Resources.NotFoundException notfound){
        notfound.printStackTrace();
    }
        catch (NumberFormatException E)
        {
            // This shows the localized error toast; the result field keeps its previous text.
            this.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    String errortext = getResources().getString(R.string.calculateerror);
                    Toast.makeText(getApplicationContext(), errortext, Toast.LENGTH_SHORT).show();
                }
            });
            E.printStackTrace();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Hides the soft keyboard for the window of the given view; the layout's focus listener calls
     * it.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
