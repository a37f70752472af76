/*
 * Drives the reader of the other books through its two spinners and the next-chapter button,
 * checking the shown text and the alert at the end of a book.
 */
package com.garrerix.kbible;

import static com.garrerix.kbible.BibleOldActivityTest.idle;
import static com.garrerix.kbible.BibleOldActivityTest.latestAlert;
import static com.garrerix.kbible.BibleOldActivityTest.select;
import static com.garrerix.kbible.BibleOldActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BibleOtherActivityTest {
    @Test
    public void readsTobitAndStopsAtItsLastChapter() {
        BibleOtherActivity activity = Robolectric.buildActivity(BibleOtherActivity.class).setup().get();
        idle();
        select(activity.findViewById(R.id.spinner1), 2);
        // Positions count from zero, so book position 2 and chapter position 2 show Tobit Ch.3.
        select(activity.findViewById(R.id.spinner2), 2);
        assertTrue(text(activity).startsWith("Tobit Ch.3"));

        // Position 13 is chapter 14, Tobit's last, so btUp has no next chapter to open.
        select(activity.findViewById(R.id.spinner2), 13);
        activity.findViewById(R.id.btUp).performClick();
        assertEquals("Last Chapter.", latestAlert());
    }
}
