/*
 * Opens the settings screen from the reader's menu and changes preferences on its fragment while
 * the reader is still alive, checking that the reader's text size and background change without
 * the reader being resumed. It then follows the battery preference into the battery screen and
 * checks its switch state and the system screen it opens.
 */
package com.garrerix.kbible;

import static com.garrerix.kbible.BibleOldActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void readerFollowsSettingsAndBatteryScreenOpensAppDetails() {
        BibleOldActivity reader = Robolectric.buildActivity(BibleOldActivity.class).setup().get();
        idle();
        shadowOf(reader).clickMenuItem(R.id.action_settings);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(reader).getNextStartedActivity()).setup().get();
        idle();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(R.id.settings);

        TextView tv = reader.findViewById(R.id.TextView);
        // Sizes are compared in sp, as the pixel size divided by scaledDensity; 18 is the size
        // before any change.
        float density = reader.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(18f, tv.getTextSize() / density, 0.01);
        ((ListPreference) fragment.findPreference("key_text_size")).setValue("4");
        ((ListPreference) fragment.findPreference("key_background_color")).setValue("2");
        // Text size value 4 gives 26 sp, and background value 2 gives the colour checked next.
        assertEquals(26f, tv.getTextSize() / density, 0.01);
        assertEquals(0xFFF5E9D0, ((ColorDrawable) reader.findViewById(R.id.vertical_outer_layout_id)
                .getBackground()).getColor());

        fragment.findPreference("key_battery").performClick();
        // The start is read from the application's record rather than from the settings activity.
        Intent battery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BatteryActivity.class.getName(), battery.getComponent().getClassName());
        PowerManager power = (PowerManager) settings.getSystemService(Context.POWER_SERVICE);
        // The exemption is set before the screen is built, so the switch must read it when created
        // and show checked.
        shadowOf(power).setIgnoringBatteryOptimizations(settings.getPackageName(), true);
        BatteryActivity screen = Robolectric.buildActivity(BatteryActivity.class, battery).setup().get();
        SwitchCompat exempt = screen.findViewById(R.id.switch1);
        assertTrue(exempt.isChecked());

        long now = SystemClock.uptimeMillis();
        // Only a down event reaches the switch, with no up, so the app-details intent has to come
        // from the touch itself rather than from a click.
        exempt.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.garrerix.kbible", details.getDataString());
    }
}
