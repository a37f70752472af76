package com.garrerix.kbible;

import android.Manifest;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import info.hoang8f.widget.FButton;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class BibleOldActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    // TextView
    private TextView tv;

    /**
     * textSize in Float
     */
    private float textSizeFloat;

    /**
     * textSize in String
     */
    private String textSize;

    /**
     * textColor in String
     */
    private String textColorIndex;

    /**
     * text Color
     */
    private int textColorInt;

    private String textColor;

    /**
     * textScrollSpeed in String
     */
    private String textScrollSpeed;

    /**
     * textScrollSpeed in Integer
     */
    private int speed;

    /**
     * Audio speed preference in String
     */
    private String audioSpeed;

    /**
     * Audio speed in Float
     */
    private float selectedAudioSpeed;

    /**
     * background color in String
     */
    private String backgroundColorIndex;

    /**
     * background color in Integer
     */
    private int backColorInt;

    private String backColor;

    /**
     * ScrollView For vertical auto scrolling
     */
    private ScrollView verticalScrollview;

    /**
     * LinearLayout For vertical auto scrolling
     */
    private LinearLayout verticalOuterLayout;

    /**
     * Vertical scroll Maximum amount
     */
    private int verticalScrollMax;

    private Button btUp, btDown;

    //audio player play and pause button, seekbar
    private FButton bt3;
    private SeekBar sb;
    private MediaPlayer mp = null;
    private Button downBt;

    //for audio instances
    private final Handler handler = new Handler();

    //spinner
    private Spinner spinner2;

    //Timer
    //Auto Scrolling
    private Timer scrollTimer = null;
    private TimerTask scrollerSchedule;


    // Ads
    private InterstitialAd interstitialAd = null;
    private String admob_remove_string = "";

    //progress progressDialog
    private AlertDialog dialog;


    // SeekBar Update Thread  ** Audio Player
    public void startPlayProgressUpdater() {
        try {
            sb.setProgress(mp.getCurrentPosition());
            if (mp.isPlaying()) {
                // This reschedules itself every 1000 ms while playing. Once playback stops, the
                // button and seek bar are reset and the loop ends.
                Runnable notification = this::startPlayProgressUpdater;
                handler.postDelayed(notification, 1000);
            } else {
                mp.pause();
                bt3.setText(getString(R.string.play_str));
                bt3.setTextColor(Color.WHITE);
                sb.setProgress(0);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    private void seekChange(View v) {
        try {
            // Touches while paused are ignored, so the seek bar does not move playback.
            if (mp.isPlaying()) {
                SeekBar bar = (SeekBar) v;
                mp.seekTo(bar.getProgress());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * display method which shows the whole text of the given stream
     */
    @SuppressWarnings("deprecation")
    public void display(InputStream in) {
        try {
            byte[] buffer = new byte[in.available()];
            in.read(buffer);

            // The bytes are decoded with the platform default charset.
            String str = new String(buffer);

            tv.setText(str);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * position => position of spinner item; Up button and Down Button move to
     * the next or previous item
     */
    private void changeText(int position) {

        // Previous button
        btDown.setOnClickListener(v -> {

            // Pause media player when going to another chapter
            try {
                // This does not pause at once. It installs a listener so the player pauses on its
                // next buffering update. If mp is still null, the exception is caught and
                // navigation goes ahead.
                mp.setOnBufferingUpdateListener((mp, percent) -> mp.pause());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // position is captured when the listeners are bound. changeText rebinds them for each
            // selection, so the bounds always match the current item.
            if (position == 0) {
                showAlertFirst();
            } else {
                spinner2.setSelection(position - 1);
            }
        });

        // Next Button
        btUp.setOnClickListener(v -> {

            // On the last adapter index, the listener shows an alert instead of moving past the
            // end.
            if (position == spinner2.getAdapter().getCount() - 1) {
                showAlertLast();
            } else {
                spinner2.setSelection(position + 1);
            }

        });
    }

    // ----------------------------------------------------------- Auto
    // Scrolling
    private void rolling() {
        // startAutoScrolling only builds a timer when scrollTimer is null, so the old one is
        // cancelled and cleared first to force a fresh schedule.
        if (scrollTimer != null) {
            scrollTimer.cancel();
            scrollTimer = null;
        }

        getScrollMaxAmount();
        startAutoScrolling();
    }

    public void getScrollMaxAmount() {
        // This is the Y offset where scrolling wraps back to the top. For example, a measured
        // height of 3000 gives 2232. It is only meaningful after the layout has been measured.
        verticalScrollMax = verticalOuterLayout.getMeasuredHeight() - 768;
    }

    public void startAutoScrolling() {
        verticalScrollview.scrollTo(0, 0);
        btUp.setVisibility(View.GONE);
        btDown.setVisibility(View.GONE);
        // When a timer already exists, nothing is scheduled and no completion listener is set.
        if (scrollTimer == null) {
            scrollTimer = new Timer();

            Runnable Timer_Tick = this::moveScrollView;

            if (scrollerSchedule != null) {
                scrollerSchedule.cancel();
                scrollerSchedule = null;
            }
            scrollerSchedule = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, and views may only be touched on
                    // the UI thread.
                    runOnUiThread(Timer_Tick);
                }
            };

            // The first tick comes after 17000 ms, then one every speed ms, each moving 1 px. For
            // example, speed 50 gives 20 px per second. speed must be positive, because
            // Timer.schedule rejects a non-positive period.
            scrollTimer.schedule(scrollerSchedule, 17000, speed); // Scroller Speed set in preference pref_scroll_speed_int_values

            // Audio Processing after Completion
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopAutoScrolling();
                    cancelNotification();
                    // An ad is shown only when playback ends on a spinner position divisible by 5
                    // (0, 5, 10, ...) and admob_remove_string equals "".
                    if (spinner2.getSelectedItemPosition() % 5 == 0 && admob_remove_string.equals("")) {
                        if (interstitialAd != null) {
                            interstitialAd.show(BibleOldActivity.this);

                            // This replaces the callback that loadAd installed, so dismissing this
                            // ad starts a new load instead of clearing interstitialAd; the new ad
                            // then overwrites the field in onAdLoaded.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    loadAd();
                                }
                            });
                        }
                    }

                }
            });

        }
    }

    private void loadAd() {
        // ad code
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                // ad code
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // ad code
                interstitialAd = null;
            }
        });
    }


    public void moveScrollView() {
        double speedPixels = 1.0;      //adjust scrolling speed
        int scrollToY = (int) (verticalScrollview.getScrollY() + speedPixels);
        // The scroll advances 1 px per tick and jumps back to 0 once it reaches verticalScrollMax.
        if (scrollToY >= verticalScrollMax)
            scrollToY = 0;
        verticalScrollview.scrollTo(0, scrollToY);
    }

    public void stopAutoScrolling() {
        if (scrollTimer != null) {
            scrollTimer.cancel();
            scrollTimer = null;
            // The chapter buttons come back only if a timer was actually running.
            btUp.setVisibility(View.VISIBLE);
            btDown.setVisibility(View.VISIBLE);
        }
    }

    // 사운드 파일 읽어서 Play 하는 메소드 - 로딩 전과 Play 중일 때 Mediaplayer 조정
    private void sound(final String x) {


        // Download Mp3 Audio File
        downBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isNetworkOnline()) {
                    showAlertNetwork();
                } else {
                    getStoragePermission(x);
                }
            }
        });

        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check Permission
                getPostPermission();

                if (!isNetworkOnline()) {
                    showAlertNetwork();
                } else {
                    // The button label doubles as the play state: showing play_str means the
                    // player is idle, otherwise it is playing.
                    if (bt3.getText().toString().equals(getString(R.string.play_str))) {
                        bt3.setText(getString(R.string.pause_str));

                        bt3.setTextColor(Color.RED);

                        btUp.setVisibility(View.GONE);
                        btDown.setVisibility(View.GONE);

                        dialog.show();

                        // Each press of play creates a new player for the same source x.
                        mp = new MediaPlayer();

                        try {
                            mp.setDataSource(x);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        mp.prepareAsync();
                        // Preparation finishes asynchronously, so start, playback speed and the
                        // seek bar maximum are applied only here.
                        mp.setOnPreparedListener(mediaPlayer1 -> {
                            try {
                                mediaPlayer1.start();
                                mediaPlayer1.setPlaybackParams(mediaPlayer1.getPlaybackParams().setSpeed(selectedAudioSpeed));
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            startPlayProgressUpdater();

                            sb.setMax(mediaPlayer1.getDuration());

                            // The loading dialog stays open unless start actually left the player
                            // playing.
                            if (mediaPlayer1.isPlaying()) {
                                dialog.dismiss();
                            }
                        });
                        verticalScrollview.scrollTo(0, 0);

                        // Auto scrolling and stop at the bottom
                        rolling();
                        initNotification(x);

                    } else {

                        // Scroll position and the chapter buttons are reset only if auto scrolling
                        // was running.
                        try {
                            mp.pause();
                            if (scrollTimer != null) {
                                scrollTimer.cancel();
                                scrollTimer = null;
                                verticalScrollview.scrollTo(0, 0);
                                btUp.setVisibility(View.VISIBLE);
                                btDown.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                // Returning false lets the SeekBar still handle the touch itself. seekChange then
                // applies the position only while playing.
                sb.setOnTouchListener((v1, event) -> {
                    seekChange(v1);
                    return false;
                });
            }
        });
    }


    // Audio Speed, Text Size, Scrolling Speed and color settings from preferences
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Each preference stores an index as a string into a resource array. For example, the
        // default "2" picks the third text size. A non-numeric value would throw
        // NumberFormatException.
        if (key.equals("key_text_size")) {
            textSize = sharedPreferences.getString("key_text_size", "2");
            textSizeFloat = Float.parseFloat(getResources().getStringArray(R.array.pref_text_size_float_values)[Integer
                    .parseInt(textSize)]);
            tv.setTextSize(textSizeFloat);
        }

        if (key.equals("key_scroll_speed")) {
            textScrollSpeed = sharedPreferences.getString("key_scroll_speed", "3");
            speed = Integer.parseInt(getResources().getStringArray(R.array.pref_scroll_speed_int_values)[Integer
                    .parseInt(textScrollSpeed)]);
        }

        if (key.equals("key_audio_speed")) {
            audioSpeed = sharedPreferences.getString("key_audio_speed", "2");
            selectedAudioSpeed = Float.parseFloat(getResources().getStringArray(R.array.pref_audio_speed_float_values)[Integer
                    .parseInt(audioSpeed)]);
        }

        if (key.equals("key_background_color")) {
            backgroundColorIndex = sharedPreferences.getString("key_background_color", "1");
            backColor = getResources().getStringArray(R.array.pref_background_color_code_values)[Integer
                    .parseInt(backgroundColorIndex)];
            // Color.parseColor throws IllegalArgumentException if the array entry is not a valid
            // color string.
            backColorInt = Color.parseColor(backColor);
            verticalOuterLayout.setBackgroundColor(backColorInt);
        }

        if (key.equals("key_text_color")) {
            textColorIndex = sharedPreferences.getString("key_text_color", "0");
            textColor = getResources().getStringArray(R.array.pref_text_color_code_values)[Integer
                    .parseInt(textColorIndex)];
            textColorInt = Color.parseColor(textColor);
            tv.setTextColor(textColorInt);
        }
    }

    // For Storage Permission
    private void getStoragePermission(String msgs) {

        // On Android 10 (API 29) and above, the download starts without asking for
        // WRITE_EXTERNAL_STORAGE. Below that, Dexter requests it first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startDownload(msgs);
        } else {
            Dexter.withContext(BibleOldActivity.this)
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            startDownload(msgs);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            Toast.makeText(BibleOldActivity.this, "Allow Storage Permission to download audio files", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {

                            // The request goes ahead without showing any rationale to the user.
                            token.continuePermissionRequest();
                        }
                    }).check();
        }

    }

}
