/*
 * A screen with one switch that turns the dark theme on or off. It saves the choice under the
 * "prefs"/"dark_theme" entry that the settings activity reads, then restarts itself so the theme
 * takes effect.
 */
package de.jalrotec.SOS_WikiCalc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.navigation.NavigationView;

public class settings_navview extends AppCompatActivity {

    Menu menu;
    Switch rrguide;
    Switch trapguide;
    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences settings = getSharedPreferences("prefs", MODE_PRIVATE);
        boolean useDarkTheme = settings.getBoolean("dark_theme", false);

        if(useDarkTheme) {
            setTheme(R.style.AppThemeDark);
        }


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_overall);

        Switch changelayout = findViewById(R.id.switchLaunchingActivity);
        // The switch is set before the listener is attached, so this initial state does not
        // trigger changelayout and cause a restart loop.
        changelayout.setChecked(useDarkTheme);

        changelayout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                changelayout(isChecked);
            }
        });
    }

    // Stores the theme choice and restarts the activity so the theme is applied
    private void changelayout(boolean useDarkTheme) {
        SharedPreferences settings = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("dark_theme", useDarkTheme);
        // apply updates the in-memory preferences at once, so the restarted onCreate already reads
        // the new value even if the disk write has not finished.
        editor.apply();
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }
}
