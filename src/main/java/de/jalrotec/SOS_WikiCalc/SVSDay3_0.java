/*
 * Computes two point totals for one event day, one for building units and one for upgrading them,
 * from the entered values and a speed-up amount read from the shared preferences file under
 * "myKey1svs_speedupstruppen". onCreate applies the saved theme, wires the back, forward and home
 * buttons, and fills every field from the text that onStop saved, so entries survive leaving the
 * screen. Calculate1 and Calculate2 each parse their inputs, store the numeric results under their
 * own preference keys and show them with grouping separators. Both calculations, and focus landing
 * on the layout, close the soft keyboard.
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

public class SVSDay3_0 extends AppCompatActivity {

    /**
     * Points per built unit; it is parsed as an Integer, so an entry with a decimal point is
     * rejected.
     */
    private EditText eingabepoints1unit;
    /**
     * Time for one built unit; it is parsed as a Float, so fractions such as 1.5 are accepted, and
     * it divides the speed-up amount.
     */
    private EditText eingabetime1unit;
    /**
     * Start and target levels of the upgrade; only their difference, target minus start, enters
     * the upgrade total.
     */
    private EditText upgradefrom;
    private EditText upgradeto;
    private EditText upgradetime1unit;
    /**
     * Shown totals; onStop saves their text and onCreate puts it back.
     */
    private TextView ausgabebuildingunit;
    private TextView ausgabeupgradingunit;
    private TextView troopamount;
    private TextView troopamountbauen;
    private Button buttonvor;
    private Button buttonzuruck;
    private Button buttonname;

    private EditText eingabe1g;
    private EditText eingabe2g;
    private EditText eingabe3g;
    private EditText eingabe4g;
    private EditText eingabe5g;
    private EditText eingabe1t;
    private EditText eingabe2t;
    private EditText eingabe3t;
    private EditText eingabe4t;
    private EditText eingabe5t;
    private Integer  ig1;
    private Integer  ig2;
    private Integer  ig3;
    private Integer  ig4;
    private Integer  ig5;
    private Integer it1;
    private Integer it2;
    private Integer it3;
    private Integer it4;
    private Integer it5;
    private Float x1,x2,y1,y2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before setContentView inflates the layout, or the views are
        // built with the default theme.
        SharedPreferences sharedPrefs = getSharedPreferences("prefs", MODE_PRIVATE);
        boolean isDarkModeOn = sharedPrefs.getBoolean("dark_theme", false);
        if (isDarkModeOn) {
            setTheme(R.style.AppThemeDark);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_v_s_day3_0);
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


        
        buttonname = findViewById(R.id.knopf3svs);
        buttonname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodeHome();
            }
        });

        // The same preference that picked the theme swaps the arrow and home icons for their white
        // versions.
        if (isDarkModeOn) {
            buttonzuruck.setBackground(getResources().getDrawable(R.drawable.ic_zuruckpfeil_weis));
            buttonvor.setBackground(getResources().getDrawable(R.drawable.ic_vorpfeil_white));
            buttonname.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
        }

        ConstraintLayout constraintLayout = findViewById(R.id.constraintlayoutday3_0svs);
        // Fires when the layout itself gains focus, for example after a tap outside the text
        // fields if the layout is focusable, and closes the keyboard.
        constraintLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    hideKeyboard(v);
                }
            }
        });
      
        eingabepoints1unit = findViewById(R.id.inputbuildingunitsvs);
        eingabetime1unit = findViewById(R.id.buildtime1unitsvs);
        upgradefrom = findViewById(R.id.inputupgradefromsvs);
        upgradeto = findViewById(R.id.inputupgradetosvs);
        upgradetime1unit = findViewById(R.id.inputupgradetime1svs);
        ausgabebuildingunit = findViewById(R.id.punktetag3_1svs);
        ausgabeupgradingunit = findViewById(R.id.punktetag3_2svs);
        troopamount = findViewById(R.id.troopamountsvs);
        troopamountbauen = findViewById(R.id.troopamountsvsbauen);


        // Values are stored as the displayed text, so restored results keep their grouping
        // separators. Missing keys fall back to 0 for results and to 2970 points and time 1 for
        // the inputs.
        SharedPreferences restore = getSharedPreferences("MySPFILEname", MODE_PRIVATE);
        ausgabebuildingunit.setText(restore.getString("myKeysvs6_a1", "0"));
        ausgabeupgradingunit.setText(restore.getString("myKeysvs6_a2","0"));
        eingabepoints1unit.setText(restore.getString("myKeysvs6_ubp","2970"));
        eingabetime1unit.setText(restore.getString("myKeysvs6_ubt","1"));
        upgradefrom.setText(restore.getString("myKeysvs6_uf","0"));
        upgradeto.setText(restore.getString("myKeysvs6_ut","0"));
        upgradetime1unit.setText(restore.getString("myKeysvs6_ut1","1"));
        troopamount.setText(restore.getString("myKeysvs6_ta","0"));
        troopamountbauen.setText(restore.getString("myKeysvs6_troopamounttag6bauen","0"));



    }

    // Go back to the Day2 class
    private void methodezuruck(){

        // Starts SVSDay2; onStop still saves this screen's fields as it leaves view.
        Intent nextScreen = new Intent(getApplicationContext(), SVSDay2.class); // Declare the class that is to be next called
        startActivity(nextScreen); // Go to the next Class

    }

    private void methodevor(){

        // Forward leads to SVSDay3_1, whose back button returns here.
        Intent nextScreen = new Intent(getApplicationContext(), SVSDay3_1.class); // Declare the class that is to be next called
        startActivity(nextScreen); // Go to the next Class

    }

    public void methodeHome(){

        // Home starts LaunchingActivity from any step of the sequence.
        Intent nextScreen = new Intent(getApplicationContext(), LaunchingActivity.class); // Declare the class that is to be next called
        startActivity(nextScreen); // Go to the next Class
    }

    /**
     * Computes points = points per unit × speed-up ÷ time × 60 and troops = speed-up ÷ time × 60.
     * Example: 2970 points, time 1 and a speed-up of 100 give 2970 × 100 ÷ 1 × 60 = 17,820,000
     * points and 100 ÷ 1 × 60 = 6,000 troops. With no stored speed-up, getInt returns 0 and both
     * totals are 0.
     */
    public void Calculate1(View view) {


        try {
            SharedPreferences restore = getSharedPreferences("MySPFILEname", MODE_PRIVATE);
            int speedupgroesse3svs = restore.getInt("myKey1svs_speedupstruppen", 0);
            // An empty or non-numeric entry, or a decimal in the points field, throws
            // NumberFormatException here and jumps to the toast, so the shown totals and stored
            // keys stay unchanged.
            Integer upgd3_1 = new Integer(eingabepoints1unit.getText().toString().trim());
            Float uptimed3_1 = new Float(eingabetime1unit.getText().toString().trim());
            // The points are worked out in double and kept as a long, so large speed-ups neither
            // wrap nor stop at Integer.MAX_VALUE. A time of 0 makes the quotient infinite and the
            // cast clamps it to Long.MAX_VALUE; 0 ÷ 0 is NaN, which casts to 0.
            long   ergebnis3_1 = (long) (upgd3_1 * (double) speedupgroesse3svs / uptimed3_1 * 60);
            // An int divided by a Float is float division, so 100 ÷ 3 × 60 gives 2000 and not the
            // 1980 of integer division; a time of 0 gives infinity, which the int cast clamps to
            // Integer.MAX_VALUE.
            int truppengroesse3_1 = (int) (speedupgroesse3svs / uptimed3_1 * 60);

            // These number keys are not the string keys restored in onCreate. apply writes in the
            // background.
            SharedPreferences.Editor editor = restore.edit();
            editor.putLong("myKeysvs_Ergebnistag6bauen", ergebnis3_1);
            editor.putInt("myKeysvs_troopamounttag6bauen",truppengroesse3_1);
            editor.apply();

            // The pattern groups digits in threes and shows no decimals; the separator follows the
            // default locale, so 17820000 shows as 17,820,000 or 17.820.000.
            DecimalFormat formatter = new DecimalFormat("###,###,###,###");
            String uber3_1 = formatter.format(ergebnis3_1);
            String truppe3_1 = formatter.format(truppengroesse3_1);

            troopamountbauen.setText(truppe3_1);
            ausgabebuildingunit.setText(uber3_1);

            // getCurrentFocus returns null when no view has focus, which throws
            // NullPointerException on the next line; catching it keeps the results already shown.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            try {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (NullPointerException pointerEx) {
                pointerEx.printStackTrace();
            }


        }catch (NumberFormatException nex) {
            // Shows the calculateerror string; runOnUiThread runs the Runnable at once when called
            // on the UI thread.
            this.runOnUiThread(new Runnable() {
                public void run() {
                    final String errorstring = getResources().getString(R.string.calculateerror);
                    Toast.makeText(getApplicationContext(), errorstring,
                            Toast.LENGTH_SHORT).show();
                }
            });
        }


    }

    /**
     * Works like Calculate1 but uses the level difference: points = (target − start) × speed-up ÷
     * time × 60. Example: start 5, target 8, time 2 and speed-up 100 give 3 × 100 ÷ 2 × 60 = 9,000
     * points and 100 ÷ 2 × 60 = 3,000 troops. A target below the start gives a negative total.
     */
    public void Calculate2(View view) {


        try {

            SharedPreferences restore = getSharedPreferences("MySPFILEname", MODE_PRIVATE);
            int speedupgroesse3svs = restore.getInt("myKey1svs_speedupstruppen", 0);

            Integer upf3_1 = new Integer(upgradefrom.getText().toString().trim());
            Integer upd3_1 = new Integer(upgradeto.getText().toString().trim());
            Float uptimed3_1 = new Float(upgradetime1unit.getText().toString().trim());
            // Only the level difference is computed in int; the multiply and divide run in double
            // before the cast to long.
            long ergebnis3_2 = (long) ((upd3_1 - upf3_1) * (double) speedupgroesse3svs / uptimed3_1 * 60);
            int truppengroesse3_1 = (int) (speedupgroesse3svs / uptimed3_1 * 60);


            // commit finishes the write before returning, unlike apply in Calculate1; the troop
            // key here differs from the "myKeysvs_troopamounttag6bauen" key that Calculate1
            // writes.
            SharedPreferences.Editor editor = restore.edit();
            editor.putInt("myKeysvs_troopamounttag6", truppengroesse3_1);
            editor.putLong("myKeysvs_Ergebnistag6upgrade", ergebnis3_2);
            editor.commit();

            DecimalFormat formatter = new DecimalFormat("###,###,###,###");
            String uber3_2 = formatter.format(ergebnis3_2);
            String truppe3_1 = formatter.format(truppengroesse3_1);


            ausgabeupgradingunit.setText(uber3_2);
            troopamount.setText(truppe3_1);



            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            try {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);


            } catch (NullPointerException pointerEx) {
                pointerEx.printStackTrace();
            } catch (Exception glob) {
                glob.printStackTrace();
            }

        }  catch (NumberFormatException nex) {
            this.runOnUiThread(new Runnable() {
                public void run() {
                    final String errorstring = getResources().getString(R.string.calculateerror);
                    Toast.makeText(getApplicationContext(), errorstring,
                            Toast.LENGTH_SHORT).show();
                }
            });
            nex.printStackTrace();

        } catch (Exception glob) {
            glob.printStackTrace();
        }
  }


    /**
     * Runs whenever the screen leaves view, including after a navigation button starts another
     * screen, and writes all nine fields under the keys onCreate reads; commit completes the write
     * before returning.
     */
    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences restore = getSharedPreferences("MySPFILEname", MODE_PRIVATE);

        SharedPreferences.Editor editor = restore.edit();
        editor.putString("myKeysvs6_a1",ausgabebuildingunit.getText().toString());
        editor.putString("myKeysvs6_a2",ausgabeupgradingunit.getText().toString());
        editor.putString("myKeysvs6_ubp",eingabepoints1unit.getText().toString());
        editor.putString("myKeysvs6_ubt",eingabetime1unit.getText().toString());
        editor.putString("myKeysvs6_uf",upgradefrom.getText().toString());
        editor.putString("myKeysvs6_ut",upgradeto.getText().toString());
        editor.putString("myKeysvs6_ut1",upgradetime1unit.getText().toString());
        editor.putString("myKeysvs6_ta",troopamount.getText().toString());
        editor.putString("myKeysvs6_troopamounttag6bauen",troopamountbauen.getText().toString());
        editor.commit();
    }

    // Hide the soft keyboard
    public void  hideKeyboard(View view) {
        // Uses the window token of the view it is given; the focus listener passes the layout that
        // gained focus.
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


}
