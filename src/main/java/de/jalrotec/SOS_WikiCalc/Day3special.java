/*
 * Activity that sums two point values, the rally and solo counts, each multiplied by a factor that
 * a world setting can override. onCreate applies the theme, wires back (Day2special), forward
 * (Day4special) and home buttons, and restores three texts from "MySPFILEname"; onStop saves them.
 * onTouchEvent turns horizontal swipes on touches no view consumed into the same back and forward
 * moves. It uses the start point stored on ACTION_DOWN and the end point read on ACTION_UP.
 */
package de.jalrotec.SOS_WikiCalc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DecimalFormat;

public class Day3special extends AppCompatActivity {

    /*******
     * DELARATION
     *******/
    // Die View - also alles!
    private TextView ausgabepointstag3special;
    /**
     * Solo count field (layout id inputsolo) and rally count field; Calculate1 multiplies each by
     * its factor.
     */
    private EditText eingabezombies;
    private EditText eingaberally;
    //definiere buttons
    private Button buttonzuruck;
    private Button buttonvor;
    private Button buttonname;

    /**
     * The touch start (x1, y1) from ACTION_DOWN and end (x2, y2) from ACTION_UP are kept in fields
     * because each event arrives in a separate onTouchEvent call.
     */
    private Float x1, y1, x2, y2;
    // A horizontal move shorter than this, or not longer than the vertical one, is no swipe.
    private static final int MIN_SWIPE_DISTANCE = 150;

    private Integer it1, it2, it3, it4, it5;
    private Integer ig1, ig2, ig3, ig4, ig5;

    /********************
     ****	ONCREATE    ***
     *******************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Anzeigen des Layouts je nach Design
        SharedPreferences DESIGN = getSharedPreferences("prefs", MODE_PRIVATE);
        // The theme must be set before super.onCreate and setContentView to affect the inflated
        // layout; the flag also selects white button icons.
        final boolean booleanDesign = DESIGN.getBoolean("dark_theme", false);
        if (booleanDesign) {
            setTheme(R.style.AppThemeDark);
        }
        /*ENDE LAYOUT*/

        super.onCreate(savedInstanceState);
        setContentView(R.layout.day3special);
        /*Beginn Button*/
        buttonvor = findViewById(R.id.buttonvor);
        buttonzuruck = findViewById(R.id.buttonback);
        // Each button starts a new activity without finishing this one, so onStop runs and saves
        // the fields.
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
        buttonname = findViewById(R.id.knopf3);
        buttonname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                methodeHome();
            }
        });

        // Buttons im Darkdesign
        if (booleanDesign) {
            buttonzuruck.setBackground(getResources().getDrawable(R.drawable.ic_zuruckpfeil_weis));
            buttonvor.setBackground(getResources().getDrawable(R.drawable.ic_vorpfeil_white));
            buttonname.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
        }

        /*Tastatur aus*/
        ConstraintLayout constraintLayoutday3special = findViewById(R.id.constraintlayoutday3special);
        // Closes the soft keyboard when the layout itself takes focus.
        constraintLayoutday3special.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideKeyboard(v);
                }

            }
        });

        eingaberally = findViewById(R.id.inputrally);
        eingabezombies = findViewById(R.id.inputsolo);
        ausgabepointstag3special = findViewById(R.id.punktetag3_s);
        /*Begin restore*/
        final SharedPreferences MySPFILE = getSharedPreferences("MySPFILEname", MODE_PRIVATE);
        // Each view gets the string onStop last saved, or "0" on first start; the result returns
        // as formatted text.
        String str = MySPFILE.getString("myKeys3_a", "0");
        ausgabepointstag3special.setText(str);
        String strsolo = MySPFILE.getString("myKeys3_solo", "0");
        eingabezombies.setText(strsolo);
        String strrally = MySPFILE.getString("myKeys3_rally", "0");
        eingaberally.setText(strrally);

    }       /*                ENDE ONCREATE            */

    /*********************
     ***		Buttons 		***
     *********************/
    private void methodezuruck() {
        Intent intent = new Intent(this, Day2special.class);
        startActivity(intent);
    }

    private void methodevor() {
        Intent intent = new Intent(this, Day4special.class);
        startActivity(intent);
    }

    public void methodeHome() {

        Intent intent = new Intent(this, LaunchingActivity.class);
        startActivity(intent);
    }


    @Override /*Activity lebt nicht mehr*/
    protected void onStop() {
        super.onStop();
        // Saves the three keys read in onCreate; commit writes synchronously.
        final SharedPreferences mySharedPreferences = getSharedPreferences("MySPFILEname", MODE_PRIVATE);
        final SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("myKeys3_a", ausgabepointstag3special.getText().toString());
        editor.putString("myKeys3_solo", eingabezombies.getText().toString());
        editor.putString("myKeys3_rally", eingaberally.getText().toString());
        editor.commit();
    }


    public void Calculate1(View view) {
        final SharedPreferences mySharedPrefespecial = getSharedPreferences("MySPFILEname", MODE_PRIVATE);

        try {
            // Resource defaults; a missing resource is only logged and leaves the screen as it is.
            int rallyintconst = getResources().getInteger(R.integer.specialrallyinfected);
            int soloint = getResources().getInteger(R.integer.specialzombie);
            /*einstellungen einbauen*/
            //Welteinstellungen
            String rallyws = mySharedPrefespecial.getString("settingsspecialrallyzeds", String.valueOf(rallyintconst));
            // A stored settings string overrides each default: the rally factor comes from
            // settingsspecialrallyzeds and the solo factor from settingsspecialsolozeds. A
            // non-integer value leads to the error toast.
            String solows = mySharedPrefespecial.getString("settingsspecialsolozeds", String.valueOf(soloint));
            //Konversion
            int intRallyws = Integer.parseInt(rallyws);
            int intSoloWS = Integer.parseInt(solows);

            //ZombieRally
            int zombirally = Integer.parseInt(eingaberally.getText().toString().trim());
            // Example with factors 20 and 5: 3 rally and 10 solo give wertC = 60 and wertD = 50,
            // for a total of 110.
            int wertC = intRallyws * zombirally;
            //SoloZombie
            int zombisolo = Integer.parseInt(eingabezombies.getText().toString().trim());
            int wertD = intSoloWS * zombisolo;

            /*Berechnung*/
            int wertEnd1 = wertC + wertD;

            final SharedPreferences.Editor editor = mySharedPrefespecial.edit();
            // Only the raw int goes under myKey_Ergebnistag3fiends, written with apply; onStop
            // saves the shown text separately.
            editor.putInt("myKey_Ergebnistag3fiends", wertEnd1);
            editor.apply();

            DecimalFormat myFormater = new DecimalFormat("###,###,###,###");
            String str = myFormater.format(wertEnd1);
            ausgabepointstag3special.setText(str);

            /*Tastatur ausblenden*/
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            try {
                // Has its own try so that a null focus view is only logged after the result is
                // already shown.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (NullPointerException eNPE) {
                eNPE.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            // Shows the calculateerror toast when a count or setting isn't an integer; nothing is
            // stored in that case.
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

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*Wischgeste zum Wechseln zwischen den Tagen*/
    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {
        // Activity.onTouchEvent only receives touches that no view consumed. Only a mostly
        // horizontal move of more than MIN_SWIPE_DISTANCE pixels navigates; taps and vertical
        // drags do nothing.
        switch (touchevent.getAction()) {
            //wenn der User den bildschirm berührt
            case MotionEvent.ACTION_DOWN: {
                x1 = touchevent.getX(); //-> die werte für x und y der koordinaten
                y1 = touchevent.getY();
                break;
            }

            // wenn der User den bildschirm loslässt
            case MotionEvent.ACTION_UP: {
                x2 = touchevent.getX(); // wieder werte haben für die x und y koordinaten
                y2 = touchevent.getY();
                // nach rechts wischen -> zurück zu Tag 2
                if (x2 - x1 > MIN_SWIPE_DISTANCE && x2 - x1 > Math.abs(y2 - y1)) {
                    Intent intent = new Intent(this, Day2special.class);
                    startActivity(intent);
                    // Called right after startActivity so the slide animation applies to that
                    // transition.
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                // nach links wischen -> weiter zu Tag 4

                if (x1 - x2 > MIN_SWIPE_DISTANCE && x1 - x2 > Math.abs(y2 - y1)) {
                    Intent intent2 = new Intent(this, Day4special.class);
                    startActivity(intent2);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }

                break;
            }// Ende case.Motion.Event.Action
        }// Ende              switch (touchevent.getAction()
        // Returns false for every event, so the activity never reports a touch as handled.
        return false;

    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard for the window that holds the given view; the layout's focus listener
        // calls this.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
