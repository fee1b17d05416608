/*
 * Day six of a points calculator: the user enters a current and an improved count, and Calculate
 * multiplies the gain by a per-point value read from settings. The result is shown grouped by
 * thousands and stored as an int under myKey_Ergebnistag6gesamt, which Resultday reads as day
 * six's share of its totals. onCreate restores the two inputs and the last shown result from
 * MySPFILEname, and onStop writes all three back as strings, so the screen reopens as it was left.
 * Three buttons lead to Day5, Resultday or the launch screen.
 */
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

public class Day6 extends AppCompatActivity {


    private Float x1, x2;
    private Float y1, y2;

    private Button buttonvor;
    private Button buttonzuruck;
    private Button buttonname;
    private EditText currentpoints;
    private EditText improvedpoints;
    private TextView ausgabeday6;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
//Dark theme announcement
        final SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // The theme must be set before super.onCreate and setContentView, because the layout is
        // inflated with the theme active at that point; dark_theme reads as false when it was
        // never saved.
        Boolean isDark = prefs.getBoolean("dark_theme", false);
        if (isDark){
            setTheme(R.style.AppThemeDark);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.day6);
        buttonvor = findViewById(R.id.buttonvor);
        buttonzuruck = findViewById(R.id.buttonback);
        buttonname = findViewById(R.id.knopf6);
//Dark theme if condition
        if (isDark){
            // In the dark theme the arrow and home icons are swapped for white versions so they
            // stay visible.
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
//hide keyboard when the user clicks on the layout behind the input fields

        ConstraintLayout constraintLayout = findViewById(R.id.constraintlayoutday6üds);
        // Tapping the background gives this layout focus, and only that gain of focus (b true)
        // hides the soft keyboard; the LinearLayout below gets the same handling.
        constraintLayout.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View view, boolean b)
            {
                if(b)
                {
                    hideKeyboard(view);
                }
            }
        });

        LinearLayout linearLayout = findViewById(R.id.linearlayoutday6üds);
        linearLayout.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View view, boolean b)
            {
                if(b)
                {
                    hideKeyboard(view);
                }
            }
        });

        currentpoints = findViewById(R.id.Inputcurrentgear);
        improvedpoints = findViewById(R.id.Inputimprovedgear);
        ausgabeday6 = findViewById(R.id.textViewErgebnistag6);


        SharedPreferences prefs6_cp = this.getSharedPreferences("MySPFILEname", Context.MODE_PRIVATE);
        // Each field is restored from its own key, with "0" when nothing has been saved yet.
        String zahl6_cp = prefs6_cp.getString("myKey6_cp", "0");
        currentpoints.setText(zahl6_cp);

        SharedPreferences prefs6_ip = this.getSharedPreferences("MySPFILEname", Context.MODE_PRIVATE);
        String zahl6_ip = prefs6_ip.getString("myKey6_ip", "0");
        improvedpoints.setText(zahl6_ip);

        SharedPreferences prefsad6 = this.getSharedPreferences("MySPFILEname", Context.MODE_PRIVATE);
        // The result view gets back the formatted text it last showed, not a number.
        String zahlad6 = prefsad6.getString("myKey6_ad6", "0");
        ausgabeday6.setText(zahlad6);


    }

    @Override
    protected void onStop() {

        super.onStop();
        // Saving in onStop covers leaving by any button or by the system; commit writes
        // synchronously before returning.
        SharedPreferences.Editor prefsEditor = this.getSharedPreferences("MySPFILEname", Context.MODE_PRIVATE).edit();
        prefsEditor.putString("myKey6_cp", currentpoints.getText().toString());
        prefsEditor.putString("myKey6_ip", improvedpoints.getText().toString());
        prefsEditor.putString("myKey6_ad6", ausgabeday6.getText().toString());
        prefsEditor.commit();
    }



    private void methodezuruck() {
        Intent intent = new Intent(this, Day5.class);
        startActivity(intent);


    }

    private void methodevor() {
        Intent intent = new Intent(this, Resultday.class);
        startActivity(intent);

    }

    public void methodeHome() {
        Intent intent = new Intent(this, LaunchingActivity.class);
        startActivity(intent);

    }

    //calculation of the result
    public void Calculate(View view){

        SharedPreferences points = this.getSharedPreferences(
                "MySPFILEname", Context.MODE_PRIVATE);

        try {
            // The per-point value is stored as a string; when the key is missing, the integer
            // resource punktegear is turned into a string and parsed back.
            String pointfile = points.getString("settingssotfchiefgear", String.valueOf(getResources().getInteger(R.integer.punktegear)));
            int cgpoints = Integer.parseInt(pointfile);

            int cp = new Integer(currentpoints.getText().toString().trim());
            int ip = new Integer(improvedpoints.getText().toString().trim());
            // For example 2 current, 5 improved and a per-point value of 100 give (5 - 2) * 100 =
            // 300; an improved count below the current one yields a negative total.
            int ipcp = (ip - cp) * cgpoints;

            // Written as an int because Resultday reads this key with getInt.
            SharedPreferences.Editor editor = points.edit();
            editor.putInt("myKey_Ergebnistag6gesamt", ipcp); //Save the Total amount of all points User today
            editor.commit();

            // The pattern only groups every three digits, with the default locale's separator, so
            // 1234567 shows as 1,234,567 in English locales.
            DecimalFormat df = new DecimalFormat("###,###,###,###");
            String ipcpdecimal = df.format(ipcp);
            ausgabeday6.setText(ipcpdecimal);

            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);


        } catch (NullPointerException ne){

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        catch (java.lang.NumberFormatException e)
        {
            // An empty or non-numeric field, or a non-numeric stored per-point value, ends here; a
            // toast shows the localized calculateerror text, and the previous result and stored
            // total stay unchanged.
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    String error = getResources().getString(R.string.calculateerror);

                    Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                }

            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }


    }


    public void hideKeyboard(View view)
    {
        // Hides the keyboard for the window that the given view belongs to.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
