/*
 * Reads every row of favorite_table through a readable FavoriteDbHelper database and shows each
 * row's chapter_name and chapter_number, with txt_empty shown when there are no rows. A tap reads
 * that row's chapter_type and its two spinner numbers from the cursor and starts the matching
 * reader with them as "spinner1" and "spinner2". The database stays open for the activity's life
 * because the adapter reads the cursor as rows are shown, and it is closed in onDestroy.
 */
package com.garrerix.kbible;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garrerix.kbible.database.FavoriteDbHelper;

/**
 * Lists the saved favorites; choosing one opens its reader at that book and chapter.
 */
public class BookmarkActivity extends AppCompatActivity {
    private SQLiteDatabase mDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Bookmark");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        mDb = new FavoriteDbHelper(this).getReadableDatabase();
        // SELECT * brings _id along with the other columns, and SimpleCursorAdapter throws without
        // a column of that name.
        Cursor cursor = mDb.rawQuery("SELECT * FROM favorite_table", null);

        ListView listView = findViewById(android.R.id.list);
        listView.setEmptyView(findViewById(R.id.txt_empty));
        // Flags 0 registers no content observer, so the list shows the table as it was when this
        // screen was created.
        listView.setAdapter(new SimpleCursorAdapter(this, R.layout.favorite_item, cursor,
                new String[]{"chapter_name", "chapter_number"},
                new int[]{R.id.txt_chapter_name, R.id.txt_chapter_number}, 0));

        // chapter_type 0 was saved by the Old Testament reader, 2 by BibleOtherActivity.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The cursor adapter's item is its cursor moved to the tapped row, so the column reads
            // below are for that row.
            Cursor row = (Cursor) parent.getItemAtPosition(position);
            int chapterType = row.getInt(row.getColumnIndexOrThrow("chapter_type"));
            Intent intent = new Intent(this, chapterType == 0 ? BibleOldActivity.class : BibleOtherActivity.class);
            // getColumnIndexOrThrow fails with an exception if a column is missing, rather than
            // reading index -1.
            intent.putExtra("spinner1", row.getInt(row.getColumnIndexOrThrow("spinner1_number")));
            intent.putExtra("spinner2", row.getInt(row.getColumnIndexOrThrow("spinner2_number")));
            startActivity(intent);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDb.close();
    }
}
