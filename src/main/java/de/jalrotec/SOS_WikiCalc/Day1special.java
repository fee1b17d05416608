/*
 * Runs one calculator screen with twenty-two integer input fields and a result line, all kept as
 * text in the "MySPFILEname" preferences file. onCreate restores the fields, Calculatespecialday1
 * turns them into point totals, and onStop writes the fields back, so values survive leaving the
 * screen. The calculation takes per-item weights from string settings in the same file, falling
 * back to integer resources, and multiplies each count by its weight. It stores three nested
 * totals and a minute count as ints, then shows the largest total with grouping separators. The
 * dark-theme flag has to be applied before the layout is inflated.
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

public class Day1special extends AppCompatActivity {

    private TextView ausgabe1;
    private TextView ausgabe2;
    private TextView ausgabe3;
    private EditText eingabe1b;
    private EditText eingabe2b;
    private EditText eingabe3b;
    private EditText eingabe4b;
    private EditText eingabe5b;
    private EditText eingabe1c;
    private EditText eingabe1cores;
    private EditText eingabe1r;
    private EditText eingabe1t;
    private EditText eingabe1g;
    private EditText eingabe2r;
    private EditText eingabe2t;
    private EditText eingabe2g;
    private EditText eingabe3r;
    private EditText eingabe3t;
    private EditText eingabe3g;
    private EditText eingabe4r;
    private EditText eingabe4t;
    private EditText eingabe5r;
    private EditText eingabe5t;
    private EditText eingabe4g;
    private EditText eingabe5g;
    private Button buttonvor;
    private Button buttonname;
    private Button buttonzuruck;
    Float x1,x2,y1,y2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme flag lives in a separate "prefs" file. It is read before super.onCreate and
        // setContentView because a theme set after the views are inflated does not restyle them.
        SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        boolean darkTheme = preferences.getBoolean("dark_theme", false);
        if (darkTheme) {
            setTheme(R.style.AppThemeDark);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.day1special);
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
        buttonname = findViewById(R.id.knopf1);
        buttonname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodeHome();
            }
        });
        // In dark theme the arrow and home buttons get white icons; otherwise the backgrounds from
        // the layout stay as they are.
        if (darkTheme) {
            buttonzuruck.setBackground(getResources().getDrawable(R.drawable.ic_zuruckpfeil_weis));
            buttonvor.setBackground(getResources().getDrawable(R.drawable.ic_vorpfeil_white));
            buttonname.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
        }

        // When the root layout itself takes focus, the soft keyboard is dismissed through
        // hideKeyboard; losing focus does nothing.
        ConstraintLayout hidingLayout = findViewById(R.id.constraintlayoutday1special);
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

        // Each of the b, r, t and g groups has five fields, which Calculatespecialday1 matches to
        // the weights 1, 5, 60, 180 and 480 in this order.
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

        eingabe1c = findViewById(R.id.Inputcaps);
        eingabe1cores = findViewById(R.id.Inputspecialcores);

        ausgabe3 = findViewById(R.id.textViewErgebnis3);
        // Restores the text that onStop saved under the same keys. A key that was never written
        // shows "0", so a first calculation on an untouched screen parses cleanly and yields 0.
        SharedPreferences share4 = getSharedPreferences("MySPFILEname", Context.MODE_PRIVATE);
        ausgabe3.setText(share4.getString("myKeys1_a3", "0"));
        eingabe1b.setText(share4.getString("myKeys1_1b", "0"));
        eingabe2b.setText(share4.getString("myKeys1_2b", "0"));
        eingabe3b.setText(share4.getString("myKeys1_3b", "0"));
        eingabe4b.setText(share4.getString("myKeys1_4b", "0"));
        eingabe5b.setText(share4.getString("myKeys1_5b", "0"));
        eingabe1r.setText(share4.getString("myKeys1_1r","0"));
        eingabe2r.setText(share4.getString("myKeys1_2r","0"));
        eingabe3r.setText(share4.getString("myKeys1_3r","0"));
        eingabe4r.setText(share4.getString("myKeys1_4r","0"));
        eingabe5r.setText(share4.getString("myKeys1_5r","0"));
        eingabe1t.setText(share4.getString("myKeys1_1t","0"));
        eingabe2t.setText(share4.getString("myKeys1_2t","0"));
        eingabe3t.setText(share4.getString("myKeys1_3t","0"));
        eingabe4t.setText(share4.getString("myKeys1_4t","0"));
        eingabe5t.setText(share4.getString("myKeys1_5t","0"));
        eingabe1g.setText(share4.getString("myKeys1_1g","0"));
        eingabe2g.setText(share4.getString("myKeys1_2g","0"));
        eingabe3g.setText(share4.getString("myKeys1_3g","0"));
        eingabe4g.setText(share4.getString("myKeys1_4g","0"));
        eingabe5g.setText(share4.getString("myKeys1_5g","0"));
        eingabe1c.setText(share4.getString("myKeys1_1c","0"));
        eingabe1cores.setText(share4.getString("myKeys1_1cores","0"));



    }
    /**
     * The View parameter is unused. The result depends only on the field contents and the stored
     * settings.
     */
    public void Calculatespecialday1(View v){
        SharedPreferences share2_ = getSharedPreferences("MySPFILEname", Context.MODE_PRIVATE);
        try{
            // These resource integers are defaults only. A value saved under the matching settings
            // key takes precedence.
            int int_specialspeedups= getResources().getInteger(R.integer.specialspeedups);
            int int_specialbiocaps= getResources().getInteger(R.integer.specialbiocaps);
            int int_specialplasmacore= getResources().getInteger(R.integer.specialplasmacore);
            String str_speedups = share2_.getString("settingsspecialspeedups", String.valueOf(int_specialspeedups));
            String str_biocaps = share2_.getString("settingsspecialcaps",String.valueOf(int_specialbiocaps));
            String str_plasma = share2_.getString("settingsspecialcores",String.valueOf(int_specialplasmacore));

            // A stored setting or a field that is empty or not a plain integer makes parseInt
            // throw NumberFormatException. A decimal point or grouping separator counts as not an
            // integer, while surrounding spaces are trimmed. Everything below is then skipped, so
            // nothing is saved, the old result stays and an error toast appears.
            int int_speedups = Integer.parseInt(str_speedups);
            int int_biocaps = Integer.parseInt(str_biocaps);
            int int_plasma = Integer.parseInt(str_plasma);
            int x1=Integer.parseInt(eingabe1b.getText().toString().trim());
            int x2=Integer.parseInt(eingabe2b.getText().toString().trim());
            int x3=Integer.parseInt(eingabe3b.getText().toString().trim());
            int x4=Integer.parseInt(eingabe4b.getText().toString().trim());
            int x5=Integer.parseInt(eingabe5b.getText().toString().trim());
            int y1=Integer.parseInt(eingabe1r.getText().toString().trim());
            int y2=Integer.parseInt(eingabe2r.getText().toString().trim());
            int y3=Integer.parseInt(eingabe3r.getText().toString().trim());
            int y4=Integer.parseInt(eingabe4r.getText().toString().trim());
            int y5=Integer.parseInt(eingabe5r.getText().toString().trim());
            int t1=Integer.parseInt(eingabe1t.getText().toString().trim());
            int t2=Integer.parseInt(eingabe2t.getText().toString().trim());
            int t3=Integer.parseInt(eingabe3t.getText().toString().trim());
            int t4=Integer.parseInt(eingabe4t.getText().toString().trim());
            int t5=Integer.parseInt(eingabe5t.getText().toString().trim());
            int z1=Integer.parseInt(eingabe1g.getText().toString().trim());
            int z2=Integer.parseInt(eingabe2g.getText().toString().trim());
            int z3=Integer.parseInt(eingabe3g.getText().toString().trim());
            int z4=Integer.parseInt(eingabe4g.getText().toString().trim());
            int z5=Integer.parseInt(eingabe5g.getText().toString().trim());
            int caps=Integer.parseInt(eingabe1c.getText().toString().trim());
            int plasma=Integer.parseInt(eingabe1cores.getText().toString().trim());

            // speedups are weighted by their length in minutes: 1, 5, 60, 180, 480
            int ergebnisnb=(x1*int_speedups+x2*int_speedups*5+x3*int_speedups*60+x4*int_speedups*180+x5*int_speedups*480);
            // The r and g groups use the same weighting as b. With int_speedups at 10, two entries
            // in the third field and one in the second give 2*10*60 + 1*10*5 = 1250.
            int ergebnisb=(y1*int_speedups+y2*int_speedups*5+y3*int_speedups*60+y4*int_speedups*180+y5*int_speedups*480);
            int ergebnisg=(z1*int_speedups+z2*int_speedups*5+z3*int_speedups*60+z4*int_speedups*180+z5*int_speedups*480);
            int ergebnist=(t1*int_speedups+t2*int_speedups*5+t3*int_speedups*60+t4*int_speedups*180+t5*int_speedups*480);
            // This counts the t group in plain minutes without the int_speedups factor. For
            // example, t3 = 1 and t4 = 2 give 60 + 2*180 = 420.
            int ergebnisspeedups=(t1+t2*5+t3*60+t4*180+t5*480);

            // Caps and cores are flat counts times their weights, with no duration factor.
            int ergebnisbcaps=caps*int_biocaps;
            int ergebnisbiosample=plasma*int_plasma;

            // The three totals nest. br leaves out both the g and t groups, brg adds g, and all
            // adds t to brg. So all >= brg >= br whenever every input and weight is non-negative.
            int ergebnisbr=ergebnisb+ergebnisbcaps+ergebnisbiosample+ergebnisnb;
            int ergebnisbrg=ergebnisb+ergebnisbcaps+ergebnisbiosample+ergebnisg+ergebnisnb;
            int ergeball=ergebnisbrg+ergebnist;
            // commit writes the file synchronously before the result is displayed.
            SharedPreferences.Editor editor= share2_.edit();
            editor.putInt("myKeys1_speedupstruppen", ergebnisspeedups);
            editor.putInt("myKeys_Ergebnistag1brg", ergebnisbrg);
            editor.putInt("myKeys_Ergebnistag1br", ergebnisbr);
            editor.putInt("myKeys_Ergebnistag1all", ergeball);
            editor.commit();

            // The pattern has no fraction digits and groups by thousands using the default
            // locale's separator, so 1234567 shows as 1,234,567 in an English locale. onStop saves
            // this formatted text, and onCreate restores it only as display text.
            DecimalFormat formt = new DecimalFormat("###,###,###,###");
            String ergebnis3out= formt.format(ergeball);
            ausgabe3.setText(ergebnis3out);
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            // Click handlers already run on the UI thread, so runOnUiThread executes the toast
            // immediately.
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
    @Override
    protected void onStop() {
        super.onStop();
        // Saves the raw text of every field, including empty or invalid entries, so onCreate
        // restores exactly what was on screen. The result is saved as its formatted string,
        // separate from the int totals that the calculation stores.
        SharedPreferences share5tag1 = getSharedPreferences("MySPFILEname", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor= share5tag1.edit();
        editor.putString("myKeys1_a3", ausgabe3.getText().toString());
        editor.putString("myKeys1_1b", eingabe1b.getText().toString());
        editor.putString("myKeys1_2b", eingabe2b.getText().toString());
        editor.putString("myKeys1_3b", eingabe3b.getText().toString());
        editor.putString("myKeys1_4b", eingabe4b.getText().toString());
        editor.putString("myKeys1_5b", eingabe5b.getText().toString());
        editor.putString("myKeys1_1r", eingabe1r.getText().toString());
        editor.putString("myKeys1_2r", eingabe2r.getText().toString());
        editor.putString("myKeys1_3r", eingabe3r.getText().toString());
        editor.putString("myKeys1_4r", eingabe4r.getText().toString());
        editor.putString("myKeys1_5r", eingabe5r.getText().toString());
        editor.putString("myKeys1_1t", eingabe1t.getText().toString());
        editor.putString("myKeys1_2t", eingabe2t.getText().toString());
        editor.putString("myKeys1_3t",eingabe3t .getText().toString());
        editor.putString("myKeys1_4t",eingabe4t.getText().toString());
        editor.putString("myKeys1_5t",eingabe5t .getText().toString());
        editor.putString("myKeys1_1g", eingabe1g.getText().toString());
        editor.putString("myKeys1_2g", eingabe2g.getText().toString());
        editor.putString("myKeys1_3g", eingabe3g.getText().toString());
        editor.putString("myKeys1_4g",eingabe4g.getText().toString());
        editor.putString("myKeys1_5g",eingabe5g .getText().toString());
        editor.putString("myKeys1_1c", eingabe1c.getText().toString());
        editor.putString("myKeys1_1cores", eingabe1cores.getText().toString());
        editor.commit();
    }

    /**
     * Each navigation method starts a new activity without finishing this one. onStop still saves
     * the fields when the new screen covers this one.
     */
    private void methodezuruck() {
        Intent intent = new Intent(this, Specialevents.class);
        startActivity(intent);
    }

    private void methodevor() {
        Intent intent = new Intent(this, Day2special.class);
        startActivity(intent);
    }


    public void methodeHome(){
        Intent intent = new Intent (this, LaunchingActivity.class);
        startActivity(intent);
    }

    /**
     * Closes the soft keyboard through the window token of the given view, so any view attached to
     * this window works.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }



}
