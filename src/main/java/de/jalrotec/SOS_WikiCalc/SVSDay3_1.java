/*
 * Computes the points for hero gear parts and designs: each entered count is multiplied by a
 * per-item value and the two products are added. The per-item values come from the string
 * preferences "settingssvsherogearparts" and "settingssvsherogeardesign", with integer resources
 * as fallbacks when unset. onCreate applies the theme, wires navigation to SVSDay3_0, SVSDay4 and
 * the home screen, and restores the result and both inputs from the text onStop saves. Calculate
 * stores the number under its own int key and shows it grouped.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DecimalFormat;

public class SVSDay3_1 extends AppCompatActivity {


    /**
     * Result text and the two count inputs; onStop saves them as text and onCreate restores them.
     */
    private TextView ausgabeday4;
    private EditText eingabeherogearpart;
    private EditText eingabeherogeardesign;

    private Button buttonvor;
    private Button buttonzuruck;
   private Button buttonname;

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
        setContentView(R.layout.activity_s_v_s_day3_1);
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


        buttonname = findViewById(R.id.knopf5);
        buttonname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               methodeHome();
            }
        });

        if (isDarkModeOn) {
            buttonzuruck.setBackground(getResources().getDrawable(R.drawable.ic_zuruckpfeil_weis));
            buttonvor.setBackground(getResources().getDrawable(R.drawable.ic_vorpfeil_white));
            buttonname.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
        }


        ConstraintLayout constraintLayout = findViewById(R.id.constraintlayoutday3_1svs);
        constraintLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    hideKeyboard(v);
                }
            }
        });

        // A second focus listener on the inner LinearLayout, so focus landing on either layout
        // closes the keyboard.
        LinearLayout linearLayout = findViewById(R.id.linearlayoutday3_1svs);
        linearLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){

                    hideKeyboard(v);
                }
            }
        });

        eingabeherogearpart = findViewById(R.id.Inputherogear);
        eingabeherogeardesign = findViewById(R.id.Inputherogeardesigns);
        ausgabeday4 = findViewById(R.id.textViewErgebnistag4s);


        // Missing keys show 0 in all three fields.
        SharedPreferences restore = getSharedPreferences("MySPFILEname", MODE_PRIVATE);
        ausgabeday4.setText(restore.getString("myKey4svs_a1", "0"));
        eingabeherogearpart.setText(restore.getString("myKey4svs_heropart","0"));
        eingabeherogeardesign.setText(restore.getString("myKey4svs_herodesign","0"));




    }

    /**
     * Saves the three fields as their shown text, so a grouped result such as "10,300" comes back
     * as text; commit completes the write before returning.
     */
    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences restore = getSharedPreferences("MySPFILEname", MODE_PRIVATE);

        SharedPreferences.Editor editor = restore.edit();
        editor.putString("myKey4svs_a1",ausgabeday4.getText().toString());
        editor.putString("myKey4svs_heropart",eingabeherogearpart.getText().toString());
        editor.putString("myKey4svs_herodesign",eingabeherogeardesign.getText().toString());
        editor.commit();
    }

    // Go back to the Day3_0 class
    private void methodezuruck(){

        // Back leads to SVSDay3_0, whose forward button leads here.
        Intent nextScreen = new Intent(getApplicationContext(), SVSDay3_0.class); // Declare the class that is to be next called
        startActivity(nextScreen); // Go to the next Class

    }

    private void methodevor(){

        Intent nextScreen = new Intent(getApplicationContext(), SVSDay4.class); // Declare the class that is to be next called
        startActivity(nextScreen); // Go to the next Class

    }

    public void methodeHome(){

        Intent nextScreen = new Intent(getApplicationContext(), LaunchingActivity.class); // Declare the class that is to be next called
        startActivity(nextScreen); // Go to the next Class
    }

    /**
     * Example: with stored values of 30 per part and 5000 per design, 10 parts and 2 designs give
     * 30 × 10 + 5000 × 2 = 10,300, shown grouped. The sum is worked out in int arithmetic.
     */
    public void Calculate(View view) {

        SharedPreferences restore = getSharedPreferences("MySPFILEname", MODE_PRIVATE);

        try {
            // The resource values are read first and turned into strings only as getString
            // fallbacks; a missing resource throws Resources.NotFoundException, which is logged
            // without a toast.
            int Day4parts = this.getResources().getInteger(R.integer.svsherogear);
            int Day4designs = this.getResources().getInteger(R.integer.svsherogeardesign);

            String str_part = restore.getString("settingssvsherogearparts", "" + Day4parts);
            String str_design = restore.getString("settingssvsherogeardesign", "" + Day4designs);
            // A stored setting that is not a whole number throws NumberFormatException and shows
            // the same error toast as a bad count.
            int Day4partspref = Integer.parseInt(str_part);
            int Day4designpref = Integer.parseInt(str_design);


                // An empty or non-numeric count throws NumberFormatException before anything is
                // written, so the result and stored value stay as they were.
                int ergebnis4 = Day4partspref * new Integer(eingabeherogearpart.getText().toString().trim()) + Day4designpref * new Integer(eingabeherogeardesign.getText().toString().trim());
                SharedPreferences.Editor editor = restore.edit();
                // commit stores the int result under "myKeysvs_Ergebnistag4", apart from the text
                // key onStop writes.
                editor.putInt("myKeysvs_Ergebnistag4", ergebnis4);
                editor.commit();

                DecimalFormat formatter = new DecimalFormat("###,###,###,###");
                String resulttext = formatter.format(ergebnis4);

                ausgabeday4.setText(resulttext);


                   final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // getCurrentFocus may return null; that failure is only logged and the shown result
            // stays.
            try {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

            } catch (Exception glob) {
                glob.printStackTrace();
            }



      } catch (Resources.NotFoundException rex) {
            rex.printStackTrace();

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

    // Hide the soft keyboard
    public void  hideKeyboard(View view) {
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
