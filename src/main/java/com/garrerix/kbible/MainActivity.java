package com.garrerix.kbible;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The launcher screen: opens the two readers and audio mode, and shows the last chapter read.
 */
public class MainActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private SharedPreferences settings;
    private TextView textLast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.app_name));

        findViewById(R.id.btold).setOnClickListener(v -> startActivity(new Intent(this, BibleOldActivity.class)));
        findViewById(R.id.btother).setOnClickListener(v -> startActivity(new Intent(this, BibleOtherActivity.class)));
        findViewById(R.id.btAudio).setOnClickListener(v -> startActivity(new Intent(this, AudioChaptersActivity.class)));

        textLast = findViewById(R.id.text_last);
        // The readers write "mylastchapter" when they close, which may be after this screen is
        // back in front, so the change is followed as well as read on every resume.
        settings = getSharedPreferences("MYPREFS", Context.MODE_PRIVATE);
        settings.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        textLast.setText(settings.getString("mylastchapter", "None yet"));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("mylastchapter".equals(key)) {
            textLast.setText(sharedPreferences.getString(key, "None yet"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        settings.unregisterOnSharedPreferenceChangeListener(this);
    }
}
