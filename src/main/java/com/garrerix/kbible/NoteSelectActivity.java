/*
 * Shows a toolbar whose back arrow finishes the screen and a single button, btn_save_server, which
 * starts GoogleSignActivity. Nothing else is read or written here.
 */
package com.garrerix.kbible;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Reached from the readers' note item; leads to the cloud notes screen.
 */
public class NoteSelectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_select);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Note");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        // The sign-in screen is started on top of this one, so backing out of it returns here.
        findViewById(R.id.btn_save_server).setOnClickListener(v ->
                startActivity(new Intent(this, GoogleSignActivity.class)));
    }
}
