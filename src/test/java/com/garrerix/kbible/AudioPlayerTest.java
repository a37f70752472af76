/*
 * Robolectric tests for the audio path from the chapter chooser through AudioPlayerActivity and
 * NotificationService, plus the Utilities conversions. Media players are shadows: a media-info
 * provider decides whether a data source can load and how long it runs, and a create listener
 * collects every MediaPlayer the code makes. Playback is driven by clicking the player's buttons
 * and firing completion callbacks, with the main looper idled after each step.
 */
package com.garrerix.kbible;

import static com.garrerix.kbible.BibleOldActivityTest.idle;
import static com.garrerix.kbible.BibleOldActivityTest.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garrerix.kbible.Util.Utilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {
    private static final String URL_STRING = "http://www.audio-host.example/kjv/kjvnew2/";

    private static String label(AudioPlayerActivity player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    private static void tap(AudioPlayerActivity player, int id) {
        player.findViewById(id).performClick();
        idle();
    }

    @Test
    public void playsTheRestOfTheSetWithNotificationAndWrapsAround() {
        // Any AsyncTask the code starts runs inline on the calling thread, so its work finishes
        // inside the click that started it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        boolean[] reachable = {false};
        // Returning null makes every data source fail to prepare until reachable[0] is set. After
        // that each source reports 60000 ms with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> reachable[0] ? new ShadowMediaPlayer.MediaInfo(60000, 0) : null);
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        Intent set = new Intent(RuntimeEnvironment.getApplication(), AudioChapterSelectActivity.class)
                .putExtra("newPosition", 1).putExtra("chapterTitle", "Genesis 26-50");
        AudioChapterSelectActivity chapters = Robolectric.buildActivity(AudioChapterSelectActivity.class, set).setup().get();
        // Set 1 with spinner position 3 is expected to start at Genesis 29, so the player receives
        // the 22 tracks from 29 to 50.
        select(chapters.findViewById(R.id.spinner), 3);
        chapters.findViewById(R.id.btn_play).performClick();
        Intent playerIntent = shadowOf(chapters).getNextStartedActivity();
        assertEquals(22, playerIntent.getStringArrayExtra("newArrayMyUrls").length);
        AudioPlayerActivity player = Robolectric.buildActivity(AudioPlayerActivity.class, playerIntent).setup().get();

        // The track can't be loaded: the user is told, and play tries it again.
        tap(player, R.id.btnPlay);
        assertEquals("This chapter could not be loaded.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.playbutton,
                shadowOf(((ImageButton) player.findViewById(R.id.btnPlay)).getDrawable()).getCreatedFromResId());
        reachable[0] = true;
        tap(player, R.id.btnPlay);
        MediaPlayer mp = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(URL_STRING + "gen29.mp3"), shadowOf(mp).getDataSource());
        assertTrue(mp.isPlaying());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("gen29.mp3", service.getStringExtra("myUrl"));
        // The started service is not run automatically, so it is built here and given start id 1
        // to post its notification.
        Robolectric.buildService(NotificationService.class, service).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) player.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Genesis Ch.29", shadowOf(nm).getNotification(1).extras.getString(Notification.EXTRA_TITLE));

        // Advancing 5050 ms puts playback just past five seconds, which milliSecondsToTimer
        // renders as "0:05", while the 60000 ms length renders as "1:00".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5050));
        assertEquals("0:05", label(player, R.id.songCurrentDurationLabel));
        assertEquals("1:00", label(player, R.id.songTotalDurationLabel));

        tap(player, R.id.btnNext);
        assertEquals("Genesis Ch.30", label(player, R.id.songTitle));
        // Track 30 completing moves on to 31 without a tap.
        shadowOf(mp).invokeCompletionListener();
        idle();
        assertEquals("Genesis Ch.31", label(player, R.id.songTitle));
        // Three steps back from 31 go to 30, then 29, then wrap to 50, the last of the 22 tracks.
        tap(player, R.id.btnPrevious);
        tap(player, R.id.btnPrevious);
        tap(player, R.id.btnPrevious);
        assertEquals("Genesis Ch.50", label(player, R.id.songTitle));
        assertEquals(DataSource.toDataSource(URL_STRING + "gen50.mp3"), shadowOf(mp).getDataSource());

        // Completing the last track ends playback instead of wrapping: the button reverts to play
        // and notification 1 is cancelled, yet Next still wraps to 29.
        shadowOf(mp).invokeCompletionListener();
        assertFalse(mp.isPlaying());
        assertEquals(R.drawable.playbutton,
                shadowOf(((ImageButton) player.findViewById(R.id.btnPlay)).getDrawable()).getCreatedFromResId());
        assertNull(shadowOf(nm).getNotification(1));

        tap(player, R.id.btnNext);
        assertEquals("Genesis Ch.29", label(player, R.id.songTitle));
    }

    @Test
    public void releasesItsPlayersWhenLeftBeforeAnyTrackIsReady() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioPlayerActivity.class)
                .putExtra("newArrayMyUrls", new String[]{"gen1.mp3"})
                .putExtra("newArrayMyTitles", new String[]{"Genesis Ch.1"});
        // Destroyed right after setup, before any track is ready. Both players it created must
        // then be in END, the state MediaPlayer reaches through release.
        Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup().destroy();
        assertEquals(2, players.size());
        for (MediaPlayer mp : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
        }
    }

    @Test
    public void convertsTimesAndProgress() {
        Utilities utils = new Utilities();
        assertEquals("1:05", utils.milliSecondsToTimer(65000));
        // 3723000 ms is 1 h 2 min 3 s, so the hour form is used, with minutes and seconds padded
        // to two digits.
        assertEquals("1:02:03", utils.milliSecondsToTimer(3723000));
        assertEquals(25, utils.getProgressPercentage(15000, 60000));
        // A zero duration gives 0 instead of dividing by zero.
        assertEquals(0, utils.getProgressPercentage(15000, 0));
        // 50 percent of 60000 ms is 30000 ms. The long cast keeps progress times duration from
        // overflowing int for durations above about 21474836 ms.
        assertEquals(30000, utils.progressToTimer(50, 60000));
    }
}
