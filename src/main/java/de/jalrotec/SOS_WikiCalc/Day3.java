/*
 * Activity with two separate point calculations driven by one stored rate, the int under
 * "myKey1_speedupstruppen" in "MySPFILEname" (0 when absent). Calculate1 combines points per unit,
 * a time and that rate into a building total and a unit count. Calculate2 does the same for
 * upgrading, using the span between a target and a starting level. Each stores its raw numbers
 * under its own keys and shows formatted text, while onCreate and onStop restore and save the
 * screen's texts under the myKey3_ and myKey_troopamountsotf keys.
 */
package de.jalrotec.SOS_WikiCalc;

import android.content.Intent;
import android.content.SharedPreferences;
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

public class Day3 extends AppCompatActivity {

    /*******
     * DELARATION
     *******/

    /*Knöpfe*/
    private Button buttonvor;
    private Button buttonzuruck;
    private Button buttonname;
    /*Text*/
    private EditText eingabepoints1unit;
    private EditText eingabetime1unit;
    private TextView ausgabebuildingunit;
    private EditText upgradefrom;
    private EditText upgradeto;
    private EditText upgradetime1unit;
    private TextView ausgabeupgradingunit;
    /**
     * Two unit-count outputs: troopamount is filled by Calculate2, troopamountbauensotf by
     * Calculate1.
     */
    private TextView troopamount;
    private TextView troopamountbauensotf;
    private EditText eingabe1g;
    private EditText eingabe1t;
    private EditText eingabe2g;
    private EditText eingabe2t;
    private EditText eingabe3g;
    private EditText eingabe3t;
    private EditText eingabe4g;
    private EditText eingabe4t;
    private EditText eingabe5g;
    private EditText eingabe5t;
    private Integer it1, it2, it3, it4, it5;
    private Integer ig1, ig2, ig3, ig4, ig5;


    private Float x1, y1, x2,y2;


    /********************
     ****	ONCREATE    ***
     *******************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Anzeigen des Layouts je nach Design
        SharedPreferences DESIGN = getSharedPreferences("prefs", MODE_PRIVATE);
        // The theme must be set before super.onCreate and setContentView to reach the inflated
        // views; the flag also picks white button icons below.
        final boolean booleanDesign = DESIGN.getBoolean("dark_theme",false);
        if(booleanDesign) {
            setTheme(R.style.AppThemeDark);
        }
        /*ENDE LAYOUT*/
        super.onCreate(savedInstanceState);
        setContentView(R.layout.day3);
/*Beginn Button*/
        buttonvor = findViewById(R.id.buttonvor);
        buttonzuruck = findViewById(R.id.buttonback);
        buttonname = findViewById(R.id.knopf3);
        // Buttons im Darkdesign
        if(booleanDesign) {
            buttonzuruck.setBackground(getResources().getDrawable(R.drawable.ic_zuruckpfeil_weis));
            buttonvor.setBackground(getResources().getDrawable(R.drawable.ic_vorpfeil_white));
            buttonname.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
        }

        // Back opens Day2, forward opens Day4 and home opens LaunchingActivity. None of them
        // finishes this activity, so onStop runs and saves the fields.
        buttonvor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                methodevor();
            }
        });
        buttonzuruck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                methodezuruck();
            }
        });


        buttonname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View view){
                methodeHome();
                }
                });

                /*Tastaturmeldung*/
        ConstraintLayout constraintLayout3 = findViewById(R.id.constraintlayoutday3üds);
        // When the layout itself gains focus, the soft keyboard is closed.
        constraintLayout3.setOnFocusChangeListener(new View.OnFocusChangeListener()

        {
            @Override
            public void onFocusChange (View v, boolean hasFocus){
                if (hasFocus) {
                    hideKeyboard(v);
                }

            }
        });

        eingabepoints1unit = findViewById(R.id.inputbuildingunit);
        eingabetime1unit = findViewById(R.id.buildtime1unit);
        upgradefrom = findViewById(R.id.inputupgradefrom);
        upgradeto = findViewById(R.id.inputupgradeto);
        upgradetime1unit = findViewById(R.id.inputupgradetime1);
        ausgabebuildingunit = findViewById(R.id.punktetag3_1);
        ausgabeupgradingunit = findViewById(R.id.punktetag3_2);
        troopamount = findViewById(R.id.troopamount);
        troopamountbauensotf=findViewById(R.id.troopamountsotfbauen);

                /* Restore*/
        final SharedPreferences MySPFILE = getSharedPreferences("MySPFILEname", MODE_PRIVATE);
        // Restore with first-start defaults: 2970 points per built unit, a time of 1 for both time
        // fields (so a first calculation does not divide by zero), and "0" elsewhere. Outputs come
        // back as their formatted strings.
        String str = MySPFILE.getString("myKey3_a1", "0");
        ausgabebuildingunit.setText(str);
        String str2 = MySPFILE.getString("myKey3_a2", "0");
        ausgabeupgradingunit.setText(str2);
        String str3 = MySPFILE.getString("myKey3_ubp", "2970");
        eingabepoints1unit.setText(str3);
        String str4 = MySPFILE.getString("myKey3_ubt", "1");
        eingabetime1unit.setText(str4);
        String str5 = MySPFILE.getString("myKey3_uf", "0");
        upgradefrom.setText(str5);
        String str6 = MySPFILE.getString("myKey3_ut", "0");
        upgradeto.setText(str6);
        String str7 = MySPFILE.getString("myKey3_ut1", "1");
        upgradetime1unit.setText(str7);
        String str8 = MySPFILE.getString("myKey3_ta", "0");
        troopamount.setText(str8);
        String str9=MySPFILE.getString("myKey_troopamountsotf","0");
        troopamountbauensotf.setText(str9);

    }

    /*********************
     ***		Buttons 		***
     **********************/
    private void methodezuruck() {
        Intent intent = new Intent(this, Day2.class);
        startActivity(intent);
    }

    private void methodevor() {
        Intent intent2 = new Intent(this, Day4.class);
        startActivity(intent2);
    }

    public void methodeHome () {

        Intent intent = new Intent( this, LaunchingActivity.class);
        startActivity(intent);
    }


    /*************************
     ***	HAUPTTEIL	 ***
     ***************************/

    public void Calculate1(View view) {
        try {
            SharedPreferences MySharedPreferences3 = getSharedPreferences("MySPFILEname", MODE_PRIVATE);
            // The rate is read fresh on each call; with no stored value it is 0, and then both
            // results are 0 whatever the other inputs are, since 0 divided by a time of 0 gives
            // NaN, which casts to 0.
            int mypoints = MySharedPreferences3.getInt("myKey1_speedupstruppen", 0);
            // new Integer and new Float parse the trimmed text and throw NumberFormatException on
            // empty or non-numeric input, before anything is stored. The time accepts decimals.
            Integer inputunit = new Integer(eingabepoints1unit.getText().toString().trim());
            Float inputtime = new Float(eingabetime1unit.getText().toString().trim());
            // Evaluated left to right in double and kept as a long, so large counts neither wrap
            // nor stop at Integer.MAX_VALUE; the cast truncates toward zero. A time of 0 gives
            // Infinity, which casts to Long.MAX_VALUE; 0 points with time 0 gives NaN, which casts to 0.
            long wertbauen = (long) (inputunit.intValue() * (double) mypoints / inputtime.floatValue() * 60);
            // Here the int rate is divided by a float, so the math runs in float; the cast
            // truncates, and a time of 0 gives Infinity, which becomes Integer.MAX_VALUE. Example:
            // rate 100 and time 1 give 100 / 1 * 60 = 6000 units, and with 2970 points per unit
            // the line above gives 17,820,000.
            int troopamountbauen=(int)(mypoints/inputtime.floatValue()*60);

            final SharedPreferences.Editor editor = MySharedPreferences3.edit();
            // The raw values are saved as a long and an int; apply writes in the background,
            // unlike the commit used in Calculate2 and onStop.
            editor.putLong("myKey_Ergebnistag3bauen", wertbauen);
            editor.putInt("myKey_troopamountsotfint",troopamountbauen);
            editor.apply();

            // Same grouping format as the other results, with no decimals.
            DecimalFormat myFormater = new DecimalFormat("###,###,###,###");
            String str = myFormater.format(wertbauen);
            String str2 = myFormater.format(troopamountbauen);
            troopamountbauensotf.setText(str2);
            ausgabebuildingunit.setText(str);
            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            try {
                // The keyboard call has its own try so that a null focus view is only logged,
                // after the results are already stored and shown.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }catch (NullPointerException eNPE){
                eNPE.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
        } catch (NumberFormatException e) {
            // Shows the calculateerror string as a short toast when a field doesn't parse; earlier
            // results stay on screen.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String text = getResources().getString(R.string.calculateerror);
                    int duration = Toast.LENGTH_SHORT;
                    Toast toast = Toast.makeText(getApplicationContext(), text, duration);
                    toast.show();
                }
            });//Keine Gültigen Zahlen konnten erkannt werden

            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void Calculate2(View view) {
        try {
            SharedPreferences MySharedPreferences9 = getSharedPreferences("MySPFILEname", MODE_PRIVATE);
            int mypoints2 = MySharedPreferences9.getInt("myKey1_speedupstruppen", 0);
            Integer eingabeupgradefrom = new Integer(upgradefrom.getText().toString().trim());
            Integer eingabeupgradeto = new Integer(upgradeto.getText().toString().trim());
            Float upgradedauer = new Float(upgradetime1unit.getText().toString().trim());
            // The level span is target minus start; a target below the start gives a negative span
            // and a negative upgrade total, so from 5 to 3 gives -2.
            Integer differenz = eingabeupgradeto - eingabeupgradefrom;
            // Same formula as Calculate1 with the span in place of points per unit: from 3 to 5
            // with rate 100 and time 2 gives 2 * 100 / 2 * 60 = 6000.
            long wertausgabeupgrading = (long) (differenz.intValue() * (double) mypoints2 / upgradedauer.floatValue() * 60);
            // upgradedauer is unboxed to float, so this also divides in float and truncates on the
            // cast: rate 100 and time 2 give 3000, independent of the levels.
            int wertausgabetroopamount=(int)(mypoints2/upgradedauer*60);

            final SharedPreferences.Editor editor = MySharedPreferences9.edit();
            // Raw results go under their own keys, separate from the display strings that onStop
            // saves.
            editor.putInt("myKey_troopamounttag3", wertausgabetroopamount);
            editor.putLong("myKey_Ergebnistag3upgrade", wertausgabeupgrading);
            editor.commit();

            DecimalFormat myFormater = new DecimalFormat("###,###,###,###");
            String str5 = myFormater.format(wertausgabeupgrading);
            String str3=myFormater.format(wertausgabetroopamount);
            ausgabeupgradingunit.setText(str5);
            troopamount.setText(str3);
            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            try {
                // Only a NullPointerException from a missing focus view is caught here; it is
                // logged after the results are shown.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }catch (NullPointerException eNPE){
                eNPE.printStackTrace();
            }
        } catch (NumberFormatException e) {
            // Same error toast as Calculate1 when any of the three fields fails to parse.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String text = getResources().getString(R.string.calculateerror);
                    int duration = Toast.LENGTH_SHORT;
                    Toast toast = Toast.makeText(getApplicationContext(), text, duration);
                    toast.show();
                }
            });


        }
    }

    /*Speichern für den 3.Tag*/
    @Override /*Activity lebt nicht mehr*/
    protected void onStop()
    {
        super.onStop();
        final  SharedPreferences mySharedPreferences = getSharedPreferences("MySPFILEname", MODE_PRIVATE);
        final SharedPreferences.Editor editor = mySharedPreferences.edit();
        // Saves exactly the keys read in onCreate; outputs are stored as their displayed text,
        // separators included.
        editor.putString("myKey3_a1", ausgabebuildingunit.getText().toString());
        editor.putString("myKey3_a2", ausgabeupgradingunit.getText().toString());
        editor.putString("myKey3_ubp", eingabepoints1unit.getText().toString());
        editor.putString("myKey3_ubt", eingabetime1unit.getText().toString());
        editor.putString("myKey3_uf", upgradefrom.getText().toString());
        editor.putString("myKey3_ut", upgradeto.getText().toString());
        editor.putString("myKey3_ut1", upgradetime1unit.getText().toString());
        editor.putString("myKey3_ta", troopamount.getText().toString());
        editor.putString("myKey_troopamountsotf",troopamountbauensotf.getText().toString());
        editor.commit();
    }

    public void hideKeyboard(View view)
    {
        // Hides the keyboard for the window that holds the given view; the focus listener in
        // onCreate calls this.
        InputMethodManager imm =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
