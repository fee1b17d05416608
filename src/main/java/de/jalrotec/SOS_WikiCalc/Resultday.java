/*
 * Summary screen for the six-day event: onCreate reads each day's stored result from MySPFILEname,
 * formats every value with thousands grouping and writes it into its TextView. It then shows two
 * totals that differ only in the day-three figure. Keys that no day screen has saved yet read as
 * 0, so unfinished days count as zero. The values are read once, when the activity is created. The
 * buttons lead back to Day6, forward to Survivalofthefittest, or home.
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

public class Resultday extends AppCompatActivity {


    private Float x1, x2;
    private Float y1, y2;

    private Button buttonvor;
    private Button buttonzuruck;
    private Button buttonname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
//Dark theme announcement
        final SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        Boolean isDark = prefs.getBoolean("dark_theme", false);
        // As in the day screens, the theme is set before super.onCreate so the inflated layout
        // uses it.
        if (isDark){
            setTheme(R.style.AppThemeDark);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.resultday);
        buttonvor = findViewById(R.id.buttonvor);
        buttonzuruck = findViewById(R.id.buttonback);
        buttonname = findViewById(R.id.buttonhome);
//Dark theme if condition
        if (isDark){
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

        TextView day1br_2 = findViewById(R.id.textViewErgebnis1);
        TextView Day1_2 = findViewById(R.id.textViewErgebnis2);
        TextView all_2 = findViewById(R.id.textViewErgebnis3);
        final TextView tag2sotf = findViewById(R.id.Tag2);
        final TextView tag3sotf_1 = findViewById(R.id.Punktetag3_1);
        final TextView tag3sotf_2 = findViewById(R.id.Punktetag3_2);
        final TextView troopamountsotf = findViewById(R.id.troopamountsotfbauen);
        final TextView troopamountsotf_2 = findViewById(R.id.troopamount);
        final TextView tag4sotf = findViewById(R.id.Tag4);
        final TextView tag5sotf = findViewById(R.id.Tag5);
        final TextView tag6sotf = findViewById(R.id.Tag6);
        TextView totalpointsall = findViewById(R.id.TotalPoints);
        final TextView totalsotf = findViewById(R.id.totalpointsbauensotf);

        SharedPreferences points = this.getSharedPreferences(
                "MySPFILEname", Context.MODE_PRIVATE);
        // Of the day-one values, only day1brg enters the totals; day1br and Ergebnistag1all are
        // only displayed.
        int day1brg = points.getInt("myKey_Ergebnistag1brg", 0);
        int day1br = points.getInt("myKey_Ergebnistag1br", 0);
        int Ergebnistag1all = points.getInt("myKey_Ergebnistag1all", 0);
        int Ergebnistag2gesamt = points.getInt("myKey_Ergebnistag2gesamt", 0);

        // The day-three build and upgrade points are read as long, and each is used in just one of
        // the two totals.
        long bsotf = points.getLong("myKey_Ergebnistag3bauen", 0);
        long usotf = points.getLong("myKey_Ergebnistag3upgrade", 0);
        int troopamounttag3 = points.getInt("myKey_troopamounttag3", 0);

        int Pointsday4 = points.getInt("myKey_Ergebnistag4gesamt", 0);
        int Ergebnistag5gesamt = points.getInt("myKey_Ergebnistag5gesamt", 0);
        // Day six's total as saved by Day6.Calculate.
        int cgpoints = points.getInt("myKey_Ergebnistag6gesamt", 0);
        // The troop counts are displayed but take no part in any sum.
        int Ergebnistagtroopssotf = points.getInt("myKey_troopamountsotfint", 0);

        // gesamtbrgb is an int sum; adding the long day-three value makes the rest of each total
        // long. Example: day1brg 1,000, day two 2,000, build 500, upgrade 800, days four and five
        // 0, and day six 300 give 3,800 for the build total and 4,100 for the upgrade total.
        int gesamtbrgb = (day1brg + Ergebnistag2gesamt);
        long gesamtpunktebauen = gesamtbrgb + bsotf + Pointsday4 + Ergebnistag5gesamt + cgpoints;
        long gesamtpunkteupgrade = gesamtbrgb + usotf + Pointsday4 + Ergebnistag5gesamt + cgpoints;

        DecimalFormat df = new DecimalFormat("###,###,###,###");

        String cgpointsdecimal = df.format(cgpoints);
        String tag5sotfdecimal = df.format(Ergebnistag5gesamt);
        String tag4sotfdecimal = df.format(Pointsday4);

        String bsdecimaltag3 = df.format(bsotf);
        String usdecimaltag3 = df.format(usotf);
        String troopamounttag3decimal = df.format(troopamounttag3);
        String sotftroopsdecimal = df.format(Ergebnistagtroopssotf);

        String tag2sotfdecimal = df.format(Ergebnistag2gesamt);
        String day1brgdecimal = df.format(day1brg);
        String day1brdecimal = df.format(day1br);
        String alldecimal = df.format(Ergebnistag1all);

        String gesamtpuniertetotaldecimalbauen = df.format(gesamtpunktebauen);
        String gesamtpuniertetotaldecimal = df.format(gesamtpunkteupgrade);

        // The build total goes to totalpointsbauensotf and the upgrade total to TotalPoints.
        totalsotf.setText(gesamtpuniertetotaldecimalbauen);
        totalpointsall.setText(gesamtpuniertetotaldecimal);

        tag6sotf.setText(cgpointsdecimal);
        tag5sotf.setText(tag5sotfdecimal);
        tag4sotf.setText(tag4sotfdecimal);
        tag3sotf_1.setText(bsdecimaltag3);
        troopamountsotf.setText(sotftroopsdecimal);
        tag3sotf_2.setText(usdecimaltag3);
        troopamountsotf_2.setText(troopamounttag3decimal);
        tag2sotf.setText(tag2sotfdecimal);
        Day1_2.setText(day1brgdecimal);
        day1br_2.setText(day1brdecimal);
        all_2.setText(alldecimal);


    }

    private void methodezuruck() {
        // Going back to Day6 shows its inputs again, because Day6 restores them from preferences.
        Intent intent = new Intent(this, Day6.class);
        startActivity(intent);


    }

    private void methodevor() {
        Intent intent = new Intent(this, Survivalofthefittest.class);
        startActivity(intent);

    }

    public void methodeHome() {
        Intent intent = new Intent(this, LaunchingActivity.class);
        startActivity(intent);

    }

}
