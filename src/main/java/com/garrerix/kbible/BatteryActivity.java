/*
 * Shows whether the system exempts the app from battery optimizations and sends the user to the
 * app's settings page to change it. A switch mirrors the exemption each time the screen resumes,
 * and pressing it opens the app details screen instead of toggling. Returning from there runs
 * onResume, which refreshes the switch and shows a toast with the result.
 */
package com.garrerix.kbible;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class BatteryActivity extends AppCompatActivity implements View.OnClickListener {
    private SwitchCompat switch1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.batteryLayout), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
        Toolbar my_toolbar = findViewById(R.id.battery_my_toolbar);
        setSupportActionBar(my_toolbar);
        getSupportActionBar().setTitle("Battery Setting");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        my_toolbar.setNavigationOnClickListener(v -> finish());

        switch1 = findViewById(R.id.switch1);
        // ACTION_DOWN opens the settings page and returns false; every later event returns true
        // and is consumed, so the switch never toggles itself and its state comes only from
        // onResume.
        switch1.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {  // if user has pressed down
                goToBatterySettings();
                return false;
            }
            return true; // Wasn't an event I handle/want
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so the switch reflects a change made in settings while away.
        switch1.setChecked(isIgnoringBatteryOptimizations());
        if (!isIgnoringBatteryOptimizations()) {
            Toast.makeText(this, "Battery Setting is not set to Unrestricted.", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Battery Setting is set to Unrestricted", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private boolean isIgnoringBatteryOptimizations() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Asks the system whether this package is on its battery optimization exemption list.
        return powerManager.isIgnoringBatteryOptimizations(getPackageName());
    }

    private void goToBatterySettings() {
        Toast.makeText(this, "App battery Usage >> Unrestricted", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Opens the system-wide battery optimization list only when the app is not yet exempt; reached
     * through onClick.
     */
    private void checkBattery() {
        if (!isIgnoringBatteryOptimizations()) {
            Toast.makeText(this, "App battery usage >> Unrestricted", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            startActivity(intent);
        }
    }


    @Override
    public void onClick(View view) {
        // Only switch1's id is matched; clicks from any other view do nothing.
        if (view.getId() == R.id.switch1) {
            checkBattery();
        }
    }
}
