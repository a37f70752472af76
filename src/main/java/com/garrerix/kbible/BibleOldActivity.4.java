package com.garrerix.kbible;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;
import com.garrerix.kbible.database.FavoriteDbHelper;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * Old Testament reader screen in which two spinners choose the book and chapter, with audio
 * playback, downloads and favorites.
 */
public class BibleOldActivity extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    private SharedPreferences settings;
    private int selectedPosition1, selectedPosition2;

    private Spinner spinner1, spinner2;

    private MediaPlayer mp;

    private FavoriteDbHelper favoriteDbHelper;
    private SQLiteDatabase mDb;

    private AudioManager audioManager;
    private AudioFocusRequest audioFocusRequest;

    private Button downBt;
    private long downloadID;

    NotificationManager nm;
    NotificationCompat.Builder mBuilder;

    private String admob_remove_string = "";


    /**
     * The runtime notification permission exists only from Android 13, so older versions skip the
     * request. A permanent denial leads to the settings dialog, and a plain denial is dropped
     * silently.
     */
    private void getPostPermission() {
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
                            if (permissionDeniedResponse.isPermanentlyDenied()) {
                                showSettingsDialog("Notifications permission is required to show a notification on the display. Go back to setting's permission menu and enable them if you encounter some problems.");
                                return;
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                            // The request goes ahead without showing any rationale first.
                            permissionToken.continuePermissionRequest();
                        }
                    }).onSameThread().check();
        }
    }


    private void startDownload(String audioPath) {
        Toast.makeText(this, "Downloading...", Toast.LENGTH_SHORT).show();
        // The button stays disabled here; nothing in this method re-enables it.
        downBt.setEnabled(false);
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(audioPath);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The title is the part after the last '/', while the saved file name is the URI's last
        // path segment.
        String finalName = audioPath.substring(audioPath.lastIndexOf('/') + 1);
        request.setTitle(finalName);
        request.setDescription("Downloading");
        request.setVisibleInDownloadsUi(true);
        request.allowScanningByMediaScanner();
        // Downloads wait instead of running while roaming.
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        // The id is kept so a later completion broadcast can be matched to this download.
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

            // && binds tighter than ||, so this is true only for an active network of Wi-Fi or
            // mobile type. Any other type, or any exception, counts as offline.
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
            // Every menu choice, settings and notes included, stops playback and auto-scrolling
            // first. A stopped MediaPlayer must be prepared again before it can restart, and only
            // the home action also releases it. Exceptions from a player in the wrong state are
            // swallowed.
            if (mp != null) {
                mp.pause();
                mp.stop();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        stopAutoScrolling();

        if (item.getItemId() == R.id.action_add_favorite) {
            // The favorite key joins the trimmed book name with the text after the last '.' of the
            // chapter label, e.g. "Genesis" and "Ch.3" give "Genesis3". A label with no '.' is
            // used whole, since lastIndexOf returns -1.
            String stringSpinner1 = spinner1.getSelectedItem().toString().trim();
            String stringSpinner2 = spinner2.getSelectedItem().toString().trim();
            int lastPeriod = stringSpinner2.lastIndexOf(".");
            stringSpinner2 = stringSpinner2.substring(lastPeriod + 1);
            String booksChapter = stringSpinner1 + stringSpinner2;
            if (CheckIsInDBorNot(booksChapter)) {
                Toast.makeText(BibleOldActivity.this, "Already saved!", Toast.LENGTH_SHORT).show();
            } else {
                ContentValues cv = new ContentValues();
                String titleBar = getSupportActionBar().getTitle().toString();
                // The testament type comes from the action bar title: "Old" gives 0, "New" gives
                // 1, anything else gives 2. "Old" is tested first, so a title holding both words
                // maps to 0.
                int typeTestament = titleBar.contains("Old") ? 0 : titleBar.contains("New") ? 1 : 2;
                cv.put("chapter_type", typeTestament);
                cv.put("chapter", booksChapter);
                cv.put("chapter_name", spinner1.getSelectedItem().toString());
                cv.put("chapter_number", spinner2.getSelectedItem().toString());
                cv.put("spinner1_number", spinner1.getSelectedItemPosition());
                cv.put("spinner2_number", spinner2.getSelectedItemPosition());
                cv.put("fav_status", "1");

                // mDb was just reassigned by CheckIsInDBorNot, so the insert goes through that
                // handle.
                mDb.insert("favorite_table", null, cv);
                Toast.makeText(BibleOldActivity.this, "Added to Favorites!", Toast.LENGTH_SHORT).show();
            }
            return true;
        }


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


    /**
     * Returns true only when a favorite row has exactly this chapter key. It reassigns mDb as a
     * side effect, and the insert in onOptionsItemSelected relies on that.
     */
    public boolean CheckIsInDBorNot(String booksChapter) {
        mDb = favoriteDbHelper.getReadableDatabase();

        // EXISTS always yields exactly one row holding 0 or 1, so moveToFirst always lands on a
        // row.
        String Query = "SELECT EXISTS (SELECT * FROM  favorite_table WHERE chapter=? LIMIT 1)";
        Cursor cursor = mDb.rawQuery(Query, new String[]{booksChapter});
        cursor.moveToFirst();
        if (cursor.getInt(0) == 1) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }


    /**
     * Posts or replaces the playback notification. The content text is the file name after the
     * last '/', e.g. "audio/Gen_01.mp3" shows "Gen_01.mp3". nm must be set before this runs.
     */
    private void initNotification(String audioPath) {

        Intent intent = new Intent(this, BibleOldActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings back the running instance of this activity when the
        // notification is tapped, rather than stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Android 12 and later reject a PendingIntent that states no mutability, hence
        // FLAG_IMMUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.largebible);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id "KJV Bible" must match the id given to the builder below, or nothing
            // is shown on Android 8 and later. Creating a channel that already exists does not
            // duplicate it.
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
     * The id 2 must match the id used by notify in initNotification.
     */
    private void cancelNotification() {
        // Remove the playback notification from the bar
        nm.cancel(2);
    }


    /**
     * Back and outside taps cannot dismiss this dialog; only Close does. The same holds for the
     * two alerts below.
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

        // Showing a dialog on a finishing activity can leak its window, so the dialog is skipped
        // then.
        if (!isFinishing()) {
            builder.show();
        }
    }

    // Navigating user to app settings
    private void openSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package" URI opens this app's own details page. If no activity handles it, the
            // exception is only logged.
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
        // This is reread on every resume, so a change made in SettingsActivity takes effect on
        // return. An unset key reads as "".
        admob_remove_string = settings.getString("admob_remove_key", "");
    }

    private void addAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The request is kept in a field because the same object must later be passed to
            // abandonAudioFocusRequest.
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
            audioManager.requestAudioFocus(this::onAudioFocusChange, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    private void onAudioFocusChange(int focusChange) {
        Log.d("tag", "onAudioFocusChange: " + focusChange);
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                mp.setVolume(1.0f, 1.0f);
                Log.d("tag", "Audio focus gained");
                break;
            // A transient loss mutes the player instead of pausing it, so playback keeps advancing
            // in silence. Regaining focus restores full volume. A permanent loss is only logged.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (mp.isPlaying()) {
                    mp.setVolume(0.0f, 0.0f);
                }
                Log.d("tag", "Audio focus lost temporarily");
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                Log.d("tag", "Audio focus lost");
                break;
        }
    }

    private void releaseAudioFocus() {
        Log.d("tag", "releaseAudioFocus called!!");
        // On Android 8 and later with no stored request, this falls back to the legacy abandon
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && audioFocusRequest != null) {
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        } else {
            audioManager.abandonAudioFocus(this::onAudioFocusChange);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException if onDownloadComplete is not
        // registered on this activity, so every path that reaches here must have registered it.
        unregisterReceiver(onDownloadComplete);

        SharedPreferences.Editor editor = settings.edit();
        String stringSpinner1 = spinner1.getSelectedItem().toString().trim();
        selectedPosition1 = spinner1.getSelectedItemPosition();
        selectedPosition2 = spinner2.getSelectedItemPosition();

        // The chapter number is the 0-based spinner position plus one, e.g. position 2 in Genesis
        // is saved as "Old Testament, Genesis,  Ch.3". The raw positions are saved as well so both
        // spinners can be restored.
        editor.putString("mylastchapter", "Old Testament, " + stringSpinner1 + ",  Ch." + (selectedPosition2 + 1));
        editor.putInt("spinnerSelection1", selectedPosition1);
        editor.putInt("spinnerSelection2", selectedPosition2);
        // commit changes
        editor.apply();


        // Cancel notification
        cancelNotification();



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

        // Removal must target the same default preferences the listener was registered on, or the
        // listener stays attached.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);

        releaseAudioFocus();
        finish();
    }


}
