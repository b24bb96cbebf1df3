/*
 * Turns each broadcast from the daily alarm into a notification. It reads the text extra, makes
 * sure the channel exists, and posts under one fixed id with a tap intent to
 * YorubaMainActivity_New.
 */
package com.ac.englishtoyorubatranslator.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ac.englishtoyorubatranslator.R;
import com.ac.englishtoyorubatranslator.ui.YorubaMainActivity_New;

/**
 * Posts the daily words that NotificationScheduler's alarm delivers; a tap opens the main screen.
 */
public class AlarmReceiver extends BroadcastReceiver {

    static final String CHANNEL_ID = "daily_words";
    /**
     * One id for every post, so a new day's words replace the previous notification instead of
     * piling up.
     */
    static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        String text = intent.getStringExtra(NotificationScheduler.EXTRA_TEXT);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from Android 8. Creating one that already exists changes nothing, so
            // repeating it on each broadcast needs no check.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Daily words", NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, YorubaMainActivity_New.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
