/*
 * Shows one Old Testament chapter at a time: two spinners pick a book and a chapter, the chapter
 * text comes from a raw resource, and its MP3 is streamed from a fixed base address or queued for
 * download. Each chapter choice rebinds the Up/Down, play and download buttons to that chapter, so
 * later presses act on the current selection. A play press builds a new MediaPlayer, starts a
 * Timer that scrolls the text, and posts a notification; completion stops the scrolling and may
 * show an interstitial ad. Display and speed settings come from the default preferences, while
 * spinner positions, the last chapter and the ad flag live in the MYPREFS store.
 */
package com.garrerix.kbible;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.PreferenceManager;

import com.garrerix.kbible.database.FavoriteDbHelper;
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
import com.satyajit.thespotsdialog.SpotsDialog;
import info.hoang8f.widget.FButton;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Listens to the default shared preferences for display changes; the listener is registered near
 * the end of onCreate's setup and unregistered in onDestroy.
 */
public class BibleOldActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Base of every audio address: the spinner2 handler appends the audio prefix, the chapter
     * number and .mp3, so the prefix gen with Ch.3 appends gen3.mp3. Download and notification
     * names are the text after the last slash of the full address.
     */
    private static final String URL_STRING = "http://www.kjv-reader.example/kjv/kjvnew2/";
    /**
     * Same value as the notification id that initNotification posts and cancelNotification
     * removes.
     */
    static final int uniqueIDKJV = 2;

    // Old Testament book names, followed by the chapter labels of each book
    private static final String chapter[]={
            "  Genesis",
            "  Exodus",
            "  Leviticus",
            "  Numbers",
            "  Deuteronomy",
            "  Joshua",
            "  Judges",
            "  Ruth",
            "  1 Samuel",
            "  2 Samuel",
            "  1 Kings",
            "  2 Kings",
            "  1 Chronicles",
            "  2 Chronicles",
            "  Ezra",
            "  Nehemiah",
            "  Esther",
            "  Job",
            "  Psalms",
            "  Proverbs",
            "  Ecclesiastes",
            "  Song",
            "  Isaiah",
            "  Jeremiah",
            "  Lamentations",
            "  Ezekiel",
            "  Daniel",
            "  Hosea",
            "  Joel",
            "  Amos",
            "  Obadiah",
            "  Jonah",
            "  Micah",
            "  Nahum",
            "  Habakkuk",
            "  Zephaniah",
            "  Haggai",
            "  Zechariah",
            "  Malachi"};

    /**
     * Each label array has one entry per chapter, so index i is chapter i + 1; its length is the
     * count spinner2 shows and the bound the Up button checks against.
     */
    private static final String Genesis[]={
            "  Ch.1",
            "  Ch.2",
            "  Ch.3",
            "  Ch.4",
            "  Ch.5",
            "  Ch.6",
            "  Ch.7",
            "  Ch.8",
            "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13",
            "  Ch.14",
            "  Ch.15",
            "  Ch.16",
            "  Ch.17",
            "  Ch.18",
            "  Ch.19",
            "  Ch.20",
            "  Ch.21",
            "  Ch.22",
            "  Ch.23",
            "  Ch.24",
            "  Ch.25",
            "  Ch.26",
            "  Ch.27",
            "  Ch.28",
            "  Ch.29",
            "  Ch.30",
            "  Ch.31",
            "  Ch.32",
            "  Ch.33",
            "  Ch.34",
            "  Ch.35",
            "  Ch.36",
            "  Ch.37",
            "  Ch.38",
            "  Ch.39",
            "  Ch.40",
            "  Ch.41",
            "  Ch.42",
            "  Ch.43",
            "  Ch.44",
            "  Ch.45",
            "  Ch.46",
            "  Ch.47",
            "  Ch.48",
            "  Ch.49",
            "  Ch.50"};

    private static final String Exodus[]={
            "  Ch.1",
            "  Ch.2",
            "  Ch.3",
            "  Ch.4",
            "  Ch.5",
            "  Ch.6",
            "  Ch.7",
            "  Ch.8",
            "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13",
            "  Ch.14",
            "  Ch.15",
            "  Ch.16",
            "  Ch.17",
            "  Ch.18",
            "  Ch.19",
            "  Ch.20",
            "  Ch.21",
            "  Ch.22",
            "  Ch.23",
            "  Ch.24",
            "  Ch.25",
            "  Ch.26",
            "  Ch.27",
            "  Ch.28",
            "  Ch.29",
            "  Ch.30",
            "  Ch.31",
            "  Ch.32",
            "  Ch.33",
            "  Ch.34",
            "  Ch.35",
            "  Ch.36",
            "  Ch.37",
            "  Ch.38",
            "  Ch.39",
            "  Ch.40"};

    private static final String Leviticus[]={
            "  Ch.1",
            "  Ch.2",
            "  Ch.3",
            "  Ch.4",
            "  Ch.5",
            "  Ch.6",
            "  Ch.7",
            "  Ch.8",
            "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13",
            "  Ch.14",
            "  Ch.15",
            "  Ch.16",
            "  Ch.17",
            "  Ch.18",
            "  Ch.19",
            "  Ch.20",
            "  Ch.21",
            "  Ch.22",
            "  Ch.23",
            "  Ch.24",
            "  Ch.25",
            "  Ch.26",
            "  Ch.27"};

    private static final String Numbers[]={
            "  Ch.1",
            "  Ch.2",
            "  Ch.3",
            "  Ch.4",
            "  Ch.5",
            "  Ch.6",
            "  Ch.7",
            "  Ch.8",
            "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13",
            "  Ch.14",
            "  Ch.15",
            "  Ch.16",
            "  Ch.17",
            "  Ch.18",
            "  Ch.19",
            "  Ch.20",
            "  Ch.21",
            "  Ch.22",
            "  Ch.23",
            "  Ch.24",
            "  Ch.25",
            "  Ch.26",
            "  Ch.27",
            "  Ch.28",
            "  Ch.29",
            "  Ch.30",
            "  Ch.31",
            "  Ch.32",
            "  Ch.33",
            "  Ch.34",
            "  Ch.35",
            "  Ch.36"};

    private static final String Deuteronomy[]={
            "  Ch.1",
            "  Ch.2",
            "  Ch.3",
            "  Ch.4",
            "  Ch.5",
            "  Ch.6",
            "  Ch.7",
            "  Ch.8",
            "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13",
            "  Ch.14",
            "  Ch.15",
            "  Ch.16",
            "  Ch.17",
            "  Ch.18",
            "  Ch.19",
            "  Ch.20",
            "  Ch.21",
            "  Ch.22",
            "  Ch.23",
            "  Ch.24",
            "  Ch.25",
            "  Ch.26",
            "  Ch.27",
            "  Ch.28",
            "  Ch.29",
            "  Ch.30",
            "  Ch.31",
            "  Ch.32",
            "  Ch.33",
            "  Ch.34"};

    private static final String Joshua[]={
            "  Ch.1",
            "  Ch.2",
            "  Ch.3",
            "  Ch.4",
            "  Ch.5",
            "  Ch.6",
            "  Ch.7",
            "  Ch.8",
            "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13",
            "  Ch.14",
            "  Ch.15",
            "  Ch.16",
            "  Ch.17",
            "  Ch.18",
            "  Ch.19",
            "  Ch.20",
            "  Ch.21",
            "  Ch.22",
            "  Ch.23",
            "  Ch.24"};

    private static final String Judges[]={
            "  Ch.1",
            "  Ch.2",
            "  Ch.3",
            "  Ch.4",
            "  Ch.5",
            "  Ch.6",
            "  Ch.7",
            "  Ch.8",
            "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13",
            "  Ch.14",
            "  Ch.15",
            "  Ch.16",
            "  Ch.17",
            "  Ch.18",
            "  Ch.19",
            "  Ch.20",
            "  Ch.21"};

    /**
     * With four entries, position 3 is the last chapter, so Up at Ch.4 shows the Last Chapter
     * notice instead of moving.
     */
    private static final String Ruth[]={
            "  Ch.1",
            "  Ch.2",
            "  Ch.3",
            "  Ch.4"};

    private static final String Samuel1[]={
            "  Ch.1",
            "  Ch.2",
            "  Ch.3",
            "  Ch.4",
            "  Ch.5",
            "  Ch.6",
            "  Ch.7",
            "  Ch.8",
            "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13",
            "  Ch.14",
            "  Ch.15",
            "  Ch.16",
            "  Ch.17",
            "  Ch.18",
            "  Ch.19",
            "  Ch.20",
            "  Ch.21",
            "  Ch.22",
            "  Ch.23",
            "  Ch.24",
            "  Ch.25",
            "  Ch.26",
            "  Ch.27",
            "  Ch.28",
            "  Ch.29",
            "  Ch.30",
            "  Ch.31"};

    private static final String Samuel2[]={
            "  Ch.1",
            "  Ch.2",
            "  Ch.3",
            "  Ch.4",
            "  Ch.5",
            "  Ch.6",
            "  Ch.7",
            "  Ch.8",
            "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13",
            "  Ch.14",
            "  Ch.15",
            "  Ch.16",
            "  Ch.17",
            "  Ch.18",
            "  Ch.19",
            "  Ch.20",
            "  Ch.21",
            "  Ch.22",
            "  Ch.23",
            "  Ch.24"};

    private static final String Kings1[]={
            "  Ch.1",
            "  Ch.2",
            "  Ch.3",
            "  Ch.4",
            "  Ch.5",
            "  Ch.6",
            "  Ch.7",
            "  Ch.8",
            "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13",
            "  Ch.14",
            "  Ch.15",
            "  Ch.16",
            "  Ch.17",
            "  Ch.18",
            "  Ch.19",
            "  Ch.20",
            "  Ch.21",
            "  Ch.22"};

    private static final String Kings2[]={
            "  Ch.1",
            "  Ch.2",
            "  Ch.3",
            "  Ch.4",
            "  Ch.5",
            "  Ch.6",
            "  Ch.7",
            "  Ch.8",
            "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13",
            "  Ch.14",
            "  Ch.15",
            "  Ch.16",
            "  Ch.17",
            "  Ch.18",
            "  Ch.19",
            "  Ch.20",
            "  Ch.21",
            "  Ch.22",
            "  Ch.23",
            "  Ch.24",
            "  Ch.25"};

    private static final String Chronicles1[]={
            "  Ch.1",
            "  Ch.2",
            "  Ch.3",
            "  Ch.4",
            "  Ch.5",
            "  Ch.6",
            "  Ch.7",
            "  Ch.8",
            "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13",
            "  Ch.14",
            "  Ch.15",
            "  Ch.16",
            "  Ch.17",
            "  Ch.18",
            "  Ch.19",
            "  Ch.20",
            "  Ch.21",
            "  Ch.22",
            "  Ch.23",
            "  Ch.24",
            "  Ch.25",
            "  Ch.26",
            "  Ch.27",
            "  Ch.28",
            "  Ch.29"};

    private static final String Chronicles2[]={
            "  Ch.1",
            "  Ch.2",
            "  Ch.3",
            "  Ch.4",
            "  Ch.5",
            "  Ch.6",
            "  Ch.7",
            "  Ch.8",
            "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13",
            "  Ch.14",
            "  Ch.15",
            "  Ch.16",
            "  Ch.17",
            "  Ch.18",
            "  Ch.19",
            "  Ch.20",
            "  Ch.21",
            "  Ch.22",
            "  Ch.23",
            "  Ch.24",
            "  Ch.25",
            "  Ch.26",
            "  Ch.27",
            "  Ch.28",
            "  Ch.29",
            "  Ch.30",
            "  Ch.31",
            "  Ch.32",
            "  Ch.33",
            "  Ch.34",
            "  Ch.35",
            "  Ch.36"};

    private static final String Ezra[]={
            "  Ch.1",
            "  Ch.2",
            "  Ch.3",
            "  Ch.4",
            "  Ch.5",
            "  Ch.6",
            "  Ch.7",
            "  Ch.8",
            "  Ch.9",
            "  Ch.10"};

    private static final String Nehemiah[]={
            "  Ch.1",
            "  Ch.2",
            "  Ch.3",
            "  Ch.4",
            "  Ch.5",
            "  Ch.6",
            "  Ch.7",
            "  Ch.8",
            "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13"};

    private static final String Esther[]={
            "  Ch.1",
            "  Ch.2",
            "  Ch.3",
            "  Ch.4",
            "  Ch.5",
            "  Ch.6",
            "  Ch.7",
            "  Ch.8",
            "  Ch.9",
            "  Ch.10"};

    private static final String Job[]={
            "  Ch.1",
            "  Ch.2",
            "  Ch.3",
            "  Ch.4",
            "  Ch.5",
            "  Ch.6",
            "  Ch.7",
            "  Ch.8",
            "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13",
            "  Ch.14",
            "  Ch.15",
            "  Ch.16",
            "  Ch.17",
            "  Ch.18",
            "  Ch.19",
            "  Ch.20",
            "  Ch.21",
            "  Ch.22",
            "  Ch.23",
            "  Ch.24",
            "  Ch.25",
            "  Ch.26",
            "  Ch.27",
            "  Ch.28",
            "  Ch.29",
            "  Ch.30",
            "  Ch.31",
            "  Ch.32",
            "  Ch.33",
            "  Ch.34",
            "  Ch.35",
            "  Ch.36",
            "  Ch.37",
            "  Ch.38",
            "  Ch.39",
            "  Ch.40",
            "  Ch.41",
            "  Ch.42"};

    private TextView tv; //컨텐츠값을 올리는 텍스트뷰
    private ScrollView verticalScrollview; //텍스트뷰가 들어가는 스크롤뷰
    private LinearLayout verticalOuterLayout; //텍스트뷰가 들어가는 레이아웃
    private MediaPlayer mp; // 오디오 플레이어
    /**
     * Progress and max are both in milliseconds: max is set to the track duration and progress to
     * the player's current position.
     */
    private SeekBar sb; // 오디오 진행바
    private FButton btAudio;
    private FavoriteDbHelper favoriteDbHelper;
    private SQLiteDatabase mDb;
    private Spinner spinner1; // 성경제목
    private Spinner spinner2; // 챕터
    /**
     * Book position to open with, taken from the launching intent or from MYPREFS; onDestroy
     * writes the live value back.
     */
    private int selectedPosition1; // 성경제목 포지션
    /**
     * Holds the restored chapter only until the first book selection applies it; that handler then
     * zeroes it, and onDestroy overwrites it with spinner2's live position.
     */
    private int selectedPosition2; // 챕터 포지션
    /**
     * Playback rate multiplier read from pref_audio_speed_float_values; applied when a prepared
     * player starts, not to a player already running.
     */
    private float selectedAudioSpeed; // 오디오 속도
    /**
     * Scroll offset at which moveScrollView jumps back to the top; recomputed by
     * getScrollMaxAmount on every play press.
     */
    private int verticalScrollMax;
    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * the progress updater it reposts runs on that thread.
     */
    private final Handler handler = new Handler();
    private AudioManager audioManager;
    /**
     * Built only on O and later; stays null on older versions, where releaseAudioFocus falls back
     * to the listener field.
     */
    private AudioFocusRequest audioFocusRequest;
    // One listener object, because abandonAudioFocus removes only the listener it is given.
    private final AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = this::onAudioFocusChange;
    /**
     * True while a tap has shown the Up/Down buttons, so repeated taps within the four seconds
     * queue no further hide callbacks.
     */
    private boolean isTextTouch = false;
    private String audioSpeed;
    private SharedPreferences settings;
    private Button btUp;
    private Button btDown;
    /**
     * Copy of MYPREFS admob_remove_key; ads are loaded and shown only while it is empty. It is
     * refreshed in onCreate, onResume and when a download completes.
     */
    private String admob_remove_string = "";
    /**
     * Rebuilt on every play press by initNotification.
     */
    NotificationCompat.Builder mBuilder;
    NotificationManager nm;
    private float textSizeFloat;
    private int textColorInt;
    private int backColorInt;
    /**
     * Id returned by the last enqueue; the receiver ignores completion broadcasts for any other
     * id, and the value is not cleared after a match.
     */
    private long downloadID;
    /**
     * Raw preference values and the colors parsed from them; they are written and read only inside
     * onSharedPreferenceChanged.
     */
    private String backColor;
    private String textColor;
    private String textScrollSpeed;
    private String textSize;
    private String backgroundColorIndex;
    private String textColorIndex;
    /**
     * Wait dialog shown from a play press until the prepared player reports that it is playing.
     */
    private AlertDialog dialog;
    /**
     * Disabled by startDownload while a download is queued and enabled again by
     * onDownloadComplete.
     */
    private Button downBt;

    /**
     * Registered in onCreate for ACTION_DOWNLOAD_COMPLETE; the id check limits it to the download
     * that startDownload queued last.
     */
    private final BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //Fetching the download id received with the broadcast
            //Checking if the received broadcast is for our enqueued download by matching download id
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // The extra defaults to -1 when absent, and downloadID starts at 0, so a stray intent
            // before any download matches nothing.
            if (downloadID == id) {
                downBt.setEnabled(true);
                // Re-read here so a change to the ad flag since onCreate is honoured before
                // showing an ad.
                admob_remove_string = settings.getString("admob_remove_key", "");
                if (admob_remove_string.equals("") && interstitialAd != null) {
                    interstitialAd.show(BibleOldActivity.this);
                    // Set after show, this callback replaces the one installed by loadAd, so
                    // dismissal loads a fresh ad through loadAd rather than only clearing
                    // interstitialAd.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // Code to be executed when the ad finishes
                            loadAd();
                        }
                    });
                }
                Toast.makeText(BibleOldActivity.this, "Downloaded successfully! \nGo to Download folder to find out the audio.", Toast.LENGTH_LONG).show();
            }
        }
    };
    /**
     * Non-null while a scroll timer is active; each place that stops scrolling cancels it and sets
     * it back to null, and startAutoScrolling creates one only when it is null.
     */
    private Timer scrollTimer = null;
    /**
     * The task last scheduled on scrollTimer; cancelled and replaced each time scrolling starts.
     */
    private TimerTask scrollerSchedule;
    /**
     * Null until an ad loads and again after loadAd's callback sees it dismissed or failing to
     * show; every show site checks it first.
     */
    private InterstitialAd interstitialAd;
    /**
     * Period in milliseconds between one-pixel scroll steps, read from
     * pref_scroll_speed_int_values; Timer.schedule rejects a period of zero or less, so that
     * array's values must be positive.
     */
    private int speed;
    /**
     * Static like the other label arrays though declared among the instance fields; its 150 labels
     * make the longest list, found at chapterLists index 18.
     */
    private static final String[] Psalms = {
            "  Ch.1", "  Ch.2", "  Ch.3", "  Ch.4", "  Ch.5",
            "  Ch.6", "  Ch.7", "  Ch.8", "  Ch.9", "  Ch.10",
            "  Ch.11", "  Ch.12", "  Ch.13", "  Ch.14", "  Ch.15",
            "  Ch.16", "  Ch.17", "  Ch.18", "  Ch.19", "  Ch.20",
            "  Ch.21", "  Ch.22", "  Ch.23", "  Ch.24", "  Ch.25",
            "  Ch.26", "  Ch.27", "  Ch.28", "  Ch.29", "  Ch.30",
            "  Ch.31", "  Ch.32", "  Ch.33", "  Ch.34", "  Ch.35",
            "  Ch.36", "  Ch.37", "  Ch.38", "  Ch.39", "  Ch.40",
            "  Ch.41", "  Ch.42", "  Ch.43", "  Ch.44", "  Ch.45",
            "  Ch.46", "  Ch.47", "  Ch.48", "  Ch.49", "  Ch.50",
            "  Ch.51", "  Ch.52", "  Ch.53", "  Ch.54", "  Ch.55",
            "  Ch.56", "  Ch.57", "  Ch.58", "  Ch.59", "  Ch.60",
            "  Ch.61", "  Ch.62", "  Ch.63", "  Ch.64", "  Ch.65",
            "  Ch.66", "  Ch.67", "  Ch.68", "  Ch.69", "  Ch.70",
            "  Ch.71", "  Ch.72", "  Ch.73", "  Ch.74", "  Ch.75",
            "  Ch.76", "  Ch.77", "  Ch.78", "  Ch.79", "  Ch.80",
            "  Ch.81", "  Ch.82", "  Ch.83", "  Ch.84", "  Ch.85",
            "  Ch.86", "  Ch.87", "  Ch.88", "  Ch.89", "  Ch.90",
            "  Ch.91", "  Ch.92", "  Ch.93", "  Ch.94", "  Ch.95",
            "  Ch.96", "  Ch.97", "  Ch.98", "  Ch.99", "  Ch.100",
            "  Ch.101", "  Ch.102", "  Ch.103", "  Ch.104", "  Ch.105",
            "  Ch.106", "  Ch.107", "  Ch.108", "  Ch.109", "  Ch.110",
            "  Ch.111", "  Ch.112", "  Ch.113", "  Ch.114", "  Ch.115",
            "  Ch.116", "  Ch.117", "  Ch.118", "  Ch.119", "  Ch.120",
            "  Ch.121", "  Ch.122", "  Ch.123", "  Ch.124", "  Ch.125",
            "  Ch.126", "  Ch.127", "  Ch.128", "  Ch.129", "  Ch.130",
            "  Ch.131", "  Ch.132", "  Ch.133", "  Ch.134", "  Ch.135",
            "  Ch.136", "  Ch.137", "  Ch.138", "  Ch.139", "  Ch.140",
            "  Ch.141", "  Ch.142", "  Ch.143", "  Ch.144", "  Ch.145",
            "  Ch.146", "  Ch.147", "  Ch.148", "  Ch.149", "  Ch.150"
    };

    private static final String[] Proverbs = {
            "  Ch.1", "  Ch.2", "  Ch.3", "  Ch.4", "  Ch.5",
            "  Ch.6", "  Ch.7", "  Ch.8", "  Ch.9", "  Ch.10",
            "  Ch.11", "  Ch.12", "  Ch.13", "  Ch.14", "  Ch.15",
            "  Ch.16", "  Ch.17", "  Ch.18", "  Ch.19", "  Ch.20",
            "  Ch.21", "  Ch.22", "  Ch.23", "  Ch.24", "  Ch.25",
            "  Ch.26", "  Ch.27", "  Ch.28", "  Ch.29", "  Ch.30",
            "  Ch.31"
    };

    private static final String[] Ecclesiastes = {
            "  Ch.1", "  Ch.2", "  Ch.3", "  Ch.4", "  Ch.5",
            "  Ch.6", "  Ch.7", "  Ch.8", "  Ch.9", "  Ch.10",
            "  Ch.11", "  Ch.12"
    };

    private static final String[] Song = {
            "  Ch.1", "  Ch.2", "  Ch.3", "  Ch.4", "  Ch.5",
            "  Ch.6", "  Ch.7", "  Ch.8"
    };

    private static final String[] Isaiah = {
            "  Ch.1", "  Ch.2", "  Ch.3", "  Ch.4", "  Ch.5",
            "  Ch.6", "  Ch.7", "  Ch.8", "  Ch.9", "  Ch.10",
            "  Ch.11", "  Ch.12", "  Ch.13", "  Ch.14", "  Ch.15",
            "  Ch.16", "  Ch.17", "  Ch.18", "  Ch.19", "  Ch.20",
            "  Ch.21", "  Ch.22", "  Ch.23", "  Ch.24", "  Ch.25",
            "  Ch.26", "  Ch.27", "  Ch.28", "  Ch.29", "  Ch.30",
            "  Ch.31", "  Ch.32", "  Ch.33", "  Ch.34", "  Ch.35",
            "  Ch.36", "  Ch.37", "  Ch.38", "  Ch.39", "  Ch.40",
            "  Ch.41", "  Ch.42", "  Ch.43", "  Ch.44", "  Ch.45",
            "  Ch.46", "  Ch.47", "  Ch.48", "  Ch.49", "  Ch.50",
            "  Ch.51", "  Ch.52", "  Ch.53", "  Ch.54", "  Ch.55",
            "  Ch.56", "  Ch.57", "  Ch.58", "  Ch.59", "  Ch.60",
            "  Ch.61", "  Ch.62", "  Ch.63", "  Ch.64", "  Ch.65",
            "  Ch.66"
    };

    private static final String[] Jeremiah = {
            "  Ch.1", "  Ch.2", "  Ch.3", "  Ch.4", "  Ch.5",
            "  Ch.6", "  Ch.7", "  Ch.8", "  Ch.9", "  Ch.10",
            "  Ch.11", "  Ch.12", "  Ch.13", "  Ch.14", "  Ch.15",
            "  Ch.16", "  Ch.17", "  Ch.18", "  Ch.19", "  Ch.20",
            "  Ch.21", "  Ch.22", "  Ch.23", "  Ch.24", "  Ch.25",
            "  Ch.26", "  Ch.27", "  Ch.28", "  Ch.29", "  Ch.30",
            "  Ch.31", "  Ch.32", "  Ch.33", "  Ch.34", "  Ch.35",
            "  Ch.36", "  Ch.37", "  Ch.38", "  Ch.39", "  Ch.40",
            "  Ch.41", "  Ch.42", "  Ch.43", "  Ch.44", "  Ch.45",
            "  Ch.46", "  Ch.47", "  Ch.48", "  Ch.49", "  Ch.50",
            "  Ch.51", "  Ch.52"
    };

    private static final String[] Lamentations = {
            "  Ch.1", "  Ch.2", "  Ch.3", "  Ch.4", "  Ch.5"
    };

    private static final String[] Ezekiel = {
            "  Ch.1", "  Ch.2", "  Ch.3", "  Ch.4", "  Ch.5",
            "  Ch.6", "  Ch.7", "  Ch.8", "  Ch.9", "  Ch.10",
            "  Ch.11", "  Ch.12", "  Ch.13", "  Ch.14", "  Ch.15",
            "  Ch.16", "  Ch.17", "  Ch.18", "  Ch.19", "  Ch.20",
            "  Ch.21", "  Ch.22", "  Ch.23", "  Ch.24", "  Ch.25",
            "  Ch.26", "  Ch.27", "  Ch.28", "  Ch.29", "  Ch.30",
            "  Ch.31", "  Ch.32", "  Ch.33", "  Ch.34", "  Ch.35",
            "  Ch.36", "  Ch.37", "  Ch.38", "  Ch.39", "  Ch.40",
            "  Ch.41", "  Ch.42", "  Ch.43", "  Ch.44", "  Ch.45",
            "  Ch.46", "  Ch.47", "  Ch.48"
    };

    private static final String[] Daniel = {
            "  Ch.1", "  Ch.2", "  Ch.3", "  Ch.4", "  Ch.5",
            "  Ch.6", "  Ch.7", "  Ch.8", "  Ch.9", "  Ch.10",
            "  Ch.11", "  Ch.12"
    };

    private static final String[] Hosea = {
            "  Ch.1", "  Ch.2", "  Ch.3", "  Ch.4", "  Ch.5",
            "  Ch.6", "  Ch.7", "  Ch.8", "  Ch.9", "  Ch.10",
            "  Ch.11", "  Ch.12", "  Ch.13", "  Ch.14"
    };

    private static final String[] Joel = {
            "  Ch.1", "  Ch.2", "  Ch.3"
    };

    private static final String[] Amos = {
            "  Ch.1", "  Ch.2", "  Ch.3", "  Ch.4", "  Ch.5",
            "  Ch.6", "  Ch.7", "  Ch.8", "  Ch.9"
    };

    /**
     * A single label makes position 0 both first and last, so Down and Up each answer with a
     * notice and never change spinner2.
     */
    private static final String[] Obadiah = {
            "  Ch.1"
    };

    private static final String[] Jonah = {
            "  Ch.1", "  Ch.2", "  Ch.3", "  Ch.4"
    };

    private static final String[] Micah = {
            "  Ch.1", "  Ch.2", "  Ch.3", "  Ch.4", "  Ch.5",
            "  Ch.6", "  Ch.7"
    };

    private static final String[] Nahum = {
            "  Ch.1", "  Ch.2", "  Ch.3"
    };

    private static final String[] Habakkuk = {
            "  Ch.1", "  Ch.2", "  Ch.3"
    };

    private static final String[] Zephaniah = {
            "  Ch.1", "  Ch.2", "  Ch.3"
    };

    private static final String[] Haggai = {
            "  Ch.1", "  Ch.2"
    };

    private static final String[] Zechariah = {
            "  Ch.1", "  Ch.2", "  Ch.3", "  Ch.4", "  Ch.5",
            "  Ch.6", "  Ch.7", "  Ch.8", "  Ch.9", "  Ch.10",
            "  Ch.11", "  Ch.12", "  Ch.13", "  Ch.14"
    };

    private static final String[] Malachi = {
            "  Ch.1", "  Ch.2", "  Ch.3", "  Ch.4"
    };

    /**
     * One row per book of chapter[], in the same order: the book's chapter labels, the name of the
     * raw text of its chapter n without n (gen gives R.raw.gen3 for Ch.3), and the same for its
     * audio file (gen3.mp3). Only Ecclesiastes names the two differently.
     */
    private static final String[][] chapterLists = {Genesis, Exodus, Leviticus, Numbers, Deuteronomy,
            Joshua, Judges, Ruth, Samuel1, Samuel2, Kings1, Kings2, Chronicles1, Chronicles2, Ezra,
            Nehemiah, Esther, Job, Psalms, Proverbs, Ecclesiastes, Song, Isaiah, Jeremiah,
            Lamentations, Ezekiel, Daniel, Hosea, Joel, Amos, Obadiah, Jonah, Micah, Nahum, Habakkuk,
            Zephaniah, Haggai, Zechariah, Malachi};
    /**
     * Must stay index-aligned with chapter and chapterLists: the spinner2 handler picks a row by
     * spinner1 position, so a row added to one array but not the others shifts every later book.
     * Example: position 9 with Ch.5 builds R.raw.samm5 and samm5.mp3.
     */
    private static final String[][] filePrefixes = {{"gen", "gen"}, {"ex", "ex"}, {"lev", "lev"},
            {"num", "num"}, {"deut", "deut"}, {"josh", "josh"}, {"judg", "judg"}, {"ruth", "ruth"},
            {"sam", "sam"}, {"samm", "samm"}, {"kgs", "kgs"}, {"kgss", "kgss"}, {"chron", "chron"},
            {"chronn", "chronn"}, {"ezra", "ezra"}, {"neh", "neh"}, {"esth", "esth"}, {"job", "job"},
            {"ps", "ps"}, {"prov", "prov"}, {"eccl", "ecc"}, {"song", "song"}, {"isa", "isa"},
            {"jer", "jer"}, {"lam", "lam"}, {"ezek", "ezek"}, {"dan", "dan"}, {"hosea", "hosea"},
            {"joel", "joel"}, {"amos", "amos"}, {"obad", "obad"}, {"jonah", "jonah"},
            {"micah", "micah"}, {"nahum", "nahum"}, {"hab", "hab"}, {"zeph", "zeph"}, {"hag", "hag"},
            {"zech", "zech"}, {"mal", "mal"}};

    /**
     * Builds the screen in a fixed order: views are looked up before the preference loop writes to
     * them, spinner1's adapter and selection are set before its listener is attached, and the
     * download receiver is registered before any download can be queued.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);
        // Pads the root layout by the system bar insets so the toolbar and controls are not drawn
        // under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainLayout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // One writable database is kept for the activity's life; favoriteDbHelper.close in
        // onDestroy releases it.
        favoriteDbHelper = new FavoriteDbHelper(this);
        mDb = favoriteDbHelper.getWritableDatabase();

        // MYPREFS is a different store from the default preferences read below: it holds the ad
        // flag, the saved spinner positions and the last-chapter text.
        settings = getSharedPreferences("MYPREFS", Context.MODE_PRIVATE);
        admob_remove_string = settings.getString("admob_remove_key", "");
        // An empty flag means ads are on, so an interstitial is preloaded now for later display.
        if (admob_remove_string.equals("")) {
            loadAd();
        }

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.old_bible));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow finishes directly, without the player cleanup of the home menu
        // item; onDestroy still releases the player.
        toolbar.setNavigationOnClickListener(v -> finish());

        tv = findViewById(R.id.TextView);
        btDown = findViewById(R.id.btDown);
        btUp = findViewById(R.id.btUp);
        spinner1 = findViewById(R.id.spinner1);
        spinner2 = findViewById(R.id.spinner2);
        verticalScrollview = findViewById(R.id.vertical_scrollview_id);
        verticalOuterLayout = findViewById(R.id.vertical_outer_layout_id);
        btAudio = findViewById(R.id.btAudio);
        sb = findViewById(R.id.seekBar1);
        downBt = findViewById(R.id.downBt);

        // The display settings are applied through the same code that follows their changes.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // The loop must stay after the findViewById calls, because the handler writes to tv and
        // verticalOuterLayout, and it sets speed and selectedAudioSpeed before any play press
        // reads them.
        for (String key : new String[]{"key_text_size", "key_scroll_speed", "key_audio_speed",
                "key_background_color", "key_text_color"}) {
            onSharedPreferenceChanged(sharedPref, key);
        }
        sharedPref.registerOnSharedPreferenceChangeListener(this);

        // Keeps the display awake while this window is visible, so it does not sleep during
        // scrolling or playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A tap shows Up and Down for four seconds; the flag blocks new hide timers until the
        // first pair has fired.
        tv.setOnClickListener(v -> {
            if (!isTextTouch) {
                // Only this runnable clears isTextTouch, so hiding btDown also ends the tap
                // lockout.
                btDown.postDelayed(() -> {
                    btDown.setVisibility(View.INVISIBLE);
                    isTextTouch = false;
                }, 4000);
                btUp.postDelayed(() -> btUp.setVisibility(View.INVISIBLE), 4000);
                btDown.setVisibility(View.VISIBLE);
                btUp.setVisibility(View.VISIBLE);
                isTextTouch = true;
            }
        });

        nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Audio focus is requested once here, not on each play press, and given back in onDestroy
        // through releaseAudioFocus.
        addAudioFocus();

        // SpotsDialog wait indicator, shown by the play button and dismissed once playback has
        // started.
        dialog = new SpotsDialog.Builder()
                .setContext(BibleOldActivity.this)
                .setMessage("Please wait...")
                .build();

        // The completion broadcast comes from the download provider, another app.
        IntentFilter downloadFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // On TIRAMISU and later the receiver is registered with an explicit export flag; older
        // versions take the two-argument form without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(onDownloadComplete, downloadFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(onDownloadComplete, downloadFilter);
        }

        // The book list is fixed; each book's chapter list is installed into spinner2 only when
        // that book is selected.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, chapter);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(adapter);

        // As in BibleOtherActivity: the "spinner1"/"spinner2" extras of a favorite come first,
        // else the positions saved in onDestroy.
        Intent intent = getIntent();
        // With no spinner1 extra the saved positions apply, and on a first run both default to 0,
        // which is Genesis Ch.1.
        if (intent == null || !(intent.hasExtra("spinner1"))) {
            selectedPosition1 = settings.getInt("spinnerSelection1", 0);
            selectedPosition2 = settings.getInt("spinnerSelection2", 0);
        } else {
            selectedPosition1 = intent.getIntExtra("spinner1", 0);
            selectedPosition2 = intent.getIntExtra("spinner2", 0);
        }
        spinner1.setSelection(selectedPosition1);

        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // A new book resets the scroll and gives spinner2 an adapter with that book's
                // labels, which changes the count the Up button compares against.
                verticalScrollview.scrollTo(0, 0);

                ArrayAdapter<String> adapter2 = new ArrayAdapter<>(BibleOldActivity.this,
                        android.R.layout.simple_spinner_item, chapterLists[position]);
                adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner2.setAdapter(adapter2);

                // Only the first book shown opens at the restored chapter.
                spinner2.setSelection(selectedPosition2);
                // Zeroing after use means a later book change starts at Ch.1 rather than at the
                // restored index, which could exceed the new book's length.
                selectedPosition2 = 0;

                // spinner2's listener is reinstalled on every book change so it captures this
                // book's position for the filePrefixes lookup.
                spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position2, long id) {
                        verticalScrollview.scrollTo(0, 0);

                        // Example: Ecclesiastes (position 20) with Ch.5 (position2 4) gives number
                        // 5, text R.raw.eccl5 and an address ending ecc5.mp3. getIdentifier
                        // returns 0 when no such raw resource exists, and openRawResource then
                        // throws Resources.NotFoundException before display runs.
                        String[] prefixes = filePrefixes[position];
                        int number = position2 + 1;
                        display(getResources().openRawResource(getResources()
                                .getIdentifier(prefixes[0] + number, "raw", getPackageName())));
                        // Rebinding Up/Down here and the play and download buttons in sound makes
                        // each of them act on the chapter just chosen.
                        changeText(position2);
                        sound(URL_STRING + prefixes[1] + number + ".mp3");
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    // SeekBar Update Thread  ** Audio Player
    public void startPlayProgressUpdater() {
        // Moves the seek bar to the player position once a second while it plays; the first poll
        // that finds it not playing resets the bar and the button label to the play state and ends
        // the loop. A null player is caught as NullPointerException.
        try {
            sb.setProgress(mp.getCurrentPosition());
            if (mp.isPlaying()) {
                handler.postDelayed(this::startPlayProgressUpdater, 1000);
            } else {
                mp.pause();
                btAudio.setText(getString(R.string.play_str));
                btAudio.setTextColor(Color.WHITE);
                sb.setProgress(0);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Seeks to the bar's progress, read as milliseconds, but only while the player plays; touches
     * during a pause change nothing, and any exception, including a null player, is printed and
     * ignored.
     */
    private void seekChange(View v) {
        try {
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
        // try-with-resources on the parameter closes the stream on every path, including a failed
        // read.
        try (in) {
            // The buffer is sized by available() and filled by a single read, then decoded with
            // the platform default charset; on an exception the previous chapter text stays on
            // screen.
            byte[] buffer = new byte[in.available()];
            in.read(buffer);

            tv.setText(new String(buffer));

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
                mp.setOnBufferingUpdateListener((mp, percent) -> mp.pause());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // position is the chapter captured when this listener was set; selecting a neighbour
            // fires spinner2's listener, which calls changeText again with the new position.
            if (position == 0) {
                showAlertFirst();
            } else {
                spinner2.setSelection(position - 1);
            }
        });

        // Next Button
        btUp.setOnClickListener(v -> {

            // The count comes from spinner2's current adapter, e.g. 150 for Psalms, so Up at
            // position 149 shows the Last Chapter notice.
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
        // Cancels a running timer first, because startAutoScrolling only schedules when
        // scrollTimer is null; this way every play press gets a fresh timer.
        if (scrollTimer != null) {
            scrollTimer.cancel();
            scrollTimer = null;
        }

        getScrollMaxAmount();
        startAutoScrolling();
    }

    public void getScrollMaxAmount() {
        // Uses the layout's last measured height, so the text must already be laid out. Example: a
        // measured height of 3000 px gives a wrap point of 2232; a layout shorter than 768 px
        // gives a negative value, and moveScrollView then keeps the view at the top.
        verticalScrollMax = verticalOuterLayout.getMeasuredHeight() - 768;
    }

    public void startAutoScrolling() {
        // Starts from the top and hides Up/Down while scrolling; stopAutoScrolling and the pause
        // branch show them again.
        verticalScrollview.scrollTo(0, 0);
        btUp.setVisibility(View.GONE);
        btDown.setVisibility(View.GONE);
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
                    // the UI thread, so each step is posted there.
                    runOnUiThread(Timer_Tick);
                }
            };

            // The first step comes 17000 ms after the call, which is made at the play press rather
            // than when audio starts, then one step every speed milliseconds.
            scrollTimer.schedule(scrollerSchedule, 17000, speed); // Scroller Speed set in preference pref_scroll_speed_int_values

            // Audio Processing after Completion
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopAutoScrolling();
                    cancelNotification();
                    // Shows an ad after chapters at positions 0, 5, 10 and so on, which are Ch.1,
                    // Ch.6 and Ch.11, and only while the ad flag is empty and an ad has loaded.
                    if (spinner2.getSelectedItemPosition() % 5 == 0 && admob_remove_string.equals("")) {
                        if (interstitialAd != null) {
                            interstitialAd.show(BibleOldActivity.this);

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

    /**
     * Loads one interstitial asynchronously into interstitialAd; until a callback runs, the field
     * keeps its previous value. The callback set on load clears the field on dismissal or on a
     * failure to show, so the same ad object is not shown twice.
     */
    private void loadAd() {
        // ad code
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from the interstitial_id string resource.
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


    /**
     * Advances one pixel per timer tick; with a period of 40 ms that is 25 pixels a second.
     * Reaching verticalScrollMax jumps back to 0, so the text loops until scrolling is stopped.
     */
    public void moveScrollView() {
        double speedPixels = 1.0;      //adjust scrolling speed
        int scrollToY = (int) (verticalScrollview.getScrollY() + speedPixels);
        if (scrollToY >= verticalScrollMax)
            scrollToY = 0;
        verticalScrollview.scrollTo(0, scrollToY);
    }

    /**
     * Restores Up/Down only when a timer was running, so a call while idle changes nothing.
     */
    public void stopAutoScrolling() {
        if (scrollTimer != null) {
            scrollTimer.cancel();
            scrollTimer = null;
            btUp.setVisibility(View.VISIBLE);
            btDown.setVisibility(View.VISIBLE);
        }
    }

    // 사운드 파일 읽어서 Play 하는 메소드 - 로딩 전과 Play 중일 때 Mediaplayer 조정
    private void sound(final String audioPath) {


        // Download Mp3 Audio File
        downBt.setOnClickListener(new View.OnClickListener() {
            // This listener is replaced on every chapter change, so a press downloads the audio of
            // the chapter shown at that moment; without a network only a notice appears.
            @Override
            public void onClick(View v) {
                if (!isNetworkOnline()) {
                    showAlertNetwork();
                } else {
                    getStoragePermission(audioPath);
                }
            }
        });

        // Play and pause share one button, and the branch is chosen by comparing its label with
        // play_str, so the label itself holds the playback state.
        btAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check Permission
                getPostPermission();

                if (!isNetworkOnline()) {
                    showAlertNetwork();
                } else {
                    if (btAudio.getText().toString().equals(getString(R.string.play_str))) {
                        btAudio.setText(getString(R.string.pause_str));

                        btAudio.setTextColor(Color.RED);

                        btUp.setVisibility(View.GONE);
                        btDown.setVisibility(View.GONE);

                        dialog.show();

                        // Each press of play creates a new player for the same source, so the
                        // paused one of an earlier press is released first.
                        if (mp != null) {
                            mp.release();
                        }
                        mp = new MediaPlayer();

                        try {
                            mp.setDataSource(audioPath);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Preparation runs in the background; the prepared callback starts
                        // playback, applies selectedAudioSpeed, starts the progress loop and sizes
                        // the seek bar to the duration in milliseconds.
                        mp.prepareAsync();
                        mp.setOnPreparedListener(mediaPlayer1 -> {
                            try {
                                mediaPlayer1.start();
                                mediaPlayer1.setPlaybackParams(mediaPlayer1.getPlaybackParams().setSpeed(selectedAudioSpeed));
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            startPlayProgressUpdater();

                            sb.setMax(mediaPlayer1.getDuration());

                            // The wait dialog is dismissed only when the player reports that it is
                            // playing.
                            if (mediaPlayer1.isPlaying()) {
                                dialog.dismiss();
                            }
                        });
                        // Scrolling and the notification start at the press, not after
                        // preparation, so buffering time eats into the 17000 ms delay before the
                        // first scroll step.
                        verticalScrollview.scrollTo(0, 0);

                        // Auto scrolling and stop at the bottom
                        rolling();
                        initNotification(audioPath);

                    } else {

                        // Pauses rather than stops, so the player keeps its position, but the next
                        // play press releases it and streams the chapter from the start again. A
                        // null player here is caught by the generic handler.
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

                // Returning false lets the SeekBar still handle the touch itself; the listener is
                // reinstalled on every press.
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
        // Each setting is stored as a string index into a resource array, e.g. text size "2" reads
        // pref_text_size_float_values[2]. A non-numeric value throws NumberFormatException and an
        // index past the array's end throws ArrayIndexOutOfBoundsException; keys not tested here
        // are ignored.
        if (key.equals("key_text_size")) {
            textSize = sharedPreferences.getString("key_text_size", "2");
            textSizeFloat = Float.parseFloat(getResources().getStringArray(R.array.pref_text_size_float_values)[Integer
                    .parseInt(textSize)]);
            tv.setTextSize(textSizeFloat);
        }

        // A new scroll speed applies only to the next schedule; a timer already running keeps its
        // old period.
        if (key.equals("key_scroll_speed")) {
            textScrollSpeed = sharedPreferences.getString("key_scroll_speed", "3");
            speed = Integer.parseInt(getResources().getStringArray(R.array.pref_scroll_speed_int_values)[Integer
                    .parseInt(textScrollSpeed)]);
        }

        // A new audio speed likewise takes effect at the next play press, when the prepared player
        // applies it.
        if (key.equals("key_audio_speed")) {
            audioSpeed = sharedPreferences.getString("key_audio_speed", "2");
            selectedAudioSpeed = Float.parseFloat(getResources().getStringArray(R.array.pref_audio_speed_float_values)[Integer
                    .parseInt(audioSpeed)]);
        }

        if (key.equals("key_background_color")) {
            backgroundColorIndex = sharedPreferences.getString("key_background_color", "1");
            backColor = getResources().getStringArray(R.array.pref_background_color_code_values)[Integer
                    .parseInt(backgroundColorIndex)];
            // Color.parseColor throws IllegalArgumentException for a code it cannot parse, so each
            // entry of the color arrays must be a string such as #RRGGBB.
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
    private void getStoragePermission(String audioPath) {

        // From Q on, the download starts without asking for storage access; earlier versions ask
        // for WRITE_EXTERNAL_STORAGE through Dexter, and a denial only shows a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startDownload(audioPath);
        } else {
            Dexter.withContext(BibleOldActivity.this)
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            startDownload(audioPath);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            Toast.makeText(BibleOldActivity.this, "Allow Storage Permission to download audio files", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {

                            // Goes on to the system permission dialog without showing a rationale
                            // first.
                            token.continuePermissionRequest();
                        }
                    }).check();
        }

    }

    private void getPostPermission() {
        // Only TIRAMISU and later have a runtime notification permission; on older versions
        // nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this)
                    .withPermission(Manifest.permission.POST_NOTIFICATIONS)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                            Log.d("tag","Notifications Permission is granted!!");
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                            // An ordinary denial is silent; only a permanent one, where the system
                            // dialog will no longer appear, offers the settings page.
                            if (permissionDeniedResponse.isPermanentlyDenied()) {
                                showSettingsDialog("Notifications permission is required to show a notification on the display. Go back to setting's permission menu and enable them if you encounter some problems.");
                                return;
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                            permissionToken.continuePermissionRequest();
                        }
                    }).onSameThread().check();
        }
    }


    private void startDownload(String audioPath) {
        // The button stays disabled until onDownloadComplete sees this download's id, so one
        // chapter download is tracked at a time.
        Toast.makeText(this, "Downloading...", Toast.LENGTH_SHORT).show();
        downBt.setEnabled(false);
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(audioPath);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Text after the last slash, e.g. an address ending in /gen3.mp3 gives the title gen3.mp3.
        String finalName = audioPath.substring(audioPath.lastIndexOf('/') + 1);
        request.setTitle(finalName);
        request.setDescription("Downloading");
        request.setVisibleInDownloadsUi(true);
        request.allowScanningByMediaScanner();
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saved under the public Downloads folder with the address's last path segment, which for
        // these addresses is the same name as the title.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        // The returned id is what the completion receiver compares against.
        downloadID = downloadManager.enqueue(request);
    }


    public boolean isNetworkOnline() {
        try {
            ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo;
            if (connMgr != null) {
                networkInfo = connMgr.getActiveNetworkInfo();
            } else {
                networkInfo = null;
            }

            // && binds tighter than ||, so this is true only when the active network is Wi-Fi or
            // mobile; any other type, no network or an exception gives false.
            return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mymenu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        try {
            // Every menu item, settings included, first halts playback and scrolling. After stop
            // the player cannot start again without new preparation, which the next play press
            // supplies by building a new player.
            if (mp != null) {
                mp.pause();
                mp.stop();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        stopAutoScrolling();

        if (item.getItemId() == R.id.action_add_favorite) {
            // The key is the trimmed book name plus the digits after the last period of the
            // chapter label: "  Genesis" and "  Ch.3" give "Genesis3".
            String stringSpinner1 = spinner1.getSelectedItem().toString().trim();
            String stringSpinner2 = spinner2.getSelectedItem().toString().trim();
            int lastPeriod = stringSpinner2.lastIndexOf(".");
            stringSpinner2 = stringSpinner2.substring(lastPeriod + 1);
            String booksChapter = stringSpinner1 + stringSpinner2;
            // Duplicates are detected by that key alone, so one chapter can be saved only once.
            if (CheckIsInDBorNot(booksChapter)) {
                Toast.makeText(BibleOldActivity.this, "Already saved!", Toast.LENGTH_SHORT).show();
            } else {
                ContentValues cv = new ContentValues();
                String titleBar = getSupportActionBar().getTitle().toString();
                // The testament type is 0 when the toolbar title contains "Old", 1 for "New" and 2
                // otherwise.
                int typeTestament = titleBar.contains("Old") ? 0 : titleBar.contains("New") ? 1 : 2;
                cv.put("chapter_type", typeTestament);
                cv.put("chapter", booksChapter);
                cv.put("chapter_name", spinner1.getSelectedItem().toString());
                cv.put("chapter_number", spinner2.getSelectedItem().toString());
                cv.put("spinner1_number", spinner1.getSelectedItemPosition());
                cv.put("spinner2_number", spinner2.getSelectedItemPosition());
                cv.put("fav_status", "1");

                // The row keeps both the labels and the spinner positions of the saved chapter.
                mDb.insert("favorite_table", null, cv);
                Toast.makeText(BibleOldActivity.this, "Added to Favorites!", Toast.LENGTH_SHORT).show();
            }
            return true;
        }


        // Unlike the other items, home also releases the player and nulls it, so onDestroy then
        // finds nothing to release.
        if (item.getItemId() == android.R.id.home) {
            try {
                if (mp != null) {
                    mp.pause();
                    mp.stop();
                    mp.release();
                    mp = null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            finish();
            return true;
        }

        // Note, bookmark and settings screens open on top of this one; the halted player is not
        // restarted on return.
        if (item.getItemId() == R.id.addNote) {
            Intent goNoteSelect = new Intent(BibleOldActivity.this, NoteSelectActivity.class);
            startActivity(goNoteSelect);
            return true;
        }


        if (item.getItemId() == R.id.action_go_bookmark) {
            Intent goBookmarkIntent = new Intent(BibleOldActivity.this, BookmarkActivity.class);
            startActivity(goBookmarkIntent);
            return true;
        }


        if (item.getItemId() == R.id.action_settings) {
            Intent settingIntent = new Intent(BibleOldActivity.this, SettingsActivity.class);
            startActivity(settingIntent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    public boolean CheckIsInDBorNot(String booksChapter) {
        // Replaces mDb with the readable database; the key is bound as a query argument through
        // the placeholder.
        mDb = favoriteDbHelper.getReadableDatabase();

        String sqlQuery = "SELECT EXISTS (SELECT * FROM  favorite_table WHERE chapter=? LIMIT 1)";
        Cursor cursor = mDb.rawQuery(sqlQuery, new String[]{booksChapter});
        // SELECT EXISTS returns exactly one row holding 1 or 0, so moveToFirst succeeds and
        // getInt(0) is 1 only for a saved chapter.
        cursor.moveToFirst();
        if (cursor.getInt(0) == 1) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }


    /**
     * Posts a low-importance notification with id 2 whose text is the file name of the chapter
     * playing, e.g. ps23.mp3; it is removed on completion and in onDestroy.
     */
    private void initNotification(String audioPath) {

        Intent intent = new Intent(this, BibleOldActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Tapping the notification brings back an existing instance of this activity instead of
        // stacking a new one; FLAG_IMMUTABLE is required for PendingIntents on Android 12 and
        // later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.largebible);

        // Channels exist only from O on; recreating the same channel id on each play press does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    "KJV Bible",
                    "Notification",
                    NotificationManager.IMPORTANCE_LOW
            );

            serviceChannel.setDescription("KJV Audio Bible");
            nm.createNotificationChannel(serviceChannel);
        }


        // Using Android Support Library's version of NotificationCompat.Builder
        mBuilder = new NotificationCompat.Builder(this, "KJV Bible")
                        .setAutoCancel(true)
                        .setTicker("Playing KJV Audio Bible. Click to open the app.")
                        .setSmallIcon(R.drawable.bible)
                        .setLargeIcon(bitmap)
                        .setContentTitle("KJV Audio Bible")
                        .setContentText(audioPath.substring(audioPath.lastIndexOf('/') + 1))
                        .setWhen(System.currentTimeMillis())
                        .setContentIntent(pendingIntent);


        // Add as notification
        nm.notify(2, mBuilder.build());
    }

    /**
     * Uses the same id 2 as initNotification; cancelling an id that is not posted does nothing.
     */
    private void cancelNotification() {
        // Remove the playback notification from the bar
        nm.cancel(2);
    }


    /**
     * Non-cancelable notice with a single Close button; the three alert methods differ only in
     * their message.
     */
    private void showAlertFirst() {
        AlertDialog alertDialog = new AlertDialog.Builder(BibleOldActivity.this).create();
        alertDialog.setTitle("Notice");
        alertDialog.setMessage("First Chapter.");
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Close",
                (dialog, which) -> dialog.cancel());

        alertDialog.show();
    }

    private void showAlertLast() {
        AlertDialog alertDialog = new AlertDialog.Builder(BibleOldActivity.this).create();
        alertDialog.setTitle("Notice");
        alertDialog.setMessage("Last Chapter.");
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Close",
                (dialog, which) -> dialog.cancel());

        alertDialog.show();
    }

    private void showAlertNetwork() {
        AlertDialog alertDialog = new AlertDialog.Builder(BibleOldActivity.this).create();
        alertDialog.setTitle("Notice");
        alertDialog.setMessage("Network is not connected!");
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Close",
                (dialog, which) -> dialog.cancel());

        alertDialog.show();
    }


    // Showing Alert Dialog with Settings option
    // Navigates user to app settings
    private void showSettingsDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.logo);
        builder.setTitle(getString(R.string.need_permissions));
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.goto_settings), (dialog, which) -> {
            dialog.dismiss();
            openSettings();
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());

        // Skipped while the activity is finishing, since a dialog cannot be attached to a window
        // that is going away.
        if (!isFinishing()) {
            builder.show();
        }
    }

    // Navigating user to app settings
    private void openSettings() {
        try {
            // Opens this package's system app details page, where permissions can be switched on;
            // a device without that screen only logs the exception.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the ad flag so a value written to MYPREFS while this screen was in the
        // background applies to the next ad check.
        admob_remove_string = settings.getString("admob_remove_key", "");
    }

    private void addAudioFocus() {
        // Both paths ask for full, lasting focus for media playback; on O and later the request
        // object is kept so it can be abandoned later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(
                            new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build()
                    )
                    .setOnAudioFocusChangeListener(this::onAudioFocusChange)
                    .build();

            audioManager.requestAudioFocus(audioFocusRequest);

        } else {
            audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    private void onAudioFocusChange(int focusChange) {
        Log.d("tag", "onAudioFocusChange: " + focusChange);
        // Other focus values, such as a duckable loss, match no case and are ignored.
        switch (focusChange) {
            // mp stays null until play is first pressed.
            case AudioManager.AUDIOFOCUS_GAIN:
                if (mp != null) {
                    mp.setVolume(1.0f, 1.0f);
                }
                Log.d("tag", "Audio focus gained");
                break;
            // A temporary loss mutes instead of pausing, so playback and the scroll timer keep
            // running; a later GAIN restores full volume.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (mp != null && mp.isPlaying()) {
                    mp.setVolume(0.0f, 0.0f);
                }
                Log.d("tag", "Audio focus lost temporarily");
                break;
            // A permanent loss is only logged; playback goes on.
            case AudioManager.AUDIOFOCUS_LOSS:
                Log.d("tag", "Audio focus lost");
                break;
        }
    }

    private void releaseAudioFocus() {
        Log.d("tag", "releaseAudioFocus called!!");
        // Each path gives back focus through the same API that requested it, matched by the stored
        // request or by the single listener field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && audioFocusRequest != null) {
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        } else {
            audioManager.abandonAudioFocus(audioFocusChangeListener);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(onDownloadComplete);

        SharedPreferences.Editor editor = settings.edit();
        String stringSpinner1 = spinner1.getSelectedItem().toString().trim();
        selectedPosition1 = spinner1.getSelectedItemPosition();
        selectedPosition2 = spinner2.getSelectedItemPosition();

        // Example: Genesis with spinner2 at position 2 stores "Old Testament, Genesis,  Ch.3".
        editor.putString("mylastchapter", "Old Testament, " + stringSpinner1 + ",  Ch." + (selectedPosition2 + 1));
        editor.putInt("spinnerSelection1", selectedPosition1);
        editor.putInt("spinnerSelection2", selectedPosition2);
        // commit changes
        editor.apply();


        // Cancel notification
        cancelNotification();



        // pause() and stop() throw while the player is still preparing, so the release below
        // stands outside the try.
        try {
            if (mp != null) {
                mp.pause();
                mp.stop();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (mp != null) {
            mp.release();
            mp = null;
        }

        // Unregisters the same listener registered in onCreate, so the destroyed activity no
        // longer receives preference changes.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        favoriteDbHelper.close();

        // Gives back the audio focus requested once in onCreate.
        releaseAudioFocus();
        finish();
    }


}
