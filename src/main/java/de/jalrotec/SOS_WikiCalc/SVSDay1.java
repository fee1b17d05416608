/*
 * Runs the first-day calculator. In onCreate it restores twenty-one number fields and three result
 * texts from the preferences file "MySPFILEname", and onStop writes them back. Calculate111
 * multiplies the counts of 1-minute to 8-hour items by their length in minutes and by a per-minute
 * point value from settings, then adds cores. It shows three running totals and also stores them
 * as ints. A night-mode flag in the "prefs" file picks the theme before the layout is inflated and
 * swaps the button icons. The buttons open the previous, next and home activities.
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

public class SVSDay1 extends AppCompatActivity {
    /**
     * The fields ending in b, r, t and g are bound to the build, res, troop and gen inputs, with
     * digits 1 to 5 standing for the 1min, 5min, 1hr, 3hrs and 8hrs items; eingabe1c is bound to
     * the cores input.
     */
    private EditText eingabe1b, eingabe1c, eingabe2b, eingabe3b, eingabe4b, eingabe5b, eingabe1r, eingabe2r, eingabe3r, eingabe4r, eingabe5r, eingabe1t, eingabe2t, eingabe3t, eingabe4t, eingabe5t, eingabe1g, eingabe2g, eingabe3g, eingabe4g, eingabe5g;
    /**
     * These hold the formatted totals written by Calculate111. Their text is saved as it is shown,
     * so the last results reappear when the activity is opened again.
     */
    private TextView ausgabe1, ausgabe2, ausgabe3;
    // Navigation buttons
    private Button buttonvor, buttonzuruck, buttonname;

    Float x1, x2, y1, y2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Night-Modus
        SharedPreferences pref = getSharedPreferences("prefs", MODE_PRIVATE);
        // The theme has to be set before super.onCreate and setContentView, because the layout is
        // inflated with whatever theme is active at that point. When the flag is missing, the
        // light theme stays.
        boolean night = pref.getBoolean("dark_theme", false);

        if (night) {
            setTheme(R.style.AppThemeDark);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_v_s_day1);

        //Buttons
        // Forward / back buttons
        buttonvor = findViewById(R.id.buttonvor);
        buttonzuruck = findViewById(R.id.buttonback);


        // Each click starts the neighbouring activity through the private helpers below.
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
        buttonname = findViewById(R.id.knopf1);

        // Night mode: white button icons
        if (night)
        {
            // The backgrounds are replaced only in night mode; in day mode the layout's own icons
            // stay.
            buttonzuruck.setBackground(getResources().getDrawable(R.drawable.ic_zuruckpfeil_weis));
            buttonvor.setBackground( getResources().getDrawable(R.drawable.ic_vorpfeil_white));
            buttonname.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
        }

        buttonname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodeHome();
            }
        });

        // When the layout itself gets focus, the keyboard goes away
        ConstraintLayout Tag1Layout = findViewById(R.id.constraintlayoutday1svs);
        // The listener fires only when the layout itself receives focus, for example after focus
        // leaves an input field. It then hides the keyboard for that window.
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
        eingabe1b = findViewById(R.id.Input1minbuild);
        eingabe2b = findViewById(R.id.Input5minbuild);
        eingabe3b = findViewById(R.id.Input1hrbuild);
        eingabe4b = findViewById(R.id.Input3hrsbuild);
        eingabe5b = findViewById(R.id.Input8hrsbuild);
        eingabe1r = findViewById(R.id.Input1minres);
        eingabe2r = findViewById(R.id.Input5minres);
        eingabe3r = findViewById(R.id.Input1hrres);
        eingabe4r = findViewById(R.id.Input3hrsres);
        eingabe5r = findViewById(R.id.Input8hrsres);
        eingabe1t = findViewById(R.id.Input1mintroop);
        eingabe2t = findViewById(R.id.Input5mintroop);
        eingabe3t = findViewById(R.id.Input1hrtroop);
        eingabe4t = findViewById(R.id.Input3hrstroop);
        eingabe5t = findViewById(R.id.Input8hrstroop);
        eingabe1g = findViewById(R.id.Input1mingen);
        eingabe2g = findViewById(R.id.Input5mingen);
        eingabe3g = findViewById(R.id.Input1hrgen);
        eingabe4g = findViewById(R.id.Input3hrsgen);
        eingabe5g = findViewById(R.id.Input8hrsgen);
        eingabe1c = findViewById(R.id.Inputcores);

        //Ausgabe Ergebnis
        ausgabe1 = findViewById(R.id.textViewErgebnis1);
        ausgabe2 = findViewById(R.id.textViewErgebnis2);
        ausgabe3 = findViewById(R.id.textViewErgebnis3);

        // Every key defaults to "0", so on first launch each field and result shows 0. The keys
        // match the ones written in onStop one for one.
        SharedPreferences sharedPrefs = getSharedPreferences("MySPFILEname",
                MODE_PRIVATE);
        String mslta1 = sharedPrefs.getString("myKey1svs_a1", "0");
        ausgabe1.setText(mslta1);
        String mslta2 = sharedPrefs.getString("myKey1svs_a2", "0");
        ausgabe2.setText(mslta2);
        String mslta3 = sharedPrefs.getString("myKey1svs_a3", "0");
        ausgabe3.setText(mslta3);
        String mslt1b = sharedPrefs.getString("myKey1svs_1b", "0");
        eingabe1b.setText(mslt1b);
        String mslt2b = sharedPrefs.getString("myKey1svs_2b", "0");
        eingabe2b.setText(mslt2b);
        String mslt3b = sharedPrefs.getString("myKey1svs_3b", "0");
        eingabe3b.setText(mslt3b);
        String mslt4b = sharedPrefs.getString("myKey1svs_4b", "0");
        eingabe4b.setText(mslt4b);
        String mslt5b = sharedPrefs.getString("myKey1svs_5b", "0");
        eingabe5b.setText(mslt5b);
        String mslt1r = sharedPrefs.getString("myKey1svs_1r", "0");
        eingabe1r.setText(mslt1r);
        String mslt2r = sharedPrefs.getString("myKey1svs_2r", "0");
        eingabe2r.setText(mslt2r);
        String mslt3r = sharedPrefs.getString("myKey1svs_3r", "0");
        eingabe3r.setText(mslt3r);
        String mslt4r = sharedPrefs.getString("myKey1svs_4r", "0");
        eingabe4r.setText(mslt4r);
        String mslt5r = sharedPrefs.getString("myKey1svs_5r", "0");
        eingabe5r.setText(mslt5r);
        String mslt1t = sharedPrefs.getString("myKey1svs_1t", "0");
        eingabe1t.setText(mslt1t);
        String mslt2t = sharedPrefs.getString("myKey1svs_2t", "0");
        eingabe2t.setText(mslt2t);
        String mslt3t = sharedPrefs.getString("myKey1svs_3t", "0");
        eingabe3t.setText(mslt3t);
        String mslt4t = sharedPrefs.getString("myKey1svs_4t", "0");
        eingabe4t.setText(mslt4t);
        String mslt5t = sharedPrefs.getString("myKey1svs_5t", "0");
        eingabe5t.setText(mslt5t);
        String mslt1g = sharedPrefs.getString("myKey1svs_1g", "0");
        eingabe1g.setText(mslt1g);
        String mslt2g = sharedPrefs.getString("myKey1svs_2g", "0");
        eingabe2g.setText(mslt2g);
        String mslt3g = sharedPrefs.getString("myKey1svs_3g", "0");
        eingabe3g.setText(mslt3g);
        String mslt4g = sharedPrefs.getString("myKey1svs_4g", "0");
        eingabe4g.setText(mslt4g);
        String mslt5g = sharedPrefs.getString("myKey1svs_5g", "0");
        eingabe5g.setText(mslt5g);
        String mslt1c = sharedPrefs.getString("myKey1svs_1c", "0");
        eingabe1c.setText(mslt1c);
    }


    //alle Felder werden bei jedem Schließen der Activity gespeichert
    @Override
    protected void onStop() {
        super.onStop();

        // Only the troop fields are parsed here, because the troop total below needs them as
        // numbers.
        int Input1hrtroop, Input5mintroop, Input1mintroop, Input3hrstroop, Input8hrstroop;

        // A troop field that does not parse as an int is reset to "0" in the view, so the string
        // saved below matches the 0 used in the sum. This covers empty, blank, non-numeric or
        // out-of-range text.
        try         {
            Input1mintroop = Integer.parseInt(eingabe1t.getText().toString().trim());
        } catch (NumberFormatException E)
        {
            eingabe1t.setText("0");
            Input1mintroop = 0;
        }
        try        {
            Input5mintroop = Integer.parseInt(eingabe2t.getText().toString().trim());
        }
        catch (NumberFormatException E)
        {
            eingabe2t.setText("0");
            Input5mintroop = 0;
        }
        try         {
            Input1hrtroop = Integer.parseInt(eingabe3t.getText().toString().trim());
        } catch (NumberFormatException E)
        {
            eingabe3t.setText("0");
            Input1hrtroop = 0;
        }
        try         {
            Input3hrstroop = Integer.parseInt(eingabe4t.getText().toString().trim());
        } catch (NumberFormatException E)
        {
            eingabe4t.setText("0");
            Input3hrstroop = 0;
        }
        try         {
            Input8hrstroop = Integer.parseInt(eingabe5t.getText().toString().trim());
        } catch (NumberFormatException E)
        {
            eingabe5t.setText("0");
            Input8hrstroop = 0;
        }
        // This counts troop speedup time in minutes with no point value applied. For example, 2 in
        // the 5-minute field and 1 in the 3-hour field give 2*5 + 1*180 = 190.
        int result2 = Input1mintroop + Input5mintroop *5 + Input1hrtroop *60 + Input3hrstroop *180 +Input8hrstroop*480;

        SharedPreferences myPrefs1 = this.getSharedPreferences("MySPFILEname",
                MODE_PRIVATE);
        SharedPreferences.Editor ed = myPrefs1.edit();
        ed.putInt("myKey1svs_speedupstruppen", result2);
        // The results and the build, res, gen and cores fields are stored as raw text without any
        // check; Calculate111 parses them later.
        ed.putString("myKey1svs_a1", ausgabe1.getText().toString());
        ed.putString("myKey1svs_a2", ausgabe2.getText().toString());
        ed.putString("myKey1svs_a3", ausgabe3.getText().toString());
        ed.putString("myKey1svs_1b", eingabe1b.getText().toString());
        ed.putString("myKey1svs_2b", eingabe2b.getText().toString());
        ed.putString("myKey1svs_3b", eingabe3b.getText().toString());
        ed.putString("myKey1svs_4b", eingabe4b.getText().toString());
        ed.putString("myKey1svs_5b", eingabe5b.getText().toString());
        ed.putString("myKey1svs_1r", eingabe1r.getText().toString());
        ed.putString("myKey1svs_2r", eingabe2r.getText().toString());
        ed.putString("myKey1svs_3r", eingabe3r.getText().toString());
        ed.putString("myKey1svs_4r", eingabe4r.getText().toString());
        ed.putString("myKey1svs_5r", eingabe5r.getText().toString());
        ed.putString("myKey1svs_1t", eingabe1t.getText().toString());
        ed.putString("myKey1svs_2t", eingabe2t.getText().toString());
        ed.putString("myKey1svs_3t", eingabe3t.getText().toString());
        ed.putString("myKey1svs_4t", eingabe4t.getText().toString());
        ed.putString("myKey1svs_5t", eingabe5t.getText().toString());
        ed.putString("myKey1svs_1g", eingabe1g.getText().toString());
        ed.putString("myKey1svs_2g", eingabe2g.getText().toString());
        ed.putString("myKey1svs_3g", eingabe3g.getText().toString());
        ed.putString("myKey1svs_4g", eingabe4g.getText().toString());
        ed.putString("myKey1svs_5g", eingabe5g.getText().toString());
        ed.putString("myKey1svs_1c", eingabe1c.getText().toString());
        // commit writes synchronously, so the values are saved before onStop returns.
        ed.commit();


    }

    /**
     * This is a click handler that takes the clicked View. Every field is parsed before anything
     * is stored or shown. A single empty or non-numeric field therefore ends the calculation with
     * the error toast and leaves the earlier results untouched.
     */
    public void Calculate111(View view) {

        SharedPreferences sharedPrefs = this.getSharedPreferences("MySPFILEname",
                MODE_PRIVATE);

        try{
            int speedupminutes = getResources().getInteger(R.integer.svsspeedups);
            int cores = getResources().getInteger(R.integer.svsplasmacore);

            // Verbindung zu den Einstellungen Speedups / Plasma Cores
            String speedupprice = sharedPrefs.getString("settingssvsspeedups", String.valueOf(speedupminutes));
            String coresprice = sharedPrefs.getString("settingssvscores", String.valueOf(cores));

            int Input1minbuild, Input1hrbuild, Input1hrres, Input3hrsbuild, Input3hrsres,
                    Input1mintroop, Input1hrtroop, Input3hrstroop, Input8hrsbuild, Input8hrsres,
                    Input8hrstroop, Input5minbuild, Input1minres, Input5minres, Input5mintroop, InputCores;

            int speedupNumber = Integer.parseInt(speedupprice);
            int coreNumber = Integer.parseInt(coresprice);


            Input1minbuild = Integer.parseInt(eingabe1b.getText().toString().trim());
            Input5minbuild = Integer.parseInt(eingabe2b.getText().toString().trim());

            Input1hrbuild = Integer.parseInt(eingabe3b.getText().toString().trim()); /* Multiplikator = 60 */
            Input3hrsbuild = Integer.parseInt(eingabe4b.getText().toString().trim()); /* Multiplikator = 180 */
            Input8hrsbuild = Integer.parseInt(eingabe5b.getText().toString().trim()); /* Multiplikator = 480 */

            Input1minres = Integer.parseInt(eingabe1r.getText().toString().trim());
            Input5minres = Integer.parseInt(eingabe2r.getText().toString().trim());
            Input1hrres = Integer.parseInt(eingabe3r.getText().toString().trim());
            Input3hrsres = Integer.parseInt(eingabe4r.getText().toString().trim());
            Input8hrsres = Integer.parseInt(eingabe5r.getText().toString().trim());

            Input1mintroop = Integer.parseInt(eingabe1t.getText().toString().trim());
            Input5mintroop = Integer.parseInt(eingabe2t.getText().toString().trim());
            Input1hrtroop = Integer.parseInt(eingabe3t.getText().toString().trim());
            Input3hrstroop = Integer.parseInt(eingabe4t.getText().toString().trim());
            Input8hrstroop = Integer.parseInt(eingabe5t.getText().toString().trim());

            InputCores = Integer.parseInt(eingabe1c.getText().toString().trim());

            int Input1mingen, Input5mingen, Input1hrgen, Input3hrsgen, Input8hrsgen, result1, result1g;

            Input1mingen = Integer.parseInt(eingabe1g.getText().toString().trim());
            Input5mingen = Integer.parseInt(eingabe2g.getText().toString().trim());
            Input1hrgen = Integer.parseInt(eingabe3g.getText().toString().trim());
            Input3hrsgen = Integer.parseInt(eingabe4g.getText().toString().trim());
            Input8hrsgen = Integer.parseInt(eingabe5g.getText().toString().trim());
            // Each count is weighted by its length in minutes (1, 5, 60, 180 or 480) times
            // speedupNumber. For example, with speedupNumber 2 and coreNumber 10, one 1-hour build
            // item and 3 cores give 1*120 + 3*10 = 150.
            result1 = Input1minbuild * speedupNumber + Input5minbuild * (speedupNumber *5) + Input1hrbuild* (speedupNumber *60) +
                    Input3hrsbuild* (speedupNumber *180) + Input8hrsbuild * (speedupNumber *480) +
                    Input1minres * speedupNumber + Input5minres * (speedupNumber *5) +Input1hrres* (speedupNumber *60) +
                    Input3hrsres* (speedupNumber *180) + Input8hrsres* (speedupNumber *480) + InputCores * coreNumber;

            // result1g is result1 plus the gen fields, weighted the same way.
            result1g=Input1minbuild * speedupNumber + Input5minbuild * (speedupNumber *5) + Input1hrbuild* (speedupNumber *60) +
                    Input3hrsbuild* (speedupNumber *180) + Input8hrsbuild * (speedupNumber *480) +
                    Input1minres * speedupNumber + Input5minres * (speedupNumber *5) +Input1hrres* (speedupNumber *60) +
                    Input3hrsres* (speedupNumber *180) + Input8hrsres* (speedupNumber *480) + InputCores * coreNumber +
                    Input1mingen* speedupNumber + Input5mingen* (speedupNumber *5) + Input1hrgen* (speedupNumber *60) +
                    Input3hrsgen* (speedupNumber *180) + Input8hrsgen* (speedupNumber *480);

            int result2,result3;
            // result2 is the grand total: result1g plus the troop fields, weighted the same way.
            result2 = Input1mintroop * speedupNumber + result1g + Input5mintroop * (speedupNumber *5) +
                    Input1hrtroop* (speedupNumber *60) + Input3hrstroop* (speedupNumber *180) +
                    Input8hrstroop* (speedupNumber *480);
            // result3 repeats the unweighted troop minute count from onStop, so both paths store
            // the same kind of value under the same key.
            result3 = Input1mintroop + Input5mintroop *5 + Input1hrtroop *60 + Input3hrstroop *180 +Input8hrstroop*480;

            SharedPreferences myPrefs = this.getSharedPreferences("MySPFILEname",
                    MODE_PRIVATE);
            SharedPreferences.Editor ed = myPrefs.edit();
            // The totals are stored as ints alongside the formatted strings that onStop saves for
            // display.
            ed.putInt("myKey1svs_speedupstruppen", result3);
            ed.putInt("myKeysvs_Ergebnistag1brg", result1g);
            ed.putInt("myKeysvs_Ergebnistag1br", result1);
            ed.putInt("myKeysvs_Ergebnistag1all", result2);
            ed.commit();

            // The pattern groups digits in threes using the default locale's separator and has no
            // fraction part. For example, 1234567 shows as 1,234,567 in an English locale.
            DecimalFormat formatter = new DecimalFormat("###,###,###,###");
            String result1text = formatter.format(result1);
            String result1gtext = formatter.format(result1g);
            String result2text = formatter.format(result2);

            ausgabe1.setText(result1text);
            ausgabe2.setText(result1gtext);
            ausgabe3.setText(result2text);

            InputMethodManager inputManager = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);

            // fails if no view has focus
            try {
                // getCurrentFocus returns null when no view has focus, and then this line throws.
                // The inner catch stops that from reaching the outer handlers, so the results are
                // already on screen either way.
                inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                        0);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
     catch (NumberFormatException E)
        {
            E.printStackTrace();
            // This shows the localized error text as a short toast; the result fields keep their
            // previous values.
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
     catch (Exception ex) {
            ex.printStackTrace();
        }
}

    //zurück zu statevsstate
    private void methodezuruck() {
        // This opens the statevsstate activity, which the back button leads to.
        Intent intent = new Intent(this, statevsstate.class);
        startActivity(intent);
    }

    //weiter zu Tag 2
    private void methodevor() {
        // This opens the second-day activity.
        Intent intent = new Intent(this, SVSDay2.class);
        startActivity(intent);
    }

    public void methodeHome(){
        // This opens the launching activity from the home button.
        Intent intent = new Intent(this, LaunchingActivity.class);
        startActivity(intent);
    }


    /**
     * Hides the soft keyboard for the window that holds the given view; the layout's focus
     * listener calls it.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
