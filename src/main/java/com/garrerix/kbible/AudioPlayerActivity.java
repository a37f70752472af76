/*
 * Streams a playlist of chapter audio files over the network with MediaPlayer, driven by play,
 * seek, next and previous buttons and a seek bar. The playlist arrives as two parallel string
 * arrays in the launching intent, and currentSongIndex picks the entry that PlayerAsync resets,
 * prepares and starts while a wait dialog shows. A completion listener set on each prepared track
 * either moves the index on and starts another PlayerAsync or stops at the end of the list. A
 * Handler repeats mUpdateTimeTask every 100 ms to refresh the time labels and seek bar, and the
 * controls cancel it around track changes. The activity also requests audio focus, loads ads only
 * when no removal key is stored, and on destroy releases the player, notification and focus.
 */
package com.garrerix.kbible;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.garrerix.kbible.Util.Utilities;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.satyajit.thespotsdialog.SpotsDialog;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class AudioPlayerActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Result of the latest load: set to null before each attempt and to true only once prepare()
     * returns, so onPostExecute can read null as a failed load.
     */
    Boolean prepared;
    /**
     * Set true when playback is requested and false on pause, at the end of the playlist or after
     * a failed load.
     */
    boolean playPause;
    /**
     * True until a track has been prepared and started. While true, the play button loads the
     * current entry through PlayerAsync instead of resuming mp; the end of the playlist and a
     * failed load set it back to true.
     */
    boolean initialStage = true;

    /**
     * Created while the activity is built on the UI thread, so mUpdateTimeTask runs there and may
     * update views.
     */
    private final Handler mHandler = new Handler();
    private Utilities utils;
    private final int seekForwardTime = 5000; //  5 seconds
    private final int seekBackwardTime = 5000; //  5 seconds
    /**
     * Index into both myUrls and myTitles; next and previous wrap it around the ends of the list.
     */
    private int currentSongIndex = 0;
    private MediaPlayer mp;
    private AlertDialog dialog;
    /**
     * Entries are joined to URL_STRING to form each stream address and run parallel to myTitles;
     * both stay null when the intent has no extras.
     */
    private String[] myUrls;
    private String[] myTitles;
    /**
     * Each entry is appended straight after this prefix with no separator added, so the prefix
     * keeps its trailing slash.
     */
    private static final String URL_STRING = "http://www.audio-host.example/kjv/kjvnew2/";
    private TextView songTitleLabel;
    /**
     * Playback rate read from preferences in onCreate and applied after each start.
     */
    private float selectedAudioSpeed;
    private AudioManager audioManager;
    /**
     * Built only on API 26 and later; releaseAudioFocus falls back to the listener form when it is
     * null.
     */
    private AudioFocusRequest audioFocusRequest;
    // One listener object, because abandonAudioFocus removes only the listener it is given.
    private final AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = this::onAudioFocusChange;
    private ImageButton btnPlay;
    private TextView songCurrentDurationLabel;
    private TextView songTotalDurationLabel;
    private SeekBar songProgressBar;

    // ad view
    private InterstitialAd mInterstitialAd;
    /**
     * The banner is placed in this container, and its measured width sizes the adaptive banner in
     * getAdSize.
     */
    private FrameLayout adContainerView;
    private AdView adView;

    /**
     * Wires up the whole screen once: insets, toolbar, wait dialog, ads, the playlist from the
     * intent, the speed preference and every control listener. Nothing is streamed here; the first
     * PlayerAsync runs when play is pressed.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player);
        // Pads the root layout by the system bar insets so content is not drawn under the status
        // or navigation bar, and returns the insets unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.playerLayout), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
        // Must be set before addAudioFocus, which calls requestAudioFocus on it.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //   initial media player
        mp = new MediaPlayer();
        // Focus changes from here on arrive at onAudioFocusChange, which reads the mp field, so it
        // always acts on whichever player the field holds at the time.
        addAudioFocus();

        // creating the toolbar
        Toolbar my_toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(my_toolbar);
        getSupportActionBar().setTitle(getString(R.string.audio_mode));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        my_toolbar.setNavigationOnClickListener(v -> finish());


        //  prevent screen lock after playing audio
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // initialize dialog
        dialog = new SpotsDialog.Builder()
                .setContext(AudioPlayerActivity.this)
                .setMessage("Please wait...")
                .build();

        // admob banner
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // load banner ad
        SharedPreferences myPref = getSharedPreferences("MYPREFS", Context.MODE_PRIVATE);
        String productID = myPref.getString(getString(R.string.admob_remove_key), "");
        // An empty stored key loads the banner after layout and prefetches one interstitial. A key
        // equal to the subscription id hides the banner view, and any other non-empty key leaves
        // both ads unloaded.
        if (productID.equals("")) {
            // Posting defers loadBanner until the container has been laid out, so getAdSize can
            // usually read a real width.
            adContainerView.post(this::loadBanner);
            loadInterstitialAd();
        } else if (productID.equals(getString(R.string.sub_product_id))) {
            adView.setVisibility(View.GONE);
        }

        // get playlist from intent
        Bundle extras = getIntent().getExtras();
        // Without extras both arrays stay null and the title label keeps its layout text.
        if (extras != null) {
            myUrls = extras.getStringArray("newArrayMyUrls");
            myTitles = extras.getStringArray("newArrayMyTitles");
        }
        // All player buttons
        btnPlay = findViewById(R.id.btnPlay);
        ImageButton btnForward = findViewById(R.id.btnForward);
        ImageButton btnBackward = findViewById(R.id.btnBackward);
        ImageButton btnNext = findViewById(R.id.btnNext);
        ImageButton btnPrevious = findViewById(R.id.btnPrevious);
        songProgressBar = findViewById(R.id.songProgressBar);
        songTitleLabel = findViewById(R.id.songTitle);
        songCurrentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
        songTotalDurationLabel = findViewById(R.id.songTotalDurationLabel);

        if (myTitles != null) {
            songTitleLabel.setText(myTitles[currentSongIndex]);
        }
        // get audioSpeed settings
        SharedPreferences sharedPrefFile = PreferenceManager.getDefaultSharedPreferences(this);
        // The stored value is an index, default "2", into the float-values array; "2" picks the
        // third entry, which is then parsed as the rate.
        String value = sharedPrefFile.getString(getString(R.string.key_audio_speed), "2");
        selectedAudioSpeed = Float.parseFloat(getResources().getStringArray(R.array.pref_audio_speed_float_values)[Integer.parseInt(value)]);

        //  media player, in place of the initial one, which is released
        mp.release();
        // The focus listener and every control read the mp field, so they all use this player from
        // now on.
        mp = new MediaPlayer();

        // utilities
        utils = new Utilities();

        // seek bar
        songProgressBar.setOnSeekBarChangeListener(this);

        // Play button listener
        btnPlay.setOnClickListener(view -> {
            // Runs on every press; on API 33 and later it asks for notification permission before
            // playback starts the notification service.
            getPostPermission();
            // Every control checks connectivity first because playback streams from the network;
            // offline it shows a dialog and leaves the player untouched.
            if (isNetworkOnline()) {
                // Pressing while playing pauses and shows the play icon. Otherwise it shows the
                // pause icon and either loads the current entry, on first use, after the playlist
                // ended or after a failed load, or resumes the prepared one.
                if (mp.isPlaying()) {
                    // pause audio
                    if (mp != null) {
                        mp.pause();
                        btnPlay.setImageResource(R.drawable.playbutton);
                        if (mp.isPlaying()) {
                            mp.pause();
                        }
                        // pause audio
                        playPause = false;

                    }
                } else {
                    btnPlay.setImageResource(R.drawable.ic_media_pause);
                    if (initialStage) {
                        // PlayerAsync holds the activity weakly and does the reset and prepare off
                        // the UI thread.
                        PlayerAsync playerAsync = new PlayerAsync(AudioPlayerActivity.this);
                        playerAsync.execute();
                    } else {
                        if (!mp.isPlaying()) {
                            mp.start();
                        }
                    }
                    // play audio
                    playPause = true;
                }
            } else {
                showAlertNetwork();
            }
        });

        // Forward button listener
        btnForward.setOnClickListener(view -> {
            // Jumps 5 s ahead, clamped to the duration: at 58,000 ms of a 60,000 ms track, 63,000
            // would overshoot, so it seeks to 60,000.
            if (isNetworkOnline()) {
                // get current song position
                int currentPosition = mp.getCurrentPosition();
                // check if seekForward time is lesser than song duration
                if (currentPosition + seekForwardTime <= mp.getDuration()) {
                    // forward song
                    mp.seekTo(currentPosition + seekForwardTime);
                } else {
                    // forward to end position
                    mp.seekTo(mp.getDuration());
                }
            } else {
                showAlertNetwork();
            }
        });

        // Backward button listener
        btnBackward.setOnClickListener(view -> {
            // Jumps 5 s back, clamped at zero: at 3,000 ms the target would be -2,000, so it seeks
            // to 0.
            if (isNetworkOnline()) {
                // get current song position
                int currentPosition = mp.getCurrentPosition();
                // check if seekBackward time is greater than 0 seconds
                if (currentPosition - seekBackwardTime >= 0) {
                    // backward song
                    mp.seekTo(currentPosition - seekBackwardTime);
                } else {
                    // backward to starting position
                    mp.seekTo(0);
                }
            } else {
                showAlertNetwork();
            }
        });

        // Next button listener
        btnNext.setOnClickListener(view -> {
            if (isNetworkOnline()) {
                // check if next song there is or not
                mHandler.removeCallbacks(mUpdateTimeTask);
                // The progress task removed above is restarted by the new PlayerAsync through
                // publishProgress. From the last entry the index wraps to 0, so with four entries
                // index 3 goes to 0; otherwise it rises by one.
                if (currentSongIndex < (myUrls.length - 1)) {
                    currentSongIndex += 1;
                    // When already playing the icon shows pause; otherwise it is switched now
                    // because PlayerAsync starts the new track on its own.
                    if (!mp.isPlaying()) {
                        btnPlay.setImageResource(R.drawable.ic_media_pause);
                    }
                    PlayerAsync playerAsync = new PlayerAsync(AudioPlayerActivity.this);
                    playerAsync.execute();
                } else {
                    // play first song
                    currentSongIndex = 0;
                    PlayerAsync playerAsync = new PlayerAsync(AudioPlayerActivity.this);
                    playerAsync.execute();
                    if (!mp.isPlaying()) {
                        btnPlay.setImageResource(R.drawable.ic_media_pause);
                    }
                }
            } else {
                showAlertNetwork();
            }
        });

        // Back button listener
        btnPrevious.setOnClickListener(view -> {
            if (isNetworkOnline()) {
                mHandler.removeCallbacks(mUpdateTimeTask);
                // check if previous song there is or not
                if (currentSongIndex > 0) {
                    currentSongIndex -= 1;
                    PlayerAsync playerAsync = new PlayerAsync(AudioPlayerActivity.this);
                    playerAsync.execute();
                    if (!mp.isPlaying()) {
                        btnPlay.setImageResource(R.drawable.ic_media_pause);
                    }

                } else {
                    // play last song
                    currentSongIndex = myUrls.length - 1;
                    PlayerAsync playerAsync = new PlayerAsync(AudioPlayerActivity.this);
                    playerAsync.execute();
                    if (!mp.isPlaying()) {
                        btnPlay.setImageResource(R.drawable.ic_media_pause);
                    }

                }
            } else {
                showAlertNetwork();
            }
        });
    }

    // post permission
    private void getPostPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; on older versions nothing
        // is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this)
                    .withPermission(Manifest.permission.POST_NOTIFICATIONS)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            Log.d("tag", "Notifications Permission is granted!!");
                        }

                        String message = "Notifications permission is required to show a notification on the display. Go back to setting's permission menu and enable them if you encounter some problems.";

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // Only a permanent denial opens the settings dialog; a plain denial is
                            // dropped and asked again on the next play press.
                            if (response.isPermanentlyDenied()) {
                                // open device settings when the permission is
                                // denied permanently
                                showSettingsDialog(message);

                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Goes straight on to the system prompt without showing a rationale
                            // first.
                            token.continuePermissionRequest();
                        }
                    }).onSameThread().check();
        }
    }

    /**
     * Called only from onCreate, so at most one interstitial is loaded per activity; the
     * end-of-playlist handler shows it only while mInterstitialAd is non-null.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.d("tag", "AudioPlayerActivity: onAdLoaded");

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                Log.d("tag", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                Log.d("tag", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("tag", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("tag", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Reads the player's current PlaybackParams, changes only the speed and writes them back, so
     * the other playback fields keep their values.
     */
    private void playMedia() {
        if (!mp.isPlaying()) {
            mp.start();
            PlaybackParams pp = mp.getPlaybackParams();
            pp.setSpeed(selectedAudioSpeed);
            mp.setPlaybackParams(pp);
        }
    }

    @SuppressLint("NewApi")
    protected void pauseMedia() {
        if (mp.isPlaying()) {
            mp.pause();
        }
    }

    /**
     * Loads and starts the entry at currentSongIndex: onPreExecute shows the wait dialog,
     * doInBackground resets mp, sets the data source and blocks in prepare(), and onPostExecute
     * starts playback, applies the speed and starts the notification service. The activity is held
     * through a WeakReference so a running task does not keep a finished activity reachable.
     */
    private static class PlayerAsync extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<AudioPlayerActivity> activityWeakReference;

        PlayerAsync(AudioPlayerActivity context) {
            activityWeakReference = new WeakReference<>(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AudioPlayerActivity activity = activityWeakReference.get();
            // Skips the dialog when the activity is gone or already finishing.
            if (activity == null || activity.isFinishing()) return;
            // initial dialog before doInBackground
            activity.dialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            AudioPlayerActivity activity = activityWeakReference.get();
            // Reset to null first, so a failure in any step below leaves the result null, which
            // onPostExecute reads as a failed load.
            activity.prepared = null;
            try {
                // reset() returns the player to the idle state so a new data source can be set
                // whether it was playing, paused, completed or never used.
                activity.mp.reset();
                activity.mp.setDataSource(URL_STRING + activity.myUrls[activity.currentSongIndex]);
                // prepare() is synchronous and blocks until the stream is ready, which is why it
                // runs in doInBackground rather than on the UI thread.
                activity.mp.prepare();
                activity.prepared = true;

                //  onCompletionListener
                activity.mp.setOnCompletionListener(mp -> {
                    AudioPlayerActivity activity1 = activityWeakReference.get();

                    activity1.mHandler.removeCallbacks(activity1.mUpdateTimeTask);

                    // check if next song there is or not
                    if (activity1.currentSongIndex < (activity1.myUrls.length - 1)) {
                        activity1.currentSongIndex += 1;

                        // play next song
                        PlayerAsync playerAsync = new PlayerAsync(activity1);
                        playerAsync.execute();

                    } else {
                        // end of playlist: stop and reset
                        activity1.initialStage = true;
                        activity1.playPause = false;
                        mp.pause();
                        activity1.btnPlay.setImageResource(R.drawable.playbutton);
                        activity1.cancelNotification();

                        if (activity1.mInterstitialAd != null) {
                            activity1.mInterstitialAd.show(activity1);
                        }

                    }
                });

            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }

            // Makes onProgressUpdate start the progress loop on the UI thread, whether or not the
            // prepare succeeded.
            publishProgress();

            // Yields true on success and null on failure; it never returns false.
            return activity.prepared;
        }

        @Override
        protected void onProgressUpdate(Void... voids) {
            AudioPlayerActivity activity = activityWeakReference.get();
            activity.updateProgressBar();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AudioPlayerActivity activity = activityWeakReference.get();
            // A track that failed to prepare is not started: the user is told, and the play
            // button loads it again.
            if (result == null) {
                activity.dialog.dismiss();
                activity.initialStage = true;
                activity.playPause = false;
                activity.btnPlay.setImageResource(R.drawable.playbutton);
                Toast.makeText(activity, "This chapter could not be loaded.", Toast.LENGTH_SHORT).show();
                return;
            }
            // An exception while starting, setting the speed or starting the service is logged,
            // and initialStage is still cleared below.
            try {
                activity.dialog.dismiss();
                // Displaying Song title
                activity.songTitleLabel.setText(activity.myTitles[activity.currentSongIndex]);
                // starting media player
                activity.mp.start();

                // set playback speed
                activity.mp.setPlaybackParams(activity.mp.getPlaybackParams().setSpeed(activity.selectedAudioSpeed));

                // push notification
                Intent intent = new Intent(activity, NotificationService.class);
                // The service gets the title and only the part of the entry after its last slash:
                // "a/b.mp3" gives "b.mp3", and an entry with no slash is passed whole because
                // lastIndexOf returns -1.
                intent.putExtra("myTitle", activity.myTitles[activity.currentSongIndex]);
                intent.putExtra("myUrl", activity.myUrls[activity.currentSongIndex]
                        .substring(activity.myUrls[activity.currentSongIndex].lastIndexOf('/') + 1));
                activity.startService(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared after a load so the play button resumes mp instead of loading again.
            activity.initialStage = false;
        }
    }

    /**
     * Update timer on seekbar
     */
    public void updateProgressBar() {
        // Schedules the first tick after 100 ms. Each tick reschedules itself, so each call starts
        // another repeating chain, and callers remove the task first where one may already be
        // queued.
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    /**
     * Background Runnable thread
     */
    private final Runnable mUpdateTimeTask = new Runnable() {
        // Each tick reads duration and position in milliseconds and turns them into timer text and
        // a bar value through utils. Only NullPointerException is caught, and then the task does
        // not reschedule, so the loop stops until updateProgressBar is called again.
        public void run() {
            try {
                long totalDuration = mp.getDuration();
                long currentDuration = mp.getCurrentPosition();

                // Displaying Total Duration time
                songTotalDurationLabel.setText("" + utils.milliSecondsToTimer(totalDuration));
                // Displaying time completed playing
                songCurrentDurationLabel.setText("" + utils.milliSecondsToTimer(currentDuration));

                // Updating progress bar
                int progress = (utils.getProgressPercentage(currentDuration, totalDuration));
                songProgressBar.setProgress(progress);

                // Running this thread after 100 milliseconds
                mHandler.postDelayed(this, 100);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * When user starts moving the progress handler
     *
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // remove message Handler from updating progress bar
        mHandler.removeCallbacks(mUpdateTimeTask);
    }

    /**
     * When user stops moving the progress handler
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // While playing, the thumb position is turned into milliseconds by utils.progressToTimer,
        // sought to, and the update loop restarted. While paused after a load, letting go reloads
        // the current entry from the start and shows pause, so the chosen position is not applied;
        // before any load it does nothing.
        if (isNetworkOnline()) {
            mHandler.removeCallbacks(mUpdateTimeTask);
            if (mp.isPlaying()) {
                int totalDuration = mp.getDuration();
                int currentPosition = utils.progressToTimer(seekBar.getProgress(), totalDuration);
                // forward or backward to certain seconds
                mp.seekTo(currentPosition);

                // update timer progress again
                updateProgressBar();
            } else {
                if (!initialStage) {
                    PlayerAsync playerAsync = new PlayerAsync(AudioPlayerActivity.this);
                    playerAsync.execute();
                    btnPlay.setImageResource(R.drawable.ic_media_pause);
                }

            }

        } else {
            showAlertNetwork();
        }
    }

    /**
     * Left empty: the position is applied only when the touch ends, in onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    /**
     * True only when the active network is Wi-Fi or mobile; no active network, any other network
     * type, a missing service or an exception all give false. It checks the network type only, not
     * whether the audio host can be reached.
     */
    public boolean isNetworkOnline() {
        boolean status = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo;
            if (cm != null) {
                netInfo = cm.getActiveNetworkInfo();
            } else {
                netInfo = null;
            }

            if (netInfo != null && netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                status = true;
            } else {
                if (netInfo != null)
                    if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                        status = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = false;
        }
        return status;
    }

    /**
     * Not cancelable, so the dialog closes only through its Close button.
     */
    private void showAlertNetwork() {
        new AlertDialog.Builder(this).setTitle("Notice")
                .setMessage("Network is not connected!")
                .setCancelable(false)
                .setPositiveButton("Close", (dialog, id1) -> dialog.cancel())
                .show();
    }

    /**
     * Removes the notification posted under id 1 through the system NotificationManager.
     */
    private void cancelNotification() {
        // remove notification bar
        NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (nMgr != null) {
            nMgr.cancel(1);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // onDestroy clears the same notification again, so both exit paths leave it removed.
        cancelNotification();
        finish();
    }

    // ask the user to grant permissions from the app settings
    private void showSettingsDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.logo);
        builder.setTitle(getString(R.string.need_permissions));
        builder.setMessage(message);
        // The positive button dismisses and then opens this app's details page; the negative
        // button only dismisses.
        builder.setPositiveButton(getString(R.string.goto_settings), (dialog, which) -> {
            dialog.dismiss();
            openSettings();
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        // The dialog is built in any case but shown only while the activity is not finishing.
        if (!isFinishing()) {
            builder.show();
        }

    }

    // navigating the user to app settings
    private void openSettings() {
        // On a device with no app-details screen, startActivity throws ActivityNotFoundException,
        // which is logged and ignored.
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

    // admob pause function
    @Override
    public void onPause() {
        // The banner is paused before the activity pauses and resumed after it resumes, matching
        // the AdView lifecycle calls.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    // admob resume function
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    // load admob banner
    private void loadBanner() {
        // Runs after layout through post: the container is emptied, the banner added, sized from
        // getAdSize, and an ad request sent.
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    // admob banner
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = adContainerView.getWidth();
        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) adWidthPixels = outMetrics.widthPixels;
        // Pixels are divided by density to give dp: a 1080 px container at density 2.625 gives
        // 411.43, cast down to 411.
        int adWidth = (int) (adWidthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // add audio focus to current activity
    private void addAudioFocus() {
        // Request audio focus for playback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later focus is requested with an AudioFocusRequest kept in
            // audioFocusRequest for release; older versions use the stream-based call with the
            // shared listener.
            AudioAttributes playbackAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            // The builder gets a fresh method reference rather than audioFocusChangeListener; this
            // path is released through the request object, so the listener's identity does not
            // matter here.
            audioFocusRequest =
                    new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(playbackAttributes)
                            .setOnAudioFocusChangeListener(this::onAudioFocusChange)
                            .build();
            // The returned result is not read; playback goes on whatever focus result comes back.
            audioManager.requestAudioFocus(audioFocusRequest);
        } else {
            audioManager.requestAudioFocus(audioFocusChangeListener,
                    // Use the music stream.
                    AudioManager.STREAM_MUSIC,
                    // Request permanent focus.
                    AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * A transient loss mutes mp only while it plays, and a gain restores full volume. A permanent
     * loss and other codes, such as a loss that allows ducking, only log, and the player is never
     * paused here.
     */
    private void onAudioFocusChange(int i) {
        Log.d("tag", "onAudioFocusChange: " + i);
        switch (i) {
            case AudioManager.AUDIOFOCUS_LOSS:
                Log.d("tag", "Audio focus lost");
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (mp.isPlaying()) mp.setVolume(0.0f, 0.0f);
                Log.d("tag", "Audio focus lost temporarily");
                break;

            case AudioManager.AUDIOFOCUS_GAIN:
                mp.setVolume(1.0f, 1.0f);
                Log.d("tag", "Audio focus gained");
                break;

            default:
                break;
        }
    }

    // release audio focus after finishing media activities
    private void releaseAudioFocus() {
        Log.d("tag", "releaseAudioFocus called!!");
        // Uses the request object when it exists on API 26 and later; otherwise it abandons the
        // same listener instance given to requestAudioFocus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && audioFocusRequest != null) {
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        } else {
            audioManager.abandonAudioFocus(audioFocusChangeListener);
        }
    }

    // release ads, player, notification and audio focus
    @Override
    public void onDestroy() {
        // Tears down in order: banner, update loop, player, notification, audio focus. The loop is
        // removed before mp is nulled because the task reads mp.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
        // remove message Handler from updating progress bar
        mHandler.removeCallbacks(mUpdateTimeTask);
        // release media player
        try {
            // pause() and stop() can throw in some player states, such as before any track is
            // prepared. The catch still lets the release, notification and focus cleanup below run.
            if (mp != null) {
                mp.pause();
                mp.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // release() frees the player's native resources, and nulling the field makes later reads
        // see null instead of a released player.
        if (mp != null) {
            mp.release();
            mp = null;
        }
        // cancel notification when on destroy and remove audio focus
        cancelNotification();
        releaseAudioFocus();
        finish();
    }
}
