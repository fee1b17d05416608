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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DecimalFormat;

/**
 * Screen for one step: it multiplies the gap between a current and an improved value by a points
 * factor. The inputs and the shown result are kept across restarts in "MySPFILEname".
 */
public class Day4 extends AppCompatActivity {

    private Button buttonvor, buttonzuruck, buttonname;
    private EditText currentpoints, improvedpoints;
    private TextView ausgabeday4;
    private Float x1, x2, y1, y2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Dark theme
        SharedPreferences sp = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        final boolean dark_theme = sp.getBoolean("dark_theme", false);
        // setTheme has to run before super.onCreate and setContentView, otherwise the views are
        // inflated with the default theme.
        if (dark_theme) {
            setTheme(R.style.AppThemeDark);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.day4);

        buttonvor = findViewById(R.id.buttonvor);
        buttonzuruck = findViewById(R.id.buttonback);
        buttonname = findViewById(R.id.knopf4);

            //hier wird Zurückbtn ein anderes Bild gegeben wenn "darktheme true ist"
        if (dark_theme) {
            buttonzuruck.setBackground(getResources().getDrawable(R.drawable.ic_zuruckpfeil_weis));
            buttonvor.setBackground(getResources().getDrawable(R.drawable.ic_vorpfeil_white));
            buttonname.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
        }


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

        buttonname.setOnClickListener(new View.OnClickListener() {
            //onclickListener für den Home-Button
            //wenn dieser gedrückt wird, gehe zur Methode "methodeHome", dort wird ein Intent erstellt
            @Override
            public void onClick(View v) {
                methodeHome();
            }
        });
        //Verstecke Keidboard bei focus change
        ConstraintLayout constraintlayout = findViewById(R.id.constraintlayoutday4üds);
        // Fires only when the layout itself gains focus. The keyboard is then hidden using the
        // layout's window token.
        constraintlayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    hideKeyboard(v);
                }
            }
        });

        // geteilter Speicher holen
        currentpoints = findViewById(R.id.Inputcurrentmedal);
        improvedpoints = findViewById(R.id.Inputimprovedmedal);
        ausgabeday4 =  findViewById(R.id.textViewErgebnistag4);

        // On first start none of these keys exist, so every field shows "0".
        SharedPreferences eingaben = getSharedPreferences("MySPFILEname", MODE_PRIVATE);

        //Eintragen
        currentpoints.setText(eingaben.getString("myKey4_cp", "0"));
        improvedpoints.setText(eingaben.getString("myKey4_ip", "0"));
        // The result comes back as the text last shown, group separators included, not as the int
        // that Calculate saves.
        ausgabeday4.setText(eingaben.getString("myKey4_ad4","0"));
    }

    // Speichern
    @Override
    protected void onStop() {

        // All three texts are saved as strings on every stop. commit writes synchronously, so they
        // are on disk before onStop returns.
        super.onStop();

        SharedPreferences eingaben = getSharedPreferences("MySPFILEname", MODE_PRIVATE);
        SharedPreferences.Editor speicher = eingaben.edit();
        speicher.putString("myKey4_cp",  currentpoints.getText().toString()); //Eintragen, dafür muss ein String gemacht werden!
        speicher.putString("myKey4_ip",  improvedpoints.getText().toString());
        speicher.putString("myKey4_ad4",  ausgabeday4.getText().toString());
        speicher.commit();
    }

    private void methodezuruck() {
        //starten der Intent -> hier: zur Activity Tag3
        Intent IntentDayTroops = new Intent(this, Day3.class);
        startActivity(IntentDayTroops);
    }

    private void methodevor() {
        //starten der Intent -> hier: zur Activity Tag5
        Intent IntentDayAlliancehelp = new Intent(this, Day5.class);
        startActivity(IntentDayAlliancehelp);
    }


    public void methodeHome(){
        //starten der Intent -> hier: zur Activity LaunchingActivity
        Intent tohome = new Intent(this, LaunchingActivity.class);
        startActivity(tohome);
    }

    /**
     * Public with a single View parameter, which fits a layout onClick handler; the view is never
     * read. On any exception the shown result stays as it was.
     */
    public void Calculate(View view){
        SharedPreferences sharedPreferences = getSharedPreferences("MySPFILEname", Context.MODE_PRIVATE);
        try {
            //Get defined value from resources, overridden by the saved setting
            final int punktemedals = getResources().getInteger(R.integer.punktemedals);
            String punktemedalsstandard = String.valueOf(punktemedals);
            // A value saved under this key replaces the resource default. It is stored as text, so
            // a non-number here throws NumberFormatException and shows the same toast as bad
            // input.
            String punktemedalscustom = sharedPreferences.getString("settingssotfchiefgearbadge", punktemedalsstandard);
            int punktemedalscurrent = Integer.parseInt(punktemedalscustom);

            //Create integer value of input form view
            int currentpointsas = Integer.parseInt(currentpoints.getText().toString().trim());
            // Example: current 3, improved 5, factor 100 gives (5 - 3) * 100 = 200. An improved
            // value below the current one gives a negative result.
            int improvedpointsas = Integer.parseInt(improvedpoints.getText().toString().trim())-currentpointsas;
            improvedpointsas = improvedpointsas*punktemedalscurrent;

            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The raw int goes under its own key, separate from the formatted text saved in
            // onStop.
            editor.putInt("myKey_Ergebnistag4gesamt", improvedpointsas);
            // After the commit the number is grouped by threes with the default locale's
            // separator, e.g. 1234567 becomes "1,234,567" in English.
            editor.commit();

            //output
            String output = new DecimalFormat("###,###,###,###").format(improvedpointsas);
            //edit the output
            ausgabeday4.setText(output);


            //Tastatur verstecken
            InputMethodManager keyboard = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            // Runs only after the result is saved and shown, so an exception here, caught by the
            // general catch, leaves both in place.
            keyboard.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

        }
        catch (Resources.NotFoundException e){
            // A missing resource is only logged. No toast is shown and the output does not change.
            e.printStackTrace();
        }

        catch (NumberFormatException e){


            // On the UI thread this runs at once. The toast is the only feedback for unparsable
            // input or an unparsable setting.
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
            e.printStackTrace();
        }
        //Allgemeine Exception wird durchgehen
        catch (Exception e){
            e.printStackTrace();
        }
    }
    //Mit diesem Code kann man das Keyboard verstecken, man braucht nur ein View, um ihn anzuwenden!
    public void hideKeyboard(View view) {
        // Flag 0 hides the keyboard however it was opened.
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


}
