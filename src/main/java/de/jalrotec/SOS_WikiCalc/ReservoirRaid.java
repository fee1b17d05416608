package de.jalrotec.SOS_WikiCalc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reservoir raid page. Any horizontal swipe or the home button leads to the start page.
 */
public class ReservoirRaid extends AppCompatActivity {

    private Float x1, x2;
    private Float y1, y2;
    // A horizontal move shorter than this, or not longer than the vertical one, is no swipe.
    private static final int MIN_SWIPE_DISTANCE = 150;

    private Button home;

    //preference to remember last theme
    public static final String PREFS_NAME = "prefs";
    /**
     * These names match the literals "prefs" and "dark_theme" that other pages read, so all pages
     * share one theme switch.
     */
    public static final String PREF_DARK_THEME = "dark_theme";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //Dark theme announcement

        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Must run before super.onCreate so the theme applies to the inflated layout.
        Boolean isDark = prefs.getBoolean(PREF_DARK_THEME, false);
        if (isDark) {
            setTheme(R.style.AppThemeDark);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.reservoirraid);

        home = findViewById(R.id.btnhome);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodehauptseite();

            }
        });
    }

    public void methodehauptseite() {
        Intent intent2 =
                new Intent(this, LaunchingActivity.class);
        startActivity(intent2);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    //swipe gestures lead back to the start page
    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {
        // Swipes in both directions open the start page; only the slide animation differs.
        // Taps and vertical drags, as in Day3special, do nothing.
        switch (touchevent.getAction()) {
            // Finger touches the screen
            case MotionEvent.ACTION_DOWN: {
                x1 = touchevent.getX();
                y1 = touchevent.getY();
                break;
            }
            // Finger leaves the screen
            case MotionEvent.ACTION_UP: {
                x2 = touchevent.getX();
                y2 = touchevent.getY();

                //Swipe to the right
                if (x2 - x1 > MIN_SWIPE_DISTANCE && x2 - x1 > Math.abs(y2 - y1)) {
                    Intent intent2 = new Intent(this, LaunchingActivity.class);
                    this.startActivity(intent2);

                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                // Swipe to the left
                else if (x1 - x2 > MIN_SWIPE_DISTANCE && x1 - x2 > Math.abs(y2 - y1)) {
                    Intent intent2 = new Intent(this, LaunchingActivity.class);
                    this.startActivity(intent2);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                break;
            }
        }
        // Returning false leaves the event unconsumed.
        return false;
    }

}
