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

/**
 * Step screen that weighs gear parts and gear designs with one factor each and adds them. Inputs
 * and the shown result are kept in "MySPFILEname".
 */
public class Day5 extends AppCompatActivity {

    private Button buttonvor, buttonzuruck, buttonname;
    private EditText herogearparts, herogeardesigns;
    private Float x1, x2, y1, y2;
    private TextView ausgabeday5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Dark theme
        SharedPreferences sp = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        final boolean dark_theme = sp.getBoolean("dark_theme", false);
        // setTheme has to come before super.onCreate and setContentView, otherwise the inflated
        // views keep the default theme.
        if (dark_theme) {
            setTheme(R.style.AppThemeDark);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.day5);

        buttonvor = findViewById(R.id.buttonvor);
        buttonzuruck = findViewById(R.id.buttonback);
        buttonname = findViewById(R.id.knopf5);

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
        ConstraintLayout constraintlayout1 = findViewById(R.id.constraintlayoutday5üds);
        // Fires only when this layout itself gains focus. The keyboard is then hidden using its
        // window token.
        constraintlayout1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    hideKeyboard(v);
                }
            }
        });
        //Verstecke Keidboard bei focus change
        LinearLayout linearlayout1 = findViewById(R.id.linearlayoutday5üds);
        // A second, separate listener for the inner LinearLayout, since focus landing there does
        // not trigger the ConstraintLayout listener.
        linearlayout1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    hideKeyboard(v);
                }
            }
        });


        // geteilter Speicher holen
        herogearparts = findViewById(R.id.Inputherogear);
        herogeardesigns = findViewById(R.id.Inputherogeardesigns);
        ausgabeday5 = findViewById(R.id.textViewErgebnistag5);

        // With nothing saved yet every field, the result included, shows "0".
        SharedPreferences eingaben = getSharedPreferences("MySPFILEname", MODE_PRIVATE);

        //Eintragen
        herogearparts.setText(eingaben.getString("myKey5_hgp","0"));
        herogeardesigns.setText(eingaben.getString("myKey5_hgd","0"));
        // The result returns as the text last shown, group separators included, not as the int
        // saved by Calculate.
        ausgabeday5.setText(eingaben.getString("myKey5_ad5","0"));
    }

        // Speichern
        @Override
        protected void onStop(){

        // Both inputs and the shown result are saved as strings on every stop. commit writes
        // synchronously, so they are stored before onStop returns.
        super.onStop();

        SharedPreferences eingaben =getSharedPreferences("MySPFILEname", MODE_PRIVATE);
        SharedPreferences.Editor speicher = eingaben.edit();
        //Eingabe
        speicher.putString("myKey5_hgp",herogearparts.getText().toString());
        speicher.putString("myKey5_hgd",herogeardesigns.getText().toString());
        speicher.putString("myKey5_ad5", ausgabeday5.getText().toString());
        speicher.commit();
        }
        //Intent zurück
    private void methodezuruck(){
        // Back leads to Day4, forward to Day6.
        Intent IntentZuruck = new Intent(this, Day4.class);
        startActivity(IntentZuruck);

    }
    //Intent vor
    private void methodevor(){
        //starten der Intent -> hier: zur Activity Tag6
        Intent IntentDayTalents = new Intent(this, Day6.class);
        startActivity(IntentDayTalents);
    }
    //Intent zum Launching
    public void methodeHome(){
        //starten der Intent -> hier: zur Activity LaunchingActivity
        Intent tohome = new Intent(this, LaunchingActivity.class);
        startActivity(tohome);
    }

    /**
     * Public with one View parameter, which fits a layout onClick handler; the view is not read.
     * Any exception leaves the shown result as it was.
     */
    public void Calculate(View view){
        SharedPreferences sharedPreferences = getSharedPreferences("MySPFILEname", Context.MODE_PRIVATE);
        try {
            //Get defined values from resources, overridden by the saved settings
            final int gesettingsherogearparts = getResources().getInteger(R.integer.punkteherogearparts);
            final int gesettingsherogeardesigns = getResources().getInteger(R.integer.punkteherogeardesigns);

            String gesettingsherogearpartsstandard = String.valueOf(gesettingsherogearparts);
            String gesettingsherogeardesignsstandard = String.valueOf(gesettingsherogeardesigns);

            // Saved settings replace the resource defaults. They are strings, so a non-number
            // throws NumberFormatException and shows the input-error toast.
            String gesettingsherogearpartscustom = sharedPreferences.getString("settingssotfherogearparts", gesettingsherogearpartsstandard);
            String gesettingsherogeardesigncustom = sharedPreferences.getString("settingssotfherogeardesign", gesettingsherogeardesignsstandard);

            int gesettingsherogearspartscurrent = Integer.parseInt(gesettingsherogearpartscustom);
            int gesettingsherogeardesignscurrent = Integer.parseInt(gesettingsherogeardesigncustom);
            //Create integer value of input form view
            int herogearpartsa = Integer.parseInt(herogearparts.getText().toString().trim());
            int herogeardesignsa = Integer.parseInt(herogeardesigns.getText().toString().trim());
            //Calculate here values
            int ergebnis = gesettingsherogearspartscurrent * herogearpartsa+ gesettingsherogeardesignscurrent * herogeardesignsa;

            // Example for the sum above: 10 parts at factor 5 and 2 designs at factor 20 give 10 *
            // 5 + 2 * 20 = 90. The int is saved under its own key, separate from the shown text.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("myKey_Ergebnistag5gesamt", ergebnis);
            editor.commit();

            //output
            String output = new DecimalFormat("###,###,###,###").format(ergebnis);
            //edit the output
            ausgabeday5.setText(output);


            //Tastatur verstecken
            InputMethodManager keyboard = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            // Runs only after the result is saved and shown, so an exception here, caught by the
            // general catch, leaves both in place.
            keyboard.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

        }
        catch (Resources.NotFoundException e){
            // A missing resource is only logged. No toast, and the output stays unchanged.
            e.printStackTrace();
        }

        catch (NumberFormatException e){


            // On the UI thread this runs at once. The toast is the only sign of unparsable input
            // or settings.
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
