package com.garrerix.kbible;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.garrerix.kbible.database.FavoriteDbHelper;

import info.hoang8f.widget.FButton;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implementing the preference listener lets the screen react when stored settings such as colours,
 * text size or speeds change.
 */
public class BibleOldActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private TextView tv; //컨텐츠값을 올리는 텍스트뷰
    private ScrollView verticalScrollview; //텍스트뷰가 들어가는 스크롤뷰
    private LinearLayout verticalOuterLayout; //텍스트뷰가 들어가는 레이아웃
    private MediaPlayer mp; // 오디오 플레이어
    private SeekBar sb; // 오디오 진행바
    private FButton bt3;
    private FavoriteDbHelper favoriteDbHelper;
    private SQLiteDatabase mDb;
    private Spinner spinner1; // 성경제목
    private Spinner spinner2; // 챕터
    private int selectedPosition1; // 성경제목 포지션
    private int selectedPosition2; // 챕터 포지션
    private float selectedAudioSpeed; // 오디오 속도
    private int verticalScrollMax;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so posted work may touch views directly.
     */
    private final Handler handler = new Handler();
    private AudioManager audioManager;
    private AudioFocusRequest audioFocusRequest;
    private boolean isTextTouch = false;
    private String audioSpeed;
    private SharedPreferences settings;
    private Button btUp;
    private Button btDown;
    private String admob_remove_string = "";
    /**
     * Builder and manager for the notification this screen posts, kept as fields so the same
     * notification can be updated.
     */
    NotificationCompat.Builder mBuilder;
    NotificationManager nm;
    private float textSizeFloat;
    private int textColorInt;
    private int backColorInt;
    /**
     * Holds the id compared against each completion broadcast. It keeps its value until replaced,
     * so only the latest download is recognised.
     */
    private long downloadID;
    private String backColor;
    private String textColor;
    private String textScrollSpeed;
    private String textSize;
    private String backgroundColorIndex;
    private String textColorIndex;
    private AlertDialog dialog;
    private Button downBt;

    /**
     * DownloadManager broadcasts completion for every download in the system, so this receiver
     * reacts only when the broadcast's id equals the one stored in downloadID. The -1 default
     * stands in for a broadcast that carries no id extra.
     */
    private final BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //Fetching the download id received with the broadcast
            //Checking if the received broadcast is for our enqueued download by matching download id
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Re-enabling the download button happens only for our own download, so a finished
            // download started by another app leaves it disabled.
            if (downloadID == id) {
                downBt.setEnabled(true);
                // The ad-removal setting is re-read on each completion rather than cached, so a
                // change made while this screen is open takes effect on the next finished
                // download.
                admob_remove_string = settings.getString("admob_remove_key", "");
                // An interstitial is shown only when the stored removal value is empty and an ad
                // has actually been loaded. A null ad is skipped silently, and the toast below
                // still appears.
                if (admob_remove_string.equals("") && interstitialAd != null) {
                    interstitialAd.show(BibleOldActivity.this);
                    // An interstitial can be shown only once, so its dismissal callback requests a
                    // fresh one through loadAd() for the next completed download.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // Code to be executed when the ad finishes
                            loadAd();
                        }
                    });
                }
                // This runs whether or not an ad was shown, so the user is always told where the
                // file went after a matching download.
                Toast.makeText(BibleOldActivity.this, "Downloaded successfully! \nGo to Download folder to find out the audio.", Toast.LENGTH_LONG).show();
            }
        }
    };
    /**
     * Stays null until a scroll timer is created. Checking it tells whether a timer exists to
     * cancel.
     */
    private Timer scrollTimer = null;
    private TimerTask scrollerSchedule;
    private InterstitialAd interstitialAd;
    private int speed;
    /**
     * Each chapter array holds one label per chapter, in order, so index i labels chapter i + 1
     * and the array length is the book's chapter count. For example, Psalms has 150 entries and
     * index 149 is "  Ch.150". The two leading spaces are part of every label.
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
     * A one-entry array still gives a list with a single valid index, 0, which labels chapter 1.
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
}
