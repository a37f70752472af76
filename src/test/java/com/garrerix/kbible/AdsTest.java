/*
 * Robolectric test that opens AudioChapterSelectActivity for the first set twice and inspects its
 * ad_view_container. The first time no ad-removal value is stored, and an ad view is expected as
 * the first child. The second time the sub_product_id string has been written under the
 * admob_remove_key entry in MYPREFS, and the container is expected to be empty. idle drains the
 * main looper so that work posted during setup has run before the container is read.
 */
package com.garrerix.kbible;

import static com.garrerix.kbible.BibleOldActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static FrameLayout banner() {
        Intent set = new Intent(RuntimeEnvironment.getApplication(), AudioChapterSelectActivity.class)
                .putExtra("newPosition", 0).putExtra("chapterTitle", "Genesis 1-25");
        AudioChapterSelectActivity activity = Robolectric.buildActivity(AudioChapterSelectActivity.class, set).setup().get();
        idle();
        return activity.findViewById(R.id.ad_view_container);
    }

    @Test
    public void bannerLoadsOnlyWithoutAnAdRemovalValue() {
        assertTrue(banner().getChildAt(0) instanceof AdView);

        // Set here by the test alone, as a purchase would.
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("MYPREFS", Context.MODE_PRIVATE).edit()
                .putString(app.getString(R.string.admob_remove_key), app.getString(R.string.sub_product_id)).commit();
        assertEquals(0, banner().getChildCount());
    }
}
