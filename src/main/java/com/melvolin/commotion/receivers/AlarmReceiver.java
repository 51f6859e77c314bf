/*
 * Broadcast receiver that re-enables alarms after boot and handles fired alarms. For any other
 * broadcast it starts the streaming service to play audio, then reads the alarm named by the
 * intent's ALARM_ID extra and schedules it again through the repository. That database read runs
 * on the disk executor, and goAsync keeps the broadcast alive until it finishes. enable() switches
 * the receiver component on or off in the package manager.
 */
package com.melvolin.commotion.receivers;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.services.jobs.EnableAlarmsJobIntentService;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "AlarmReceiver";

    @Inject
    CommotionDatabase mCommotionDatabase;
    @Inject
    CommotionExecutors mCommotionExecutors;
    @Inject
    AlarmRepository mAlarmRepository;

    public static void enable(Context context, boolean enable) {
        ComponentName receiver = new ComponentName(context, AlarmReceiver.class);
        PackageManager pm = context.getPackageManager();

        // DONT_KILL_APP changes the component state without stopping the app's running process.
        pm.setComponentEnabledSetting(receiver,
                enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must run first because both branches below use the injected fields.
        AndroidInjection.inject(this, context);

        String action = intent.getAction();

        if (action != null && action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            Log.d(TAG, "Received " + Intent.ACTION_BOOT_COMPLETED);
            EnableAlarmsJobIntentService.enableAlarms(context);
        } else {
            handleAlarm(context, intent);
        }
    }

    private void handleAlarm(Context context, Intent intent) {
        // The pending result keeps the broadcast open after onReceive returns, until finish() is
        // called in the background task.
        final BroadcastReceiver.PendingResult result = goAsync();
        Intent audioService = new Intent(context, StreamingService.class);
        audioService.setAction("PLAY_AUDIO");
        // On newer Android versions a service started this way must call startForeground soon
        // after starting, or the system stops it.
        ContextCompat.startForegroundService(context.getApplicationContext(), audioService);

        mCommotionExecutors.getDiskIO().execute(() -> {
            // If the extra is missing the lookup uses -1, and the cast below narrows the long id
            // to the DAO's int parameter.
            long id = intent.getLongExtra("ALARM_ID", -1);

            Alarm alarm = mCommotionDatabase.alarmDao().getAlarm((int) id);

            mAlarmRepository.scheduleAlarm(alarm);

            // Must call finish() so the BroadcastReceiver can be recycled.
            result.finish();
        });
    }
}
