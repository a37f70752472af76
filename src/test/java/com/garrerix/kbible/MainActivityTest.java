/*
 * Clicks the main screen's buttons, each checked through the opened helper, and follows two of
 * them into the screens they start. The last chapter read in the old reader must appear on the
 * main screen once the reader is gone, and the chosen audio set must carry its position to the
 * chapter picker.
 */
package com.garrerix.kbible;

import static com.garrerix.kbible.BibleOldActivityTest.idle;
import static com.garrerix.kbible.BibleOldActivityTest.select;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Clicks the button, takes the intent it started and asserts its target class, returning the
     * intent so the caller can build that screen from it; a button that starts nothing leaves the
     * intent null, and the test fails here.
     */
    private static Intent opened(android.app.Activity from, int buttonId, Class<?> expected) {
        from.findViewById(buttonId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void opensEachScreenAndShowsTheLastChapterRead() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView last = main.findViewById(R.id.text_last);
        assertEquals("None yet", last.getText().toString());
        opened(main, R.id.btother, BibleOtherActivity.class);

        ActivityController<BibleOldActivity> reader =
                Robolectric.buildActivity(BibleOldActivity.class, opened(main, R.id.btold, BibleOldActivity.class)).setup();
        idle();
        select(reader.get().findViewById(R.id.spinner1), 1);
        select(reader.get().findViewById(R.id.spinner2), 2);
        // Main is never resumed after this, so the new last chapter must reach its view while main
        // stays in the background; positions 1 and 2 give Exodus Ch.3.
        reader.pause().stop().destroy();
        assertEquals("Old Testament, Exodus,  Ch.3", last.getText().toString());

        AudioChaptersActivity sets = Robolectric.buildActivity(AudioChaptersActivity.class,
                opened(main, R.id.btAudio, AudioChaptersActivity.class)).setup().get();
        ListView list = sets.findViewById(android.R.id.list);
        assertEquals(76, list.getAdapter().getCount());
        // Entry 24 must open the set titled Psalms 51-100, with its chapter spinner starting at
        // Psalms Ch.51.
        shadowOf(list).performItemClick(24);
        Intent select = shadowOf(sets).getNextStartedActivity();
        assertEquals(24, select.getIntExtra("newPosition", -1));
        AudioChapterSelectActivity chapters = Robolectric.buildActivity(AudioChapterSelectActivity.class, select).setup().get();
        assertEquals("Psalms 51-100", ((TextView) chapters.findViewById(R.id.txt_chapter_title)).getText().toString());
        assertEquals("Psalms Ch.51", ((Spinner) chapters.findViewById(R.id.spinner)).getSelectedItem());
    }
}
