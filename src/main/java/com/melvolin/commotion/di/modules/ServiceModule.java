/*
 * Declares injectors for the streaming service, the alarm-enabling job service and the alarm
 * receiver, each as its own subcomponent of the app component with only app-level bindings.
 */
package com.melvolin.commotion.di.modules;

import com.melvolin.commotion.receivers.AlarmReceiver;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.services.jobs.EnableAlarmsJobIntentService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Injectors for the services and the alarm broadcast receiver.
 */
@Module
public abstract class ServiceModule {
    @ContributesAndroidInjector
    abstract StreamingService contributeStreamingService();

    @ContributesAndroidInjector
    abstract EnableAlarmsJobIntentService contributeEnableAlarmsJobIntentService();

    @ContributesAndroidInjector
    abstract AlarmReceiver contributeAlarmReceiver();
}
