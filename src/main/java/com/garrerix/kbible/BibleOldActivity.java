package com.garrerix.kbible;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that holds the Old Testament book and chapter labels. Because it implements
 * SharedPreferences.OnSharedPreferenceChangeListener and is not abstract, it must provide
 * onSharedPreferenceChanged.
 */
public class BibleOldActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The base address ends with a slash, so a relative name appended to it lands in the same
     * directory rather than replacing the last path segment.
     */
    private static final String URL_STRING = "http://www.kjv-reader.example/kjv/kjvnew2/";
    /**
     * Package-private and static, so other classes in this package can read it without an
     * instance.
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
     * Each chapter array has exactly one entry per chapter, and entry i labels chapter i + 1. For
     * example, Genesis has 50 entries: Genesis[0] is "  Ch.1" and Genesis[49] is "  Ch.50". Every
     * label keeps the same two leading spaces as the book names in chapter[], so both lists indent
     * alike.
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

    /**
     * 40 entries, Ch.1 through Ch.40. Adding or dropping a label changes the length, so any index
     * taken from this array shifts with it.
     */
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

    /**
     * 27 entries, Ch.1 through Ch.27.
     */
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

    /**
     * 36 entries. Numbers[35] is "  Ch.36", the last valid index.
     */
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

    /**
     * 34 entries, Ch.1 through Ch.34.
     */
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

    /**
     * 24 entries, Ch.1 through Ch.24.
     */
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

    /**
     * 21 entries, Ch.1 through Ch.21.
     */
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
     * This is the shortest array shown, with 4 entries. Index 4 or higher is out of bounds here
     * even though it is valid for every other book shown.
     */
    private static final String Ruth[]={
            "  Ch.1",
            "  Ch.2",
            "  Ch.3",
            "  Ch.4"};

    /**
     * Matches "  1 Samuel" in chapter[]. The digit is moved to the end of the name because a Java
     * identifier cannot start with a digit. It has 31 entries.
     */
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

    /**
     * Matches "  2 Samuel", with the digit moved to the end for the same identifier rule. It has
     * 24 entries.
     */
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

    /**
     * Matches "  1 Kings". It has 22 entries, Ch.1 through Ch.22.
     */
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

    /**
     * Matches "  2 Kings". It has 25 entries, Ch.1 through Ch.25.
     */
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

    /**
     * Matches "  1 Chronicles". It has 29 entries, Ch.1 through Ch.29.
     */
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

    /**
     * Matches "  2 Chronicles". It has 36 entries, the same count as Numbers, so the two arrays
     * hold identical labels.
     */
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

    /**
     * 10 entries, the same labels as Esther.
     */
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

    /**
     * 13 entries, Ch.1 through Ch.13.
     */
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

    /**
     * 10 entries, the same labels as Ezra.
     */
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

    /**
     * 42 entries, Ch.1 through Ch.42. Job is at chapter[17], the eighteenth book name.
     */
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

}
