/*
 * Builds the last page of the SvS calculator. The dark_theme flag from the "prefs" file is read
 * before super.onCreate so that the dark style applies to the inflated layout, and in dark mode
 * the three arrow and home buttons get white icons. The saved day scores come from the
 * "MySPFILEname" preferences and are added into two totals. Every value is then written to its
 * text view with grouped digits. The three buttons start the previous day's page, the statevsstate
 * screen or the start screen.
 */
package de.jalrotec.SOS_WikiCalc;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;

/**
 * Summary page of the SvS calculator. It only reads what SVSDay1 to SVSDay4 saved.
 */
public class SVSResultday extends AppCompatActivity {

    private Button buttonvor;
    private Button buttonzuruck;
    private Button buttonname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme only takes effect if it runs before super.onCreate and setContentView, which is
        // why the flag is read first.
        final SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        Boolean isDark = prefs.getBoolean("dark_theme", false);
        if (isDark) {
            setTheme(R.style.AppThemeDark);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_v_s_resultday);
        buttonvor = findViewById(R.id.buttonvor);
        buttonzuruck = findViewById(R.id.buttonback);
        buttonname = findViewById(R.id.buttonhome);
        // The light drawables come from the layout, so only dark mode needs the white icons set in
        // code.
        if (isDark) {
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

        // Every key defaults to 0, so a day that was never saved adds nothing to the totals and
        // shows as zero.
        SharedPreferences points = this.getSharedPreferences("MySPFILEname", Context.MODE_PRIVATE);
        int day1br = points.getInt("myKeysvs_Ergebnistag1br", 0);
        int day1brg = points.getInt("myKeysvs_Ergebnistag1brg", 0);
        int day1all = points.getInt("myKeysvs_Ergebnistag1all", 0);
        int day2 = points.getInt("myKey_Ergebnissvstag2gesamt", 0);
        // The build and upgrade scores are read with getLong, so they must have been stored with
        // putLong; getLong on a key stored as an int throws ClassCastException.
        long bauen = points.getLong("myKeysvs_Ergebnistag6bauen", 0);
        int troopsbauen = points.getInt("myKeysvs_troopamounttag6bauen", 0);
        long upgrade = points.getLong("myKeysvs_Ergebnistag6upgrade", 0);
        int troopsupgrade = points.getInt("myKeysvs_troopamounttag6", 0);
        int herogear = points.getInt("myKeysvs_Ergebnistag4", 0);
        int chiefgear = points.getInt("myKey_Ergebnistag5svs", 0);

        // As in Resultday: the two totals differ only in the build or upgrade term.
        int gesamtbrgb = day1brg + day2;
        // Adding the long build score promotes the sum to long. Example: day1brg 1,000 plus day2
        // 2,000 gives 3,000; with bauen 500, herogear 300 and chiefgear 200 the total is 4,000.
        // day1br, day1all and the troop counts are shown but never counted.
        long gesamtpunktebauen = gesamtbrgb + bauen + herogear + chiefgear;
        long gesamtpunkteupgrade = gesamtbrgb + upgrade + herogear + chiefgear;

        // The pattern groups digits by three with the default locale's separator and shows no
        // decimals; for example 1234567 becomes "1,234,567" in an English locale.
        DecimalFormat df = new DecimalFormat("###,###,###,###");
        ((TextView) findViewById(R.id.textViewErgebnis1)).setText(df.format(day1br));
        ((TextView) findViewById(R.id.textViewErgebnis2)).setText(df.format(day1brg));
        ((TextView) findViewById(R.id.textViewErgebnis3)).setText(df.format(day1all));
        ((TextView) findViewById(R.id.Tag2)).setText(df.format(day2));
        ((TextView) findViewById(R.id.Punktetag3_1)).setText(df.format(bauen));
        ((TextView) findViewById(R.id.troopamountsotfbauen)).setText(df.format(troopsbauen));
        ((TextView) findViewById(R.id.Punktetag3_2)).setText(df.format(upgrade));
        ((TextView) findViewById(R.id.troopamount)).setText(df.format(troopsupgrade));
        ((TextView) findViewById(R.id.Tag4)).setText(df.format(herogear));
        ((TextView) findViewById(R.id.Tag5)).setText(df.format(chiefgear));
        ((TextView) findViewById(R.id.totalpointsbauensotf)).setText(df.format(gesamtpunktebauen));
        ((TextView) findViewById(R.id.TotalPoints)).setText(df.format(gesamtpunkteupgrade));
    }

    /**
     * Back starts SVSDay5 as a new activity; this page is not finished, so it stays below it on
     * the back stack.
     */
    private void methodezuruck() {
        Intent intent = new Intent(this, SVSDay5.class);
        startActivity(intent);
    }

    private void methodevor() {
        Intent intent = new Intent(this, statevsstate.class);
        startActivity(intent);
    }

    /**
     * Home starts LaunchingActivity without intent flags, so the screens already opened stay on
     * the back stack.
     */
    public void methodeHome() {
        Intent intent = new Intent(this, LaunchingActivity.class);
        startActivity(intent);
    }
}
