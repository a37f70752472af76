/*
 * Robolectric tests for BibleOldActivity, and the home of the idle, select, text and latestAlert
 * helpers that the other tests import. The first test runs a whole session on one activity:
 * choosing a book and chapter with the two spinners, stepping with btUp and btDown, playing,
 * pausing and replaying the chapter's mp3, and downloading it. It then tears the activity down and
 * checks the saved last chapter by reopening. The second test checks the alerts at a book's first
 * and last chapter and when there is no network.
 */
package com.garrerix.kbible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BibleOldActivityTest {
    private static final String URL_STRING = "http://www.kjv-reader.example/kjv/kjvnew2/";

    /**
     * Runs every task queued on the paused main looper up to the current time, while tasks delayed
     * past it stay queued.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void select(Spinner spinner, int position) {
        // Spinner selection callbacks are delivered through the looper rather than inside
        // setSelection, so the looper is idled before the caller reads the result.
        spinner.setSelection(position);
        idle();
    }

    /**
     * Returns the chapter text view's content, whose start, such as "Exodus Ch.3", tells which
     * chapter is shown.
     */
    static String text(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.TextView)).getText().toString();
    }

    static String latestAlert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void readsPlaysDownloadsAndReopensAtTheSameChapter() {
        ActivityController<BibleOldActivity> controller = Robolectric.buildActivity(BibleOldActivity.class).setup();
        BibleOldActivity activity = controller.get();
        idle();
        // Spinner positions are zero-based, so book position 1 with chapter position 2 is Exodus
        // Ch.3.
        select(activity.findViewById(R.id.spinner1), 1);
        select(activity.findViewById(R.id.spinner2), 2);
        assertTrue(text(activity).startsWith("Exodus Ch.3"));

        activity.findViewById(R.id.btUp).performClick();
        idle();
        assertTrue(text(activity).startsWith("Exodus Ch.4"));
        activity.findViewById(R.id.btDown).performClick();
        idle();
        assertTrue(text(activity).startsWith("Exodus Ch.3"));

        // Play: the chapter's mp3, and the playback notification.
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Only ex3.mp3 is given media info, so only that source can prepare, with a 60000 ms
        // duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL_STRING + "ex3.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        activity.findViewById(R.id.btAudio).performClick();
        idle();
        assertEquals(DataSource.toDataSource(URL_STRING + "ex3.mp3"), shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying());
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The reader's own notification uses id 2, separate from id 1 used by NotificationService.
        assertNotNull(shadowOf(nm).getNotification(2));
        assertEquals(activity.getString(R.string.pause_str), ((Button) activity.findViewById(R.id.btAudio)).getText().toString());

        // Pause, then play again: the paused player is released for the new one.
        activity.findViewById(R.id.btAudio).performClick();
        // Idles a full second so that any delayed work from the pause click has run before the
        // label is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(activity.getString(R.string.play_str), ((Button) activity.findViewById(R.id.btAudio)).getText().toString());
        activity.findViewById(R.id.btAudio).performClick();
        idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertTrue(players.get(1).isPlaying());

        // Download: ex3.mp3 to Downloads; its completion broadcast re-enables the button.
        Button downBt = activity.findViewById(R.id.downBt);
        downBt.performClick();
        // The button stays disabled from the request until the completion broadcast arrives.
        assertFalse(downBt.isEnabled());
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowDm = shadowOf(dm);
        assertEquals(1, shadowDm.getRequestCount());
        DownloadManager.Request request = shadowDm.getRequest(0);
        assertEquals(URL_STRING + "ex3.mp3", shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().toString()
                .endsWith(Environment.DIRECTORY_DOWNLOADS + "/ex3.mp3"));
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        idle();
        assertTrue(downBt.isEnabled());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Downloaded successfully!"));

        controller.pause().stop().destroy();
        // The stored label joins testament, book and chapter, with two spaces before "Ch.3", and
        // is read only after the full teardown.
        assertEquals("Old Testament, Exodus,  Ch.3", activity.getSharedPreferences("MYPREFS", Context.MODE_PRIVATE)
                .getString("mylastchapter", null));
        assertNotNull(nm);
        assertEquals(null, shadowOf(nm).getNotification(2));

        // A new activity with no extras must return to Exodus Ch.3, so the position has to be
        // stored somewhere that outlives the first instance.
        BibleOldActivity reopened = Robolectric.buildActivity(BibleOldActivity.class).setup().get();
        idle();
        assertTrue(text(reopened).startsWith("Exodus Ch.3"));
    }

    @Test
    public void noticesAtTheEndsAndWithoutNetwork() {
        BibleOldActivity activity = Robolectric.buildActivity(BibleOldActivity.class).setup().get();
        idle();
        // A call takes the audio focus for a while before play was ever pressed.
        AudioManager am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // This fails with a null request if the activity did not ask for audio focus during setup.
        shadowOf(am).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        // Position 20 is Ecclesiastes, and its chapter spinner starts at Ch.1, so stepping down
        // shows the first-chapter alert.
        select(activity.findViewById(R.id.spinner1), 20);
        assertTrue(text(activity).startsWith("Ecclesiastes Ch.1"));
        activity.findViewById(R.id.btDown).performClick();
        assertEquals("First Chapter.", latestAlert());
        // Position 11 is Ch.12, the last chapter of Ecclesiastes, so stepping up shows the
        // last-chapter alert.
        select(activity.findViewById(R.id.spinner2), 11);
        activity.findViewById(R.id.btUp).performClick();
        assertEquals("Last Chapter.", latestAlert());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline before play is pressed.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.findViewById(R.id.btAudio).performClick();
        assertEquals("Network is not connected!", latestAlert());
    }
}
