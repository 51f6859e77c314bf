/*
 * Reschedules the stored alarms as queued background work. enableAlarms enqueues a job for this
 * service. onCreate injects the database and the repository before the service starts.
 * onHandleWork then reads every alarm from the alarm DAO and hands each one to the repository to
 * schedule.
 */
package com.melvolin.commotion.services.jobs;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.model.Alarm;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Schedules every stored alarm again after a reboot, which clears all AlarmManager alarms. The
 * work runs on the service's background thread.
 */
public class EnableAlarmsJobIntentService extends JobIntentService {

    /**
     * JobIntentService expects the same job id every time this class is enqueued.
     */
    private static final int JOB_ID = 1001;

    @Inject
    CommotionDatabase mCommotionDatabase;
    @Inject
    AlarmRepository mAlarmRepository;

    public static void enableAlarms(Context context) {
        enqueueWork(context, EnableAlarmsJobIntentService.class, JOB_ID, new Intent());
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so both fields are set before onHandleWork can be
        // reached.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        for (Alarm alarm : mCommotionDatabase.alarmDao().getAlarms()) {
            mAlarmRepository.scheduleAlarm(alarm);
        }
    }
}
