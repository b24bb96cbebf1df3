package com.ac.englishtoyorubatranslator.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class NotificationScheduler {

    public static final String EXTRA_TEXT = "text";

    /**
     * Sets a daily alarm at the next hour:min that delivers the text to the receiver. Each time
     * of day has its own request code, so the 10:30 and 20:30 alarms both stand.
     */
    public static void setReminderWithData(Context context, Class<?> cls, String title, int hour, int min) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, min);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        if (time.before(Calendar.getInstance())) {
            time.add(Calendar.DATE, 1);
        }
        Intent intent = new Intent(context, cls).putExtra(EXTRA_TEXT, title);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, hour * 100 + min, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
