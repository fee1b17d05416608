/*
 * Computes the points for chief gear and chief gear badges by multiplying each entered count by a
 * per-item value and adding the two products. The per-item values are read as strings from
 * "settingssvschiefgear" and "settingssvschiefgearbadge", with integer resources as fallbacks.
 * onCreate applies the theme, wires back to SVSDay3_1, forward to SVSDay5 and home, and restores
 * the inputs and result from text saved in onStop. Calculate stores the int result under its own
 * key and shows it grouped.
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

public class SVSDay4 extends AppCompatActivity {
    /**
     * Result text and the two count inputs, saved as text by onStop and restored by onCreate.
     */
    private TextView ausgabeday5;
    private EditText eingabechiefgaer;
    private EditText eingabechiefgearbadge;
    /**
     * Home button, bound to the knopfspecialday5 id.
     */
    private Button button;
    private Button buttonvor;
    private Button buttonzuruck;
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
        setContentView(R.layout.activity_s_v_s_day4);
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

        button = findViewById(R.id.knopfspecialday5);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodeHome();
            }
        });

        ConstraintLayout constraintLayout = findViewById(R.id.constraintlayoutday4svs);
        constraintLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    hideKeyboard(v);
                }
            }
        });

        if (isDarkModeOn) {
            buttonzuruck.setBackground(getResources().getDrawable(R.drawable.ic_zuruckpfeil_weis));
            buttonvor.setBackground(getResources().getDrawable(R.drawable.ic_vorpfeil_white));
            button.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
        }

        // A second focus listener on the inner LinearLayout, so focus landing on either layout
        // closes the keyboard.
        LinearLayout linearLayout = findViewById(R.id.linearlayoutday4svs);
        linearLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    hideKeyboard(v);
                }
            }
        });

        eingabechiefgaer = findViewById(R.id.Inputchiefgear);
        eingabechiefgearbadge = findViewById(R.id.Inputchiefgearbadge);
        ausgabeday5 = findViewById(R.id.textViewErgebnisspecialday5);



        // Missing keys show 0 in all three fields.
        SharedPreferences restore = getSharedPreferences("MySPFILEname", MODE_PRIVATE);
        ausgabeday5.setText(restore.getString("myKeys5_svs_a1", "0"));
        eingabechiefgaer.setText(restore.getString("myKeys5_svs_chiefgear","0"));
        eingabechiefgearbadge.setText(restore.getString("myKeys5_svs_chiefgearbadge","0"));


    }

    /**
     * Saves the result and both inputs as shown text under the keys onCreate reads; commit
     * completes the write before returning.
     */
    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences restore = getSharedPreferences("MySPFILEname", MODE_PRIVATE);

        SharedPreferences.Editor editor = restore.edit();
        editor.putString("myKeys5_svs_a1",ausgabeday5.getText().toString());
        editor.putString("myKeys5_svs_chiefgear",eingabechiefgaer.getText().toString());
        editor.putString("myKeys5_svs_chiefgearbadge",eingabechiefgearbadge.getText().toString());
        editor.commit();
    }

    /**
     * Example: with stored values of 40 per chief gear and 200 per badge, 5 gear and 3 badges give
     * 40 × 5 + 200 × 3 = 800. The sum is worked out in int arithmetic.
     */
    public void Calculate(View view) {
        SharedPreferences restore = getSharedPreferences("MySPFILEname", MODE_PRIVATE);

        try {
            // A missing resource throws Resources.NotFoundException, which is logged without a
            // toast.
            int Day5chiefgeardefault = this.getResources().getInteger(R.integer.svschiefgear);
            int Day5chiefgearbadgedefault = this.getResources().getInteger(R.integer.svschiefgearbadge);

            String str_chiefgear = restore.getString("settingssvschiefgear", "" + Day5chiefgeardefault);
            String str_chiefgearbadge = restore.getString("settingssvschiefgearbadge", "" + Day5chiefgearbadgedefault);
            // A stored setting that is not a whole number throws NumberFormatException and shows
            // the error toast.
            int Day5chiefgearpref = Integer.parseInt(str_chiefgear);
            int Day5chiefgearbadgepref = Integer.parseInt(str_chiefgearbadge);
            // An empty or non-numeric count throws NumberFormatException before anything is
            // written, leaving the result and stored value as they were.
            int ergebnis5 = Day5chiefgearpref * new Integer(eingabechiefgaer.getText().toString().trim()) + Day5chiefgearbadgepref * new Integer(eingabechiefgearbadge.getText().toString().trim());
            SharedPreferences.Editor editor = restore.edit();
            // The int result goes under "myKey_Ergebnistag5svs", apart from the text key onStop
            // writes.
            editor.putInt("myKey_Ergebnistag5svs", ergebnis5);
            editor.commit();

            // Groups digits in threes with no decimals; the separator follows the default locale.
            DecimalFormat formatter = new DecimalFormat("###,###,###,###");
            String resulttext = formatter.format(ergebnis5);

            ausgabeday5.setText(resulttext);

            final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            try {
                // getCurrentFocus may return null; that failure is only logged and the shown
                // result stays.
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



    // Go back to the Day3_1 class
    private void methodezuruck(){

        // Back leads to SVSDay3_1, whose forward button leads here.
        Intent nextScreen = new Intent(getApplicationContext(), SVSDay3_1.class); // Declare the class that is to be next called
        startActivity(nextScreen); // Go to the next Class

    }

    private void methodevor(){

        // Forward leads to SVSDay5, whose back button returns here.
        Intent nextScreen = new Intent(getApplicationContext(), SVSDay5.class); // Declare the class that is to be next called
        startActivity(nextScreen); // Go to the next Class

    }

    public void methodeHome(){

        // Home starts LaunchingActivity; onStop still saves this screen's fields.
        Intent nextScreen = new Intent(getApplicationContext(), LaunchingActivity.class); // Declare the class that is to be next called
        startActivity(nextScreen); // Go to the next Class
    }



    // Hide the soft keyboard
    public void  hideKeyboard(View view) {
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
