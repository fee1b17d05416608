/*
 * Runs one calculator screen with eight integer count fields and a result line, kept as text in
 * the "MySPFILEname" preferences file. onCreate restores them, Calculate computes a weighted point
 * total, and onStop saves the field text back. Fragments and spins are each multiplied by their
 * own weight. Gathered resources are multiplied by one shared weight and then divided by a
 * per-resource divisor. Weights come from string settings in the same file with integer resources
 * as fallback, and the total is stored as an int and shown formatted.
 */
package de.jalrotec.SOS_WikiCalc;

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

public class Day2 extends AppCompatActivity {

    private TextView ausgabeday2;
    private EditText eingabeelite;
    private EditText eingabeepic;
    private EditText eingabelegendary;
    private EditText eingabespin;
    private EditText eingabefood;
    private EditText eingabewood;
    private EditText eingabemetal;
    private EditText eingabegas;
    private Button buttonvor;
    private Button buttonname;
    private Button buttonzuruck;
    private Float x1;
    private Float x2;
    private Float y1;
    private Float y2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen from the separate "prefs" file before super.onCreate and the layout
        // inflation, because a later setTheme would not restyle existing views.
        SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        boolean darkTheme = preferences.getBoolean("dark_theme", false);
        if (darkTheme) {
            setTheme(R.style.AppThemeDark);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.day2);
        buttonvor = findViewById(R.id.buttonvor);
        buttonzuruck = findViewById(R.id.buttonback);
        buttonname = findViewById(R.id.knopf2);
        // Dark theme swaps in white arrow and home icons; in light theme the layout's own
        // backgrounds are kept.
        if (darkTheme) {
            buttonzuruck.setBackground(getResources().getDrawable(R.drawable.ic_zuruckpfeil_weis));
            buttonvor.setBackground(getResources().getDrawable(R.drawable.ic_vorpfeil_white));
            buttonname.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
        }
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
        buttonname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodeHome();
            }
        });
        // When the root layout itself gains focus, the soft keyboard is hidden; losing focus does
        // nothing.
        ConstraintLayout hidingLayout = findViewById(R.id.constraintlayoutday2üds);
            hidingLayout.setOnFocusChangeListener(
                    new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                hideKeyboard(v);
                            }
                        }
                    }
            );



            eingabeelite = findViewById(R.id.Inputelite);
            eingabeepic = findViewById(R.id.Inputepic);
            eingabelegendary = findViewById(R.id.Inputlegendary);
            eingabespin = findViewById(R.id.Inputcasino);
            eingabefood = findViewById(R.id.Inputfood);
            eingabewood = findViewById(R.id.Inputwood);
            eingabemetal = findViewById(R.id.Inputmetal);
            eingabegas = findViewById(R.id.Inputgas);
            ausgabeday2 = findViewById(R.id.textViewErgebnistag2);
            // Restores the strings that onStop saved under the same keys. Missing keys show "0",
            // so a first Calculate on an untouched screen yields 0 instead of a parse error.
            SharedPreferences share2 = getSharedPreferences("MySPFILEname", Context.MODE_PRIVATE);
            ausgabeday2.setText(share2.getString("myKey2_a1", "0"));
            eingabeelite.setText(share2.getString("myKey2_elite", "0"));
            eingabeepic.setText(share2.getString("myKey2_epic", "0"));
            eingabelegendary.setText(share2.getString("myKey2_legendary","0"));
            eingabespin.setText(share2.getString("myKey2_spin","0"));
            eingabefood.setText(share2.getString("myKey2_food","0"));
            eingabewood.setText(share2.getString("myKey2_wood","0"));
            eingabemetal.setText(share2.getString("myKey2_metal","0"));
            eingabegas.setText(share2.getString("myKey2_gas","0"));


    }
    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences share3 = getSharedPreferences("MySPFILEname", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share3.edit();
        // Saves raw field text, including empty or invalid entries, plus the formatted result
        // string, so the screen reappears exactly as left.
        editor.putString("myKey2_a1", ausgabeday2.getText().toString());
        editor.putString("myKey2_elite", eingabeelite.getText().toString());
        editor.putString("myKey2_epic",eingabeepic.getText().toString());
        editor.putString("myKey2_legendary",eingabelegendary.getText().toString());
        editor.putString("myKey2_food", eingabefood.getText().toString());
        editor.putString("myKey2_wood",eingabewood.getText().toString());
        editor.putString("myKey2_metal",eingabemetal.getText().toString());
        editor.putString("myKey2_gas", eingabegas.getText().toString());
        editor.putString("myKey2_spin", eingabespin.getText().toString());
        editor.commit();
    }
    /**
     * Navigation starts a new activity without finishing this one. onStop saves the fields once
     * the next screen covers this one.
     */
    private void methodezuruck() {
        Intent intent = new Intent(this, Day1.class);
        startActivity(intent);
    }
    private void methodevor() {
        Intent intent = new Intent(this, Day3.class);
        startActivity(intent);
    }
    public void methodeHome(){
        Intent intent = new Intent (this, LaunchingActivity.class);
        startActivity(intent);
    }
    /**
     * The View parameter is unused. The total depends only on the eight fields and the stored
     * weights.
     */
    public void Calculate(View v){
        SharedPreferences share2tag2 = getSharedPreferences("MySPFILEname", Context.MODE_PRIVATE);
        try{
            int int_elite= getResources().getInteger(R.integer.punkteelite);
            int int_epic= getResources().getInteger(R.integer.punkteepic);
            int int_legendary= getResources().getInteger(R.integer.punktelegendary);
            int int_spin= getResources().getInteger(R.integer.punktespin);
            int int_gathering= getResources().getInteger(R.integer.punkteressis);
            // Saved settings override the resource defaults. If a saved setting is not an integer,
            // parseInt throws and the same error toast as for bad input appears.
            String str_elite = share2tag2.getString("settingssotfelitefragments", String.valueOf(int_elite));
            String str_epic = share2tag2.getString("settingssotfepicfragments",String.valueOf(int_epic));
            String str_legendary = share2tag2.getString("settingssotflegendaryfragments",String.valueOf(int_legendary));
            String str_spin = share2tag2.getString("settingssotfcasinospins",String.valueOf(int_spin));
            String str_gathering = share2tag2.getString("settingssotfgathering",String.valueOf(int_gathering));

            int int_elite2 = Integer.parseInt(str_elite);
            int int_epic2 = Integer.parseInt(str_epic);
            int int_legendary2 = Integer.parseInt(str_legendary);
            int int_spin2 = Integer.parseInt(str_spin);
            int int_gathering2 = Integer.parseInt(str_gathering);
            // An empty field, a decimal, or a number with grouping separators throws
            // NumberFormatException here. That skips the rest, so the stored total and the
            // displayed result stay unchanged.
            int epic=Integer.parseInt(eingabeepic.getText().toString().trim());
            int elite=Integer.parseInt(eingabeelite.getText().toString().trim());
            int legendary=Integer.parseInt(eingabelegendary.getText().toString().trim());
            int spin=Integer.parseInt(eingabespin.getText().toString().trim());
            int food=Integer.parseInt(eingabefood.getText().toString().trim());
            int wood=Integer.parseInt(eingabewood.getText().toString().trim());
            int metal=Integer.parseInt(eingabemetal.getText().toString().trim());
            int gas=Integer.parseInt(eingabegas.getText().toString().trim());

            // Fragments and spins count linearly. With a hypothetical epic weight of 100, three
            // epic fragments add 300.
            int ergebnise=epic*int_epic2;
            int ergebniselite=elite*int_elite2;
            int ergebnislegendary=legendary*int_legendary2;
            int ergebnisspin=spin*int_spin2;
            // gathered resources count per unit amount, scaled down by resource type
            int ergebnisfood=(int) ((long) food*int_gathering2/50);
            // Multiplication, in long so large amounts don't wrap, comes before the integer
            // division, so only the final result truncates. With int_gathering2 at 2, food 100 gives 4, metal 15 gives 3 and gas 3
            // gives 3, while food 20 gives 0.
            int ergebnismetal=(int) ((long) metal*int_gathering2/10);
            // Wood shares food's divisor of 50, while gas has the smallest divisor. So one unit of
            // gas is worth 25 times one unit of food or wood.
            int ergebnisgas=(int) ((long) gas*int_gathering2/2);
            int ergebnisholz=(int) ((long) wood*int_gathering2/50);

            // The grand total is the plain sum of all eight parts, with each resource part already
            // truncated on its own.
            int ergebnisgesamt=ergebnise+ergebniselite+ergebnislegendary+ergebnisspin+ergebnisfood+ergebnismetal+ergebnisgas+ergebnisholz;
            // Only the grand total is stored, under a single key, and commit writes it
            // synchronously.
            SharedPreferences.Editor editor= share2tag2.edit();
            editor.putInt("myKey_Ergebnistag2gesamt", ergebnisgesamt);
            editor.commit();

            // No fraction digits, and thousands are grouped with the default locale's separator,
            // for example 25000 shows as 25,000 in an English locale.
            DecimalFormat df1 = new DecimalFormat("###,###,###,###");
            String ergebnisday2out= df1.format(ergebnisgesamt);
            ausgabeday2.setText(ergebnisday2out);
            // Closes the keyboard against whichever view currently holds focus.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            // The click handler already runs on the UI thread, so the toast is shown immediately.
            runOnUiThread(new Runnable() {
                public void run() {
                    String text = getResources().getString(R.string.calculateerror);
                    int duration = Toast.LENGTH_SHORT;
                    Toast toast = Toast.makeText(getApplicationContext(), text, duration);
                    toast.show();
                }
            });
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Hides the soft keyboard using the given view's window token; any view attached to this
     * window serves.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
