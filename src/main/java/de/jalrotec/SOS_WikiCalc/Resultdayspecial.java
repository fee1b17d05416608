/*
 * Summary screen for the special event: onCreate reads five stored day results from MySPFILEname,
 * shows each with thousands grouping and shows their sum as the total. Missing keys read as 0, so
 * days not yet calculated count as zero. The buttons lead back to Day5special, forward to
 * Specialevents, or home.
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

public class Resultdayspecial extends AppCompatActivity {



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
        // The theme is set before super.onCreate so the layout inflates with it; dark_theme reads
        // as false when it was never saved.
        if (isDark){
            setTheme(R.style.AppThemeDark);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resultdayspecial);
        buttonvor = findViewById(R.id.buttonvor);
        buttonzuruck = findViewById(R.id.buttonback);
        buttonname = findViewById(R.id.buttonhome);
//Dark theme if condition
        if (isDark){
            // In the dark theme, white icons replace the default ones.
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
        final TextView tag1special = findViewById(R.id.Tag1special);
        final TextView tag2special = findViewById(R.id.Tag2special);
        final TextView tag3special = findViewById(R.id.Tag3special);
        final TextView tag4special = findViewById(R.id.Tag4special);
        final TextView tag5special = findViewById(R.id.Tag5special);
        final TextView totalspecial = findViewById(R.id.TotalPointsspecial);

        SharedPreferences points = this.getSharedPreferences(
                "MySPFILEname", Context.MODE_PRIVATE);
        // The first two days use keys prefixed myKeys_ and the other three use myKey_; a value
        // written under the other prefix would read as 0 here.
        int tag1all = points.getInt("myKeys_Ergebnistag1all", 0);
        int tag2 = points.getInt("myKeys_Ergebnistag2special", 0);
        int tag3 = points.getInt("myKey_Ergebnistag3fiends", 0);
        int tag4 = points.getInt("myKey_Ergebnistag4special", 0);
        int tag5 = points.getInt("myKey_Ergebnistag5special", 0);

        // The sum is computed in int: for example 100 + 200 + 300 + 0 + 0 = 600, while a total of
        // 1500000 would show as 1,500,000 in English locales.
        int gesamt = (tag1all + tag2 + tag3 + tag4 + tag5);

        DecimalFormat df = new DecimalFormat("###,###,###,###");

        String gesamtdecimal = df.format(gesamt);
        String tag5decimal = df.format(tag5);
        String tag4decimal = df.format(tag4);
        String tag3decimal = df.format(tag3);
        String tag2decimal = df.format(tag2);
        String tag1decimal = df.format(tag1all);

        // The shown values stay fixed until the activity is created again.
        totalspecial.setText(gesamtdecimal);
        tag5special.setText(tag5decimal);
        tag4special.setText(tag4decimal);
        tag3special.setText(tag3decimal);
        tag2special.setText(tag2decimal);
        tag1special.setText(tag1decimal);
    }
    private void methodezuruck() {
        Intent intent = new Intent(this, Day5special.class);
        startActivity(intent);


    }

    private void methodevor() {
        Intent intent = new Intent(this, Specialevents.class);
        startActivity(intent);

    }

    public void methodeHome() {
        Intent intent = new Intent(this, LaunchingActivity.class);
        startActivity(intent);

    }
}
