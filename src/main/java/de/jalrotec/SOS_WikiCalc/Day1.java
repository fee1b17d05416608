/*
 * Shows a points calculator screen that turns counts of time-boxed speedup items and cores, typed
 * into 21 fields, into three cumulative point totals. onCreate applies the saved theme, wires the
 * navigation buttons and restores every field and result from the "MySPFILEname" preferences file.
 * Calculate111 reads per-minute point rates from that same file, falling back to integer
 * resources, and computes the totals. It then writes the integer results back to the file and
 * shows them formatted. onStop saves every field's text again, so the screen reopens as it was
 * left.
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

public class Day1 extends AppCompatActivity {

    /**
     * The letter after the digit is the item category, matched by view id: b is building, r is
     * research, t is troop and g is general; digits 1 to 5 are the 1-minute, 5-minute, 1-hour,
     * 3-hour and 8-hour items.
     */
    private EditText eingabe1b,eingabe2b,eingabe3b,eingabe4b,eingabe5b;
    private EditText eingabe1r,eingabe2r,eingabe3r,eingabe4r,eingabe5r;
    private EditText eingabe1t,eingabe2t,eingabe3t,eingabe4t,eingabe5t;
    private EditText eingabe1g,eingabe2g,eingabe3g,eingabe4g,eingabe5g;
    /**
     * Holds the number of cores, which is weighted by its own point rate instead of a duration.
     */
    private EditText eingabe1c;
    /**
     * The three totals are cumulative: building plus research plus cores, then general added, then
     * troop added.
     */
    private TextView ausgabe1,ausgabe2,ausgabe3;
    Float x1,x2,y1,y2;
    private Button buttonvor,buttonzuruck,buttonname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //theme
        SharedPreferences prefs = this.getSharedPreferences("prefs", MODE_PRIVATE);
        // Read from the separate "prefs" file, not the one used for the calculator values.
        final boolean darkTheme = prefs.getBoolean("dark_theme", false);

        if(darkTheme) {

            // The theme has to be set before super.onCreate and setContentView, or the views are
            // inflated with the default style.
            setTheme(R.style.AppThemeDark);

        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.day1);


        //Deklarar Buttons vorwärts
        buttonvor =findViewById(R.id.buttonvor);

        //Deklarar Buttons zurück
        buttonzuruck =findViewById(R.id.buttonback);

        //Deklarar Buttons Home
        buttonname =findViewById(R.id.knopf1);
        //für weis
        if(darkTheme) {
            // The white arrow and home icons replace the default ones so they stay visible on the
            // dark background.
            buttonzuruck.setBackground(getResources().getDrawable(R.drawable.ic_zuruckpfeil_weis));
            buttonvor.setBackground(getResources().getDrawable(R.drawable.ic_vorpfeil_white));
            buttonname.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
        }

//Funktion button vorwärts
        buttonvor.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {



                methodevor();

                }

        });

//Funktion button zurück
        buttonzuruck.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {



                methodezuruck();

            }

        });

//Funktion button Home
        buttonname.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {



                methodeHome();

            }

        });



        ConstraintLayout cl = findViewById(R.id.constraintlayoutday1üds);
        // When the layout itself takes focus, the soft keyboard is closed, for example after
        // leaving an input field.
        cl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideKeyboard(v);
                }
            }
        });



        eingabe1b=findViewById(R.id.Input1minbuild);
        eingabe2b=findViewById(R.id.Input5minbuild);
        eingabe3b=findViewById(R.id.Input1hrbuild);
        eingabe4b=findViewById(R.id.Input3hrsbuild);
        eingabe5b=findViewById(R.id.Input8hrsbuild);
        eingabe1r=findViewById(R.id.Input1minres);
        eingabe2r=findViewById(R.id.Input5minres);
        eingabe3r=findViewById(R.id.Input1hrres);
        eingabe4r=findViewById(R.id.Input3hrsres);
        eingabe5r=findViewById(R.id.Input8hrsres);
        eingabe1t=findViewById(R.id.Input1mintroop);
        eingabe2t=findViewById(R.id.Input5mintroop);
        eingabe3t=findViewById(R.id.Input1hrtroop);
        eingabe4t=findViewById(R.id.Input3hrstroop);
        eingabe5t=findViewById(R.id.Input8hrstroop);
        eingabe1g=findViewById(R.id.Input1mingen);
        eingabe2g=findViewById(R.id.Input5mingen);
        eingabe3g=findViewById(R.id.Input1hrgen);
        eingabe4g=findViewById(R.id.Input3hrsgen);
        eingabe5g=findViewById(R.id.Input8hrsgen);
        eingabe1c=findViewById(R.id.Inputcores);
        ausgabe1=findViewById(R.id.textViewErgebnis1);
        ausgabe2=findViewById(R.id.textViewErgebnis2);
        ausgabe3=findViewById(R.id.textViewErgebnis3);

        //klasse um Werte zu speichern
        SharedPreferences pref= getSharedPreferences("MySPFILEname",MODE_PRIVATE);

        //lädt gespeicherte Werte
        ausgabe1.setText(pref.getString("myKey1_a1","0"));
        ausgabe2.setText(pref.getString("myKey1_a2","0"));
        ausgabe3.setText(pref.getString("myKey1_a3","0"));
        eingabe1b.setText(pref.getString("myKey1_1b","0"));
        eingabe2b.setText(pref.getString("myKey1_2b","0"));
        eingabe3b.setText(pref.getString("myKey1_3b","0"));
        eingabe4b.setText(pref.getString("myKey1_4b","0"));
        eingabe5b.setText(pref.getString("myKey1_5b","0"));
        eingabe1r.setText(pref.getString("myKey1_1r","0"));
        eingabe2r.setText(pref.getString("myKey1_2r","0"));
        eingabe3r.setText(pref.getString("myKey1_3r","0"));
        eingabe4r.setText(pref.getString("myKey1_4r","0"));
        eingabe5r.setText(pref.getString("myKey1_5r","0"));
        eingabe1t.setText(pref.getString("myKey1_1t","0"));
        eingabe2t.setText(pref.getString("myKey1_2t","0"));
        eingabe3t.setText(pref.getString("myKey1_3t","0"));
        eingabe4t.setText(pref.getString("myKey1_4t","0"));
        eingabe5t.setText(pref.getString("myKey1_5t","0"));
        eingabe1g.setText(pref.getString("myKey1_1g","0"));
        eingabe2g.setText(pref.getString("myKey1_2g","0"));
        eingabe3g.setText(pref.getString("myKey1_3g","0"));
        eingabe4g.setText(pref.getString("myKey1_4g","0"));
        eingabe5g.setText(pref.getString("myKey1_5g","0"));
        eingabe1c.setText(pref.getString("myKey1_1c","0"));


    }



    public void Calculate111(View view) {



        SharedPreferences sharedPreferences = getSharedPreferences("MySPFILEname", android.content.Context.MODE_PRIVATE);
        try {
        // These resource values are used only when the settings keys have never been written.
        int intspeedups = getResources().getInteger(R.integer.punktespeedups); //default values
            int intcores = getResources().getInteger(R.integer.punktecores); //default values
        //prüfen ob variable verfügbar ist
        String usersotfspeedups=sharedPreferences.getString("settingssotfspeedups",String.valueOf(intspeedups));
        String usersotfcores=sharedPreferences.getString("settingssotfcores",String.valueOf(intcores));

        //     pegar preferencia wen vorhanden
        int speedups=Integer.parseInt(usersotfspeedups);
        int cores1=Integer.parseInt(usersotfcores);

            //konvertiere textfenster in nummer



         int Br1b= new Integer(eingabe1b.getText().toString().trim());
         int Br2b= new Integer(eingabe2b.getText().toString().trim());
         int Br3b= new Integer(eingabe3b.getText().toString().trim());
         int Br4b= new Integer(eingabe4b.getText().toString().trim());
         int Br5b= new Integer(eingabe5b.getText().toString().trim());

         int Br1r= new Integer(eingabe1r.getText().toString().trim());
         int Br2r= new Integer(eingabe2r.getText().toString().trim());
         int Br3r= new Integer(eingabe3r.getText().toString().trim());
         int Br4r= new Integer(eingabe4r.getText().toString().trim());
         int Br5r= new Integer(eingabe5r.getText().toString().trim());

         int Br1t=new Integer(eingabe1t.getText().toString().trim());
         int Br2t= new Integer(eingabe2t.getText().toString().trim());
         int Br3t= new Integer(eingabe3t.getText().toString().trim());
         int Br4t= new Integer(eingabe4t.getText().toString().trim());
         int Br5t= new Integer(eingabe5t.getText().toString().trim());

         int Br1g= new Integer(eingabe1g.getText().toString().trim());
         int Br2g=new Integer(eingabe2g.getText().toString().trim());
         int Br3g= new Integer(eingabe3g.getText().toString().trim());
         int Br4g= new Integer(eingabe4g.getText().toString().trim());
         int Br5g= new Integer(eingabe5g.getText().toString().trim());

         int Cores= new Integer(eingabe1c.getText().toString().trim());

        //berechnet ergebnis

         int speedupsbr = Br1b * speedups + Br2b * speedups * 5 + Br3b * speedups * 60 + Br4b * speedups * 180 +
                Br5b * speedups * 480+Br1r * speedups + Br2r * speedups * 5 + Br3r * speedups * 60 +
                Br4r * speedups * 180 + Br5r * speedups * 480+Cores*cores1;

        // Starts from the building/research/cores total and adds the general items to it.
        int speedupsbrg =speedupsbr+ Br1g * speedups + Br2g * speedups * 5 + Br3g * speedups * 60 + Br4g * speedups * 180 +
                speedups * Br5g * 480;

        // Adds the troop items on top of the running total, so ausgabe3 is always at least as
        // large as ausgabe2 for non-negative inputs.
        int speedupsall= Br1t * speedups + Br2t * speedups * 5 + Br3t * speedups * 60 + Br4t * speedups * 180 +
                Br5t * speedups * 480+speedupsbrg;

        //Truppen-Speedups in Minuten
        int speedupstruppen=Br1t+Br2t*5+Br3t*60+Br4t*180+Br5t*480;

        SharedPreferences.Editor editor=sharedPreferences.edit();

        editor.putInt("myKey1_speedupstruppen",speedupstruppen);
        editor.putInt("myKey_Ergebnistag1brg",speedupsbrg);
        editor.putInt("myKey_Ergebnistag1br",speedupsbr);
        editor.putInt("myKey_Ergebnistag1all",speedupsall);
        // commit writes synchronously, so the stored totals are on disk before this method
        // returns.
        editor.commit();

        //formatiert die Ergebnisse
        DecimalFormat df = new DecimalFormat("###,###,###,###");

        String aus=df.format(speedupsbr);
        String aus1=df.format(speedupsbrg);
        String aus2=df.format(speedupsall);

        //überschreibt die Ergebnis
        ausgabe1.setText(aus);
        ausgabe2.setText(aus1);
        ausgabe3.setText(aus2);

        //schließt das Keyboard nachdem Berechnung
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        try {
            // getCurrentFocus returns null when no view has focus, and the resulting
            // NullPointerException is caught and only logged.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //das wird passieren, wennm man etwas einen der Input Felder druckst ohne eine Nummer zu haben
        }catch (NumberFormatException ex) {
            //error kundtun
            ex.printStackTrace();
            //zeigt Toast auf dem UI-Thread
            runOnUiThread(new Runnable() {
                // runOnUiThread runs the toast at once when already on the UI thread and posts it
                // otherwise.
                @Override
                public void run() {
                    String text = getResources().getString(R.string.calculateerror);
                    Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }catch (Exception e){
            // Any other failure, such as a missing resource, is only logged; the screen is left
            // unchanged.
            e.printStackTrace();
        }
    }

    //funktion für versteken keyboardc
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The window token of any attached view in this window is enough to close the keyboard.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    //speichert Werte beim Stoppen
    @Override
    protected void onStop() {
        super.onStop();


        // Only the troop fields are parsed here, because the unweighted troop minutes are saved
        // even if Calculate111 was never pressed.
        int Br1t,Br2t,Br3t,Br4t,Br5t;

        try {
            Br1t=new Integer(eingabe1t.getText().toString().trim());
        }catch (NumberFormatException ex){
            // Unparseable troop text is replaced by "0" in the field itself, so the value saved
            // below and restored next time is "0".
            eingabe1t.setText("0");
            Br1t=0;
        }

        try {
            Br2t=new Integer(eingabe2t.getText().toString().trim());
        }catch (NumberFormatException ex){
            eingabe2t.setText("0");
            Br2t=0;
        }


        try {
            Br3t=new Integer(eingabe3t.getText().toString().trim());

        }catch (NumberFormatException ex){
            eingabe3t.setText("0");
            Br3t=0;
        }

        try {
            Br4t=new Integer(eingabe4t.getText().toString().trim());

        }catch (NumberFormatException ex){
            eingabe4t.setText("0");
            Br4t=0;
        }

        try {
            Br5t=new Integer(eingabe5t.getText().toString().trim());

        }catch (NumberFormatException ex){
            eingabe5t.setText("0");
            Br5t=0;
        }


        // Same minute conversion as in Calculate111, written under the same key, so it replaces
        // whatever the last calculation stored.
        int speedupstruppen=Br1t+Br2t*5+Br3t*60+Br4t*180+Br5t*480;



        //klasse um Werte zu speichern
        SharedPreferences pref= getSharedPreferences("MySPFILEname",MODE_PRIVATE);

        //füge Wert in klasse Wert hinzu
        SharedPreferences.Editor editor=pref.edit();

        editor.putInt("myKey1_speedupstruppen",speedupstruppen);

        // Results are saved as their formatted display text, with separators included, and
        // restored as text in onCreate; they are never parsed again.
        editor.putString("myKey1_a1",ausgabe1.getText().toString());
        editor.putString("myKey1_a2",ausgabe2.getText().toString());
        editor.putString("myKey1_a3",ausgabe3.getText().toString());
        // Building, research, general and core fields are saved as raw text without validation, so
        // empty or invalid text is restored as is and makes the next calculation fail.
        editor.putString("myKey1_1b",eingabe1b.getText().toString());
        editor.putString("myKey1_2b",eingabe2b.getText().toString());
        editor.putString("myKey1_3b",eingabe3b.getText().toString());
        editor.putString("myKey1_4b",eingabe4b.getText().toString());
        editor.putString("myKey1_5b",eingabe5b.getText().toString());
        editor.putString("myKey1_1r",eingabe1r.getText().toString());
        editor.putString("myKey1_2r",eingabe2r.getText().toString());
        editor.putString("myKey1_3r",eingabe3r.getText().toString());
        editor.putString("myKey1_4r",eingabe4r.getText().toString());
        editor.putString("myKey1_5r",eingabe5r.getText().toString());
        editor.putString("myKey1_1t",eingabe1t.getText().toString());
        editor.putString("myKey1_2t",eingabe2t.getText().toString());
        editor.putString("myKey1_3t",eingabe3t.getText().toString());
        editor.putString("myKey1_4t",eingabe4t.getText().toString());
        editor.putString("myKey1_5t",eingabe5t.getText().toString());
        editor.putString("myKey1_1g",eingabe1g.getText().toString());
        editor.putString("myKey1_2g",eingabe2g.getText().toString());
        editor.putString("myKey1_3g",eingabe3g.getText().toString());
        editor.putString("myKey1_4g",eingabe4g.getText().toString());
        editor.putString("myKey1_5g",eingabe5g.getText().toString());
        editor.putString("myKey1_1c",eingabe1c.getText().toString());

        // commit blocks until the values are written, so they are on disk before onStop returns.
        editor.commit();
    }



    //Methode um zuruck zu gehen
    private void methodezuruck() {
        // Each navigation method starts a new activity without finishing this one, so the screens
        // pile up on the back stack.
        Intent close2 = new Intent(this,  Survivalofthefittest.class);
        startActivity(close2);
    }

    //Methode um vorwärts zu gehen
    private void methodevor() {
        // Leads to the next day's calculator; this screen's values are already saved by onStop
        // when it leaves the foreground.
        Intent close3 = new Intent(this, Day2.class);
        startActivity(close3);
    }

    //Methode um Home zu gehen
    public void methodeHome(){
        // Returns to the launcher screen by starting it as a new activity, not by going back.
        Intent close4 = new Intent(this, LaunchingActivity.class);
        startActivity(close4);
    }


}
