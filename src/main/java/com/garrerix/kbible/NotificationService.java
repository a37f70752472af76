/*
 * Each start builds and posts one low-importance notification that takes its title and text from
 * the start intent's "myTitle" and "myUrl" extras, and tapping it reopens AudioPlayerActivity. The
 * service then stops that start. Posting again under the same id replaces the previous track's
 * notification instead of adding another.
 */
package com.garrerix.kbible;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

/**
 * Started by AudioPlayerActivity for each track with the extras "myTitle" and "myUrl": posts the
 * playback notification under id 1, the id the player cancels, and stops.
 */
public class NotificationService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification needs an existing channel to be shown. Creating a
            // channel that already exists has no effect, so repeating this on every start costs
            // nothing.
            nm.createNotificationChannel(new NotificationChannel("KJV Audio Player",
                    "Audio player", NotificationManager.IMPORTANCE_LOW));
        }

        // Brings back the running player rather than starting another.
        Intent playerIntent = new Intent(this, AudioPlayerActivity.class);
        playerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_UPDATE_CURRENT keeps one pending intent for request code 0 and refreshes its
        // extras. FLAG_IMMUTABLE is required for apps targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, playerIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        nm.notify(1, new NotificationCompat.Builder(this, "KJV Audio Player")
                .setSmallIcon(R.drawable.bible)
                .setContentTitle(intent.getStringExtra("myTitle"))
                .setContentText(intent.getStringExtra("myUrl"))
                .setContentIntent(pendingIntent)
                .build());

        // stopSelf(startId) stops the service only if no newer start has arrived meanwhile, and
        // the posted notification remains after the service stops.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
