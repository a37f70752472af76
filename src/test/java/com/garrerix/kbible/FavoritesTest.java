/*
 * Saves one chapter from the old reader and one from the other reader, and checks that a second
 * save of the same chapter is refused. It then opens the bookmark list from the menu and reopens
 * the second entry. The bookmark screen is built from the intent the menu started, and the chosen
 * row's intent is built again into a reader, so each hop checks what its intent carries.
 */
package com.garrerix.kbible;

import static com.garrerix.kbible.BibleOldActivityTest.idle;
import static com.garrerix.kbible.BibleOldActivityTest.select;
import static com.garrerix.kbible.BibleOldActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    @Test
    public void savesFromBothReadersAndOpensTheChosenOne() {
        BibleOldActivity old = Robolectric.buildActivity(BibleOldActivity.class).setup().get();
        idle();
        // Chapter position 1 of the first book gives Genesis Ch.2, the row checked below.
        select(old.findViewById(R.id.spinner2), 1);
        shadowOf(old).clickMenuItem(R.id.action_add_favorite);
        assertEquals("Added to Favorites!", ShadowToast.getTextOfLatestToast());

        BibleOtherActivity other = Robolectric.buildActivity(BibleOtherActivity.class).setup().get();
        idle();
        select(other.findViewById(R.id.spinner1), 2);
        select(other.findViewById(R.id.spinner2), 2);
        shadowOf(other).clickMenuItem(R.id.action_add_favorite);
        assertEquals("Added to Favorites!", ShadowToast.getTextOfLatestToast());
        // The same chapter saved twice is refused, so the list below holds 2 rows, not 3.
        shadowOf(other).clickMenuItem(R.id.action_add_favorite);
        assertEquals("Already saved!", ShadowToast.getTextOfLatestToast());

        shadowOf(other).clickMenuItem(R.id.action_go_bookmark);
        Intent bookmarks = shadowOf(other).getNextStartedActivity();
        BookmarkActivity bookmark = Robolectric.buildActivity(BookmarkActivity.class, bookmarks).setup().get();
        ListView list = bookmark.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        Cursor first = (Cursor) list.getItemAtPosition(0);
        // The two columns joined give the row's text, and chapter_type 0 marks the row saved from
        // the old reader.
        assertEquals("  Genesis  Ch.2", first.getString(first.getColumnIndexOrThrow("chapter_name"))
                + first.getString(first.getColumnIndexOrThrow("chapter_number")));
        assertEquals(0, first.getInt(first.getColumnIndexOrThrow("chapter_type")));

        // Row 1, the Tobit save, must start BibleOtherActivity at Tobit Ch.3 again.
        shadowOf(list).performItemClick(1);
        Intent chosen = shadowOf(bookmark).getNextStartedActivity();
        assertEquals(BibleOtherActivity.class.getName(), chosen.getComponent().getClassName());
        BibleOtherActivity reopened = Robolectric.buildActivity(BibleOtherActivity.class, chosen).setup().get();
        idle();
        assertTrue(text(reopened).startsWith("Tobit Ch.3"));
    }
}
