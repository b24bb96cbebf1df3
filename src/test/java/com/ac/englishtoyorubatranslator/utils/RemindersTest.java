/*
 * Robolectric test that starting the main screen schedules daily repeating alarms at 10:30 and
 * 20:30, and that firing one posts a notification listing three words. Alarms are read through
 * ShadowAlarmManager. The first one's PendingIntent is sent directly, then the main looper is
 * idled so its handling runs before notifications are checked.
 */
package com.ac.englishtoyorubatranslator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import com.ac.englishtoyorubatranslator.R;
import com.ac.englishtoyorubatranslator.StandIns;
import com.ac.englishtoyorubatranslator.ui.YorubaMainActivity_New;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    @Test
    public void startSetsTwoDailyRemindersAndAFiredOneShowsItsWords() throws Exception {
        StandIns.start();
        Robolectric.buildActivity(YorubaMainActivity_New.class).setup();
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        List<String> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            // Formats each trigger time as local hour:minute without padding, so 10:30 reads
            // "10:30" but 10:05 would read "10:5".
            times.add(at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE));
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            // The first trigger of each alarm must be later than now, whatever the time of day the
            // test runs.
            assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        }
        // A string sort puts "10:30" before "20:30", so the comparison does not depend on the
        // order the alarms were scheduled in.
        times.sort(null);
        assertEquals(List.of("10:30", "20:30"), times);

        scheduled.get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        Notification shown = posted.get(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), shadowOf(shown).getContentTitle());
        String text = shadowOf(shown).getContentText().toString();
        // The content text must split on ",\n" into three entries and contain " : " somewhere in
        // it.
        assertEquals(3, text.split(",\n").length);
        assertTrue(text.contains(" : "));
    }
}
