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
 * Step screen that turns six inputs, two gear counts and four resource amounts, into one point
 * total. Factors come from resources or saved settings, and inputs and result are kept in
 * "MySPFILEname".
 */
public class Day4special extends AppCompatActivity {

    private Button buttonvor, buttonzuruck, buttonname;
    private EditText eingabeherogearpart, eingabeherogeardesign, eingabefood, eingabewood, eingabemetal, eingabegas;
    private TextView ausgabeday4;
    private Float x1, x2, y1, y2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Dark theme
        SharedPreferences sp = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        final boolean dark_theme = sp.getBoolean("dark_theme", false);
        // setTheme has to run before super.onCreate and setContentView, or the views are inflated
        // with the default theme.
        if (dark_theme) {
            setTheme(R.style.AppThemeDark);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.day4special);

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
        buttonname = findViewById(R.id.knopf5);
        buttonname.setOnClickListener(new View.OnClickListener() {
            //onclickListener für den Home-Button
            //wenn dieser gedrückt wird, gehe zur Methode "methodeHome", dort wird ein Intent erstellt
            @Override
            public void onClick(View v) {
                methodeHome();
            }
        });
        //hier wird Zurückbtn ein anderes Bild gegeben wenn "darktheme true ist"
        if (dark_theme) {
            buttonzuruck.setBackground(getResources().getDrawable(R.drawable.ic_zuruckpfeil_weis));
            buttonvor.setBackground(getResources().getDrawable(R.drawable.ic_vorpfeil_white));
            buttonname.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
        }
        //Verstecke Keidboard bei focus change
        ConstraintLayout constraintlayout = findViewById(R.id.constraintlayoutday4special);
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
        eingabeherogearpart = findViewById(R.id.Inputherogear);
        eingabeherogeardesign = findViewById(R.id.Inputherogeardesigns);
        eingabefood = findViewById(R.id.Inputfood);
        eingabewood = findViewById(R.id.Inputwood);
        eingabemetal = findViewById(R.id.Inputmetal);
        eingabegas = findViewById(R.id.Inputgas);

        ausgabeday4 =  findViewById(R.id.textViewErgebnistag4s);

        // Nothing saved yet means every field, and the result, shows "0".
        SharedPreferences eingaben = getSharedPreferences("MySPFILEname", MODE_PRIVATE);

        //Eintragen
        ausgabeday4.setText(eingaben.getString("myKeys4_a1","0"));
        eingabeherogearpart.setText(eingaben.getString("myKeys4_heropart", "0"));
        eingabeherogeardesign.setText(eingaben.getString("myKeys4_herodesign", "0"));
        eingabefood.setText(eingaben.getString("myKeys4_food","0"));
        eingabewood.setText(eingaben.getString("myKeys4_wood","0"));
        eingabemetal.setText(eingaben.getString("myKeys4_metal", "0"));
        eingabegas.setText(eingaben.getString("myKeys4_gas", "0"));
    }

    // Speichern
    @Override
    protected void onStop() {

        // Every field and the shown result are saved as strings on each stop. commit writes
        // synchronously, so the values are on disk before onStop returns.
        super.onStop();

        SharedPreferences eingaben = getSharedPreferences("MySPFILEname", MODE_PRIVATE);
        SharedPreferences.Editor speicher = eingaben.edit();
        speicher.putString("myKeys4_a1",  ausgabeday4.getText().toString());
        speicher.putString("myKeys4_heropart",  eingabeherogearpart.getText().toString()); //Eintragen, dafür muss ein String gemacht werden!
        speicher.putString("myKeys4_herodesign",  eingabeherogeardesign.getText().toString());
        speicher.putString("myKeys4_food",  eingabefood.getText().toString());
        speicher.putString("myKeys4_wood",  eingabewood.getText().toString());
        speicher.putString("myKeys4_metal",  eingabemetal.getText().toString());
        speicher.putString("myKeys4_gas",  eingabegas.getText().toString());

        speicher.commit();
    }

    private void methodezuruck() {
        //starten der Intent -> hier: zur Activity Tag3 special
        Intent IntentDayTroops = new Intent(this, Day3special.class);
        startActivity(IntentDayTroops);

    }

    private void methodevor() {
        //starten der Intent -> hier: zur Activity Tag5 special
        Intent IntentDayAlliancehelp = new Intent(this, Day5special.class);
        startActivity(IntentDayAlliancehelp);
    }


    public void methodeHome(){
        //starten der Intent -> hier: zur Activity LaunchingActivity
        Intent tohome = new Intent(this, LaunchingActivity.class);
        startActivity(tohome);
    }

    /**
     * Public with one View parameter, which fits a layout onClick handler; the view is not read.
     * Any exception leaves the shown result unchanged.
     */
    public void Calculate(View view){
        SharedPreferences sharedPreferences = getSharedPreferences("MySPFILEname", Context.MODE_PRIVATE);
        try {
            //Get defined values from resources, overridden by the saved settings
            final int gegesettingsspecialherogearparts = getResources().getInteger(R.integer.specialherogearparts);
            final int gegesettingsspecialherogeardesigns = getResources().getInteger(R.integer.specialherogeardesign);
            final int gegesettingsspecialressis = getResources().getInteger(R.integer.specialressis);

            String gegesettingsspecialherogearpartsstandard = String.valueOf(gegesettingsspecialherogearparts);
            String gegesettingsspecialherogeardesignsstandard = String.valueOf(gegesettingsspecialherogeardesigns);
            String gegesettingsspecialressisstandard = String.valueOf(gegesettingsspecialressis);

            // Each saved setting replaces its resource default. Settings are stored as text, so a
            // non-number throws NumberFormatException and shows the input-error toast.
            String gegesettingsspecialherogearpartscustom = sharedPreferences.getString("settingsspecialherogearparts", gegesettingsspecialherogearpartsstandard);
            String gegesettingsspecialherogeardesigncustom = sharedPreferences.getString("settingsspecialherogeardesign", gegesettingsspecialherogeardesignsstandard);
            // One gathering factor serves all four resources; only the divisor per resource
            // differs in the sum below.
            String gegesettingsspecialressiscustom = sharedPreferences.getString("settingsspecialgathering", gegesettingsspecialressisstandard);

            int gegesettingsspecialherogearsparts_current = Integer.parseInt(gegesettingsspecialherogearpartscustom);
            int gegesettingsspecialherogeardesigns_current = Integer.parseInt(gegesettingsspecialherogeardesigncustom);
            int gegesettingsspecialressis_current = Integer.parseInt(gegesettingsspecialressiscustom);


            //Create integer value of input form view
            int eingabefooda = Integer.parseInt(eingabefood.getText().toString().trim());
            int eingabeherogeardesigna = Integer.parseInt(eingabeherogeardesign.getText().toString().trim());
            int eingabeherogearparta= Integer.parseInt(eingabeherogearpart.getText().toString().trim());
            int eingabewooda = Integer.parseInt(eingabewood.getText().toString().trim());
            int eingabemetala = Integer.parseInt(eingabemetal.getText().toString().trim());
            int eingabegasa = Integer.parseInt(eingabegas.getText().toString().trim());

            //Calculate here values
            int ergebnis = (int) ((long) eingabefooda*gegesettingsspecialressis_current/50 + (long) eingabewooda*gegesettingsspecialressis_current/50 + (long) eingabemetala*gegesettingsspecialressis_current/10 + (long) eingabegasa*gegesettingsspecialressis_current/2 + eingabeherogearparta*gegesettingsspecialherogearsparts_current + eingabeherogeardesigna*gegesettingsspecialherogeardesigns_current);


            // In the sum above each resource term is multiplied first, in long so that large
            // amounts don't wrap, and then integer-divided on its own. Gas 7 at factor 3 gives 21 / 2 = 10, whereas dividing first would give 7 /
            // 2 * 3 = 9. Small amounts can add nothing: food 4 at factor 10 gives 40 / 50 = 0. The
            // total is saved as an int under its own key, apart from the shown text.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("myKey_Ergebnistag4special", ergebnis);
            editor.commit();

            //output
            String output = new DecimalFormat("###,###,###,###").format(ergebnis);
            //edit the output
            ausgabeday4.setText(output);


            //Tastatur verstecken
            InputMethodManager keyboard = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            // Runs only after the result is saved and shown, so an exception here, caught by the
            // general catch, leaves both in place.
            keyboard.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

        }
        catch (Resources.NotFoundException e){
            // A missing resource is only logged, with no toast and no change to the output.
            e.printStackTrace();
        }

        catch (NumberFormatException e){


            // On the UI thread this runs immediately. The toast is the only feedback for
            // unparsable input or settings.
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
