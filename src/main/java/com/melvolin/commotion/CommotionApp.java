/*
 * Sets up process-wide state at startup: it builds the dependency graph, injects the three
 * dispatching injectors into its own fields, starts the Twitter SDK and, on Android 8.0 and later,
 * registers two notification channels. Activities, services and broadcast receivers later get
 * their injectors through the three accessors, which only hand back the fields filled during
 * onCreate.
 */
package com.melvolin.commotion;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.melvolin.commotion.di.DaggerAppComponent;
import com.twitter.sdk.android.core.Twitter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasServiceInjector;

import javax.inject.Inject;

public class CommotionApp extends Application implements HasActivityInjector, HasServiceInjector, HasBroadcastReceiverInjector {
    private static final String TAG = "CommotionApp";

    /**
     * Package-private rather than private so the members injector in this package can assign it
     * directly; the other two fields rely on the same access.
     */
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingActivityInjector;

    @Inject
    DispatchingAndroidInjector<Service> dispatchingServiceInjector;

    @Inject
    DispatchingAndroidInjector<BroadcastReceiver> dispatchingReceiverInjector;

    @Override
    public void onCreate() {
        super.onCreate();

        // Must finish before anything asks for an injector, because the accessors return these
        // fields as they are, and the fields stay null until inject(this) runs. The realtime URL
        // can be overridden with the commotion.realtime.url system property.
        DaggerAppComponent.builder()
                .application(this)
                .appId(getString(R.string.config_app_uuid))
                .appVersion(getString(R.string.app_version))
                .awsApplicationArn(getString(R.string.applicationArn))
                .pubnubSubscribeKey("YOUR_PUBNUB_SUBSCRIBE_KEY")
                .realtimeUrl(System.getProperty("commotion.realtime.url", "https://realtime.streamhub.example/"))
                .build()
                .inject(this);

        Twitter.initialize(this);

        // need to create notification channels on SDK26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManager
                    notificationManager = (NotificationManager) getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // getSystemService can return null, so channel setup is skipped with a warning instead
            // of failing startup.
            if (notificationManager != null) {
                final NotificationChannel[] channels = new NotificationChannel[]{
                        new NotificationChannel("COMMOTION_STATION_NOTIFICATIONS", "Station Notifications", NotificationManager.IMPORTANCE_DEFAULT),
                        new NotificationChannel("NOW_PLAYING", "Now Playing", NotificationManager.IMPORTANCE_LOW)
                };
                // Creating a channel whose ID already exists is allowed by the platform, so
                // running this on every launch does not fail.
                for (NotificationChannel channel: channels) {
                    notificationManager.createNotificationChannel(channel);
                }
            } else {
                Log.w(TAG, "Unable to retrieve notification manager.");
            }
        }
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingActivityInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return dispatchingServiceInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return dispatchingReceiverInjector;
    }
}
