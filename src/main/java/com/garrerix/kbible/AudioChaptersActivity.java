/*
 * Shows the audio chapter sets as a plain list under a toolbar whose back arrow finishes the
 * screen. A tap starts AudioChapterSelectActivity with the tapped row's position in "newPosition"
 * and that row's label in "chapterTitle". The position is the index into chapterSets, so the
 * array's order is what the chooser receives. Inserting or reordering entries changes which set
 * each later index opens.
 */
package com.garrerix.kbible;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Audio mode: the chapter sets of AudioChapterSelectActivity, listed in the order of its
 * "newPosition" cases; choosing one opens it with that index and the set's label as its title.
 */
public class AudioChaptersActivity extends AppCompatActivity {

    /**
     * Holds 76 labels at indices 0 to 75, and the list position doubles as this index. Tapping the
     * second row therefore sends newPosition 1 with chapterTitle "Genesis 26-50".
     */
    private static final String[] chapterSets = {
            "Genesis 1-25", "Genesis 26-50", "Exodus 1-20", "Exodus 21-40", "Leviticus 1-27",
            "Numbers 1-20", "Numbers 21-36", "Deuteronomy 1-20", "Deuteronomy 21-34", "Joshua 1-24",
            "Judges 1-21", "Ruth 1-4", "1 Samuel 1-31", "2 Samuel 1-24", "1 Kings 1-22",
            "2 Kings 1-25", "1 Chronicles 1-29", "2 Chronicles 1-36", "Ezra 1-10", "Nehemiah 1-13",
            "Esther 1-10", "Job 1-20", "Job 21-42", "Psalms 1-50", "Psalms 51-100",
            "Psalms 101-150", "Proverbs 1-31", "Ecclesiastes 1-12", "Song 1-8", "Isaiah 1-30",
            "Isaiah 31-66", "Jeremiah 1-25", "Jeremiah 26-52", "Lamentations 1-5", "Ezekiel 1-20",
            "Ezekiel 21-48", "Daniel 1-12", "Hosea 1-14", "Joel 1-3", "Amos 1-9", "Obadiah 1",
            "Jonah 1-4", "Micah 1-7", "Nahum 1-3", "Habakkuk 1-3", "Zephaniah 1-3", "Haggai 1-2",
            "Zechariah 1-14", "Malachi 1-4", "Matthew 1-28", "Mark 1-16", "Luke 1-24", "John 1-21",
            "Acts 1-28", "Romans 1-16", "1 Corinthians 1-16", "2 Corinthians 1-13", "Galatians 1-6",
            "Ephesians 1-6", "Philippians 1-4", "Colossians 1-4", "1 Thessalonians 1-5",
            "2 Thessalonians 1-3", "1 Timothy 1-6", "2 Timothy 1-4", "Titus 1-3", "Philemon 1",
            "Hebrews 1-13", "James 1-5", "1 Peter 1-5", "2 Peter 1-3", "1 John 1-5", "2 John 1",
            "3 John 1", "Jude 1", "Revelation 1-22"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_chapters);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran just
        // before it.
        getSupportActionBar().setTitle(getString(R.string.audio_mode));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        ListView listView = findViewById(android.R.id.list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, chapterSets));
        // chapterSets[position] can be read directly because the adapter is backed by this same
        // array, unfiltered and in the same order.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, AudioChapterSelectActivity.class);
            intent.putExtra("newPosition", position);
            intent.putExtra("chapterTitle", chapterSets[position]);
            startActivity(intent);
        });
    }
}
