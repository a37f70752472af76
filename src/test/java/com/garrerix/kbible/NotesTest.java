/*
 * Follows the notes screen from the old reader's menu through the note-destination choice, then
 * signs in, adds, edits and deletes notes, and signs out before a second account signs in. Sign-in
 * goes through the screen's private handleSignIn, reached by reflection, with a hand-made Google
 * ID token, so the token's text decides which user Firebase returns. The helpers advance the main
 * looper after each action, before anything is asserted.
 */
package com.garrerix.kbible;

import static com.garrerix.kbible.BibleOldActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.credentials.Credential;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Runs main-looper work that falls due within the next 100 ms of fake time.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Fills the add dialog and confirms with its positive button; an empty field gives a toast and
     * no new row, as the test checks.
     */
    private static void addNote(Activity notes, String title, String desc) {
        notes.findViewById(R.id.button_add_note).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.note_new_title)).setText(title);
        ((EditText) dialog.findViewById(R.id.note_new_desc)).setText(desc);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** As if the credential service had handed over this Google ID token. */
    private static void signInWithToken(GoogleSignActivity notes, String idToken) throws Exception {
        // handleSignIn is private, so it is looked up and opened by reflection; a change to its
        // name or parameter type breaks this lookup.
        Method handleSignIn = GoogleSignActivity.class.getDeclaredMethod("handleSignIn", Credential.class);
        handleSignIn.setAccessible(true);
        // Only the token differs between calls; the account id given here is the same each time.
        handleSignIn.invoke(notes, new GoogleIdTokenCredential.Builder().setId("other@localhost").setIdToken(idToken).build());
        settle();
    }

    private static AlertDialog longPress(RecyclerView list, int position) {
        // The row must already be laid out, or findViewHolderForAdapterPosition gives null and
        // this throws.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                row.getLeft() + 5, row.getTop() + 5, 0));
        // Only a down event is sent, with no up, so the press lasts until fake time passes the
        // long-press timeout and the long click fires; the 50 ms margin keeps it past the timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        settle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void signsInKeepsNotesAndSignsOut() throws Exception {
        // The host has no credential service, so CredentialManager takes the manifest's provider.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        BibleOldActivity reader = Robolectric.buildActivity(BibleOldActivity.class).setup().get();
        shadowOf(reader).clickMenuItem(R.id.addNote);
        NoteSelectActivity select = Robolectric.buildActivity(NoteSelectActivity.class,
                shadowOf(reader).getNextStartedActivity()).setup().get();
        select.findViewById(R.id.btn_save_server).performClick();
        GoogleSignActivity notes = Robolectric.buildActivity(GoogleSignActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        RecyclerView list = notes.findViewById(R.id.notes_list);
        View signIn = notes.findViewById(R.id.google_sign_in_button);
        assertEquals(View.GONE, list.getVisibility());

        // Firebase refuses the token: sign-in stays offered.
        signInWithToken(notes, "not-a-token");
        assertEquals(View.VISIBLE, signIn.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // The button that SignInButton shows inside itself takes the tap.
        ((ViewGroup) signIn).getChildAt(0).performClick();
        settle();
        assertEquals(View.GONE, signIn.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.VISIBLE, notes.findViewById(R.id.button_add_note).getVisibility());
        assertEquals("Welcome Local Reader", ShadowToast.getTextOfLatestToast());

        addNote(notes, "Psalm 23", "The Lord is my shepherd");
        addNote(notes, "Ruth", "Whither thou goest");
        // Rows keep insertion order: Psalm 23 first, Ruth second.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Psalm 23", row(list, 0, R.id.note_title));
        assertEquals("Whither thou goest", row(list, 1, R.id.note_desc));
        assertTrue(row(list, 1, R.id.note_time).length() > 0);

        addNote(notes, "Empty", "");
        assertEquals("All fields should be filled!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getItemCount());

        // The long-press dialog holds the row's current title; its negative button saves the edit,
        // and its positive button, used on row 1 below, deletes the note.
        AlertDialog update = longPress(list, 0);
        EditText title = update.findViewById(R.id.note_update_title);
        assertEquals("Psalm 23", title.getText().toString());
        title.setText("Psalm 23, a psalm of David");
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals("Psalm 23, a psalm of David", row(list, 0, R.id.note_title));

        longPress(list, 1).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());

        shadowOf(notes).clickMenuItem(R.id.action_signout);
        settle();
        assertEquals(View.VISIBLE, signIn.getVisibility());
        // After sign-out the list is INVISIBLE, not GONE as it was before the first sign-in.
        assertEquals(View.INVISIBLE, list.getVisibility());
        assertNull(com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser());

        // Another account signs in; a change to the first account's notes elsewhere stays out of its list.
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        // A header, a payload and an empty signature: split drops the trailing empty part, part
        // [1] is the payload, and decoding it gives uid other-account and the name Other Reader
        // shown in the toast.
        signInWithToken(notes, base64.encodeToString("{\"alg\":\"none\"}".getBytes()) + "."
                + base64.encodeToString("{\"sub\":\"other-account\",\"name\":\"Other Reader\"}".getBytes()) + ".");
        assertEquals("Welcome Other Reader", ShadowToast.getTextOfLatestToast());
        // The new account sees none of the first account's notes.
        assertEquals(0, list.getAdapter().getItemCount());
        // The write goes under local-account, not other-account, so the signed-in list must not
        // react to it.
        FirebaseDatabase.getInstance().getReference().child("Notes").child("local-account").push()
                .setValue(Map.of("title", "Ruth", "desc", "Whither thou goest"));
        settle();
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
