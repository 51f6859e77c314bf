/*
 * Keeps the stored alarms cached in memory for observers and mirrors every add or remove into the
 * system alarm service. Each write runs on the disk-IO executor in a fixed order: change the DAO
 * row, schedule or cancel the system alarm, then reload the list. The reload republishes the list
 * through the memory source and passes whether it is non-empty to AlarmReceiver.enable. Pending
 * intents are keyed by the alarm id, so scheduling and cancelling the same alarm address the same
 * system entry.
 */
package com.melvolin.commotion.data.repositories;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.melvolin.commotion.data.sources.MemoryDataSource;
import com.melvolin.commotion.data.sources.database.AlarmDao;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.receivers.AlarmReceiver;
import com.melvolin.commotion.util.CommotionExecutors;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlarmRepositoryImpl implements AlarmRepository {

    /**
     * Extra key under which the alarm id travels to the receiver.
     */
    private static final String ALARM_ID_EXTRA_NAME = "ALARM_ID";
    private static final String TAG = "AlarmRepository";

    private final Context mApplicationContext;
    /**
     * Empty until the first background load finishes; each reload replaces the whole list.
     */
    private final MemoryDataSource<List<Alarm>> mAlarms;
    private final AlarmDao mAlarmDao;
    private final CommotionExecutors mExecutors;

    @Inject
    public AlarmRepositoryImpl(Application application, CommotionDatabase commotionDatabase, CommotionExecutors executors) {
        mApplicationContext = application.getApplicationContext();
        mExecutors = executors;
        mAlarmDao = commotionDatabase.alarmDao();
        mAlarms = new MemoryDataSource<>();
    }

    private AlarmManager getAlarmManager() {
        return (AlarmManager) mApplicationContext.getSystemService(Context.ALARM_SERVICE);
    }

    private Intent getAlarmIntent(Alarm alarm) {
        Intent i = new Intent(mApplicationContext, AlarmReceiver.class);
        i.putExtra(ALARM_ID_EXTRA_NAME, alarm.id);
        return i;
    }

    private PendingIntent getPendingAlarmIntent(Alarm alarm) {
        // The request code is the alarm id cast to int, which keeps one pending intent per alarm;
        // ids outside the int range are truncated by the cast.
        return PendingIntent.getBroadcast(mApplicationContext, (int) alarm.id, getAlarmIntent(alarm), 0);
    }

    private void loadAlarms() {
        mExecutors.getDiskIO().execute(() -> {
            List<Alarm> alarms = mAlarmDao.getAlarms();
            // The DAO may return null; an empty list is cached instead so observers still receive
            // a value and the receiver is told there are no alarms.
            if (alarms == null) {
                alarms = new ArrayList<>();
            }

            mAlarms.put(alarms);

            AlarmReceiver.enable(mApplicationContext, alarms.size() > 0);
        });
    }

    @Override
    public Observable<List<Alarm>> getAlarms() {
        // A load starts only while nothing is cached. The observable is returned at once and emits
        // when the background load puts the list.
        if (mAlarms.isEmpty()) {
            loadAlarms();
        }

        return mAlarms.observable();
    }

    @Override
    public void removeAlarm(Alarm alarm) {
        mExecutors.getDiskIO().execute(() -> {
            mAlarmDao.deleteAlarm(alarm);
            // Cancel runs after the delete and before the reload; it needs only the id, which the
            // deleted alarm object still carries.
            cancelAlarm(alarm);
            loadAlarms();
        });
    }

    @Override
    public void addAlarm(Alarm alarm) {
        mExecutors.getDiskIO().execute(() -> {
            // The new row id is written back before scheduling, because the pending intent's
            // request code and extra both come from alarm.id.
            alarm.id = mAlarmDao.insertAlarm(alarm);
            scheduleAlarm(alarm);
            loadAlarms();
        });
    }

    @Override
    public void scheduleAlarm(Alarm alarm) {
        AlarmManager alarmManager = getAlarmManager();
        // Returns silently when the alarm service is unavailable, leaving nothing scheduled.
        if (alarmManager == null) return;
        Calendar calendar = alarm.toCalendar();
        long alarmTimeInMillis = calendar.getTimeInMillis();

        // Only one day is ever added. For example, a calendar for 07:00 today, checked at 09:30,
        // fires at 07:00 tomorrow.
        if (Calendar.getInstance().after(calendar)) {
            // If event time of alarm has already passed, start at next day
            alarmTimeInMillis += AlarmManager.INTERVAL_DAY;
        }

        // RTC_WAKEUP reads the time as wall-clock milliseconds and wakes the device when it fires.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTimeInMillis, getPendingAlarmIntent(alarm));
    }

    @Override
    public void cancelAlarm(Alarm alarm) {
        AlarmManager alarmManager = getAlarmManager();
        if (alarmManager == null) return;
        // The pending intent is rebuilt with the same request code and receiver, so cancel finds
        // the entry that scheduleAlarm set.
        alarmManager.cancel(getPendingAlarmIntent(alarm));
    }


}
