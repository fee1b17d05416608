/*
 * Multiplies two typed counts by per-item factors and shows their sum as this step's result,
 * keeping the typed text and the shown result between visits. onCreate applies the saved theme,
 * wires the back, forward and home buttons and restores all three texts from the "MySPFILEname"
 * preferences. onStop writes those texts back, and Calculate stores the numeric total under its
 * own key. Each factor comes from an integer resource unless a string setting in the same
 * preferences file overrides it.
 */
package de.jalrotec.SOS_WikiCalc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DecimalFormat;

public class Day5special extends AppCompatActivity {

    /**
     * The field named button is the home button; it is looked up separately from the two arrow
     * buttons.
     */
    private Button buttonvor, buttonzuruck, button;
    private EditText eingabechiefgaer, eingabechiefgearbadge;
    private Float x1, x2, y1, y2;
    /**
     * Holds the formatted total; that formatted text, not the number, is what onStop saves and
     * onCreate restores.
     */
    private TextView ausgabeday5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Dark theme
        SharedPreferences sp = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // The theme is chosen before super.onCreate and setContentView so that the layout is
        // inflated with the dark style.
        final boolean dark_theme = sp.getBoolean("dark_theme", false);
        if (dark_theme) {
            setTheme(R.style.AppThemeDark);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.day5special);

        buttonvor = findViewById(R.id.buttonvor);
        buttonzuruck = findViewById(R.id.buttonback);

        buttonvor.setOnClickListener(new View.OnClickListener() {
            //onClickListener für den normalen Button (kleiner Pfeil nach rechts)
            //Wenn dieser gedrückt wird,soll er zur Methode "methodevor" gehen, dort wird ein Intent erstellt
            @Override
            public void onClick(View v) {
                methodevor();
            }
        });
        buttonzuruck.setOnClickListener(new View.OnClickListener() {
            //onclickListener für den Button (kleiner Pfeil nach links)
            //wenn dieser gedrückt wird, gehe zur Methode "methodezuruck", dort wird ein Intent erstellt
            @Override
            public void onClick(View v) {
                methodezuruck();
            }
        });

        button = findViewById(R.id.knopfspecialday5);
        button.setOnClickListener(new View.OnClickListener() {
            //onclickListener für den Home-Button
            //wenn dieser gedrückt wird, gehe zur Methode "methodeHome", dort wird ein Intent erstellt
            @Override
            public void onClick(View v) {
                methodeHome();  
            }
        });

        //hier wird Zurückbtn ein anderes Bild gegeben wenn "darktheme true ist"
        if (dark_theme) {
            // In dark theme all three buttons get white icons, which have to be set after the
            // buttons are found.
            buttonzuruck.setBackground(getResources().getDrawable(R.drawable.ic_zuruckpfeil_weis));
            buttonvor.setBackground(getResources().getDrawable(R.drawable.ic_vorpfeil_white));
            button.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
        }
        //Verstecke Keidboard bei focus change
        ConstraintLayout constraintlayout = findViewById(R.id.constraintlayoutday5special);
        // When the container itself takes focus, for example after leaving an input field, the
        // soft keyboard is hidden using the container's window token.
        constraintlayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    hideKeyboard(v);
                }
            }
        });
        //Verstecke Keidboard bei focus change
        LinearLayout linearlayout = findViewById(R.id.linearlayoutday5special);
        linearlayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    hideKeyboard(v);
                }
            }
        });


        // geteilter Speicher holen
        eingabechiefgaer = findViewById(R.id.Inputchiefgear);
        eingabechiefgearbadge = findViewById(R.id.Inputchiefgearbadge);
        ausgabeday5 = findViewById(R.id.textViewErgebnisspecialday5);

        // Missing keys fall back to "0", so a first visit shows zeros in both inputs and in the
        // result.
        SharedPreferences eingaben = getSharedPreferences("MySPFILEname", MODE_PRIVATE);

        //Eintragen
        ausgabeday5.setText(eingaben.getString("myKeys5_specialday_a1","0"));
        eingabechiefgaer.setText(eingaben.getString("myKeys5_specialday_chiefgear","0"));
        eingabechiefgearbadge.setText(eingaben.getString("myKeys5_specialday_chiefgearbadge","0"));
    }

    // Speichern
    @Override
    protected void onStop(){

        super.onStop();

        SharedPreferences eingaben =getSharedPreferences("MySPFILEname", MODE_PRIVATE);
        // Raw text is saved even if it is not a number, so the next visit shows exactly what was
        // typed; commit writes synchronously before onStop returns.
        SharedPreferences.Editor speicher = eingaben.edit();
        //Eingabe
        speicher.putString("myKeys5_specialday_a1",ausgabeday5.getText().toString());
        speicher.putString("myKeys5_specialday_chiefgear",eingabechiefgaer.getText().toString());
        speicher.putString("myKeys5_specialday_chiefgearbadge",eingabechiefgearbadge.getText().toString());
        speicher.commit();
    }
    /**
     * Each factor is the setting string if present, otherwise the resource value as text, and both
     * paths go through parseInt. With factors 10 and 20 and inputs 3 and 5 the total is 3*10 +
     * 5*20 = 130, shown as "130"; larger totals get the locale's grouping separator. Products and
     * sum are plain int, so a total beyond the int range wraps.
     */
    public void Calculate(View view){
        SharedPreferences sharedPreferences = getSharedPreferences("MySPFILEname", Context.MODE_PRIVATE);
        try {
            //Get defined values from resources
            final int gesettingsspecialchiefgear = getResources().getInteger(R.integer.specialchiefgear);
            final int gesettingsspecialchiefgearbadge = getResources().getInteger(R.integer.specialchiefgearbadge);
            //Making standards for all action
            String gesettingsspecialchiefgearupgradestandard = String.valueOf(gesettingsspecialchiefgear);
            String gesettingsspecialchiefgearbadgestandard = String.valueOf(gesettingsspecialchiefgearbadge);
            //get custom value
            String gesettingsspecialchiefgearpartscustom = sharedPreferences.getString("settingsspecialchiefgear", gesettingsspecialchiefgearupgradestandard);
            String gesettingsspecialchiefgearbadgecustom = sharedPreferences.getString("settingsspecialchiefgearbadge", gesettingsspecialchiefgearbadgestandard);
            //turn custom value into integer value
            int gesettingsspecialchiefgearspartscurrent = Integer.parseInt(gesettingsspecialchiefgearpartscustom);
            int gesettingsspecialchiefgearbadgescurrent = Integer.parseInt(gesettingsspecialchiefgearbadgecustom);
            //Create integer value of input form view
            int chiefgearpartsa = Integer.parseInt(eingabechiefgaer.getText().toString().trim());
            int chiefgearbadgsa = Integer.parseInt(eingabechiefgearbadge.getText().toString().trim());
            //Calculate here values
            int ergebnis = gesettingsspecialchiefgearspartscurrent * chiefgearpartsa+ gesettingsspecialchiefgearbadgescurrent * chiefgearbadgsa;

            // This is reached only when every parse succeeded, so a failed calculation leaves the
            // previously stored int and the shown text unchanged.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("myKey_Ergebnistag5special", ergebnis);
            editor.commit();

            //output
            String output = new DecimalFormat("###,###,###,###").format(ergebnis);
            //edit the output
            ausgabeday5.setText(output);
            //Tastatur verstecken
            InputMethodManager keyboard = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            // If no view has focus, getCurrentFocus returns null and the exception lands in the
            // general catch, after the result has already been saved and shown.
            keyboard.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        catch (Resources.NotFoundException e){
            e.printStackTrace();
        }
        catch (NumberFormatException e){
            //invalid input (e.g. letters): show a toast, since this exception is expected
            runOnUiThread(new Runnable() {
                public void run()
                {
                    String text = getResources().getString(R.string.calculateerror);
                    Context context = getApplicationContext();
                    int duration = Toast.LENGTH_SHORT;
                    Toast toast = Toast.makeText(context, text, duration);
                    toast.show();
                }
            });
            // Inputs are left as typed so the user can correct them.
            e.printStackTrace();
        }
        //Allgemeine Exception wird durchgehen
        catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Opens the Day4special screen without finishing this one, so this instance stays on the back
     * stack.
     */
    private void methodezuruck() {
    //Intent-> zurück
    Intent intentDaymain = new Intent(this,Day4special.class);
    startActivity(intentDaymain);
    }
    /**
     * Forward leads to the Resultdayspecial screen.
     */
    private void methodevor(){
        Intent intentdaytow = new Intent(this, Resultdayspecial.class);
        startActivity(intentdaytow);
    }
    public void methodeHome(){
        //starten der Intent -> hier: zur Activity LaunchingActivity
        Intent tohome = new Intent(this, LaunchingActivity.class);
        startActivity(tohome);
    }
    /**
     * Needs any view attached to this window; flag 0 requests an unconditional hide.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
