/*
 * Sets up this step's layout with back, forward and home buttons only; there are no inputs,
 * calculation or saved fields. onCreate applies the dark theme from the "prefs" file and the
 * buttons route to SVSDay4, SVSResultday or LaunchingActivity.
 */
package de.jalrotec.SOS_WikiCalc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SVSDay5 extends AppCompatActivity {
    private Button buttonvor;
    private Button buttonzuruck;
    private Button button;
    private Float x1,x2,y1,y2;
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before setContentView inflates the layout; the same preference
        // also picks white button icons below.
        SharedPreferences sharedPrefs = getSharedPreferences("prefs", MODE_PRIVATE);
        boolean isDarkModeOn = sharedPrefs.getBoolean("dark_theme", false);
        if (isDarkModeOn) {
            setTheme(R.style.AppThemeDark);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_v_s_day5);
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

        // The home button uses the same knopfspecialday5 id as SVSDay4, looked up here in this
        // screen's own layout.
        button = findViewById(R.id.knopfspecialday5);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodeHome();
            }
        });

        if (isDarkModeOn) {
            buttonzuruck.setBackground(getResources().getDrawable(R.drawable.ic_zuruckpfeil_weis));
            buttonvor.setBackground(getResources().getDrawable(R.drawable.ic_vorpfeil_white));
            button.setBackground(getResources().getDrawable(R.drawable.home_24dp_white));
        }

    }


    // Go back to the Day4 class
    private void methodezuruck(){

        // Back leads to SVSDay4, whose forward button leads here.
        Intent nextScreen = new Intent(getApplicationContext(), SVSDay4.class); // Declare the class that is to be next called
        startActivity(nextScreen); // Go to the next Class

    }

    private void methodevor(){

        // Forward leads to SVSResultday.
        Intent nextScreen = new Intent(getApplicationContext(), SVSResultday.class); // Declare the class that is to be next called
        startActivity(nextScreen); // Go to the next Class

    }

    public void methodeHome(){

        // Home starts LaunchingActivity from this last input step.
        Intent nextScreen = new Intent(getApplicationContext(), LaunchingActivity.class); // Declare the class that is to be next called
        startActivity(nextScreen); // Go to the next Class
    }

}
