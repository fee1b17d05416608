/*
 * Activity for one calculator day that multiplies five counts typed by the user by a point factor
 * each and sums them into a total, shown as formatted text. onCreate picks the theme, wires the
 * back, forward and home buttons, and refills all six views from the shared preferences file
 * "MySPFILEname". onStop writes the same six strings back, so values survive leaving the screen.
 * Calculate reads the factors, computes the total, stores it as an int under its own key, shows it
 * and hides the keyboard.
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

public class Day2special extends AppCompatActivity {

    /*******
     * DELARATION
     *******/

    // Die View - also alles!
    private TextView ausgabeday2;
    /**
     * Five count inputs; each is multiplied by its own factor in Calculate, and their texts are
     * saved and restored under the myKeys2_ keys.
     */
    private EditText eingabeelite;
    private EditText eingabeepic;
    private EditText eingabelegendary;
    private EditText eingabesuche;
    private EditText eingabeepicsuche;
    //definiere buttons
    private Button buttonzuruck;
    private Button buttonvor;
    private Button buttonname;

    private Float x1, y1, x2, y2;

    /********************
     ****	ONCREATE    ***
     *******************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Anzeigen des Layouts je nach Design
        SharedPreferences DESIGN = getSharedPreferences("prefs", MODE_PRIVATE);
        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // pick it up; the same flag later swaps the button icons for white ones.
        final boolean booleanDesign = DESIGN.getBoolean("dark_theme",false);
        if(booleanDesign) {
            setTheme(R.style.AppThemeDark);
        }
        /*ENDE LAYOUT*/

        super.onCreate(savedInstanceState);
        setContentView(R.layout.day2special);
        /*Beginn Button*/
        buttonvor = findViewById(R.id.buttonvor);
        buttonzuruck = findViewById(R.id.buttonback);
        // Every navigation starts a new activity without finishing this one, so this screen is
        // stopped and onStop saves its fields.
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
        buttonname = findViewById(R.id.knopf2);
        buttonname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                methodeHome();
            }
        });

        // Buttons im Darkdesign
        if(booleanDesign) {
            buttonzuruck.setBackground(getResources().getDrawable(R.drawable.ic_zuruckpfeil_weis));
            buttonvor.setBackground(getResources().getDrawable(R.drawable.ic_vorpfeil_white));
            buttonname.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
        }

        /*Tastatur aus*/
        ConstraintLayout constraintLayout2special = findViewById(R.id.constraintlayoutday2special);
        // When the layout itself takes focus, the soft keyboard is closed using that view's window
        // token.
        constraintLayout2special.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    hideKeyboard(v);
                }

            }
        });

        eingabeelite = findViewById(R.id.Inputelite);
        eingabeepic = findViewById(R.id.Inputepic);
        eingabelegendary = findViewById(R.id.Inputlegendary);
        eingabesuche = findViewById(R.id.Inputsearch);
        eingabeepicsuche = findViewById(R.id.Inputepicsearch);
        ausgabeday2 = findViewById(R.id.textViewErgebnistag2);
       /*Begin restore*/
        final SharedPreferences MySPFILE = getSharedPreferences("MySPFILEname", MODE_PRIVATE);
        // Restore: each view gets the string last saved by onStop, or "0" on first start. The
        // result view gets back its already formatted text, separators included, not the raw
        // total.
        String str = MySPFILE.getString("myKeys2_a1", "0");
        ausgabeday2.setText(str);
        String strelite = MySPFILE.getString("myKeys2_elite","0");
        eingabeelite.setText(strelite);
        String strepic = MySPFILE.getString("myKeys2_epic","0");
        eingabeepic.setText(strepic);
        String strlegendary = MySPFILE.getString("myKeys2_legendary", "0");
        eingabelegendary.setText(strlegendary);
        String strsuche=MySPFILE.getString("myKeys2_suche","0");
        eingabesuche.setText(strsuche);
        String strepicsuche=MySPFILE.getString("myKeys2_epicsuche","0");
        eingabeepicsuche.setText(strepicsuche);

    }   /*ENDE ONCREATE*/

    @Override /*Activity lebt nicht mehr*/
    protected void onStop() {
        super.onStop();
        // Writes the same keys that onCreate reads; commit writes synchronously before the
        // activity goes on.
        final  SharedPreferences mySharedPreferences = getSharedPreferences("MySPFILEname", MODE_PRIVATE);
        final SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("myKeys2_a1", ausgabeday2.getText().toString());
        editor.putString("myKeys2_elite", eingabeelite.getText().toString());
        editor.putString("myKeys2_epic",eingabeepic.getText().toString());
        editor.putString("myKeys2_legendary",eingabelegendary.getText().toString());
        editor.putString("myKeys2_suche",eingabesuche.getText().toString());
        editor.putString("myKeys2_epicsuche",eingabeepicsuche.getText().toString());
        editor.commit();
    }
    /*********************
     ***		Buttons 		***
     *********************/
    private  void methodezuruck()
    {
        // Back opens Day1special, methodevor opens Day3special and methodeHome opens
        // LaunchingActivity.
        Intent intent = new Intent( this, Day1special.class);
        startActivity(intent);
    }

    private  void methodevor()
    {
        Intent intent = new Intent( this, Day3special.class);
        startActivity(intent);
    }

    public void methodeHome () {

        Intent intent = new Intent( this, LaunchingActivity.class);
        startActivity(intent);
    }

    /*********************
     ***		HAUPTTEIL 		***
     **********************/

    public void Calculate(View view){
        final SharedPreferences mySharedPreferences = getSharedPreferences("MySPFILEname", MODE_PRIVATE);
        try {
            // Factor defaults come from integer resources; a missing one throws
            // Resources.NotFoundException, which is only logged, so nothing changes on screen.
            int constanteliteint = getResources().getInteger(R.integer.specialelitefragment);
            int constantepicint = getResources().getInteger(R.integer.specialepicfragment);
            int constantlegendaryint = getResources().getInteger(R.integer.speciallegendaryfragment);
            int constantsearchint = getResources().getInteger(R.integer.specialadvancedherosearch);
            int constantsearchepicint = getResources().getInteger(R.integer.specialepicherosearch);


            //Welteinstellungen
            String constEliteWS = mySharedPreferences.getString("settingsspecialelitefragments",String.valueOf(constanteliteint));
            // A factor saved in the preferences under its settings key wins over the resource
            // default. The default is passed as a string so both paths go through the same
            // parseInt below, and a saved value that is not an integer leads to the error toast.
            String constEpicWS = mySharedPreferences.getString("settingsspecialepicfragments",String.valueOf(constantepicint));
            String constLegWS = mySharedPreferences.getString("settingsspeciallegendaryfragments",String.valueOf(constantlegendaryint));
            String constERWS = mySharedPreferences.getString("settingsspecialepicherosearch",String.valueOf(constantsearchepicint));
            String constARWS = mySharedPreferences.getString("settingsspecialadvancedherosearch",String.valueOf(constantsearchint));
           //Konversion
            int intEliteWS = Integer.parseInt(constEliteWS);
            int intEpicWS = Integer.parseInt(constEpicWS);
            int intLegWS = Integer.parseInt(constLegWS);
            int intERWS = Integer.parseInt(constERWS);
            int intARWS = Integer.parseInt(constARWS);


            //Integer erzeugen
            int ielite = Integer.parseInt(eingabeelite.getText().toString().trim());
            //wert A berechnen
            int wertA = intEliteWS * ielite;
            //B zum rechnen
            int iepic = Integer.parseInt(eingabeepic.getText().toString().trim());
            // Each item is count times factor: for example, factors 10 and 5 with counts 3 and 4
            // give wertA = 30 and wertB = 20. Empty or non-numeric input throws
            // NumberFormatException before anything is stored or shown.
            int wertB= intEpicWS*iepic;

            //C
            int ilegendary = Integer.parseInt(eingabelegendary.getText().toString().trim());
            int wertC = intLegWS*ilegendary;

            //D
            int isuche = Integer.parseInt(eingabesuche.getText().toString().trim());
            // The plain search count uses the advanced-search factor (intARWS), and the epic
            // search count below uses the epic-search factor (intERWS).
            int wertD = intARWS*isuche;


            //E
            int iepicssuche = Integer.parseInt(eingabeepicsuche.getText().toString().trim());
            int wertE = intERWS*iepicssuche;

            /*Berechnung*/
            int wertEnd1 = wertA+wertB+wertC+wertD+wertE;

            // Only the raw int total goes under myKeys_Ergebnistag2special; the text view gets the
            // formatted form, which onStop saves separately under myKeys2_a1.
            final SharedPreferences.Editor editor = mySharedPreferences.edit();
            editor.putInt("myKeys_Ergebnistag2special",wertEnd1);
            editor.commit();

            // The grouping pattern adds locale thousands separators and no decimals, so 1234567
            // becomes 1,234,567 in an English locale.
            DecimalFormat myFormater = new DecimalFormat("###,###,###,###");
            String str = myFormater.format(wertEnd1);
            ausgabeday2.setText(str);
            /*Tastatur ausblenden*/
            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when no view has focus; the NullPointerException from
            // this call then lands in the last catch, after the result is already stored and
            // shown.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            // Shows the calculateerror string as a short toast when any field or setting can't be
            // parsed as an integer; the result shown before stays as it was.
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

    public void hideKeyboard(View view)
    {
        InputMethodManager imm =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard for the window that holds the given view; the layout's focus listener
        // calls this.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}/*********************
 ***		Ende HAUPTTEIL 		***
 *********************/
