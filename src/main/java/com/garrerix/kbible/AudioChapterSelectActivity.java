/*
 * Lets the user choose a starting chapter inside one block of chapter audio files, then hands that
 * chapter and every later one in the block to AudioPlayerActivity. onCreate reads the int extra
 * newPosition and uses a switch to pick one of 76 paired file-name and title arrays. It shows the
 * titles in a spinner. On each Play tap, it cuts both arrays from the selected index to the end
 * and passes the two tails in a Bundle. A banner ad is loaded into a container unless a stored
 * preference value says otherwise, and the lifecycle callbacks pause, resume and destroy that
 * banner.
 */
package com.garrerix.kbible;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen state lives in instance fields: the banner views, the 76 file-name and title array pairs,
 * and the lists that onCreate builds from the chosen pair and that the Play button slices.
 */
public class AudioChapterSelectActivity extends AppCompatActivity {

    // banner
    private FrameLayout adContainerView;
    /**
     * Created in onCreate whatever the ad-removal setting, so onPause, onResume and onDestroy find
     * it set even when no banner is shown.
     */
    private AdView adView;

    // arrays
    private final String[] genUrls1 = {"gen1.mp3", "gen2.mp3", "gen3.mp3", "gen4.mp3", "gen5.mp3",
            "gen6.mp3", "gen7.mp3", "gen8.mp3", "gen9.mp3", "gen10.mp3", "gen11.mp3", "gen12.mp3",
            "gen13.mp3", "gen14.mp3", "gen15.mp3", "gen16.mp3", "gen17.mp3", "gen18.mp3", "gen19.mp3",
            "gen20.mp3", "gen21.mp3", "gen22.mp3", "gen23.mp3", "gen24.mp3", "gen25.mp3"

    };

    /**
     * These are the spinner labels for case 0. ArrayAdapter shows the strings as they are, and the
     * selected position indexes straight into genUrls1.
     */
    private final String[] genTitles1 = {"Genesis Ch.1", "Genesis Ch.2", "Genesis Ch.3", "Genesis Ch.4",
            "Genesis Ch.5", "Genesis Ch.6", "Genesis Ch.7", "Genesis Ch.8", "Genesis Ch.9", "Genesis Ch.10",
            "Genesis Ch.11", "Genesis Ch.12", "Genesis Ch.13", "Genesis Ch.14", "Genesis Ch.15", "Genesis Ch.16",
            "Genesis Ch.17", "Genesis Ch.18", "Genesis Ch.19", "Genesis Ch.20", "Genesis Ch.21", "Genesis Ch.22",
            "Genesis Ch.23", "Genesis Ch.24", "Genesis Ch.25"
    };

    /**
     * Case 1 holds Genesis 26 to 50, 25 entries, so index 0 is chapter 26. Picking Genesis Ch.30
     * gives spinner position 4, and subList(4, 25) sends the 21 files gen30.mp3 through gen50.mp3
     * to the player.
     */
    private final String[] genUrls2 = {"gen26.mp3", "gen27.mp3", "gen28.mp3", "gen29.mp3", "gen30.mp3",
            "gen31.mp3", "gen32.mp3", "gen33.mp3", "gen34.mp3", "gen35.mp3", "gen36.mp3", "gen37.mp3",
            "gen38.mp3", "gen39.mp3", "gen40.mp3", "gen41.mp3", "gen42.mp3", "gen43.mp3", "gen44.mp3",
            "gen45.mp3", "gen46.mp3", "gen47.mp3", "gen48.mp3", "gen49.mp3", "gen50.mp3"

    };

    /**
     * Labels for case 1. Genesis Ch.26 sits at index 0, so the spinner index is the chapter number
     * minus 26.
     */
    private final String[] genTitles2 = {"Genesis Ch.26", "Genesis Ch.27", "Genesis Ch.28", "Genesis Ch.29",
            "Genesis Ch.30", "Genesis Ch.31", "Genesis Ch.32", "Genesis Ch.33", "Genesis Ch.34", "Genesis Ch.35",
            "Genesis Ch.36", "Genesis Ch.37", "Genesis Ch.38", "Genesis Ch.39", "Genesis Ch.40", "Genesis Ch.41",
            "Genesis Ch.42", "Genesis Ch.43", "Genesis Ch.44", "Genesis Ch.45", "Genesis Ch.46", "Genesis Ch.47",
            "Genesis Ch.48", "Genesis Ch.49", "Genesis Ch.50"

    };

    /**
     * Case 2 holds 20 file names for Exodus 1 to 20, paired index for index with exoTitles1.
     */
    private final String[] exoUrls1 = {"ex1.mp3", "ex2.mp3", "ex3.mp3", "ex4.mp3", "ex5.mp3",
            "ex6.mp3", "ex7.mp3", "ex8.mp3", "ex9.mp3", "ex10.mp3", "ex11.mp3", "ex12.mp3",
            "ex13.mp3", "ex14.mp3", "ex15.mp3", "ex16.mp3", "ex17.mp3", "ex18.mp3", "ex19.mp3", "ex20.mp3"

    };

    private final String[] exoTitles1 = {"Exodus Ch.1", "Exodus Ch.2", "Exodus Ch.3", "Exodus Ch.4", "Exodus Ch.5",
            "Exodus Ch.6", "Exodus Ch.7", "Exodus Ch.8", "Exodus Ch.9", "Exodus Ch.10", "Exodus Ch.11", "Exodus Ch.12",
            "Exodus Ch.13", "Exodus Ch.14", "Exodus Ch.15", "Exodus Ch.16", "Exodus Ch.17", "Exodus Ch.18", "Exodus Ch.19", "Exodus Ch.20"
    };

    /**
     * Case 3 holds Exodus 21 to 40. Exodus is split across cases 2 and 3, which gives each spinner
     * list 20 items.
     */
    private final String[] exoUrls2 = {"ex21.mp3", "ex22.mp3", "ex23.mp3", "ex24.mp3", "ex25.mp3",
            "ex26.mp3", "ex27.mp3", "ex28.mp3", "ex29.mp3", "ex30.mp3", "ex31.mp3", "ex32.mp3",
            "ex33.mp3", "ex34.mp3", "ex35.mp3", "ex36.mp3", "ex37.mp3", "ex38.mp3", "ex39.mp3", "ex40.mp3"

    };

    private final String[] exoTitles2 = {"Exodus Ch.21", "Exodus Ch.22", "Exodus Ch.23", "Exodus Ch.24",
            "Exodus Ch.25", "Exodus Ch.26", "Exodus Ch.27", "Exodus Ch.28", "Exodus Ch.29", "Exodus Ch.30", "Exodus Ch.31",
            "Exodus Ch.32", "Exodus Ch.33", "Exodus Ch.34", "Exodus Ch.35", "Exodus Ch.36", "Exodus Ch.37", "Exodus Ch.38",
            "Exodus Ch.39", "Exodus Ch.40"

    };

    /**
     * Case 4 holds all 27 Leviticus chapters in one block, so its spinner lists 27 items and index
     * 26 is the last chapter.
     */
    private final String[] levUrls = {"lev1.mp3", "lev2.mp3", "lev3.mp3", "lev4.mp3", "lev5.mp3",
            "lev6.mp3", "lev7.mp3", "lev8.mp3", "lev9.mp3", "lev10.mp3", "lev11.mp3", "lev12.mp3",
            "lev13.mp3", "lev14.mp3", "lev15.mp3", "lev16.mp3", "lev17.mp3", "lev18.mp3", "lev19.mp3",
            "lev20.mp3", "lev21.mp3", "lev22.mp3", "lev23.mp3", "lev24.mp3", "lev25.mp3", "lev26.mp3", "lev27.mp3"

    };

    private final String[] levTitles = {"Leviticus Ch.1", "Leviticus Ch.2", "Leviticus Ch.3", "Leviticus Ch.4",
            "Leviticus Ch.5", "Leviticus Ch.6", "Leviticus Ch.7", "Leviticus Ch.8", "Leviticus Ch.9", "Leviticus Ch.10",
            "Leviticus Ch.11", "Leviticus Ch.12", "Leviticus Ch.13", "Leviticus Ch.14", "Leviticus Ch.15", "Leviticus Ch.16",
            "Leviticus Ch.17", "Leviticus Ch.18", "Leviticus Ch.19", "Leviticus Ch.20", "Leviticus Ch.21", "Leviticus Ch.22",
            "Leviticus Ch.23", "Leviticus Ch.24", "Leviticus Ch.25", "Leviticus Ch.26", "Leviticus Ch.27"

    };
    /**
     * Case 5 holds Numbers 1 to 20. Choosing the last entry, index 19, sends a one-element array
     * to the player through subList(19, 20).
     */
    private final String[] numUrls1 = {"num1.mp3", "num2.mp3", "num3.mp3", "num4.mp3", "num5.mp3",
            "num6.mp3", "num7.mp3", "num8.mp3", "num9.mp3", "num10.mp3", "num11.mp3", "num12.mp3",
            "num13.mp3", "num14.mp3", "num15.mp3", "num16.mp3", "num17.mp3", "num18.mp3", "num19.mp3",
            "num20.mp3"

    };
    private final String[] numTitles1 = {"Numbers Ch.1", "Numbers Ch.2", "Numbers Ch.3", "Numbers Ch.4",
            "Numbers Ch.5", "Numbers Ch.6", "Numbers Ch.7", "Numbers Ch.8", "Numbers Ch.9", "Numbers Ch.10",
            "Numbers Ch.11", "Numbers Ch.12", "Numbers Ch.13", "Numbers Ch.14", "Numbers Ch.15", "Numbers Ch.16",
            "Numbers Ch.17", "Numbers Ch.18", "Numbers Ch.19", "Numbers Ch.20"

    };
    /**
     * Case 6 holds Numbers 21 to 36, 16 entries, with index 0 being chapter 21.
     */
    private final String[] numUrls2 = {"num21.mp3", "num22.mp3", "num23.mp3", "num24.mp3", "num25.mp3",
            "num26.mp3", "num27.mp3", "num28.mp3", "num29.mp3", "num30.mp3", "num31.mp3", "num32.mp3",
            "num33.mp3", "num34.mp3", "num35.mp3", "num36.mp3"

    };
    /**
     * There are 16 labels to match numUrls2. The comma after the last string is legal Java and
     * adds no element.
     */
    private final String[] numTitles2 = {"Numbers Ch.21", "Numbers Ch.22", "Numbers Ch.23", "Numbers Ch.24",
            "Numbers Ch.25", "Numbers Ch.26", "Numbers Ch.27", "Numbers Ch.28", "Numbers Ch.29", "Numbers Ch.30",
            "Numbers Ch.31", "Numbers Ch.32", "Numbers Ch.33", "Numbers Ch.34", "Numbers Ch.35", "Numbers Ch.36",
    };

    /**
     * Case 7 holds Deuteronomy 1 to 20, paired entry for entry with deutTitles1.
     */
    private final String[] deutUrls1 = {"deut1.mp3", "deut2.mp3", "deut3.mp3", "deut4.mp3", "deut5.mp3",
            "deut6.mp3", "deut7.mp3", "deut8.mp3", "deut9.mp3", "deut10.mp3", "deut11.mp3", "deut12.mp3",
            "deut13.mp3", "deut14.mp3", "deut15.mp3", "deut16.mp3", "deut17.mp3", "deut18.mp3", "deut19.mp3",
            "deut20.mp3"

    };
    private final String[] deutTitles1 = {"Deuteronomy Ch.1", "Deuteronomy Ch.2", "Deuteronomy Ch.3", "Deuteronomy Ch.4",
            "Deuteronomy Ch.5", "Deuteronomy Ch.6", "Deuteronomy Ch.7", "Deuteronomy Ch.8", "Deuteronomy Ch.9", "Deuteronomy Ch.10",
            "Deuteronomy Ch.11", "Deuteronomy Ch.12", "Deuteronomy Ch.13", "Deuteronomy Ch.14", "Deuteronomy Ch.15",
            "Deuteronomy Ch.16", "Deuteronomy Ch.17", "Deuteronomy Ch.18", "Deuteronomy Ch.19", "Deuteronomy Ch.20"

    };
    /**
     * Case 8 holds Deuteronomy 21 to 34, 14 entries. Choosing Deuteronomy Ch.25 (index 4) sends
     * the 10 chapters 25 to 34, since subList(4, 14) has 14 - 4 entries.
     */
    private final String[] deutUrls2 = {"deut21.mp3", "deut22.mp3", "deut23.mp3", "deut24.mp3", "deut25.mp3",
            "deut26.mp3", "deut27.mp3", "deut28.mp3", "deut29.mp3", "deut30.mp3", "deut31.mp3", "deut32.mp3",
            "deut33.mp3", "deut34.mp3"

    };
    private final String[] deutTitles2 = {"Deuteronomy Ch.21", "Deuteronomy Ch.22", "Deuteronomy Ch.23", "Deuteronomy Ch.24",
            "Deuteronomy Ch.25", "Deuteronomy Ch.26", "Deuteronomy Ch.27", "Deuteronomy Ch.28", "Deuteronomy Ch.29", "Deuteronomy Ch.30",
            "Deuteronomy Ch.31", "Deuteronomy Ch.32", "Deuteronomy Ch.33", "Deuteronomy Ch.34"

    };

    /**
     * Case 9 holds 24 file names for Joshua, all in one block.
     */
    private final String[] joshUrls = {"josh1.mp3", "josh2.mp3", "josh3.mp3", "josh4.mp3", "josh5.mp3",
            "josh6.mp3", "josh7.mp3", "josh8.mp3", "josh9.mp3", "josh10.mp3", "josh11.mp3", "josh12.mp3",
            "josh13.mp3", "josh14.mp3", "josh15.mp3", "josh16.mp3", "josh17.mp3", "josh18.mp3", "josh19.mp3",
            "josh20.mp3", "josh21.mp3", "josh22.mp3", "josh23.mp3", "josh24.mp3"

    };
    private final String[] joshTitles = {"Joshua Ch.1", "Joshua Ch.2", "Joshua Ch.3", "Joshua Ch.4", "Joshua Ch.5",
            "Joshua Ch.6", "Joshua Ch.7", "Joshua Ch.8", "Joshua Ch.9", "Joshua Ch.10", "Joshua Ch.11",
            "Joshua Ch.12", "Joshua Ch.13", "Joshua Ch.14", "Joshua Ch.15", "Joshua Ch.16", "Joshua Ch.17",
            "Joshua Ch.18", "Joshua Ch.19", "Joshua Ch.20", "Joshua Ch.21", "Joshua Ch.22", "Joshua Ch.23",
            "Joshua Ch.24"

    };

    /**
     * Case 10 holds 21 file names for Judges.
     */
    private final String[] judgUrls = {"judg1.mp3", "judg2.mp3", "judg3.mp3", "judg4.mp3", "judg5.mp3",
            "judg6.mp3", "judg7.mp3", "judg8.mp3", "judg9.mp3", "judg10.mp3", "judg11.mp3", "judg12.mp3",
            "judg13.mp3", "judg14.mp3", "judg15.mp3", "judg16.mp3", "judg17.mp3", "judg18.mp3", "judg19.mp3",
            "judg20.mp3", "judg21.mp3"

    };
    private final String[] judgTitles = {"Judges Ch.1", "Judges Ch.2", "Judges Ch.3", "Judges Ch.4", "Judges Ch.5",
            "Judges Ch.6", "Judges Ch.7", "Judges Ch.8", "Judges Ch.9", "Judges Ch.10", "Judges Ch.11",
            "Judges Ch.12", "Judges Ch.13", "Judges Ch.14", "Judges Ch.15", "Judges Ch.16", "Judges Ch.17",
            "Judges Ch.18", "Judges Ch.19", "Judges Ch.20", "Judges Ch.21"

    };

    /**
     * Case 11 holds the 4 chapters of Ruth, so the spinner offers positions 0 to 3.
     */
    private final String[] ruthUrls = {"ruth1.mp3", "ruth2.mp3", "ruth3.mp3", "ruth4.mp3"};

    private final String[] ruthTitles = {"Ruth Ch.1", "Ruth Ch.2", "Ruth Ch.3", "Ruth Ch.4"

    };

    /**
     * Case 12 holds 31 file names, labelled as 1 Samuel by samTitles. 2 Samuel uses the separate
     * sammUrls pair in case 13.
     */
    private final String[] samUrls = {"sam1.mp3", "sam2.mp3", "sam3.mp3", "sam4.mp3", "sam5.mp3",
            "sam6.mp3", "sam7.mp3", "sam8.mp3", "sam9.mp3", "sam10.mp3", "sam11.mp3", "sam12.mp3",
            "sam13.mp3", "sam14.mp3", "sam15.mp3", "sam16.mp3", "sam17.mp3", "sam18.mp3", "sam19.mp3",
            "sam20.mp3", "sam21.mp3", "sam22.mp3", "sam23.mp3", "sam24.mp3", "sam25.mp3", "sam26.mp3",
            "sam27.mp3", "sam28.mp3", "sam29.mp3", "sam30.mp3", "sam31.mp3"

    };
    private final String[] samTitles = {"1 Samuel Ch.1", "1 Samuel Ch.2", "1 Samuel Ch.3", "1 Samuel Ch.4",
            "1 Samuel Ch.5", "1 Samuel Ch.6", "1 Samuel Ch.7", "1 Samuel Ch.8", "1 Samuel Ch.9", "1 Samuel Ch.10",
            "1 Samuel Ch.11", "1 Samuel Ch.12", "1 Samuel Ch.13", "1 Samuel Ch.14", "1 Samuel Ch.15", "1 Samuel Ch.16",
            "1 Samuel Ch.17", "1 Samuel Ch.18", "1 Samuel Ch.19", "1 Samuel Ch.20", "1 Samuel Ch.21", "1 Samuel Ch.22",
            "1 Samuel Ch.23", "1 Samuel Ch.24", "1 Samuel Ch.25", "1 Samuel Ch.26", "1 Samuel Ch.27", "1 Samuel Ch.28",
            "1 Samuel Ch.29", "1 Samuel Ch.30", "1 Samuel Ch.31"

    };

    /**
     * Case 13 holds 24 entries for 2 Samuel. The comma after the last element is legal Java and
     * adds no element, so the length stays 24 and still matches sammTitles.
     */
    private final String[] sammUrls = {"samm1.mp3", "samm2.mp3", "samm3.mp3", "samm4.mp3", "samm5.mp3",
            "samm6.mp3", "samm7.mp3", "samm8.mp3", "samm9.mp3", "samm10.mp3", "samm11.mp3", "samm12.mp3",
            "samm13.mp3", "samm14.mp3", "samm15.mp3", "samm16.mp3", "samm17.mp3", "samm18.mp3", "samm19.mp3",
            "samm20.mp3", "samm21.mp3", "samm22.mp3", "samm23.mp3", "samm24.mp3",

    };
    private final String[] sammTitles = {"2 Samuel Ch.1", "2 Samuel Ch.2", "2 Samuel Ch.3", "2 Samuel Ch.4",
            "2 Samuel Ch.5", "2 Samuel Ch.6", "2 Samuel Ch.7", "2 Samuel Ch.8", "2 Samuel Ch.9", "2 Samuel Ch.10",
            "2 Samuel Ch.11", "2 Samuel Ch.12", "2 Samuel Ch.13", "2 Samuel Ch.14", "2 Samuel Ch.15", "2 Samuel Ch.16",
            "2 Samuel Ch.17", "2 Samuel Ch.18", "2 Samuel Ch.19", "2 Samuel Ch.20", "2 Samuel Ch.21", "2 Samuel Ch.22",
            "2 Samuel Ch.23", "2 Samuel Ch.24",

    };

    /**
     * Case 14 holds 22 entries for 1 Kings. As elsewhere, the trailing comma does not create an
     * extra element.
     */
    private final String[] kgsUrls = {"kgs1.mp3", "kgs2.mp3", "kgs3.mp3", "kgs4.mp3", "kgs5.mp3",
            "kgs6.mp3", "kgs7.mp3", "kgs8.mp3", "kgs9.mp3", "kgs10.mp3", "kgs11.mp3", "kgs12.mp3",
            "kgs13.mp3", "kgs14.mp3", "kgs15.mp3", "kgs16.mp3", "kgs17.mp3", "kgs18.mp3", "kgs19.mp3",
            "kgs20.mp3", "kgs21.mp3", "kgs22.mp3",

    };
    private final String[] kgsTitles = {"1 Kings Ch.1", "1 Kings Ch.2", "1 Kings Ch.3", "1 Kings Ch.4",
            "1 Kings Ch.5", "1 Kings Ch.6", "1 Kings Ch.7", "1 Kings Ch.8", "1 Kings Ch.9", "1 Kings Ch.10",
            "1 Kings Ch.11", "1 Kings Ch.12", "1 Kings Ch.13", "1 Kings Ch.14", "1 Kings Ch.15", "1 Kings Ch.16",
            "1 Kings Ch.17", "1 Kings Ch.18", "1 Kings Ch.19", "1 Kings Ch.20", "1 Kings Ch.21", "1 Kings Ch.22",

    };

    /**
     * Case 15 holds 25 entries for 2 Kings, matching the 25 labels in kgssTitles.
     */
    private final String[] kgssUrls = {"kgss1.mp3", "kgss2.mp3", "kgss3.mp3", "kgss4.mp3", "kgss5.mp3",
            "kgss6.mp3", "kgss7.mp3", "kgss8.mp3", "kgss9.mp3", "kgss10.mp3", "kgss11.mp3", "kgss12.mp3",
            "kgss13.mp3", "kgss14.mp3", "kgss15.mp3", "kgss16.mp3", "kgss17.mp3", "kgss18.mp3", "kgss19.mp3",
            "kgss20.mp3", "kgss21.mp3", "kgss22.mp3", "kgss23.mp3", "kgss24.mp3", "kgss25.mp3"

    };
    private final String[] kgssTitles = {"2 Kings Ch.1", "2 Kings Ch.2", "2 Kings Ch.3", "2 Kings Ch.4",
            "2 Kings Ch.5", "2 Kings Ch.6", "2 Kings Ch.7", "2 Kings Ch.8", "2 Kings Ch.9", "2 Kings Ch.10",
            "2 Kings Ch.11", "2 Kings Ch.12", "2 Kings Ch.13", "2 Kings Ch.14", "2 Kings Ch.15", "2 Kings Ch.16",
            "2 Kings Ch.17", "2 Kings Ch.18", "2 Kings Ch.19", "2 Kings Ch.20", "2 Kings Ch.21", "2 Kings Ch.22",
            "2 Kings Ch.23", "2 Kings Ch.24", "2 Kings Ch.25"

    };

    /**
     * Case 16 holds 29 entries for 1 Chronicles in one block.
     */
    private final String[] chronUrls = {"chron1.mp3", "chron2.mp3", "chron3.mp3", "chron4.mp3", "chron5.mp3",
            "chron6.mp3", "chron7.mp3", "chron8.mp3", "chron9.mp3", "chron10.mp3", "chron11.mp3", "chron12.mp3",
            "chron13.mp3", "chron14.mp3", "chron15.mp3", "chron16.mp3", "chron17.mp3", "chron18.mp3", "chron19.mp3",
            "chron20.mp3", "chron21.mp3", "chron22.mp3", "chron23.mp3", "chron24.mp3", "chron25.mp3", "chron26.mp3",
            "chron27.mp3", "chron28.mp3", "chron29.mp3"

    };
    private final String[] chronTitles = {"1 Chronicles Ch.1", "1 Chronicles Ch.2", "1 Chronicles Ch.3", "1 Chronicles Ch.4",
            "1 Chronicles Ch.5", "1 Chronicles Ch.6", "1 Chronicles Ch.7", "1 Chronicles Ch.8", "1 Chronicles Ch.9", "1 Chronicles Ch.10",
            "1 Chronicles Ch.11", "1 Chronicles Ch.12", "1 Chronicles Ch.13", "1 Chronicles Ch.14", "1 Chronicles Ch.15", "1 Chronicles Ch.16",
            "1 Chronicles Ch.17", "1 Chronicles Ch.18", "1 Chronicles Ch.19", "1 Chronicles Ch.20", "1 Chronicles Ch.21", "1 Chronicles Ch.22",
            "1 Chronicles Ch.23", "1 Chronicles Ch.24", "1 Chronicles Ch.25", "1 Chronicles Ch.26", "1 Chronicles Ch.27", "1 Chronicles Ch.28",
            "1 Chronicles Ch.29"

    };

    /**
     * Case 17 holds 36 entries for 2 Chronicles. Picking the first entry sends all 36 file names
     * to the player in one array.
     */
    private final String[] chronnUrls = {"chronn1.mp3", "chronn2.mp3", "chronn3.mp3", "chronn4.mp3", "chronn5.mp3",
            "chronn6.mp3", "chronn7.mp3", "chronn8.mp3", "chronn9.mp3", "chronn10.mp3", "chronn11.mp3", "chronn12.mp3",
            "chronn13.mp3", "chronn14.mp3", "chronn15.mp3", "chronn16.mp3", "chronn17.mp3", "chronn18.mp3", "chronn19.mp3",
            "chronn20.mp3", "chronn21.mp3", "chronn22.mp3", "chronn23.mp3", "chronn24.mp3", "chronn25.mp3", "chronn26.mp3",
            "chronn27.mp3", "chronn28.mp3", "chronn29.mp3", "chronn30.mp3", "chronn31.mp3", "chronn32.mp3", "chronn33.mp3",
            "chronn34.mp3", "chronn35.mp3", "chronn36.mp3",

    };
    private final String[] chronnTitles = {"2 Chronicles Ch.1", "2 Chronicles Ch.2", "2 Chronicles Ch.3", "2 Chronicles Ch.4",
            "2 Chronicles Ch.5", "2 Chronicles Ch.6", "2 Chronicles Ch.7", "2 Chronicles Ch.8", "2 Chronicles Ch.9", "2 Chronicles Ch.10",
            "2 Chronicles Ch.11", "2 Chronicles Ch.12", "2 Chronicles Ch.13", "2 Chronicles Ch.14", "2 Chronicles Ch.15", "2 Chronicles Ch.16",
            "2 Chronicles Ch.17", "2 Chronicles Ch.18", "2 Chronicles Ch.19", "2 Chronicles Ch.20", "2 Chronicles Ch.21", "2 Chronicles Ch.22",
            "2 Chronicles Ch.23", "2 Chronicles Ch.24", "2 Chronicles Ch.25", "2 Chronicles Ch.26", "2 Chronicles Ch.27", "2 Chronicles Ch.28",
            "2 Chronicles Ch.29", "2 Chronicles Ch.30", "2 Chronicles Ch.31", "2 Chronicles Ch.32", "2 Chronicles Ch.33", "2 Chronicles Ch.34",
            "2 Chronicles Ch.35", "2 Chronicles Ch.36"

    };

    /**
     * Case 18 holds 10 entries for Ezra.
     */
    private final String[] ezraUrls = {"ezra1.mp3", "ezra2.mp3", "ezra3.mp3", "ezra4.mp3", "ezra5.mp3",
            "ezra6.mp3", "ezra7.mp3", "ezra8.mp3", "ezra9.mp3", "ezra10.mp3",

    };
    private final String[] ezraTitles = {"Ezra Ch.1", "Ezra Ch.2", "Ezra Ch.3", "Ezra Ch.4",
            "Ezra Ch.5", "Ezra Ch.6", "Ezra Ch.7", "Ezra Ch.8", "Ezra Ch.9", "Ezra Ch.10",

    };

    /**
     * Case 19 holds 13 entries for Nehemiah.
     */
    private final String[] nehUrls = {"neh1.mp3", "neh2.mp3", "neh3.mp3", "neh4.mp3", "neh5.mp3",
            "neh6.mp3", "neh7.mp3", "neh8.mp3", "neh9.mp3", "neh10.mp3", "neh11.mp3", "neh12.mp3",
            "neh13.mp3",

    };
    private final String[] nehTitles = {"Nehemiah Ch.1", "Nehemiah Ch.2", "Nehemiah Ch.3", "Nehemiah Ch.4",
            "Nehemiah Ch.5", "Nehemiah Ch.6", "Nehemiah Ch.7", "Nehemiah Ch.8", "Nehemiah Ch.9", "Nehemiah Ch.10",
            "Nehemiah Ch.11", "Nehemiah Ch.12", "Nehemiah Ch.13",

    };

    /**
     * Case 20 holds 10 entries for Esther.
     */
    private final String[] esthUrls = {"esth1.mp3", "esth2.mp3", "esth3.mp3", "esth4.mp3", "esth5.mp3",
            "esth6.mp3", "esth7.mp3", "esth8.mp3", "esth9.mp3", "esth10.mp3",

    };
    private final String[] esthTitles = {"Esther Ch.1", "Esther Ch.2", "Esther Ch.3", "Esther Ch.4",
            "Esther Ch.5", "Esther Ch.6", "Esther Ch.7", "Esther Ch.8", "Esther Ch.9", "Esther Ch.10",

    };

    /**
     * Case 21 holds Job 1 to 20. Job is split across cases 21 and 22.
     */
    private final String[] jobUrls1 = {"job1.mp3", "job2.mp3", "job3.mp3", "job4.mp3", "job5.mp3",
            "job6.mp3", "job7.mp3", "job8.mp3", "job9.mp3", "job10.mp3", "job11.mp3", "job12.mp3", "job13.mp3",
            "job14.mp3", "job15.mp3", "job16.mp3", "job17.mp3", "job18.mp3", "job19.mp3", "job20.mp3",

    };
    private final String[] jobTitles1 = {"Job Ch.1", "Job Ch.2", "Job Ch.3", "Job Ch.4",
            "Job Ch.5", "Job Ch.6", "Job Ch.7", "Job Ch.8", "Job Ch.9", "Job Ch.10", "Job Ch.11", "Job Ch.12",
            "Job Ch.13", "Job Ch.14", "Job Ch.15", "Job Ch.16", "Job Ch.17", "Job Ch.18", "Job Ch.19", "Job Ch.20",

    };
    /**
     * Case 22 holds Job 21 to 42, 22 entries. Index i is chapter i + 21, so Job Ch.42 sits at
     * index 21.
     */
    private final String[] jobUrls2 = {"job21.mp3", "job22.mp3", "job23.mp3", "job24.mp3", "job25.mp3",
            "job26.mp3", "job27.mp3", "job28.mp3", "job29.mp3", "job30.mp3", "job31.mp3", "job32.mp3",
            "job33.mp3", "job34.mp3", "job35.mp3", "job36.mp3", "job37.mp3", "job38.mp3", "job39.mp3", "job40.mp3",
            "job41.mp3", "job42.mp3",

    };
    private final String[] jobTitles2 = {"Job Ch.21", "Job Ch.22", "Job Ch.23", "Job Ch.24",
            "Job Ch.25", "Job Ch.26", "Job Ch.27", "Job Ch.28", "Job Ch.29", "Job Ch.30", "Job Ch.31", "Job Ch.32",
            "Job Ch.33", "Job Ch.34", "Job Ch.35", "Job Ch.36", "Job Ch.37", "Job Ch.38", "Job Ch.39", "Job Ch.40",
            "Job Ch.41", "Job Ch.42",

    };

    /**
     * Case 23 holds Psalms 1 to 50. The 150 psalms are spread over cases 23 to 25 at 50 entries
     * each.
     */
    private final String[] psUrls1 = {"ps1.mp3", "ps2.mp3", "ps3.mp3", "ps4.mp3", "ps5.mp3",
            "ps6.mp3", "ps7.mp3", "ps8.mp3", "ps9.mp3", "ps10.mp3", "ps11.mp3", "ps12.mp3", "ps13.mp3",
            "ps14.mp3", "ps15.mp3", "ps16.mp3", "ps17.mp3", "ps18.mp3", "ps19.mp3", "ps20.mp3", "ps21.mp3",
            "ps22.mp3", "ps23.mp3", "ps24.mp3", "ps25.mp3", "ps26.mp3", "ps27.mp3", "ps28.mp3", "ps29.mp3",
            "ps30.mp3", "ps31.mp3", "ps32.mp3", "ps33.mp3", "ps34.mp3", "ps35.mp3", "ps36.mp3", "ps37.mp3",
            "ps38.mp3", "ps39.mp3", "ps40.mp3", "ps41.mp3", "ps42.mp3", "ps43.mp3", "ps44.mp3", "ps45.mp3",
            "ps46.mp3", "ps47.mp3", "ps48.mp3", "ps49.mp3", "ps50.mp3",

    };
    private final String[] psTitles1 = {"Psalms Ch.1", "Psalms Ch.2", "Psalms Ch.3", "Psalms Ch.4",
            "Psalms Ch.5", "Psalms Ch.6", "Psalms Ch.7", "Psalms Ch.8", "Psalms Ch.9", "Psalms Ch.10",
            "Psalms Ch.11", "Psalms Ch.12", "Psalms Ch.13", "Psalms Ch.14", "Psalms Ch.15", "Psalms Ch.16",
            "Psalms Ch.17", "Psalms Ch.18", "Psalms Ch.19", "Psalms Ch.20", "Psalms Ch.21", "Psalms Ch.22",
            "Psalms Ch.23", "Psalms Ch.24", "Psalms Ch.25", "Psalms Ch.26", "Psalms Ch.27", "Psalms Ch.28",
            "Psalms Ch.29", "Psalms Ch.30", "Psalms Ch.31", "Psalms Ch.32", "Psalms Ch.33", "Psalms Ch.34",
            "Psalms Ch.35", "Psalms Ch.36", "Psalms Ch.37", "Psalms Ch.38", "Psalms Ch.39", "Psalms Ch.40",
            "Psalms Ch.41", "Psalms Ch.42", "Psalms Ch.43", "Psalms Ch.44", "Psalms Ch.45", "Psalms Ch.46",
            "Psalms Ch.47", "Psalms Ch.48", "Psalms Ch.49", "Psalms Ch.50",

    };
    /**
     * Case 24 holds Psalms 51 to 100, 50 entries. Index i is psalm i + 51.
     */
    private final String[] psUrls2 = {"ps51.mp3", "ps52.mp3", "ps53.mp3", "ps54.mp3", "ps55.mp3",
            "ps56.mp3", "ps57.mp3", "ps58.mp3", "ps59.mp3", "ps60.mp3", "ps61.mp3", "ps62.mp3", "ps63.mp3",
            "ps64.mp3", "ps65.mp3", "ps66.mp3", "ps67.mp3", "ps68.mp3", "ps69.mp3", "ps70.mp3", "ps71.mp3",
            "ps72.mp3", "ps73.mp3", "ps74.mp3", "ps75.mp3", "ps76.mp3", "ps77.mp3", "ps78.mp3", "ps79.mp3",
            "ps80.mp3", "ps81.mp3", "ps82.mp3", "ps83.mp3", "ps84.mp3", "ps85.mp3", "ps86.mp3", "ps87.mp3",
            "ps88.mp3", "ps89.mp3", "ps90.mp3", "ps91.mp3", "ps92.mp3", "ps93.mp3", "ps94.mp3", "ps95.mp3",
            "ps96.mp3", "ps97.mp3", "ps98.mp3", "ps99.mp3", "ps100.mp3",

    };
    private final String[] psTitles2 = {"Psalms Ch.51", "Psalms Ch.52", "Psalms Ch.53", "Psalms Ch.54",
            "Psalms Ch.55", "Psalms Ch.56", "Psalms Ch.57", "Psalms Ch.58", "Psalms Ch.59", "Psalms Ch.60",
            "Psalms Ch.61", "Psalms Ch.62", "Psalms Ch.63", "Psalms Ch.64", "Psalms Ch.65", "Psalms Ch.66",
            "Psalms Ch.67", "Psalms Ch.68", "Psalms Ch.69", "Psalms Ch.70", "Psalms Ch.71", "Psalms Ch.72",
            "Psalms Ch.73", "Psalms Ch.74", "Psalms Ch.75", "Psalms Ch.76", "Psalms Ch.77", "Psalms Ch.78",
            "Psalms Ch.79", "Psalms Ch.80", "Psalms Ch.81", "Psalms Ch.82", "Psalms Ch.83", "Psalms Ch.84",
            "Psalms Ch.85", "Psalms Ch.86", "Psalms Ch.87", "Psalms Ch.88", "Psalms Ch.89", "Psalms Ch.90",
            "Psalms Ch.91", "Psalms Ch.92", "Psalms Ch.93", "Psalms Ch.94", "Psalms Ch.95", "Psalms Ch.96",
            "Psalms Ch.97", "Psalms Ch.98", "Psalms Ch.99", "Psalms Ch.100",

    };
    /**
     * Case 25 holds Psalms 101 to 150. Choosing Psalms Ch.150 (index 49) sends only ps150.mp3,
     * because subList(49, 50) has one entry.
     */
    private final String[] psUrls3 = {"ps101.mp3", "ps102.mp3", "ps103.mp3", "ps104.mp3", "ps105.mp3",
            "ps106.mp3", "ps107.mp3", "ps108.mp3", "ps109.mp3", "ps110.mp3", "ps111.mp3", "ps112.mp3", "ps113.mp3",
            "ps114.mp3", "ps115.mp3", "ps116.mp3", "ps117.mp3", "ps118.mp3", "ps119.mp3", "ps120.mp3", "ps121.mp3",
            "ps122.mp3", "ps123.mp3", "ps124.mp3", "ps125.mp3", "ps126.mp3", "ps127.mp3", "ps128.mp3", "ps129.mp3",
            "ps130.mp3", "ps131.mp3", "ps132.mp3", "ps133.mp3", "ps134.mp3", "ps135.mp3", "ps136.mp3", "ps137.mp3",
            "ps138.mp3", "ps139.mp3", "ps140.mp3", "ps141.mp3", "ps142.mp3", "ps143.mp3", "ps144.mp3", "ps145.mp3",
            "ps146.mp3", "ps147.mp3", "ps148.mp3", "ps149.mp3", "ps150.mp3",

    };
    private final String[] psTitles3 = {"Psalms Ch.101", "Psalms Ch.102", "Psalms Ch.103", "Psalms Ch.104",
            "Psalms Ch.105", "Psalms Ch.106", "Psalms Ch.107", "Psalms Ch.108", "Psalms Ch.109", "Psalms Ch.110",
            "Psalms Ch.111", "Psalms Ch.112", "Psalms Ch.113", "Psalms Ch.114", "Psalms Ch.115", "Psalms Ch.116",
            "Psalms Ch.117", "Psalms Ch.118", "Psalms Ch.119", "Psalms Ch.120", "Psalms Ch.121", "Psalms Ch.122",
            "Psalms Ch.123", "Psalms Ch.124", "Psalms Ch.125", "Psalms Ch.126", "Psalms Ch.127", "Psalms Ch.128",
            "Psalms Ch.129", "Psalms Ch.130", "Psalms Ch.131", "Psalms Ch.132", "Psalms Ch.133", "Psalms Ch.134",
            "Psalms Ch.135", "Psalms Ch.136", "Psalms Ch.137", "Psalms Ch.138", "Psalms Ch.139", "Psalms Ch.140",
            "Psalms Ch.141", "Psalms Ch.142", "Psalms Ch.143", "Psalms Ch.144", "Psalms Ch.145", "Psalms Ch.146",
            "Psalms Ch.147", "Psalms Ch.148", "Psalms Ch.149", "Psalms Ch.150",

    };

    /**
     * Case 26 holds 31 entries for Proverbs in one block.
     */
    private final String[] provUrls = {"prov1.mp3", "prov2.mp3", "prov3.mp3", "prov4.mp3", "prov5.mp3",
            "prov6.mp3", "prov7.mp3", "prov8.mp3", "prov9.mp3", "prov10.mp3", "prov11.mp3", "prov12.mp3", "prov13.mp3",
            "prov14.mp3", "prov15.mp3", "prov16.mp3", "prov17.mp3", "prov18.mp3", "prov19.mp3", "prov20.mp3", "prov21.mp3",
            "prov22.mp3", "prov23.mp3", "prov24.mp3", "prov25.mp3", "prov26.mp3", "prov27.mp3", "prov28.mp3", "prov29.mp3",
            "prov30.mp3", "prov31.mp3",

    };
    private final String[] provTitles = {"Proverbs Ch.1", "Proverbs Ch.2", "Proverbs Ch.3", "Proverbs Ch.4",
            "Proverbs Ch.5", "Proverbs Ch.6", "Proverbs Ch.7", "Proverbs Ch.8", "Proverbs Ch.9", "Proverbs Ch.10",
            "Proverbs Ch.11", "Proverbs Ch.12", "Proverbs Ch.13", "Proverbs Ch.14", "Proverbs Ch.15", "Proverbs Ch.16",
            "Proverbs Ch.17", "Proverbs Ch.18", "Proverbs Ch.19", "Proverbs Ch.20", "Proverbs Ch.21", "Proverbs Ch.22",
            "Proverbs Ch.23", "Proverbs Ch.24", "Proverbs Ch.25", "Proverbs Ch.26", "Proverbs Ch.27", "Proverbs Ch.28",
            "Proverbs Ch.29", "Proverbs Ch.30", "Proverbs Ch.31",

    };

    /**
     * Case 27 holds 12 entries for Ecclesiastes.
     */
    private final String[] eccUrls = {"ecc1.mp3", "ecc2.mp3", "ecc3.mp3", "ecc4.mp3", "ecc5.mp3",
            "ecc6.mp3", "ecc7.mp3", "ecc8.mp3", "ecc9.mp3", "ecc10.mp3", "ecc11.mp3", "ecc12.mp3",

    };
    private final String[] eccTitles = {"Ecclesiastes Ch.1", "Ecclesiastes Ch.2", "Ecclesiastes Ch.3", "Ecclesiastes Ch.4",
            "Ecclesiastes Ch.5", "Ecclesiastes Ch.6", "Ecclesiastes Ch.7", "Ecclesiastes Ch.8", "Ecclesiastes Ch.9", "Ecclesiastes Ch.10",
            "Ecclesiastes Ch.11", "Ecclesiastes Ch.12",

    };

    /**
     * Case 28 holds 8 entries. The matching labels in songTitles read "Song Ch.n".
     */
    private final String[] songUrls = {"song1.mp3", "song2.mp3", "song3.mp3", "song4.mp3", "song5.mp3",
            "song6.mp3", "song7.mp3", "song8.mp3",

    };
    private final String[] songTitles = {"Song Ch.1", "Song Ch.2", "Song Ch.3", "Song Ch.4",
            "Song Ch.5", "Song Ch.6", "Song Ch.7", "Song Ch.8",

    };

    /**
     * Case 29 holds Isaiah 1 to 30, 30 entries.
     */
    private final String[] isaUrls1 = {"isa1.mp3", "isa2.mp3", "isa3.mp3", "isa4.mp3", "isa5.mp3",
            "isa6.mp3", "isa7.mp3", "isa8.mp3", "isa9.mp3", "isa10.mp3", "isa11.mp3", "isa12.mp3",
            "isa13.mp3", "isa14.mp3", "isa15.mp3", "isa16.mp3", "isa17.mp3", "isa18.mp3", "isa19.mp3",
            "isa20.mp3", "isa21.mp3", "isa22.mp3", "isa23.mp3", "isa24.mp3", "isa25.mp3", "isa26.mp3",
            "isa27.mp3", "isa28.mp3", "isa29.mp3", "isa30.mp3",

    };
    private final String[] isaTitles1 = {"Isaiah Ch.1", "Isaiah Ch.2", "Isaiah Ch.3", "Isaiah Ch.4",
            "Isaiah Ch.5", "Isaiah Ch.6", "Isaiah Ch.7", "Isaiah Ch.8", "Isaiah Ch.9", "Isaiah Ch.10",
            "Isaiah Ch.11", "Isaiah Ch.12", "Isaiah Ch.13", "Isaiah Ch.14", "Isaiah Ch.15", "Isaiah Ch.16",
            "Isaiah Ch.17", "Isaiah Ch.18", "Isaiah Ch.19", "Isaiah Ch.20", "Isaiah Ch.21", "Isaiah Ch.22",
            "Isaiah Ch.23", "Isaiah Ch.24", "Isaiah Ch.25", "Isaiah Ch.26", "Isaiah Ch.27", "Isaiah Ch.28",
            "Isaiah Ch.29", "Isaiah Ch.30",

    };
    /**
     * Case 30 holds Isaiah 31 to 66, 36 entries. Index 0 is chapter 31, so Isaiah Ch.40 is at
     * index 9 and starts a 27-file tail.
     */
    private final String[] isaUrls2 = {"isa31.mp3", "isa32.mp3", "isa33.mp3", "isa34.mp3", "isa35.mp3",
            "isa36.mp3", "isa37.mp3", "isa38.mp3", "isa39.mp3", "isa40.mp3", "isa41.mp3", "isa42.mp3",
            "isa43.mp3", "isa44.mp3", "isa45.mp3", "isa46.mp3", "isa47.mp3", "isa48.mp3", "isa49.mp3",
            "isa50.mp3", "isa51.mp3", "isa52.mp3", "isa53.mp3", "isa54.mp3", "isa55.mp3", "isa56.mp3",
            "isa57.mp3", "isa58.mp3", "isa59.mp3", "isa60.mp3", "isa61.mp3", "isa62.mp3", "isa63.mp3",
            "isa64.mp3", "isa65.mp3", "isa66.mp3",

    };
    private final String[] isaTitles2 = {"Isaiah Ch.31", "Isaiah Ch.32", "Isaiah Ch.33", "Isaiah Ch.34",
            "Isaiah Ch.35", "Isaiah Ch.36", "Isaiah Ch.37", "Isaiah Ch.38", "Isaiah Ch.39", "Isaiah Ch.40",
            "Isaiah Ch.41", "Isaiah Ch.42", "Isaiah Ch.43", "Isaiah Ch.44", "Isaiah Ch.45", "Isaiah Ch.46",
            "Isaiah Ch.47", "Isaiah Ch.48", "Isaiah Ch.49", "Isaiah Ch.50", "Isaiah Ch.51", "Isaiah Ch.52",
            "Isaiah Ch.53", "Isaiah Ch.54", "Isaiah Ch.55", "Isaiah Ch.56", "Isaiah Ch.57", "Isaiah Ch.58",
            "Isaiah Ch.59", "Isaiah Ch.60", "Isaiah Ch.61", "Isaiah Ch.62", "Isaiah Ch.63", "Isaiah Ch.64",
            "Isaiah Ch.65", "Isaiah Ch.66",

    };

    /**
     * Case 31 holds Jeremiah 1 to 25.
     */
    private final String[] jerUrls1 = {"jer1.mp3", "jer2.mp3", "jer3.mp3", "jer4.mp3", "jer5.mp3",
            "jer6.mp3", "jer7.mp3", "jer8.mp3", "jer9.mp3", "jer10.mp3", "jer11.mp3", "jer12.mp3",
            "jer13.mp3", "jer14.mp3", "jer15.mp3", "jer16.mp3", "jer17.mp3", "jer18.mp3", "jer19.mp3",
            "jer20.mp3", "jer21.mp3", "jer22.mp3", "jer23.mp3", "jer24.mp3", "jer25.mp3",

    };
    private final String[] jerTitles1 = {"Jeremiah Ch.1", "Jeremiah Ch.2", "Jeremiah Ch.3", "Jeremiah Ch.4",
            "Jeremiah Ch.5", "Jeremiah Ch.6", "Jeremiah Ch.7", "Jeremiah Ch.8", "Jeremiah Ch.9", "Jeremiah Ch.10",
            "Jeremiah Ch.11", "Jeremiah Ch.12", "Jeremiah Ch.13", "Jeremiah Ch.14", "Jeremiah Ch.15", "Jeremiah Ch.16",
            "Jeremiah Ch.17", "Jeremiah Ch.18", "Jeremiah Ch.19", "Jeremiah Ch.20", "Jeremiah Ch.21", "Jeremiah Ch.22",
            "Jeremiah Ch.23", "Jeremiah Ch.24", "Jeremiah Ch.25",

    };
    /**
     * Case 32 holds Jeremiah 26 to 52, 27 entries, with index i being chapter i + 26.
     */
    private final String[] jerUrls2 = {"jer26.mp3", "jer27.mp3", "jer28.mp3", "jer29.mp3", "jer30.mp3",
            "jer31.mp3", "jer32.mp3", "jer33.mp3", "jer34.mp3", "jer35.mp3", "jer36.mp3", "jer37.mp3",
            "jer38.mp3", "jer39.mp3", "jer40.mp3", "jer41.mp3", "jer42.mp3", "jer43.mp3", "jer44.mp3",
            "jer45.mp3", "jer46.mp3", "jer47.mp3", "jer48.mp3", "jer49.mp3", "jer50.mp3", "jer51.mp3",
            "jer52.mp3",

    };
    private final String[] jerTitles2 = {"Jeremiah Ch.26", "Jeremiah Ch.27", "Jeremiah Ch.28", "Jeremiah Ch.29",
            "Jeremiah Ch.30", "Jeremiah Ch.31", "Jeremiah Ch.32", "Jeremiah Ch.33", "Jeremiah Ch.34", "Jeremiah Ch.35",
            "Jeremiah Ch.36", "Jeremiah Ch.37", "Jeremiah Ch.38", "Jeremiah Ch.39", "Jeremiah Ch.40", "Jeremiah Ch.41",
            "Jeremiah Ch.42", "Jeremiah Ch.43", "Jeremiah Ch.44", "Jeremiah Ch.45", "Jeremiah Ch.46", "Jeremiah Ch.47",
            "Jeremiah Ch.48", "Jeremiah Ch.49", "Jeremiah Ch.50", "Jeremiah Ch.51", "Jeremiah Ch.52",

    };

    /**
     * Case 33 holds the 5 chapters of Lamentations. The comma before the closing brace adds no
     * element.
     */
    private final String[] lamUrls = {"lam1.mp3", "lam2.mp3", "lam3.mp3", "lam4.mp3", "lam5.mp3",};
    private final String[] lamTitles = {"Lamentations Ch.1", "Lamentations Ch.2", "Lamentations Ch.3", "Lamentations Ch.4",
            "Lamentations Ch.5",

    };

    /**
     * Case 34 holds Ezekiel 1 to 20.
     */
    private final String[] ezekUrls1 = {"ezek1.mp3", "ezek2.mp3", "ezek3.mp3", "ezek4.mp3", "ezek5.mp3",
            "ezek6.mp3", "ezek7.mp3", "ezek8.mp3", "ezek9.mp3", "ezek10.mp3", "ezek11.mp3", "ezek12.mp3",
            "ezek13.mp3", "ezek14.mp3", "ezek15.mp3", "ezek16.mp3", "ezek17.mp3", "ezek18.mp3", "ezek19.mp3",
            "ezek20.mp3",

    };
    private final String[] ezekTitles1 = {"Ezekiel Ch.1", "Ezekiel Ch.2", "Ezekiel Ch.3", "Ezekiel Ch.4",
            "Ezekiel Ch.5", "Ezekiel Ch.6", "Ezekiel Ch.7", "Ezekiel Ch.8", "Ezekiel Ch.9", "Ezekiel Ch.10",
            "Ezekiel Ch.11", "Ezekiel Ch.12", "Ezekiel Ch.13", "Ezekiel Ch.14", "Ezekiel Ch.15", "Ezekiel Ch.16",
            "Ezekiel Ch.17", "Ezekiel Ch.18", "Ezekiel Ch.19", "Ezekiel Ch.20",

    };
    /**
     * Case 35 holds Ezekiel 21 to 48, 28 entries.
     */
    private final String[] ezekUrls2 = {"ezek21.mp3", "ezek22.mp3", "ezek23.mp3", "ezek24.mp3", "ezek25.mp3",
            "ezek26.mp3", "ezek27.mp3", "ezek28.mp3", "ezek29.mp3", "ezek30.mp3", "ezek31.mp3", "ezek32.mp3",
            "ezek33.mp3", "ezek34.mp3", "ezek35.mp3", "ezek36.mp3", "ezek37.mp3", "ezek38.mp3", "ezek39.mp3",
            "ezek40.mp3", "ezek41.mp3", "ezek42.mp3", "ezek43.mp3", "ezek44.mp3", "ezek45.mp3", "ezek46.mp3",
            "ezek47.mp3", "ezek48.mp3",

    };
    private final String[] ezekTitles2 = {"Ezekiel Ch.21", "Ezekiel Ch.22", "Ezekiel Ch.23", "Ezekiel Ch.24",
            "Ezekiel Ch.25", "Ezekiel Ch.26", "Ezekiel Ch.27", "Ezekiel Ch.28", "Ezekiel Ch.29", "Ezekiel Ch.30",
            "Ezekiel Ch.31", "Ezekiel Ch.32", "Ezekiel Ch.33", "Ezekiel Ch.34", "Ezekiel Ch.35", "Ezekiel Ch.36",
            "Ezekiel Ch.37", "Ezekiel Ch.38", "Ezekiel Ch.39", "Ezekiel Ch.40", "Ezekiel Ch.41", "Ezekiel Ch.42",
            "Ezekiel Ch.43", "Ezekiel Ch.44", "Ezekiel Ch.45", "Ezekiel Ch.46", "Ezekiel Ch.47", "Ezekiel Ch.48",

    };

    /**
     * Case 36 holds 12 entries for Daniel.
     */
    private final String[] danUrls = {"dan1.mp3", "dan2.mp3", "dan3.mp3", "dan4.mp3", "dan5.mp3",
            "dan6.mp3", "dan7.mp3", "dan8.mp3", "dan9.mp3", "dan10.mp3", "dan11.mp3", "dan12.mp3",

    };
    private final String[] danTitles = {"Daniel Ch.1", "Daniel Ch.2", "Daniel Ch.3", "Daniel Ch.4",
            "Daniel Ch.5", "Daniel Ch.6", "Daniel Ch.7", "Daniel Ch.8", "Daniel Ch.9", "Daniel Ch.10",
            "Daniel Ch.11", "Daniel Ch.12",

    };

    /**
     * Case 37 holds 14 entries for Hosea.
     */
    private final String[] hoseaUrls = {"hosea1.mp3", "hosea2.mp3", "hosea3.mp3", "hosea4.mp3", "hosea5.mp3",
            "hosea6.mp3", "hosea7.mp3", "hosea8.mp3", "hosea9.mp3", "hosea10.mp3", "hosea11.mp3", "hosea12.mp3",
            "hosea13.mp3", "hosea14.mp3",

    };
    private final String[] hoseaTitles = {"Hosea Ch.1", "Hosea Ch.2", "Hosea Ch.3", "Hosea Ch.4",
            "Hosea Ch.5", "Hosea Ch.6", "Hosea Ch.7", "Hosea Ch.8", "Hosea Ch.9", "Hosea Ch.10",
            "Hosea Ch.11", "Hosea Ch.12", "Hosea Ch.13", "Hosea Ch.14",

    };

    /**
     * Case 38 holds the 3 chapters of Joel. The trailing comma leaves the length at 3, equal to
     * joelTitles.
     */
    private final String[] joelUrls = {"joel1.mp3", "joel2.mp3", "joel3.mp3",};
    private final String[] joelTitles = {"Joel Ch.1", "Joel Ch.2", "Joel Ch.3",
    };

    /**
     * Case 39 holds 9 entries for Amos.
     */
    private final String[] amosUrls = {"amos1.mp3", "amos2.mp3", "amos3.mp3", "amos4.mp3", "amos5.mp3",
            "amos6.mp3", "amos7.mp3", "amos8.mp3", "amos9.mp3",

    };
    private final String[] amosTitles = {"Amos Ch.1", "Amos Ch.2", "Amos Ch.3", "Amos Ch.4",
            "Amos Ch.5", "Amos Ch.6", "Amos Ch.7", "Amos Ch.8", "Amos Ch.9",

    };

    /**
     * Case 40 holds a single entry. The spinner then has one choice, and Play sends a one-element
     * array through subList(0, 1).
     */
    private final String[] obadUrls = {"obad1.mp3",};
    private final String[] obadTitles = {"Obadiah Ch.1",};

    /**
     * Case 41 holds the 4 chapters of Jonah.
     */
    private final String[] jonahUrls = {"jonah1.mp3", "jonah2.mp3", "jonah3.mp3", "jonah4.mp3",

    };
    private final String[] jonahTitles = {"Jonah Ch.1", "Jonah Ch.2", "Jonah Ch.3", "Jonah Ch.4",

    };

    /**
     * Case 42 holds 7 entries for Micah.
     */
    private final String[] micahUrls = {"micah1.mp3", "micah2.mp3", "micah3.mp3", "micah4.mp3", "micah5.mp3",
            "micah6.mp3", "micah7.mp3",

    };
    private final String[] micahTitles = {"Micah Ch.1", "Micah Ch.2", "Micah Ch.3", "Micah Ch.4",
            "Micah Ch.5", "Micah Ch.6", "Micah Ch.7",

    };

    /**
     * Case 43 holds 3 entries for Nahum.
     */
    private final String[] nahumUrls = {"nahum1.mp3", "nahum2.mp3", "nahum3.mp3",};
    private final String[] nahumTitles = {"Nahum Ch.1", "Nahum Ch.2", "Nahum Ch.3",};

    /**
     * Case 44 holds 3 entries for Habakkuk.
     */
    private final String[] habUrls = {"hab1.mp3", "hab2.mp3", "hab3.mp3",};
    private final String[] habTitles = {"Habakkuk Ch.1", "Habakkuk Ch.2", "Habakkuk Ch.3",};

    /**
     * Case 45 holds 3 entries for Zephaniah.
     */
    private final String[] zephUrls = {"zeph1.mp3", "zeph2.mp3", "zeph3.mp3",};
    private final String[] zephTitles = {"Zephaniah Ch.1", "Zephaniah Ch.2", "Zephaniah Ch.3",};

    /**
     * Case 46 holds 2 entries for Haggai.
     */
    private final String[] hagUrls = {"hag1.mp3", "hag2.mp3",};
    private final String[] hagTitles = {"Haggai Ch.1", "Haggai Ch.2",};

    /**
     * Case 47 holds 14 entries for Zechariah.
     */
    private final String[] zechUrls = {"zech1.mp3", "zech2.mp3", "zech3.mp3", "zech4.mp3", "zech5.mp3",
            "zech6.mp3", "zech7.mp3", "zech8.mp3", "zech9.mp3", "zech10.mp3", "zech11.mp3", "zech12.mp3",
            "zech13.mp3", "zech14.mp3",

    };
    private final String[] zechTitles = {"Zechariah Ch.1", "Zechariah Ch.2", "Zechariah Ch.3", "Zechariah Ch.4",
            "Zechariah Ch.5", "Zechariah Ch.6", "Zechariah Ch.7", "Zechariah Ch.8", "Zechariah Ch.9", "Zechariah Ch.10",
            "Zechariah Ch.11", "Zechariah Ch.12", "Zechariah Ch.13", "Zechariah Ch.14",

    };

    /**
     * Case 48 holds 4 entries for Malachi, the last block before the Matthew block of case 49.
     */
    private final String[] malUrls = {"mal1.mp3", "mal2.mp3", "mal3.mp3", "mal4.mp3",};
    private final String[] malTitles = {"Malachi Ch.1", "Malachi Ch.2", "Malachi Ch.3", "Malachi Ch.4",};

    /**
     * Case 49 holds 28 entries for Matthew.
     */
    private final String[] mattUrls = {"matt1.mp3", "matt2.mp3", "matt3.mp3", "matt4.mp3", "matt5.mp3",
            "matt6.mp3", "matt7.mp3", "matt8.mp3", "matt9.mp3", "matt10.mp3", "matt11.mp3", "matt12.mp3",
            "matt13.mp3", "matt14.mp3", "matt15.mp3", "matt16.mp3", "matt17.mp3", "matt18.mp3", "matt19.mp3",
            "matt20.mp3", "matt21.mp3", "matt22.mp3", "matt23.mp3", "matt24.mp3", "matt25.mp3", "matt26.mp3",
            "matt27.mp3", "matt28.mp3",

    };
    private final String[] mattTitles = {"Matthew Ch.1", "Matthew Ch.2", "Matthew Ch.3", "Matthew Ch.4",
            "Matthew Ch.5", "Matthew Ch.6", "Matthew Ch.7", "Matthew Ch.8", "Matthew Ch.9", "Matthew Ch.10",
            "Matthew Ch.11", "Matthew Ch.12", "Matthew Ch.13", "Matthew Ch.14", "Matthew Ch.15", "Matthew Ch.16",
            "Matthew Ch.17", "Matthew Ch.18", "Matthew Ch.19", "Matthew Ch.20", "Matthew Ch.21", "Matthew Ch.22",
            "Matthew Ch.23", "Matthew Ch.24", "Matthew Ch.25", "Matthew Ch.26", "Matthew Ch.27", "Matthew Ch.28",

    };

    /**
     * Case 50 holds 16 entries for Mark.
     */
    private final String[] markUrls = {"mark1.mp3", "mark2.mp3", "mark3.mp3", "mark4.mp3", "mark5.mp3",
            "mark6.mp3", "mark7.mp3", "mark8.mp3", "mark9.mp3", "mark10.mp3", "mark11.mp3", "mark12.mp3",
            "mark13.mp3", "mark14.mp3", "mark15.mp3", "mark16.mp3",

    };
    private final String[] markTitles = {"Mark Ch.1", "Mark Ch.2", "Mark Ch.3", "Mark Ch.4",
            "Mark Ch.5", "Mark Ch.6", "Mark Ch.7", "Mark Ch.8", "Mark Ch.9", "Mark Ch.10",
            "Mark Ch.11", "Mark Ch.12", "Mark Ch.13", "Mark Ch.14", "Mark Ch.15", "Mark Ch.16",

    };

    /**
     * Case 51 holds 24 entries for Luke.
     */
    private final String[] lukeUrls = {"luke1.mp3", "luke2.mp3", "luke3.mp3", "luke4.mp3", "luke5.mp3",
            "luke6.mp3", "luke7.mp3", "luke8.mp3", "luke9.mp3", "luke10.mp3", "luke11.mp3", "luke12.mp3",
            "luke13.mp3", "luke14.mp3", "luke15.mp3", "luke16.mp3", "luke17.mp3", "luke18.mp3", "luke19.mp3",
            "luke20.mp3", "luke21.mp3", "luke22.mp3", "luke23.mp3", "luke24.mp3",

    };
    private final String[] lukeTitles = {"Luke Ch.1", "Luke Ch.2", "Luke Ch.3", "Luke Ch.4",
            "Luke Ch.5", "Luke Ch.6", "Luke Ch.7", "Luke Ch.8", "Luke Ch.9", "Luke Ch.10",
            "Luke Ch.11", "Luke Ch.12", "Luke Ch.13", "Luke Ch.14", "Luke Ch.15", "Luke Ch.16",
            "Luke Ch.17", "Luke Ch.18", "Luke Ch.19", "Luke Ch.20", "Luke Ch.21", "Luke Ch.22",
            "Luke Ch.23", "Luke Ch.24",

    };

    /**
     * Case 52 holds 21 entries for John.
     */
    private final String[] johnUrls = {"john1.mp3", "john2.mp3", "john3.mp3", "john4.mp3", "john5.mp3",
            "john6.mp3", "john7.mp3", "john8.mp3", "john9.mp3", "john10.mp3", "john11.mp3", "john12.mp3",
            "john13.mp3", "john14.mp3", "john15.mp3", "john16.mp3", "john17.mp3", "john18.mp3", "john19.mp3",
            "john20.mp3", "john21.mp3",

    };
    private final String[] johnTitles = {"John Ch.1", "John Ch.2", "John Ch.3", "John Ch.4",
            "John Ch.5", "John Ch.6", "John Ch.7", "John Ch.8", "John Ch.9", "John Ch.10",
            "John Ch.11", "John Ch.12", "John Ch.13", "John Ch.14", "John Ch.15", "John Ch.16",
            "John Ch.17", "John Ch.18", "John Ch.19", "John Ch.20", "John Ch.21",

    };

    /**
     * Case 53 holds 28 entries for Acts.
     */
    private final String[] actsUrls = {"acts1.mp3", "acts2.mp3", "acts3.mp3", "acts4.mp3", "acts5.mp3",
            "acts6.mp3", "acts7.mp3", "acts8.mp3", "acts9.mp3", "acts10.mp3", "acts11.mp3", "acts12.mp3",
            "acts13.mp3", "acts14.mp3", "acts15.mp3", "acts16.mp3", "acts17.mp3", "acts18.mp3", "acts19.mp3",
            "acts20.mp3", "acts21.mp3", "acts22.mp3", "acts23.mp3", "acts24.mp3", "acts25.mp3", "acts26.mp3",
            "acts27.mp3", "acts28.mp3",

    };
    private final String[] actsTitles = {"Acts Ch.1", "Acts Ch.2", "Acts Ch.3", "Acts Ch.4",
            "Acts Ch.5", "Acts Ch.6", "Acts Ch.7", "Acts Ch.8", "Acts Ch.9", "Acts Ch.10",
            "Acts Ch.11", "Acts Ch.12", "Acts Ch.13", "Acts Ch.14", "Acts Ch.15", "Acts Ch.16",
            "Acts Ch.17", "Acts Ch.18", "Acts Ch.19", "Acts Ch.20", "Acts Ch.21", "Acts Ch.22",
            "Acts Ch.23", "Acts Ch.24", "Acts Ch.25", "Acts Ch.26", "Acts Ch.27", "Acts Ch.28",

    };

    /**
     * Case 54 holds 16 entries for Romans.
     */
    private final String[] romUrls = {"rom1.mp3", "rom2.mp3", "rom3.mp3", "rom4.mp3", "rom5.mp3",
            "rom6.mp3", "rom7.mp3", "rom8.mp3", "rom9.mp3", "rom10.mp3", "rom11.mp3", "rom12.mp3",
            "rom13.mp3", "rom14.mp3", "rom15.mp3", "rom16.mp3",

    };
    private final String[] romTitles = {"Romans Ch.1", "Romans Ch.2", "Romans Ch.3", "Romans Ch.4",
            "Romans Ch.5", "Romans Ch.6", "Romans Ch.7", "Romans Ch.8", "Romans Ch.9", "Romans Ch.10",
            "Romans Ch.11", "Romans Ch.12", "Romans Ch.13", "Romans Ch.14", "Romans Ch.15", "Romans Ch.16",

    };

    /**
     * Case 55 holds 16 entries labelled 1 Corinthians by corTitles.
     */
    private final String[] corUrls = {"cor1.mp3", "cor2.mp3", "cor3.mp3", "cor4.mp3", "cor5.mp3",
            "cor6.mp3", "cor7.mp3", "cor8.mp3", "cor9.mp3", "cor10.mp3", "cor11.mp3", "cor12.mp3",
            "cor13.mp3", "cor14.mp3", "cor15.mp3", "cor16.mp3",

    };
    private final String[] corTitles = {"1 Corinthians Ch.1", "1 Corinthians Ch.2", "1 Corinthians Ch.3", "1 Corinthians Ch.4",
            "1 Corinthians Ch.5", "1 Corinthians Ch.6", "1 Corinthians Ch.7", "1 Corinthians Ch.8",
            "1 Corinthians Ch.9", "1 Corinthians Ch.10", "1 Corinthians Ch.11", "1 Corinthians Ch.12",
            "1 Corinthians Ch.13", "1 Corinthians Ch.14", "1 Corinthians Ch.15", "1 Corinthians Ch.16"

    };

    /**
     * Case 56 holds 13 entries labelled 2 Corinthians by corrTitles.
     */
    private final String[] corrUrls = {"corr1.mp3", "corr2.mp3", "corr3.mp3", "corr4.mp3", "corr5.mp3",
            "corr6.mp3", "corr7.mp3", "corr8.mp3", "corr9.mp3", "corr10.mp3", "corr11.mp3", "corr12.mp3",
            "corr13.mp3",

    };
    private final String[] corrTitles = {"2 Corinthians Ch.1", "2 Corinthians Ch.2", "2 Corinthians Ch.3", "2 Corinthians Ch.4",
            "2 Corinthians Ch.5", "2 Corinthians Ch.6", "2 Corinthians Ch.7", "2 Corinthians Ch.8",
            "2 Corinthians Ch.9", "2 Corinthians Ch.10", "2 Corinthians Ch.11", "2 Corinthians Ch.12",
            "2 Corinthians Ch.13",

    };

    /**
     * Case 57 holds 6 entries for Galatians.
     */
    private final String[] galUrls = {"gal1.mp3", "gal2.mp3", "gal3.mp3", "gal4.mp3", "gal5.mp3", "gal6.mp3"};
    private final String[] galTitles = {"Galatians Ch.1", "Galatians Ch.2", "Galatians Ch.3", "Galatians Ch.4",
            "Galatians Ch.5", "Galatians Ch.6"
    };

    /**
     * Case 58 holds 6 entries for Ephesians.
     */
    private final String[] ephUrls = {"eph1.mp3", "eph2.mp3", "eph3.mp3", "eph4.mp3", "eph5.mp3", "eph6.mp3"};
    private final String[] ephTitles = {"Ephesians Ch.1", "Ephesians Ch.2", "Ephesians Ch.3", "Ephesians Ch.4",
            "Ephesians Ch.5", "Ephesians Ch.6"

    };

    /**
     * Case 59 holds 4 entries for Philippians.
     */
    private final String[] philipUrls = {"philip1.mp3", "philip2.mp3", "philip3.mp3", "philip4.mp3"};
    private final String[] philipTitles = {"Philippians Ch.1", "Philippians Ch.2", "Philippians Ch.3", "Philippians Ch.4"};

    /**
     * Case 60 holds 4 entries for Colossians.
     */
    private final String[] colUrls = {"col1.mp3", "col2.mp3", "col3.mp3", "col4.mp3"};
    private final String[] colTitles = {"Colossians Ch.1", "Colossians Ch.2", "Colossians Ch.3", "Colossians Ch.4"};

    /**
     * Case 61 holds 5 entries labelled 1 Thessalonians.
     */
    private final String[] thesUrls = {"thes1.mp3", "thes2.mp3", "thes3.mp3", "thes4.mp3", "thes5.mp3",};
    private final String[] thesTitles = {"1 Thessalonians Ch.1", "1 Thessalonians Ch.2", "1 Thessalonians Ch.3",
            "1 Thessalonians Ch.4", "1 Thessalonians Ch.5",

    };

    /**
     * Case 62 holds 3 entries labelled 2 Thessalonians.
     */
    private final String[] thessUrls = {"thess1.mp3", "thess2.mp3", "thess3.mp3",};
    private final String[] thessTitles = {"2 Thessalonians Ch.1", "2 Thessalonians Ch.2", "2 Thessalonians Ch.3",};

    /**
     * Case 63 holds 6 entries labelled 1 Timothy.
     */
    private final String[] timUrls = {"tim1.mp3", "tim2.mp3", "tim3.mp3", "tim4.mp3", "tim5.mp3", "tim6.mp3"};
    private final String[] timTitles = {"1 Timothy Ch.1", "1 Timothy Ch.2", "1 Timothy Ch.3", "1 Timothy Ch.4",
            "1 Timothy Ch.5", "1 Timothy Ch.6",};

    /**
     * Case 64 holds 4 entries labelled 2 Timothy.
     */
    private final String[] timmUrls = {"timm1.mp3", "timm2.mp3", "timm3.mp3", "timm4.mp3"};
    private final String[] timmTitles = {"2 Timothy Ch.1", "2 Timothy Ch.2", "2 Timothy Ch.3", "2 Timothy Ch.4",};

    /**
     * Case 65 holds 3 entries for Titus.
     */
    private final String[] titusUrls = {"titus1.mp3", "titus2.mp3", "titus3.mp3"};
    private final String[] titusTitles = {"Titus Ch.1", "Titus Ch.2", "Titus Ch.3",};

    /**
     * Case 66 holds a single entry for Philemon, so Play always sends exactly this one file.
     */
    private final String[] philemUrls = {"philem1.mp3"};
    private final String[] philemTitles = {"Philemon Ch.1",};

    /**
     * Case 67 holds 13 entries for Hebrews.
     */
    private final String[] hebUrls = {"heb1.mp3", "heb2.mp3", "heb3.mp3", "heb4.mp3", "heb5.mp3", "heb6.mp3",
            "heb7.mp3", "heb8.mp3", "heb9.mp3", "heb10.mp3", "heb11.mp3", "heb12.mp3", "heb13.mp3",
    };
    private final String[] hebTitles = {"Hebrews Ch.1", "Hebrews Ch.2", "Hebrews Ch.3", "Hebrews Ch.4", "Hebrews Ch.5",
            "Hebrews Ch.6", "Hebrews Ch.7", "Hebrews Ch.8", "Hebrews Ch.9", "Hebrews Ch.10",
            "Hebrews Ch.11", "Hebrews Ch.12", "Hebrews Ch.13",
    };

    /**
     * Case 68 holds 5 entries for James.
     */
    private final String[] jamesUrls = {"james1.mp3", "james2.mp3", "james3.mp3", "james4.mp3", "james5.mp3"};
    private final String[] jamesTitles = {"James Ch.1", "James Ch.2", "James Ch.3", "James Ch.4", "James Ch.5"};

    /**
     * Case 69 holds 5 entries labelled 1 Peter.
     */
    private final String[] petUrls = {"pet1.mp3", "pet2.mp3", "pet3.mp3", "pet4.mp3", "pet5.mp3",};
    private final String[] petTitles = {"1 Peter Ch.1", "1 Peter Ch.2", "1 Peter Ch.3", "1 Peter Ch.4", "1 Peter Ch.5",};

    /**
     * Case 70 holds 3 entries labelled 2 Peter.
     */
    private final String[] pettUrls = {"pett1.mp3", "pett2.mp3", "pett3.mp3",};
    private final String[] pettTitles = {"2 Peter Ch.1", "2 Peter Ch.2", "2 Peter Ch.3",};

    /**
     * Case 71 holds 5 entries labelled 1 John by jnTitles.
     */
    private final String[] jnUrls = {"jn1.mp3", "jn2.mp3", "jn3.mp3", "jn4.mp3", "jn5.mp3",};
    private final String[] jnTitles = {"1 John Ch.1", "1 John Ch.2", "1 John Ch.3", "1 John Ch.4", "1 John Ch.5",};

    /**
     * Case 72 holds a single entry labelled 2 John.
     */
    private final String[] jnnUrls = {"jnn1.mp3",};
    private final String[] jnnTitles = {"2 John Ch.1",};

    /**
     * Case 73 holds a single entry labelled 3 John.
     */
    private final String[] jnnnUrls = {"jnnn1.mp3",};
    private final String[] jnnnTitles = {"3 John Ch.1",};

    /**
     * Case 74 holds a single entry for Jude.
     */
    private final String[] judeUrls = {"jude1.mp3",};
    private final String[] judeTitles = {"Jude Ch.1",};

    /**
     * Case 75, the highest case in the switch, holds 22 entries for Revelation.
     */
    private final String[] revUrls = {"rev1.mp3", "rev2.mp3", "rev3.mp3", "rev4.mp3", "rev5.mp3",
            "rev6.mp3", "rev7.mp3", "rev8.mp3", "rev9.mp3", "rev10.mp3", "rev11.mp3", "rev12.mp3", "rev13.mp3",
            "rev14.mp3", "rev15.mp3", "rev16.mp3", "rev17.mp3", "rev18.mp3", "rev19.mp3", "rev20.mp3", "rev21.mp3",
            "rev22.mp3",

    };
    private final String[] revTitles = {"Revelation Ch.1", "Revelation Ch.2", "Revelation Ch.3", "Revelation Ch.4",
            "Revelation Ch.5", "Revelation Ch.6", "Revelation Ch.7", "Revelation Ch.8", "Revelation Ch.9", "Revelation Ch.10",
            "Revelation Ch.11", "Revelation Ch.12", "Revelation Ch.13", "Revelation Ch.14", "Revelation Ch.15", "Revelation Ch.16",
            "Revelation Ch.17", "Revelation Ch.18", "Revelation Ch.19", "Revelation Ch.20", "Revelation Ch.21", "Revelation Ch.22",

    };

    /**
     * Holds the file names of the current block. The switch in onCreate points it at one of the
     * arrays above by reference, without copying. It stays null when the intent lacks chapterTitle
     * or when newPosition falls outside 0 to 75.
     */
    private String []myUrls = null;
    /**
     * Holds the titles of the current block and is what the spinner adapter is built from. Each
     * case assigns it together with myUrls, so the two refer to a matching pair.
     */
    private String []myTitles = null;
    /**
     * Replaced in onCreate by Arrays.asList(myUrls), a fixed-size list view backed by the selected
     * array. The empty ArrayList is only the value until then.
     */
    private List<String> arrayMyUrls = new ArrayList<>();
    private List<String> arrayMyTitles = new ArrayList<>();
    /**
     * Hold the tail chosen on the most recent Play tap. subList returns a view onto arrayMyUrls
     * and arrayMyTitles rather than a copy.
     */
    private List<String> newArrayMyUrls = new ArrayList<>();
    private List<String> newArrayMyTitles = new ArrayList<>();
    /**
     * Arrays built from those sublists by toArray. They are new arrays, so the Bundle carries
     * copies and the field arrays above are left as they are.
     */
    private String [] newMyUrls = null;
    private String [] newMyTitles = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView and the findViewById calls that follow.
        super.onCreate(savedInstanceState);
        // Every view id looked up below has to exist in this layout.
        setContentView(R.layout.activity_audio_chapter_select);

        // layout
        View rootLayout = findViewById(R.id.audioChapterSelectLayout);
        // Pads the root by the system bar insets, so the toolbar and content are not drawn under
        // the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);

            // Returning the insets unconsumed lets child views still receive them.
            return insets;
        });

        adContainerView = findViewById(R.id.ad_view_container);
        // The banner view is built in code rather than taken from the layout. It appears on screen
        // only once loadBanner adds it to adContainerView.
        adView = new AdView(this);

        // toolbar
        Toolbar toolbar = findViewById(R.id.my_toolbar);

        // setSupportActionBar has to come first, because getSupportActionBar returns the
        // toolbar-backed bar only after this call, and the two lines below rely on it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.audio_mode));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Tapping the Up arrow finishes this screen, returning to whatever started it.
        toolbar.setNavigationOnClickListener(v -> finish());

        // saved ad-removal purchase
        SharedPreferences prefs = getSharedPreferences("MYPREFS", Context.MODE_PRIVATE);
        // When the key is absent, getString returns the default given here, and that sends control
        // into the banner branch below.
        String savedRemove = prefs.getString(getString(R.string.admob_remove_key), "");
        // Banner case. A stored value that matches neither this test nor the sub_product_id string
        // falls through both branches, so no banner is loaded.
        if (savedRemove.equals("")) {
            // banner
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread, because post delivers the Runnable through the
                    // view's UI message queue.
                    loadBanner();
                }
            });

        } else if (savedRemove.equals(getString(R.string.sub_product_id))) {
            // no banner

            adView.setVisibility(View.GONE);
        }

        // layouts
        TextView txtChapterTitle = findViewById(R.id.txt_chapter_title);
        Spinner spinner = findViewById(R.id.spinner);
        FButton btnPlay = findViewById(R.id.btn_play);

        // intent
        Intent intent = getIntent();
        // Everything that depends on the chosen block is set inside this branch. Without a
        // chapterTitle extra, myUrls and myTitles stay null and the two lists stay empty.
        if (intent != null && intent.hasExtra("chapterTitle")) {
            // The heading text is taken directly from the extra that started this screen.
            txtChapterTitle.setText(intent.getStringExtra("chapterTitle"));

            // load urls and titles
            switch (intent.getIntExtra("newPosition", 0)) {
                // A missing newPosition extra reads as 0, so such an intent opens Genesis 1 to 25.
                // Case numbers 0 to 75 follow the order of the field declarations above, and each
                // case assigns a matching file-name and title array.
                case 0:
                    myUrls = genUrls1;
                    myTitles = genTitles1;
                    break;
                // Cases that split one book across blocks, such as cases 0 and 1, differ only in
                // the chapter range of their arrays.
                case 1:
                    myUrls = genUrls2;
                    myTitles = genTitles2;
                    break;
                case 2:
                    myUrls = exoUrls1;
                    myTitles = exoTitles1;
                    break;
                case 3:
                    myUrls = exoUrls2;
                    myTitles = exoTitles2;
                    break;
                case 4:
                    myUrls = levUrls;
                    myTitles = levTitles;
                    break;
                case 5:
                    myUrls = numUrls1;
                    myTitles = numTitles1;
                    break;
                case 6:
                    myUrls = numUrls2;
                    myTitles = numTitles2;
                    break;
                case 7:
                    myUrls = deutUrls1;
                    myTitles = deutTitles1;
                    break;
                case 8:
                    myUrls = deutUrls2;
                    myTitles = deutTitles2;
                    break;
                case 9:
                    myUrls = joshUrls;
                    myTitles = joshTitles;
                    break;
                case 10:
                    myUrls = judgUrls;
                    myTitles = judgTitles;
                    break;
                case 11:
                    myUrls = ruthUrls;
                    myTitles = ruthTitles;
                    break;
                case 12:
                    myUrls = samUrls;
                    myTitles = samTitles;
                    break;
                case 13:
                    myUrls = sammUrls;
                    myTitles = sammTitles;
                    break;
                case 14:
                    myUrls = kgsUrls;
                    myTitles = kgsTitles;
                    break;
                case 15:
                    myUrls = kgssUrls;
                    myTitles = kgssTitles;
                    break;
                case 16:
                    myUrls = chronUrls;
                    myTitles = chronTitles;
                    break;
                case 17:
                    myUrls = chronnUrls;
                    myTitles = chronnTitles;
                    break;
                case 18:
                    myUrls = ezraUrls;
                    myTitles = ezraTitles;
                    break;
                case 19:
                    myUrls = nehUrls;
                    myTitles = nehTitles;
                    break;
                case 20:
                    myUrls = esthUrls;
                    myTitles = esthTitles;
                    break;
                case 21:
                    myUrls = jobUrls1;
                    myTitles = jobTitles1;
                    break;
                case 22:
                    myUrls = jobUrls2;
                    myTitles = jobTitles2;
                    break;
                case 23:
                    myUrls = psUrls1;
                    myTitles = psTitles1;
                    break;
                case 24:
                    myUrls = psUrls2;
                    myTitles = psTitles2;
                    break;
                case 25:
                    myUrls = psUrls3;
                    myTitles = psTitles3;
                    break;
                case 26:
                    myUrls = provUrls;
                    myTitles = provTitles;
                    break;
                case 27:
                    myUrls = eccUrls;
                    myTitles = eccTitles;
                    break;
                case 28:
                    myUrls = songUrls;
                    myTitles = songTitles;
                    break;
                case 29:
                    myUrls = isaUrls1;
                    myTitles = isaTitles1;
                    break;
                case 30:
                    myUrls = isaUrls2;
                    myTitles = isaTitles2;
                    break;
                case 31:
                    myUrls = jerUrls1;
                    myTitles = jerTitles1;
                    break;
                case 32:
                    myUrls = jerUrls2;
                    myTitles = jerTitles2;
                    break;
                case 33:
                    myUrls = lamUrls;
                    myTitles = lamTitles;
                    break;
                case 34:
                    myUrls = ezekUrls1;
                    myTitles = ezekTitles1;
                    break;
                case 35:
                    myUrls = ezekUrls2;
                    myTitles = ezekTitles2;
                    break;
                case 36:
                    myUrls = danUrls;
                    myTitles = danTitles;
                    break;
                case 37:
                    myUrls = hoseaUrls;
                    myTitles = hoseaTitles;
                    break;
                case 38:
                    myUrls = joelUrls;
                    myTitles = joelTitles;
                    break;
                case 39:
                    myUrls = amosUrls;
                    myTitles = amosTitles;
                    break;
                case 40:
                    myUrls = obadUrls;
                    myTitles = obadTitles;
                    break;
                case 41:
                    myUrls = jonahUrls;
                    myTitles = jonahTitles;
                    break;
                case 42:
                    myUrls = micahUrls;
                    myTitles = micahTitles;
                    break;
                case 43:
                    myUrls = nahumUrls;
                    myTitles = nahumTitles;
                    break;
                case 44:
                    myUrls = habUrls;
                    myTitles = habTitles;
                    break;
                case 45:
                    myUrls = zephUrls;
                    myTitles = zephTitles;
                    break;
                case 46:
                    myUrls = hagUrls;
                    myTitles = hagTitles;
                    break;
                case 47:
                    myUrls = zechUrls;
                    myTitles = zechTitles;
                    break;
                case 48:
                    myUrls = malUrls;
                    myTitles = malTitles;
                    break;
                case 49:
                    myUrls = mattUrls;
                    myTitles = mattTitles;
                    break;
                case 50:
                    myUrls = markUrls;
                    myTitles = markTitles;
                    break;
                case 51:
                    myUrls = lukeUrls;
                    myTitles = lukeTitles;
                    break;
                case 52:
                    myUrls = johnUrls;
                    myTitles = johnTitles;
                    break;
                case 53:
                    myUrls = actsUrls;
                    myTitles = actsTitles;
                    break;
                case 54:
                    myUrls = romUrls;
                    myTitles = romTitles;
                    break;
                case 55:
                    myUrls = corUrls;
                    myTitles = corTitles;
                    break;
                case 56:
                    myUrls = corrUrls;
                    myTitles = corrTitles;
                    break;
                case 57:
                    myUrls = galUrls;
                    myTitles = galTitles;
                    break;
                case 58:
                    myUrls = ephUrls;
                    myTitles = ephTitles;
                    break;
                case 59:
                    myUrls = philipUrls;
                    myTitles = philipTitles;
                    break;
                case 60:
                    myUrls = colUrls;
                    myTitles = colTitles;
                    break;
                case 61:
                    myUrls = thesUrls;
                    myTitles = thesTitles;
                    break;
                case 62:
                    myUrls = thessUrls;
                    myTitles = thessTitles;
                    break;
                case 63:
                    myUrls = timUrls;
                    myTitles = timTitles;
                    break;
                case 64:
                    myUrls = timmUrls;
                    myTitles = timmTitles;
                    break;
                case 65:
                    myUrls = titusUrls;
                    myTitles = titusTitles;
                    break;
                case 66:
                    myUrls = philemUrls;
                    myTitles = philemTitles;
                    break;
                case 67:
                    myUrls = hebUrls;
                    myTitles = hebTitles;
                    break;
                case 68:
                    myUrls = jamesUrls;
                    myTitles = jamesTitles;
                    break;
                case 69:
                    myUrls = petUrls;
                    myTitles = petTitles;
                    break;
                case 70:
                    myUrls = pettUrls;
                    myTitles = pettTitles;
                    break;
                case 71:
                    myUrls = jnUrls;
                    myTitles = jnTitles;
                    break;
                case 72:
                    myUrls = jnnUrls;
                    myTitles = jnnTitles;
                    break;
                case 73:
                    myUrls = jnnnUrls;
                    myTitles = jnnnTitles;
                    break;
                case 74:
                    myUrls = judeUrls;
                    myTitles = judeTitles;
                    break;
                case 75:
                    myUrls = revUrls;
                    myTitles = revTitles;
                    break;
                // Values outside 0 to 75 assign nothing, so myUrls and myTitles keep their null
                // initial value.
                default:
                    break;
            }

            // Wraps the chosen arrays as fixed-size lists backed by them. The later subList calls
            // then cut a tail without copying until toArray runs.
            arrayMyUrls = Arrays.asList(myUrls);
            arrayMyTitles = Arrays.asList(myTitles);

        }

        // The adapter wraps myTitles, so spinner position i is title i of the chosen block.
        // simple_spinner_item is the layout for the closed spinner.
        ArrayAdapter adapter = new ArrayAdapter<>(AudioChapterSelectActivity.this,
                android.R.layout.simple_spinner_item, myTitles);
        // A separate platform layout is used for the rows of the open drop-down list.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Attaching the adapter fills the spinner with the block's titles. The Play handler below
        // reads the selection from this same spinner.
        spinner.setAdapter(adapter);

        // on click listener
        btnPlay.setOnClickListener(v -> {
            // The selection is read at tap time, so the latest spinner choice is used on every
            // tap.
            int mPosition = spinner.getSelectedItemPosition();
            // Keeps the chosen chapter and every later one in the block. With case 24 (Psalms 51
            // to 100) and Psalms Ch.60 picked, mPosition is 9, and subList(9, 50) yields 41
            // titles, Ch.60 through Ch.100.
            newArrayMyTitles = arrayMyTitles.subList(mPosition, arrayMyTitles.size());
            // Cuts the file-name list at the same start index. File j of the tail lines up with
            // title j only because each title array matches its file-name array entry for entry.
            newArrayMyUrls = arrayMyUrls.subList(mPosition, arrayMyUrls.size());
            // toArray(new String[0]) allocates a new array sized to the sublist. A Bundle stores
            // String arrays, not lists.
            newMyTitles = newArrayMyTitles.toArray(new String[0]);
            newMyUrls = newArrayMyUrls.toArray(new String[0]);

            // Explicit intent to AudioPlayerActivity. finish is not called here, so this screen
            // stays beneath the player and Back returns to it.
            Intent intentPlayer = new Intent(AudioChapterSelectActivity.this, AudioPlayerActivity.class);
            Bundle bundle = new Bundle();

            // These key strings are the contract with the player, which has to read the same names
            // to get the file and title arrays.
            bundle.putStringArray("newArrayMyUrls", newMyUrls);
            bundle.putStringArray("newArrayMyTitles", newMyTitles);
            intentPlayer.putExtras(bundle);
            // Each tap starts a new player with the tail that matches the current selection.
            startActivity(intentPlayer);

        });

    }

    /**
     * Inflates main_menu into the toolbar. The only item handled in onOptionsItemSelected is
     * android.R.id.home.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow reports android.R.id.home. It is handled by finishing, which has the same
        // effect as the toolbar navigation listener set in onCreate.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        // Any other item goes to the default handling in the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pauses the banner before the activity itself pauses. This mirrors onResume, which
        // resumes the banner after super.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // super.onResume runs first and the banner resumes afterwards, the reverse of the order in
        // onPause.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner. adView is created in onCreate even when the banner is not loaded,
        // so this call runs in that case as well.
        if (adView != null) {
            adView.destroy();
        }
        finish();
    }

    // banner
    private void loadBanner() {
        // The ad unit id comes from a string resource and has to be set before loadAd is called.
        adView.setAdUnitId(getString(R.string.banner_id));
        // Clearing the container first means a repeated call still leaves exactly one banner view
        // in it.
        adContainerView.removeAllViews();
        // Attaching the view here is what makes the banner visible. The removal branch in onCreate
        // never reaches this line.
        adContainerView.addView(adView);

        // The size depends on the container's width, which is why onCreate runs loadBanner through
        // post rather than calling it directly.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the adaptive banner size.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once, and the banner fills in when the response arrives.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // getMetrics fills outMetrics with the display's pixel size and density.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Density is pixels per density-independent pixel, so dividing a pixel width by it gives a
        // width in dp.
        float density = outMetrics.density;

        // The container's width in pixels, which is 0 until the view has been laid out.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // Falls back to the full display width in pixels, which keeps the size computation
            // from being fed 0.
            adWidthPixels = outMetrics.widthPixels;
        }

        // The cast truncates. For example, a 1080 px width at density 2.625 gives 411.43, so
        // adWidth is 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Asks the ads library for an anchored adaptive banner size at that width for the current
        // orientation. The library picks the matching height.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
