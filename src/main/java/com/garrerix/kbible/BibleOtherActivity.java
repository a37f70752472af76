/*
 * Shows one chapter at a time from fifteen extra books as scrollable text, chosen with two
 * spinners. Picking a book in spinner1 swaps spinner2's chapter labels and its selection listener;
 * that listener maps each chapter position to a raw text resource, loads it into tv through
 * display(), then calls changeText() so the arrow buttons step spinner2 and reuse the same load
 * path. The starting book and chapter come from intent extras, or else from positions that
 * onDestroy saved to the MYPREFS file. Text size and colours follow the default shared
 * preferences, applied in onCreate and again whenever a watched key changes. The menu can store
 * the current chapter in favorite_table, and an interstitial ad is requested only while
 * admob_remove_key holds an empty string.
 */
package com.garrerix.kbible;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.garrerix.kbible.database.FavoriteDbHelper;

import java.io.InputStream;

/**
 * The activity is its own preference listener. onCreate registers it on the default shared
 * preferences and onDestroy unregisters it, so the text and background update while the screen is
 * showing, for example after a trip to SettingsActivity.
 */
public class BibleOtherActivity extends AppCompatActivity implements
        OnSharedPreferenceChangeListener {

    /**
     * Scrolled back to the top on every book change and every chapter change, so a newly loaded
     * chapter opens at its first line instead of at the previous scroll offset.
     */
    private ScrollView verticalScrollview;
    /**
     * Receives the background colour, both in onCreate and in onSharedPreferenceChanged. The text
     * colour goes to tv instead.
     */
    private LinearLayout verticalOuterLayout;

    /**
     * Book labels in spinner1 order. The index of each label is the position the spinner1 listener
     * switches on, so case 0 is "1 Esdras" and case 14 is "2 Maccabees". The two leading spaces
     * are part of the label: they are trimmed when the favorite key and the last-chapter text are
     * built, but they are kept in the chapter_name column.
     */
    private static final String[] chapter = {"  1 Esdras", "  2 Esdras", "  Tobit", "  Judith",
            "  Additions to Esther", "  Wisdom of Solomon", "  Prologue to Wisdom of Jesus Son of Sirach",
            "  Baruch", "  Letter of Jeremiah", "  Prayer of Azariah", "  Susanna", "  Bel and the Dragon",
            "  Prayer of Manasseh", "  1 Maccabees", "  2 Maccabees"};

    /**
     * Chapter labels for book position 0, nine entries. A label's index is the spinner2 position,
     * and the matching switch case opens raw resources esdr1 to esdr9. Every label ends in ".n",
     * because the favorite key keeps only the text after the last dot.
     */
    private static final String[] esdras1 = {
            "  Ch.1", "  Ch.2", "  Ch.3",
            "  Ch.4", "  Ch.5", "  Ch.6",
            "  Ch.7", "  Ch.8", "  Ch.9"
    };
    /**
     * Sixteen labels for book position 1, opened from raw resources esdras1 to esdras16. These are
     * not the esdr names used by the first book.
     */
    private static final String[] esdras2 = {
            "  Ch.1", "  Ch.2", "  Ch.3",
            "  Ch.4", "  Ch.5", "  Ch.6",
            "  Ch.7", "  Ch.8", "  Ch.9",
            "  Ch.10", "  Ch.11", "  Ch.12",
            "  Ch.13", "  Ch.14", "  Ch.15",
            "  Ch.16"
    };
    /**
     * Fourteen labels for book position 2, read from tobit1 to tobit14. The last valid spinner2
     * position is 13.
     */
    private static final String[] tobit = {
            "  Ch.1", "  Ch.2", "  Ch.3",
            "  Ch.4", "  Ch.5", "  Ch.6",
            "  Ch.7", "  Ch.8", "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13", "  Ch.14"
    };
    /**
     * Sixteen labels for book position 3, read from judith1 to judith16.
     */
    private static final String[] judith = {
            "  Ch.1", "  Ch.2", "  Ch.3",
            "  Ch.4", "  Ch.5", "  Ch.6",
            "  Ch.7", "  Ch.8", "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13", "  Ch.14", "  Ch.15",
            "  Ch.16"
    };
    /**
     * Seven labels for book position 4, read from esther1 to esther7. With seven chapters the Up
     * button reports the last chapter at position 6.
     */
    private static final String[] esther = {
            "  Ch.1", "  Ch.2", "  Ch.3",
            "  Ch.4", "  Ch.5", "  Ch.6",
            "  Ch.7"
    };
    /**
     * Nineteen labels for book position 5, read from solomon1 to solomon19.
     */
    private static final String[] solomon = {
            "  Ch.1", "  Ch.2", "  Ch.3",
            "  Ch.4", "  Ch.5", "  Ch.6",
            "  Ch.7", "  Ch.8", "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13", "  Ch.14", "  Ch.15",
            "  Ch.16", "  Ch.17",
            "  Ch.18",
            "  Ch.19"
    };
    /**
     * Fifty-one labels for book position 6, read from sir1 to sir51. This is the longest list, so
     * its last position is 50.
     */
    private static final String[] sir = {
            "  Ch.1", "  Ch.2", "  Ch.3",
            "  Ch.4", "  Ch.5", "  Ch.6",
            "  Ch.7", "  Ch.8", "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13", "  Ch.14", "  Ch.15",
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
            "  Ch.50",
            "  Ch.51"
    };
    /**
     * Six labels for book position 7, read from bar1 to bar6.
     */
    private static final String[] bar = {
            "  Ch.1", "  Ch.2", "  Ch.3",
            "  Ch.4", "  Ch.5", "  Ch.6"
    };
    /**
     * A single chapter. Position 0 is both the first and the last, so either arrow button only
     * shows its notice dialog.
     */
    private static final String[] jeremiah = {
            "  Ch.1"
    };

    /**
     * A single chapter for book position 9, read from azariah1.
     */
    private static final String[] azariah = {
            "  Ch.1"
    };
    /**
     * A single chapter for book position 10, read from susanna1.
     */
    private static final String[] susanna = {
            "  Ch.1"
    };
    /**
     * A single chapter for book position 11, read from dragon1.
     */
    private static final String[] dragon = {
            "  Ch.1"
    };
    /**
     * A single chapter for book position 12, read from mana1.
     */
    private static final String[] mana = {
            "  Ch.1"
    };
    /**
     * Sixteen labels for book position 13. The raw resources use the mac prefix, mac1 to mac16.
     */
    private static final String[] mac1 = {
            "  Ch.1", "  Ch.2", "  Ch.3",
            "  Ch.4", "  Ch.5", "  Ch.6",
            "  Ch.7", "  Ch.8", "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13", "  Ch.14", "  Ch.15",
            "  Ch.16"
    };
    /**
     * Fifteen labels for book position 14. The raw resources use the macc prefix, macc1 to macc15,
     * so they do not clash with the mac names of the previous book.
     */
    private static final String[] mac2 = {
            "  Ch.1", "  Ch.2", "  Ch.3",
            "  Ch.4", "  Ch.5", "  Ch.6",
            "  Ch.7", "  Ch.8", "  Ch.9",
            "  Ch.10",
            "  Ch.11",
            "  Ch.12",
            "  Ch.13", "  Ch.14", "  Ch.15"
    };
    /**
     * True from a tap on the text until the delayed hide of btDown runs. While it is true, further
     * taps schedule no new hide timers.
     */
    private boolean isTextTouch = false;
    /**
     * The chapter text view. display() fills it, and the preferences set its size and colour.
     */
    private TextView tv;
    /**
     * Scroll speed looked up from pref_scroll_speed_int_values, using the stored preference string
     * as the index. It is set in onCreate and refreshed when key_scroll_speed changes.
     */
    private int speed;
    /**
     * btDown steps to the previous chapter and btUp to the next one; changeText rebinds both after
     * every chapter load. Both start visible per the layout and are hidden four seconds after a
     * tap on the text.
     */
    private Button btDown;
    private Button btUp;
    private Spinner spinner1, spinner2;
    /**
     * Starting positions for the two spinners. selectedPosition2 is applied once, to the first
     * chapter list built, and then zeroed, so any later book change starts at chapter 1. onDestroy
     * overwrites both with the current selections before saving them.
     */
    private int selectedPosition1, selectedPosition2;
    /**
     * The private MYPREFS file. It holds spinnerSelection5, spinnerSelection6, mylastchapter and
     * admob_remove_key, and is kept apart from the default shared preferences that hold the
     * reading style.
     */
    private SharedPreferences settings;
    private String backColor, textColor;
    /**
     * Each of these is a preference string holding an index into a resource array, not the value
     * itself. For example, "2" for textSize selects the element at index 2 of
     * pref_text_size_float_values.
     */
    private String textSize, textColorIndex, backgroundColorIndex, textScrollSpeed;
    /**
     * Index string for pref_audio_speed_float_values, read with a default of "2".
     */
    private String audioSpeed;
    private float textSizeFloat;
    /**
     * Float parsed from pref_audio_speed_float_values at the index in audioSpeed. It is refreshed
     * on key_audio_speed changes.
     */
    private float selectedAudioSpeed;
    /**
     * Colour ints produced by Color.parseColor from the code strings chosen through the colour
     * indices.
     */
    private int textColorInt, backColorInt;

    /**
     * Copied from admob_remove_key. onCreate requests an ad only when this value is empty, and
     * onResume refreshes the field without requesting anything.
     */
    private String admob_remove_string = "";

    /**
     * Holds a loaded interstitial. It is set in onAdLoaded and reset to null when loading fails,
     * when the ad is dismissed, or when it fails to show.
     */
    private InterstitialAd interstitialAd;

    /**
     * Database handle used for the favorite insert and the existence check. It comes from
     * favoriteDbHelper, which owns it.
     */
    private SQLiteDatabase mDb;
    /**
     * Created once in onCreate and closed in onDestroy; the close ends the database session opened
     * here.
     */
    private FavoriteDbHelper favoriteDbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before any findViewById call below, otherwise every lookup
        // returns null.
        setContentView(R.layout.main2);
        // Pads main2Layout by the current system-bar insets so the toolbar and text do not sit
        // under the status or navigation bars. The listener runs on each inset dispatch, so the
        // padding follows rotation or bar changes.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main2Layout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply the insets padding to the layout
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // Returning the insets unconsumed lets child views still receive them after this
            // padding is applied.
            return insets;
        });

        // Opens the favorites database once for the activity's lifetime; the writable handle
        // serves the insert in onOptionsItemSelected.
        favoriteDbHelper = new FavoriteDbHelper(this);
        mDb = favoriteDbHelper.getWritableDatabase();

        settings = getSharedPreferences("MYPREFS", Context.MODE_PRIVATE);

        // An empty default means that a fresh install with no stored key takes the ad path below.
        admob_remove_string = settings.getString("admob_remove_key", "");

        // Only an exactly empty string triggers loadAd. Any stored value, whatever its content,
        // skips the ad for this launch.
        if (admob_remove_string.equals("")) {
            loadAd();
        }

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        // Must run before getSupportActionBar, which returns the action bar only after a toolbar
        // has been set as the support action bar.
        setSupportActionBar(toolbar);

        // This title is later searched for "Old" or "New" to pick the chapter_type of a favorite,
        // so its string resource decides the stored type.
        getSupportActionBar().setTitle(getString(R.string.other_bible));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar's up arrow closes the activity directly. onOptionsItemSelected also handles
        // android.R.id.home the same way.
        toolbar.setNavigationOnClickListener(v -> finish());

        tv = findViewById(R.id.TextView);
        btDown = findViewById(R.id.btDown);
        btUp = findViewById(R.id.btUp);
        spinner1 = findViewById(R.id.spinner1);
        spinner2 = findViewById(R.id.spinner2);
        verticalScrollview = findViewById(R.id.vertical_scrollview_id);
        verticalOuterLayout = findViewById(R.id.vertical_outer_layout_id);

        // The default preferences, written by the settings screen, are distinct from the MYPREFS
        // file used for positions.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        textSize = sharedPref.getString("key_text_size", "2");
        // A two-step lookup: the stored string is parsed as an int index, and the array element at
        // that index is parsed as a float. setTextSize(float) interprets it as scaled pixels. A
        // stored index outside the array bounds would throw here.
        textSizeFloat = Float.parseFloat(getResources().getStringArray(R.array.pref_text_size_float_values)[Integer.parseInt(textSize)]);
        tv.setTextSize(textSizeFloat);

        textScrollSpeed = sharedPref.getString("key_scroll_speed", "3");
        // Same pattern as the text size. With the default "3", element 3 of
        // pref_scroll_speed_int_values is parsed as an int.
        speed = Integer.parseInt(getResources().getStringArray(R.array.pref_scroll_speed_int_values)[Integer.parseInt(textScrollSpeed)]);

        audioSpeed = sharedPref.getString("key_audio_speed", "2");
        // With the default "2", element 2 of pref_audio_speed_float_values becomes
        // selectedAudioSpeed.
        selectedAudioSpeed = Float.parseFloat(getResources().getStringArray(R.array.pref_audio_speed_float_values)[Integer.parseInt(audioSpeed)]);

        backgroundColorIndex = sharedPref.getString("key_background_color", "1");
        // The background colour defaults to index 1 of pref_background_color_code_values. The text
        // colour below defaults to index 0 of its own array.
        backColor = getResources().getStringArray(R.array.pref_background_color_code_values)[Integer.parseInt(backgroundColorIndex)];
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // entry in the colour arrays has to be a valid colour code.
        backColorInt = Color.parseColor(backColor);

        textColorIndex = sharedPref.getString("key_text_color", "0");
        textColor = getResources().getStringArray(R.array.pref_text_color_code_values)[Integer.parseInt(textColorIndex)];
        textColorInt = Color.parseColor(textColor);

        verticalOuterLayout.setBackgroundColor(backColorInt);
        tv.setTextColor(textColorInt);
        // Registered only after every initial value is applied, so the callback never runs before
        // the views and fields above are set.
        sharedPref.registerOnSharedPreferenceChangeListener(this);

        // Keeps the display awake while the chapter is on screen, so the device does not sleep
        // during reading.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A tap on the text reveals both arrow buttons for four seconds. While isTextTouch is
        // true, further taps are ignored, so at most one pair of hide timers is pending at a time.
        tv.setOnClickListener(v -> {
            if (!isTextTouch) {
                // Only this runnable resets isTextTouch. The tap gate therefore reopens when
                // btDown hides, roughly together with btUp since both delays are 4000 ms.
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

        // The book adapter wraps the fixed chapter array, so spinner1 positions 0 to 14 line up
        // with the switch cases below.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, chapter);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(adapter);

        Intent intent = getIntent();
        // Extras take priority over saved state. A launch carrying spinner1 = 6 and spinner2 = 10
        // opens the book at position 6 at chapter position 10 ("  Ch.11"), whatever was saved
        // last. Without a spinner1 extra, the positions saved by onDestroy are used, and they
        // default to 0.
        if (intent == null || !(intent.hasExtra("spinner1"))) {
            selectedPosition1 = settings.getInt("spinnerSelection5", 0);
            selectedPosition2 = settings.getInt("spinnerSelection6", 0);
        } else {
            selectedPosition1 = intent.getIntExtra("spinner1", 0);
            // If spinner1 is present but spinner2 is absent, getIntExtra falls back to chapter
            // position 0.
            selectedPosition2 = intent.getIntExtra("spinner2", 0);
        }

        // The listener is attached on the next statement. The spinner reports the selection after
        // layout rather than inside setSelection, so that listener still handles this initial book
        // and loads its first chapter.
        spinner1.setSelection(selectedPosition1);

        // Book listener: for every book selection it rebuilds spinner2 with that book's labels and
        // installs a new chapter listener that knows the book's resource names. The spinner2
        // selection then triggers the first chapter load.
        spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       final int position, long id) {

                // Resets the scroll when the book changes, before spinner2 loads the new text.
                verticalScrollview.scrollTo(0, 0);

                // Positions 0 to 14 each have a case. Any other value falls to the empty default
                // branch and leaves spinner2 unchanged.
                switch (position) {

                    // 1 Esdras: nine chapters. Spinner2 position p opens raw resource esdr(p+1),
                    // so position 4 reads esdr5.
                    case 0: {
                        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(BibleOtherActivity.this, android.R.layout.simple_spinner_item, esdras1);
                        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter2);

                        // The restored chapter position is applied to the fresh adapter, then
                        // zeroed at once. A later book switch in the same session therefore starts
                        // at chapter 1 instead of reusing a stale index.
                        spinner2.setSelection(selectedPosition2);
                        selectedPosition2 = 0;

                        // Each book case replaces spinner2's listener, so only the mapping of the
                        // currently chosen book is active. A spinner2 selection always opens a
                        // chapter of the book shown in spinner1.
                        spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent,
                                                       View view, int position2, long id) {

                                // Resets the scroll on every chapter change, including steps made
                                // with the arrow buttons, which also go through spinner2's
                                // selection.
                                verticalScrollview.scrollTo(0, 0);

                                InputStream ins;

                                // Every case does the same three things in order: it opens the
                                // chapter resource, hands the stream to display(), which closes
                                // it, and then rebinds the arrows for this position through
                                // changeText.
                                switch (position2) {
                                    case 0: {
                                        ins = getResources().openRawResource(R.raw.esdr1);
                                        // The text loads before the buttons are rebound. A failed
                                        // read leaves the old text in tv, but the buttons still
                                        // move relative to the newly selected position.
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 1: {
                                        ins = getResources().openRawResource(R.raw.esdr2);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 2: {
                                        ins = getResources().openRawResource(R.raw.esdr3);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 3: {
                                        ins = getResources().openRawResource(R.raw.esdr4);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 4: {
                                        ins = getResources().openRawResource(R.raw.esdr5);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 5: {
                                        ins = getResources().openRawResource(R.raw.esdr6);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 6: {
                                        ins = getResources().openRawResource(R.raw.esdr7);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 7: {
                                        ins = getResources().openRawResource(R.raw.esdr8);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 8: {
                                        ins = getResources().openRawResource(R.raw.esdr9);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                }
                            }

                            // With nothing selected, the text and the button bindings stay as they
                            // were.
                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }

                        });
                    }
                    break;
                    // 2 Esdras: sixteen chapters mapped to esdras1 to esdras16, so the last case
                    // is position 15.
                    case 1: {
                        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(BibleOtherActivity.this, android.R.layout.simple_spinner_item, esdras2);
                        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter2);

                        // Same one-shot restore as in the other book cases. A saved chapter
                        // position applies only to the book opened first.
                        spinner2.setSelection(selectedPosition2);
                        selectedPosition2 = 0;

                        spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent,
                                                       View view, int position2, long id) {

                                verticalScrollview.scrollTo(0, 0);

                                InputStream ins;

                                // Position p reads esdras(p+1); for example, position 9 opens
                                // esdras10.
                                switch (position2) {
                                    case 0: {
                                        ins = getResources().openRawResource(R.raw.esdras1);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 1: {
                                        ins = getResources().openRawResource(R.raw.esdras2);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 2: {
                                        ins = getResources().openRawResource(R.raw.esdras3);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 3: {
                                        ins = getResources().openRawResource(R.raw.esdras4);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 4: {
                                        ins = getResources().openRawResource(R.raw.esdras5);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 5: {
                                        ins = getResources().openRawResource(R.raw.esdras6);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 6: {
                                        ins = getResources().openRawResource(R.raw.esdras7);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 7: {
                                        ins = getResources().openRawResource(R.raw.esdras8);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 8: {
                                        ins = getResources().openRawResource(R.raw.esdras9);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 9: {
                                        ins = getResources().openRawResource(R.raw.esdras10);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 10: {
                                        ins = getResources().openRawResource(R.raw.esdras11);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 11: {
                                        ins = getResources().openRawResource(R.raw.esdras12);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 12: {
                                        ins = getResources().openRawResource(R.raw.esdras13);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 13: {
                                        ins = getResources().openRawResource(R.raw.esdras14);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 14: {
                                        ins = getResources().openRawResource(R.raw.esdras15);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                    case 15: {
                                        ins = getResources().openRawResource(R.raw.esdras16);
                                        display(ins);
                                        changeText(position2);
                                    }
                                    break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }

                        });
                    }
                    break;
                    // Tobit: fourteen chapters, tobit1 to tobit14. With a saved chapter position
                    // of 3, the first display is tobit4, and a later return to this book starts at
                    // tobit1.
                    case 2: {
                        ArrayAdapter<String> adapter3 = new ArrayAdapter<>(BibleOtherActivity.this, android.R.layout.simple_spinner_item, tobit);
                        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter3);

                        spinner2.setSelection(selectedPosition2);
                        selectedPosition2 = 0;

                        spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent,
                                                       View view, int position3, long id) {

                                verticalScrollview.scrollTo(0, 0);

                                InputStream ins;

                                // Position p opens tobit(p+1). Position 13 is the last, so the Up
                                // button there shows the last-chapter notice.
                                switch (position3) {
                                    case 0: {
                                        ins = getResources().openRawResource(R.raw.tobit1);
                                        display(ins);
                                        changeText(position3);
                                    }
                                    break;
                                    case 1: {
                                        ins = getResources().openRawResource(R.raw.tobit2);
                                        display(ins);
                                        changeText(position3);
                                    }
                                    break;
                                    case 2: {
                                        ins = getResources().openRawResource(R.raw.tobit3);
                                        display(ins);
                                        changeText(position3);
                                    }
                                    break;
                                    case 3: {
                                        ins = getResources().openRawResource(R.raw.tobit4);
                                        display(ins);
                                        changeText(position3);
                                    }
                                    break;
                                    case 4: {
                                        ins = getResources().openRawResource(R.raw.tobit5);
                                        display(ins);
                                        changeText(position3);
                                    }
                                    break;
                                    case 5: {
                                        ins = getResources().openRawResource(R.raw.tobit6);
                                        display(ins);
                                        changeText(position3);
                                    }
                                    break;
                                    case 6: {
                                        ins = getResources().openRawResource(R.raw.tobit7);
                                        display(ins);
                                        changeText(position3);
                                    }
                                    break;
                                    case 7: {
                                        ins = getResources().openRawResource(R.raw.tobit8);
                                        display(ins);
                                        changeText(position3);
                                    }
                                    break;
                                    case 8: {
                                        ins = getResources().openRawResource(R.raw.tobit9);
                                        display(ins);
                                        changeText(position3);
                                    }
                                    break;
                                    case 9: {
                                        ins = getResources().openRawResource(R.raw.tobit10);
                                        display(ins);
                                        changeText(position3);
                                    }
                                    break;
                                    case 10: {
                                        ins = getResources().openRawResource(R.raw.tobit11);
                                        display(ins);
                                        changeText(position3);
                                    }
                                    break;
                                    case 11: {
                                        ins = getResources().openRawResource(R.raw.tobit12);
                                        display(ins);
                                        changeText(position3);
                                    }
                                    break;
                                    case 12: {
                                        ins = getResources().openRawResource(R.raw.tobit13);
                                        display(ins);
                                        changeText(position3);
                                    }
                                    break;
                                    case 13: {
                                        ins = getResources().openRawResource(R.raw.tobit14);
                                        display(ins);
                                        changeText(position3);
                                    }
                                    break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }

                        });
                    }
                    break;
                    // Judith: sixteen chapters, judith1 to judith16. It uses the same one-shot
                    // restore and the same listener replacement as the other books.
                    case 3: {
                        ArrayAdapter<String> adapter4 = new ArrayAdapter<>(BibleOtherActivity.this, android.R.layout.simple_spinner_item, judith);
                        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter4);

                        spinner2.setSelection(selectedPosition2);
                        selectedPosition2 = 0;

                        spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent,
                                                       View view, int position4, long id) {

                                verticalScrollview.scrollTo(0, 0);

                                InputStream ins;

                                // Position p opens judith(p+1). The list's count of 16 puts the
                                // last chapter at position 15.
                                switch (position4) {
                                    case 0: {
                                        ins = getResources().openRawResource(R.raw.judith1);
                                        display(ins);
                                        changeText(position4);
                                    }
                                    break;
                                    case 1: {
                                        ins = getResources().openRawResource(R.raw.judith2);
                                        display(ins);
                                        changeText(position4);
                                    }
                                    break;
                                    case 2: {
                                        ins = getResources().openRawResource(R.raw.judith3);
                                        display(ins);
                                        changeText(position4);
                                    }
                                    break;
                                    case 3: {
                                        ins = getResources().openRawResource(R.raw.judith4);
                                        display(ins);
                                        changeText(position4);
                                    }
                                    break;
                                    case 4: {
                                        ins = getResources().openRawResource(R.raw.judith5);
                                        display(ins);
                                        changeText(position4);
                                    }
                                    break;
                                    case 5: {
                                        ins = getResources().openRawResource(R.raw.judith6);
                                        display(ins);
                                        changeText(position4);
                                    }
                                    break;
                                    case 6: {
                                        ins = getResources().openRawResource(R.raw.judith7);
                                        display(ins);
                                        changeText(position4);
                                    }
                                    break;
                                    case 7: {
                                        ins = getResources().openRawResource(R.raw.judith8);
                                        display(ins);
                                        changeText(position4);
                                    }
                                    break;
                                    case 8: {
                                        ins = getResources().openRawResource(R.raw.judith9);
                                        display(ins);
                                        changeText(position4);
                                    }
                                    break;
                                    case 9: {
                                        ins = getResources().openRawResource(R.raw.judith10);
                                        display(ins);
                                        changeText(position4);
                                    }
                                    break;
                                    case 10: {
                                        ins = getResources().openRawResource(R.raw.judith11);
                                        display(ins);
                                        changeText(position4);
                                    }
                                    break;
                                    case 11: {
                                        ins = getResources().openRawResource(R.raw.judith12);
                                        display(ins);
                                        changeText(position4);
                                    }
                                    break;
                                    case 12: {
                                        ins = getResources().openRawResource(R.raw.judith13);
                                        display(ins);
                                        changeText(position4);
                                    }
                                    break;
                                    case 13: {
                                        ins = getResources().openRawResource(R.raw.judith14);
                                        display(ins);
                                        changeText(position4);
                                    }
                                    break;
                                    case 14: {
                                        ins = getResources().openRawResource(R.raw.judith15);
                                        display(ins);
                                        changeText(position4);
                                    }
                                    break;
                                    case 15: {
                                        ins = getResources().openRawResource(R.raw.judith16);
                                        display(ins);
                                        changeText(position4);
                                    }
                                    break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }

                        });
                    }
                    break;
                    // Additions to Esther: seven chapters mapped to esther1 to esther7.
                    case 4: {
                        ArrayAdapter<String> adapter5 = new ArrayAdapter<>(BibleOtherActivity.this, android.R.layout.simple_spinner_item, esther);
                        adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter5);

                        spinner2.setSelection(selectedPosition2);
                        selectedPosition2 = 0;

                        spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent,
                                                       View view, int position5, long id) {

                                verticalScrollview.scrollTo(0, 0);

                                InputStream ins;

                                // Position p opens esther(p+1). For example, position 6 is the
                                // final chapter and reads esther7.
                                switch (position5) {
                                    case 0: {
                                        ins = getResources().openRawResource(R.raw.esther1);
                                        display(ins);
                                        changeText(position5);
                                    }
                                    break;
                                    case 1: {
                                        ins = getResources().openRawResource(R.raw.esther2);
                                        display(ins);
                                        changeText(position5);
                                    }
                                    break;
                                    case 2: {
                                        ins = getResources().openRawResource(R.raw.esther3);
                                        display(ins);
                                        changeText(position5);
                                    }
                                    break;
                                    case 3: {
                                        ins = getResources().openRawResource(R.raw.esther4);
                                        display(ins);
                                        changeText(position5);
                                    }
                                    break;
                                    case 4: {
                                        ins = getResources().openRawResource(R.raw.esther5);
                                        display(ins);
                                        changeText(position5);
                                    }
                                    break;
                                    case 5: {
                                        ins = getResources().openRawResource(R.raw.esther6);
                                        display(ins);
                                        changeText(position5);
                                    }
                                    break;
                                    case 6: {
                                        ins = getResources().openRawResource(R.raw.esther7);
                                        display(ins);
                                        changeText(position5);
                                    }
                                    break;
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }

                        });
                    }
                    break;
                    // Wisdom of Solomon: nineteen chapters mapped to solomon1 to solomon19.
                    case 5: {

                        ArrayAdapter<String> adapter6 = new ArrayAdapter<>(BibleOtherActivity.this, android.R.layout.simple_spinner_item, solomon);
                        adapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter6);

                        spinner2.setSelection(selectedPosition2);
                        selectedPosition2 = 0;

                        spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent,
                                                       View view, int position6, long id) {

                                verticalScrollview.scrollTo(0, 0);

                                InputStream ins;

                                // Position p opens solomon(p+1). Position 18 is the last label, "
                                // Ch.19".
                                switch (position6) {
                                    case 0: {
                                        ins = getResources().openRawResource(R.raw.solomon1);
                                        display(ins);
                                        changeText(position6);
                                    }
                                    break;
                                    case 1: {
                                        ins = getResources().openRawResource(R.raw.solomon2);
                                        display(ins);
                                        changeText(position6);
                                    }
                                    break;
                                    case 2: {
                                        ins = getResources().openRawResource(R.raw.solomon3);
                                        display(ins);
                                        changeText(position6);
                                    }
                                    break;
                                    case 3: {
                                        ins = getResources().openRawResource(R.raw.solomon4);
                                        display(ins);
                                        changeText(position6);
                                    }
                                    break;
                                    case 4: {
                                        ins = getResources().openRawResource(R.raw.solomon5);
                                        display(ins);
                                        changeText(position6);
                                    }
                                    break;
                                    case 5: {
                                        ins = getResources().openRawResource(R.raw.solomon6);
                                        display(ins);
                                        changeText(position6);
                                    }
                                    break;
                                    case 6: {
                                        ins = getResources().openRawResource(R.raw.solomon7);
                                        display(ins);
                                        changeText(position6);
                                    }
                                    break;
                                    case 7: {
                                        ins = getResources().openRawResource(R.raw.solomon8);
                                        display(ins);
                                        changeText(position6);
                                    }
                                    break;
                                    case 8: {
                                        ins = getResources().openRawResource(R.raw.solomon9);
                                        display(ins);
                                        changeText(position6);
                                    }
                                    break;
                                    case 9: {
                                        ins = getResources().openRawResource(R.raw.solomon10);
                                        display(ins);
                                        changeText(position6);
                                    }
                                    break;
                                    case 10: {
                                        ins = getResources().openRawResource(R.raw.solomon11);
                                        display(ins);
                                        changeText(position6);
                                    }
                                    break;
                                    case 11: {
                                        ins = getResources().openRawResource(R.raw.solomon12);
                                        display(ins);
                                        changeText(position6);
                                    }
                                    break;
                                    case 12: {
                                        ins = getResources().openRawResource(R.raw.solomon13);
                                        display(ins);
                                        changeText(position6);
                                    }
                                    break;
                                    case 13: {
                                        ins = getResources().openRawResource(R.raw.solomon14);
                                        display(ins);
                                        changeText(position6);
                                    }
                                    break;
                                    case 14: {
                                        ins = getResources().openRawResource(R.raw.solomon15);
                                        display(ins);
                                        changeText(position6);
                                    }
                                    break;
                                    case 15: {
                                        ins = getResources().openRawResource(R.raw.solomon16);
                                        display(ins);
                                        changeText(position6);
                                    }
                                    break;
                                    case 16: {
                                        ins = getResources().openRawResource(R.raw.solomon17);
                                        display(ins);
                                        changeText(position6);
                                    }
                                    break;
                                    case 17: {
                                        ins = getResources().openRawResource(R.raw.solomon18);
                                        display(ins);
                                        changeText(position6);
                                    }
                                    break;
                                    case 18: {
                                        ins = getResources().openRawResource(R.raw.solomon19);
                                        display(ins);
                                        changeText(position6);
                                    }
                                    break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }

                        });
                    }
                    break;
                    // Book position 6: fifty-one chapter labels mapped to sir1 to sir51, the
                    // largest set in this screen.
                    case 6: {

                        ArrayAdapter<String> adapter7 = new ArrayAdapter<>(BibleOtherActivity.this, android.R.layout.simple_spinner_item, sir);
                        adapter7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter7);

                        spinner2.setSelection(selectedPosition2);
                        selectedPosition2 = 0;

                        spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent,
                                                       View view, int position7, long id) {

                                verticalScrollview.scrollTo(0, 0);

                                InputStream ins;

                                // Position p opens sir(p+1). For example, position 50 loads sir51
                                // and makes btUp show "Last Chapter.", because 50 equals the
                                // adapter count of 51 minus 1.
                                switch (position7) {
                                    case 0: {
                                        ins = getResources().openRawResource(R.raw.sir1);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 1: {
                                        ins = getResources().openRawResource(R.raw.sir2);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 2: {
                                        ins = getResources().openRawResource(R.raw.sir3);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 3: {
                                        ins = getResources().openRawResource(R.raw.sir4);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 4: {
                                        ins = getResources().openRawResource(R.raw.sir5);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 5: {
                                        ins = getResources().openRawResource(R.raw.sir6);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 6: {
                                        ins = getResources().openRawResource(R.raw.sir7);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 7: {
                                        ins = getResources().openRawResource(R.raw.sir8);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 8: {
                                        ins = getResources().openRawResource(R.raw.sir9);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 9: {
                                        ins = getResources().openRawResource(R.raw.sir10);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 10: {
                                        ins = getResources().openRawResource(R.raw.sir11);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 11: {
                                        ins = getResources().openRawResource(R.raw.sir12);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 12: {
                                        ins = getResources().openRawResource(R.raw.sir13);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 13: {
                                        ins = getResources().openRawResource(R.raw.sir14);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 14: {
                                        ins = getResources().openRawResource(R.raw.sir15);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 15: {
                                        ins = getResources().openRawResource(R.raw.sir16);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 16: {
                                        ins = getResources().openRawResource(R.raw.sir17);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 17: {
                                        ins = getResources().openRawResource(R.raw.sir18);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 18: {
                                        ins = getResources().openRawResource(R.raw.sir19);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 19: {
                                        ins = getResources().openRawResource(R.raw.sir20);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 20: {
                                        ins = getResources().openRawResource(R.raw.sir21);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 21: {
                                        ins = getResources().openRawResource(R.raw.sir22);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 22: {
                                        ins = getResources().openRawResource(R.raw.sir23);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 23: {
                                        ins = getResources().openRawResource(R.raw.sir24);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 24: {
                                        ins = getResources().openRawResource(R.raw.sir25);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 25: {
                                        ins = getResources().openRawResource(R.raw.sir26);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 26: {
                                        ins = getResources().openRawResource(R.raw.sir27);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 27: {
                                        ins = getResources().openRawResource(R.raw.sir28);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 28: {
                                        ins = getResources().openRawResource(R.raw.sir29);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 29: {
                                        ins = getResources().openRawResource(R.raw.sir30);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 30: {
                                        ins = getResources().openRawResource(R.raw.sir31);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 31: {
                                        ins = getResources().openRawResource(R.raw.sir32);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 32: {
                                        ins = getResources().openRawResource(R.raw.sir33);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 33: {
                                        ins = getResources().openRawResource(R.raw.sir34);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 34: {
                                        ins = getResources().openRawResource(R.raw.sir35);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 35: {
                                        ins = getResources().openRawResource(R.raw.sir36);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 36: {
                                        ins = getResources().openRawResource(R.raw.sir37);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 37: {
                                        ins = getResources().openRawResource(R.raw.sir38);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 38: {
                                        ins = getResources().openRawResource(R.raw.sir39);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 39: {
                                        ins = getResources().openRawResource(R.raw.sir40);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 40: {
                                        ins = getResources().openRawResource(R.raw.sir41);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 41: {
                                        ins = getResources().openRawResource(R.raw.sir42);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 42: {
                                        ins = getResources().openRawResource(R.raw.sir43);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 43: {
                                        ins = getResources().openRawResource(R.raw.sir44);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 44: {
                                        ins = getResources().openRawResource(R.raw.sir45);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 45: {
                                        ins = getResources().openRawResource(R.raw.sir46);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 46: {
                                        ins = getResources().openRawResource(R.raw.sir47);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 47: {
                                        ins = getResources().openRawResource(R.raw.sir48);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 48: {
                                        ins = getResources().openRawResource(R.raw.sir49);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 49: {
                                        ins = getResources().openRawResource(R.raw.sir50);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                    case 50: {
                                        ins = getResources().openRawResource(R.raw.sir51);
                                        display(ins);
                                        changeText(position7);
                                    }
                                    break;
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }

                        });
                    }
                    break;
                    // Baruch: six chapters mapped to bar1 to bar6.
                    case 7: {

                        ArrayAdapter<String> adapter8 = new ArrayAdapter<>(BibleOtherActivity.this, android.R.layout.simple_spinner_item, bar);
                        adapter8.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter8);

                        spinner2.setSelection(selectedPosition2);
                        selectedPosition2 = 0;

                        spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent,
                                                       View view, int position8, long id) {

                                verticalScrollview.scrollTo(0, 0);

                                InputStream ins;

                                // Position p opens bar(p+1). The Down button at position 0 shows
                                // the first-chapter notice instead of stepping.
                                switch (position8) {
                                    case 0: {
                                        ins = getResources().openRawResource(R.raw.bar1);
                                        display(ins);
                                        changeText(position8);
                                    }
                                    break;
                                    case 1: {
                                        ins = getResources().openRawResource(R.raw.bar2);
                                        display(ins);
                                        changeText(position8);
                                    }
                                    break;
                                    case 2: {
                                        ins = getResources().openRawResource(R.raw.bar3);
                                        display(ins);
                                        changeText(position8);
                                    }
                                    break;
                                    case 3: {
                                        ins = getResources().openRawResource(R.raw.bar4);
                                        display(ins);
                                        changeText(position8);
                                    }
                                    break;
                                    case 4: {
                                        ins = getResources().openRawResource(R.raw.bar5);
                                        display(ins);
                                        changeText(position8);
                                    }
                                    break;
                                    case 5: {
                                        ins = getResources().openRawResource(R.raw.bar6);
                                        display(ins);
                                        changeText(position8);
                                    }
                                    break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }

                        });
                    }
                    break;
                    // Letter of Jeremiah has one chapter, so spinner2 holds one label, and a saved
                    // chapter position above 0 does not match an existing entry.
                    case 8: {

                        ArrayAdapter<String> adapter9 = new ArrayAdapter<>(BibleOtherActivity.this, android.R.layout.simple_spinner_item, jeremiah);
                        adapter9.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter9);

                        spinner2.setSelection(selectedPosition2);
                        selectedPosition2 = 0;

                        spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position9, long id) {

                                verticalScrollview.scrollTo(0, 0);

                                InputStream ins;

                                // Only position 0 exists for single-chapter books, so an if
                                // replaces the switch. changeText(0) then makes both arrows show
                                // notices, because 0 is both first and last.
                                if (position9 == 0) {
                                    ins = getResources().openRawResource(R.raw.jeremiah1);
                                    display(ins);
                                    changeText(position9);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }

                        });
                    }
                    break;
                    // Prayer of Azariah: one chapter, read from azariah1.
                    case 9: {

                        ArrayAdapter<String> adapter10 = new ArrayAdapter<>(BibleOtherActivity.this, android.R.layout.simple_spinner_item, azariah);
                        adapter10.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter10);

                        spinner2.setSelection(selectedPosition2);
                        selectedPosition2 = 0;

                        spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position10, long id) {

                                verticalScrollview.scrollTo(0, 0);

                                InputStream ins;

                                if (position10 == 0) {
                                    ins = getResources().openRawResource(R.raw.azariah1);
                                    display(ins);
                                    changeText(position10);
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }

                        });
                    }
                    break;
                    // Susanna: one chapter, read from susanna1.
                    case 10: {

                        ArrayAdapter<String> adapter11 = new ArrayAdapter<>(BibleOtherActivity.this, android.R.layout.simple_spinner_item, susanna);
                        adapter11.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter11);

                        spinner2.setSelection(selectedPosition2);
                        selectedPosition2 = 0;

                        spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position11, long id) {

                                verticalScrollview.scrollTo(0, 0);

                                InputStream ins;

                                if (position11 == 0) {
                                    ins = getResources().openRawResource(R.raw.susanna1);
                                    display(ins);
                                    changeText(position11);
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }

                        });
                    }
                    break;
                    // Bel and the Dragon: one chapter, read from dragon1.
                    case 11: {

                        ArrayAdapter<String> adapter12 = new ArrayAdapter<>(BibleOtherActivity.this, android.R.layout.simple_spinner_item, dragon);
                        adapter12.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter12);

                        spinner2.setSelection(selectedPosition2);
                        selectedPosition2 = 0;

                        spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position12, long id) {

                                verticalScrollview.scrollTo(0, 0);

                                InputStream ins;

                                if (position12 == 0) {
                                    ins = getResources().openRawResource(R.raw.dragon1);
                                    display(ins);
                                    changeText(position12);
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }

                        });
                    }
                    break;
                    // Prayer of Manasseh: one chapter, read from mana1.
                    case 12: {

                        ArrayAdapter<String> adapter13 = new ArrayAdapter<>(BibleOtherActivity.this, android.R.layout.simple_spinner_item, mana);
                        adapter13.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter13);

                        spinner2.setSelection(selectedPosition2);
                        selectedPosition2 = 0;

                        spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position13, long id) {

                                verticalScrollview.scrollTo(0, 0);

                                InputStream ins;

                                if (position13 == 0) {
                                    ins = getResources().openRawResource(R.raw.mana1);
                                    display(ins);
                                    changeText(position13);
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }

                        });
                    }
                    break;
                    // 1 Maccabees: sixteen chapters read from mac1 to mac16.
                    case 13: {
                        ArrayAdapter<String> adapter14 = new ArrayAdapter<>(BibleOtherActivity.this, android.R.layout.simple_spinner_item, mac1);
                        adapter14.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter14);

                        spinner2.setSelection(selectedPosition2);
                        selectedPosition2 = 0;

                        spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent,
                                                       View view, int position14, long id) {

                                verticalScrollview.scrollTo(0, 0);

                                InputStream ins;

                                // Position p opens mac(p+1). For example, position 11 reads mac12.
                                switch (position14) {
                                    case 0: {
                                        ins = getResources().openRawResource(R.raw.mac1);
                                        display(ins);
                                        changeText(position14);
                                    }
                                    break;
                                    case 1: {
                                        ins = getResources().openRawResource(R.raw.mac2);
                                        display(ins);
                                        changeText(position14);
                                    }
                                    break;
                                    case 2: {
                                        ins = getResources().openRawResource(R.raw.mac3);
                                        display(ins);
                                        changeText(position14);
                                    }
                                    break;
                                    case 3: {
                                        ins = getResources().openRawResource(R.raw.mac4);
                                        display(ins);
                                        changeText(position14);
                                    }
                                    break;
                                    case 4: {
                                        ins = getResources().openRawResource(R.raw.mac5);
                                        display(ins);
                                        changeText(position14);
                                    }
                                    break;
                                    case 5: {
                                        ins = getResources().openRawResource(R.raw.mac6);
                                        display(ins);
                                        changeText(position14);
                                    }
                                    break;
                                    case 6: {
                                        ins = getResources().openRawResource(R.raw.mac7);
                                        display(ins);
                                        changeText(position14);
                                    }
                                    break;
                                    case 7: {
                                        ins = getResources().openRawResource(R.raw.mac8);
                                        display(ins);
                                        changeText(position14);
                                    }
                                    break;
                                    case 8: {
                                        ins = getResources().openRawResource(R.raw.mac9);
                                        display(ins);
                                        changeText(position14);
                                    }
                                    break;
                                    case 9: {
                                        ins = getResources().openRawResource(R.raw.mac10);
                                        display(ins);
                                        changeText(position14);
                                    }
                                    break;
                                    case 10: {
                                        ins = getResources().openRawResource(R.raw.mac11);
                                        display(ins);
                                        changeText(position14);
                                    }
                                    break;
                                    case 11: {
                                        ins = getResources().openRawResource(R.raw.mac12);
                                        display(ins);
                                        changeText(position14);
                                    }
                                    break;
                                    case 12: {
                                        ins = getResources().openRawResource(R.raw.mac13);
                                        display(ins);
                                        changeText(position14);
                                    }
                                    break;
                                    case 13: {
                                        ins = getResources().openRawResource(R.raw.mac14);
                                        display(ins);
                                        changeText(position14);
                                    }
                                    break;
                                    case 14: {
                                        ins = getResources().openRawResource(R.raw.mac15);
                                        display(ins);
                                        changeText(position14);
                                    }
                                    break;
                                    case 15: {
                                        ins = getResources().openRawResource(R.raw.mac16);
                                        display(ins);
                                        changeText(position14);
                                    }
                                    break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }

                        });
                    }
                    break;
                    // 2 Maccabees: fifteen chapters read from macc1 to macc15.
                    case 14: {
                        ArrayAdapter<String> adapter15 = new ArrayAdapter<>(BibleOtherActivity.this, android.R.layout.simple_spinner_item, mac2);
                        adapter15.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner2.setAdapter(adapter15);

                        spinner2.setSelection(selectedPosition2);
                        selectedPosition2 = 0;

                        spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent,
                                                       View view, int position15, long id) {

                                verticalScrollview.scrollTo(0, 0);

                                InputStream ins;

                                // Position p opens macc(p+1). The last case is position 14, which
                                // matches the array's count of fifteen.
                                switch (position15) {
                                    case 0: {
                                        ins = getResources().openRawResource(R.raw.macc1);
                                        display(ins);
                                        changeText(position15);
                                    }
                                    break;
                                    case 1: {
                                        ins = getResources().openRawResource(R.raw.macc2);
                                        display(ins);
                                        changeText(position15);
                                    }
                                    break;
                                    case 2: {
                                        ins = getResources().openRawResource(R.raw.macc3);
                                        display(ins);
                                        changeText(position15);
                                    }
                                    break;
                                    case 3: {
                                        ins = getResources().openRawResource(R.raw.macc4);
                                        display(ins);
                                        changeText(position15);
                                    }
                                    break;
                                    case 4: {
                                        ins = getResources().openRawResource(R.raw.macc5);
                                        display(ins);
                                        changeText(position15);
                                    }
                                    break;
                                    case 5: {
                                        ins = getResources().openRawResource(R.raw.macc6);
                                        display(ins);
                                        changeText(position15);
                                    }
                                    break;
                                    case 6: {
                                        ins = getResources().openRawResource(R.raw.macc7);
                                        display(ins);
                                        changeText(position15);
                                    }
                                    break;
                                    case 7: {
                                        ins = getResources().openRawResource(R.raw.macc8);
                                        display(ins);
                                        changeText(position15);
                                    }
                                    break;
                                    case 8: {
                                        ins = getResources().openRawResource(R.raw.macc9);
                                        display(ins);
                                        changeText(position15);
                                    }
                                    break;
                                    case 9: {
                                        ins = getResources().openRawResource(R.raw.macc10);
                                        display(ins);
                                        changeText(position15);
                                    }
                                    break;
                                    case 10: {
                                        ins = getResources().openRawResource(R.raw.macc11);
                                        display(ins);
                                        changeText(position15);
                                    }
                                    break;
                                    case 11: {
                                        ins = getResources().openRawResource(R.raw.macc12);
                                        display(ins);
                                        changeText(position15);
                                    }
                                    break;
                                    case 12: {
                                        ins = getResources().openRawResource(R.raw.macc13);
                                        display(ins);
                                        changeText(position15);
                                    }
                                    break;
                                    case 13: {
                                        ins = getResources().openRawResource(R.raw.macc14);
                                        display(ins);
                                        changeText(position15);
                                    }
                                    break;
                                    case 14: {
                                        ins = getResources().openRawResource(R.raw.macc15);
                                        display(ins);
                                        changeText(position15);
                                    }
                                    break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }

                        });
                    }
                    break;

                    default:
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });
    }

    /**
     * Starts an asynchronous interstitial request with the unit id from R.string.interstitial_id.
     * The outcome arrives later in the callbacks, which store the ad in interstitialAd or reset it
     * to null.
     */
    private void loadAd() {
        final AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAdEntity) {

                        // The loaded ad is kept in the field, with a full-screen callback attached
                        // so its state can be cleared once it has been shown or has failed to
                        // show.
                        interstitialAd = interstitialAdEntity;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // A dismissed interstitial cannot be shown again, so the reference
                                // is dropped.
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // When loading fails, the field is left null, so any later check sees that
                        // no ad is ready.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Reads a whole raw text resource into tv, sizing the buffer from available(). new
     * String(byte[]) decodes with the platform default charset, which is UTF-8 on Android. On any
     * exception the stack trace is printed and tv keeps its previous text. The stream is closed
     * either way.
     */
    public void display(InputStream ins) {
        // try (ins) names an effectively final parameter as the resource, a form allowed since
        // Java 9. The stream is closed on normal exit and also when an exception is thrown.
        try (ins) {
            byte[] buffer = new byte[ins.available()];
            ins.read(buffer);
            tv.setText(new String(buffer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Wires the previous/next buttons to the neighbouring chapters of the current book
    private void changeText(final int position) {

        // The current position is captured by both listeners. Selecting position - 1 on spinner2
        // runs the active chapter listener, which loads that chapter and calls changeText again,
        // so both listeners are replaced with ones that hold the new position. For example, from
        // Tobit position 5, a tap opens tobit5 and rebinds the buttons to position 4.
        btDown.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Position 0 has no previous chapter within the book, so the first-chapter notice
                // is shown and the book stays the same.
                if (position != 0) {
                    spinner2.setSelection(position - 1);
                } else {
                    showAlertFirst();
                }
            }
        });

        btUp.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // The limit comes from the adapter spinner2 holds at click time. For a 16-chapter
                // book, position 15 equals 16 - 1, so the last-chapter notice is shown instead of
                // selecting position 16.
                if (position != spinner2.getAdapter().getCount() - 1) {
                    spinner2.setSelection(position + 1);
                } else {
                    showAlertLast();
                }
            }
        });
    }

    /**
     * Back navigation closes the activity; onDestroy then saves the current spinner positions.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates mymenu. The item ids handled in onOptionsItemSelected come from this menu plus
        // android.R.id.home.
        getMenuInflater().inflate(R.menu.mymenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Adds the current chapter to favorites unless a row with the same key already exists.
        if (item.getItemId() == R.id.action_add_favorite) {
            String bookName = spinner1.getSelectedItem().toString().trim();
            String chapterLabel = spinner2.getSelectedItem().toString().trim();

            // The key joins the trimmed book label with the text after the last dot of the chapter
            // label. "  Tobit" and "  Ch.3" give "Tobit3", and "  1 Maccabees" with "  Ch.12"
            // gives "1 Maccabees12".
            String chapterKey = bookName + chapterLabel.substring
                    (chapterLabel.lastIndexOf(".") + 1);

            // The existence check runs on the same key string that is stored in the chapter
            // column, so a chapter can be saved only once.
            if (CheckIsInDBorNot(chapterKey)) {
                Toast.makeText(BibleOtherActivity.this, "Already saved!", Toast.LENGTH_SHORT).show();

            } else {
                ContentValues cv = new ContentValues();

                // The type is read from the title set in onCreate: 0 if the title contains "Old",
                // 1 if it contains "New", and 2 otherwise. "Old" is tested first, so it wins when
                // both appear.
                String titleString = getSupportActionBar().getTitle().toString();
                int chapterType;

                if (titleString.contains("Old")) {
                    chapterType = 0;
                } else if (titleString.contains("New")) {
                    chapterType = 1;
                } else {
                    chapterType = 2;
                }

                cv.put("chapter_type", chapterType);
                cv.put("chapter", chapterKey);
                // The book name and chapter label are stored untrimmed, leading spaces included;
                // only the chapter key is trimmed.
                cv.put("chapter_name", spinner1.getSelectedItem().toString());
                cv.put("chapter_number", spinner2.getSelectedItem().toString());
                // The stored spinner positions are the same 0-based indices that onCreate accepts
                // as the spinner1 and spinner2 extras.
                cv.put("spinner1_number", spinner1.getSelectedItemPosition());
                cv.put("spinner2_number", spinner2.getSelectedItemPosition());
                // fav_status is stored as the string "1".
                cv.put("fav_status", "1");

                mDb.insert("favorite_table", null, cv);

                Toast.makeText(BibleOtherActivity.this, "Added to Favorites!", Toast.LENGTH_SHORT).show();
            }

            return true;
        }

        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        // Opens the note screen on top of this one; the current chapter stays loaded underneath.
        if (item.getItemId() == R.id.addNote) {
            startActivity(new Intent(BibleOtherActivity.this, NoteSelectActivity.class));
            return true;
        }

        if (item.getItemId() == R.id.action_go_bookmark) {

            startActivity(new Intent(BibleOtherActivity.this, BookmarkActivity.class));
            return true;
        }

        // Opens the settings screen. Changes made there reach this activity through
        // onSharedPreferenceChanged while it is still registered.
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(BibleOtherActivity.this, SettingsActivity.class));
            return true;
        }

        // Unhandled item ids fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reports whether favorite_table already holds a row whose chapter column equals the key. The
     * key is passed as a bound argument, so quotes or spaces in book names need no escaping.
     */
    public boolean CheckIsInDBorNot(String chapterKey) {

        mDb = favoriteDbHelper.getReadableDatabase();

        // SELECT EXISTS yields exactly one row holding 0 or 1, so the cursor is never empty and no
        // count loop is needed.
        String sqlQuery = "SELECT EXISTS (SELECT * FROM  favorite_table WHERE chapter=? LIMIT 1)";

        Cursor cursor = mDb.rawQuery(sqlQuery, new String[]{chapterKey});

        // The single result row is read at column 0. For a saved "Tobit3", the value is 1 and the
        // method returns true.
        cursor.moveToFirst();
        int count = cursor.getInt(0);

        // Both branches close the cursor before returning, so no cursor stays open whichever
        // answer is given.
        if (count == 1) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;

        }
    }

    /**
     * Shown when stepping back from position 0. The dialog cannot be dismissed by back or by an
     * outside tap, only by its Close button.
     */
    private void showAlertFirst() {

        new AlertDialog.Builder(this)
                .setTitle("Notice")
                .setMessage("First Chapter.")
                .setCancelable(false)
                .setPositiveButton("Close", (dialog, which) -> dialog.cancel()).show();
    }

    /**
     * Shown when stepping forward from the last position of the current book, with the same
     * non-cancelable behaviour as the first-chapter notice.
     */
    private void showAlertLast() {

        new AlertDialog.Builder(this)
                .setTitle("Notice")
                .setMessage("Last Chapter.")
                .setCancelable(false)
                .setPositiveButton("Close", (dialog, which) -> dialog.cancel()).show();
    }

    /**
     * Saves where the reader stopped, releases the preference listener and closes the database.
     * The saved positions feed the next launch that carries no extras.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();

        SharedPreferences.Editor editor = settings.edit();

        String textString = spinner1.getSelectedItem().toString().trim();
        selectedPosition1 = spinner1.getSelectedItemPosition();
        // The live spinner positions replace the starting values, so the saved state reflects any
        // stepping done during the session.
        selectedPosition2 = spinner2.getSelectedItemPosition();

        // The chapter number is the 0-based position plus 1. With "  Tobit" at chapter position 2,
        // the text saved is "Apocrypha, Tobit, Ch.3".
        editor.putString("mylastchapter", "Apocrypha, " + textString
                + ", Ch." + (selectedPosition2 + 1));

        // spinnerSelection5 and spinnerSelection6 are the keys onCreate reads when the intent
        // carries no spinner1 extra. Changing the keys here would break that restore.
        editor.putInt("spinnerSelection5", selectedPosition1);

        editor.putInt("spinnerSelection6", selectedPosition2);

        // Commit the edits!
        editor.apply();

        // Unregister the preference change listener
        PreferenceManager.getDefaultSharedPreferences(this)
                .unregisterOnSharedPreferenceChangeListener(this);

        // Closes the database that onCreate opened.
        favoriteDbHelper.close();

        // finish() is called even though the activity is already being destroyed at this point.
        finish();
    }

    /**
     * Each watched key is handled independently with the same index-to-array lookup as onCreate;
     * any other key changes nothing here.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("key_text_size")) {
            textSize = sharedPreferences.getString("key_text_size", "2");
            // Recomputes the size from the new index and applies it to tv right away; the loaded
            // chapter text stays as it is.
            textSizeFloat = Float.parseFloat(getResources().getStringArray(R.array.pref_text_size_float_values)[Integer.parseInt(textSize)]);
            tv.setTextSize(textSizeFloat);
        }

        if (key.equals("key_scroll_speed")) {
            textScrollSpeed = sharedPreferences.getString("key_scroll_speed", "3");
            // Only the speed field changes; no view is touched for this key.
            speed = Integer.parseInt(getResources().getStringArray(R.array.pref_scroll_speed_int_values)[Integer.parseInt(textScrollSpeed)]);
        }

        if (key.equals("key_audio_speed")) {
            audioSpeed = sharedPreferences.getString("key_audio_speed", "2");
            // Updates the stored audio speed only; nothing on screen changes.
            selectedAudioSpeed = Float.parseFloat(getResources().getStringArray(R.array.pref_audio_speed_float_values)[Integer.parseInt(audioSpeed)]);
        }

        if (key.equals("key_background_color")) {
            backgroundColorIndex = sharedPreferences.getString("key_background_color", "1");
            backColor = getResources().getStringArray(R.array.pref_background_color_code_values)[Integer.parseInt(backgroundColorIndex)];
            backColorInt = Color.parseColor(backColor);
            // The new background colour is applied to the outer layout immediately, so the change
            // shows without reloading the chapter.
            verticalOuterLayout.setBackgroundColor(backColorInt);
        }

        if (key.equals("key_text_color")) {
            textColorIndex = sharedPreferences.getString("key_text_color", "0");
            textColor = getResources().getStringArray(R.array.pref_text_color_code_values)[Integer.parseInt(textColorIndex)];
            textColorInt = Color.parseColor(textColor);
            // The new text colour is applied to tv immediately, using the same index lookup as
            // onCreate.
            tv.setTextColor(textColorInt);
        }
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Refreshes the flag after returning from another screen. Only onCreate decides whether an
        // ad is requested, so a change made elsewhere affects ad loading on the next creation of
        // the activity.
        admob_remove_string = settings.getString("admob_remove_key", "");
    }
}
