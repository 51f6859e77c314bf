/*
 * Robolectric tests for work the app does with no screen open. A boot broadcast must enqueue
 * EnableAlarmsJobIntentService, whose work schedules the stored 6:45 alarm; firing that alarm must
 * start StreamingService with PLAY_AUDIO and schedule the alarm again. Push messages must post
 * notifications on the station channel, grouped under a summary and opening StationActivity, and a
 * new push token must be announced through a local broadcast. Both tests share the Robolectric
 * application and the StandIns started once for the class. The alarm checks go through
 * assertScheduled, which reads the first alarm the shadow AlarmManager holds.
 */
package com.melvolin.commotion;

import static com.melvolin.commotion.UserTest.room;
import static com.melvolin.commotion.UserTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.services.jobs.EnableAlarmsJobIntentService;
import com.melvolin.commotion.services.notifications.NotificationService;
import com.melvolin.commotion.ui.station.StationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stubs.StandIns;

/** What runs without a screen: alarms after boot and when they fire, and push messages. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    /**
     * Runs once before any test in the class, so every test finds StandIns already started.
     */
    @BeforeClass
    public static void standIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void bootReschedulesAlarmsAndAlarmStartsPlayback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The row id of the inserted alarm is kept because assertScheduled expects it in the
        // ALARM_ID extra of the scheduled alarm.
        long id = room(db -> db.alarmDao().insertAlarm(new Alarm(6, 45)));
        AlarmManager alarms = app.getSystemService(AlarmManager.class);

        // The broadcast is handled asynchronously, so the test waits with until for a pending job
        // instead of checking at once.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        until(null, a -> !app.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());
        // Only the first pending job is checked, and it must target EnableAlarmsJobIntentService.
        JobInfo job = app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        assertEquals(EnableAlarmsJobIntentService.class.getName(), job.getService().getClassName());
        // Robolectric keeps enqueued jobs pending; the test runs the job's work on a worker thread as the system would.
        JobIntentService service = Robolectric.buildService(EnableAlarmsJobIntentService.class).create().get();
        // onHandleWork is protected on JobIntentService, so ReflectionHelpers calls it with an
        // empty Intent; join makes sure the work has finished before assertScheduled reads the
        // alarms.
        Thread work = new Thread(() -> ReflectionHelpers.callInstanceMethod(JobIntentService.class, service,
                "onHandleWork", ReflectionHelpers.ClassParameter.from(Intent.class, new Intent())));
        work.start();
        work.join();
        // The alarm must be set for 6:45 local time and must carry the inserted id.
        ShadowAlarmManager.ScheduledAlarm scheduled = assertScheduled(alarms, id);

        // Firing must remove the alarm from the shadow's list, which the emptiness check proves;
        // the app must then set it again, and the wait below detects that.
        shadowOf(alarms).fireAlarm(scheduled);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        until(null, a -> !shadowOf(alarms).getScheduledAlarms().isEmpty());
        // getNextStartedService takes the earliest started service not yet consumed; here it must
        // be StreamingService with the PLAY_AUDIO action.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(StreamingService.class.getName(), started.getComponent().getClassName());
        assertEquals("PLAY_AUDIO", started.getAction());
        // The alarm set again must keep the same 6:45 time and the same ALARM_ID.
        assertScheduled(alarms, id);
    }

    @Test
    public void pushMessagePostsGroupedNotificationOpeningStation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service is built and created directly, and each message is handed to
        // onMessageReceived as a push delivery would hand it.
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender").addData("message", "Concert tonight").build());
        service.onMessageReceived(new RemoteMessage.Builder("sender").addData("message", "Doors at eight").build());

        // Every posted notification must use the station channel. The one flagged
        // FLAG_GROUP_SUMMARY is set aside; each other one must carry a message text, the app name
        // as title and a content intent for StationActivity.
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        List<String> texts = new ArrayList<>();
        Notification summary = null;
        for (Notification notification : posted) {
            assertEquals("COMMOTION_STATION_NOTIFICATIONS", notification.getChannelId());
            if ((notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
                summary = notification;
            } else {
                texts.add(notification.extras.getString(Notification.EXTRA_TEXT));
                assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
                assertEquals(StationActivity.class.getName(),
                        shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
            }
        }
        // Message notifications must appear in the order the messages arrived, and the summary
        // must share the group of the first posted notification.
        assertEquals(List.of("Concert tonight", "Doors at eight"), texts);
        assertEquals(posted.get(0).getGroup(), summary.getGroup());

        List<String> tokens = new ArrayList<>();
        // The receiver collects the TOKEN_EXTRA of every TOKEN_NOTIFICATION broadcast sent through
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                tokens.add(intent.getStringExtra(NotificationService.TOKEN_EXTRA));
            }
        }, new IntentFilter(NotificationService.TOKEN_NOTIFICATION));
        service.onNewToken("token-2");
        // Local broadcasts are delivered on the main looper, so it is idled before the collected
        // tokens are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("token-2"), tokens);
    }

    /**
     * Reads the first alarm in the shadow AlarmManager. Its trigger time must fall at 6:45 in the
     * default time zone, and the saved intent of its PendingIntent must carry id as ALARM_ID, read
     * with -1 as the default. The alarm is returned so the caller can fire it.
     */
    private static ShadowAlarmManager.ScheduledAlarm assertScheduled(AlarmManager alarms, long id) {
        ShadowAlarmManager.ScheduledAlarm scheduled = shadowOf(alarms).getScheduledAlarms().get(0);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(scheduled.getTriggerAtMs());
        assertEquals(List.of(6, 45), List.of(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)));
        assertEquals(id, shadowOf(scheduled.operation).getSavedIntent().getLongExtra("ALARM_ID", -1));
        return scheduled;
    }
}
