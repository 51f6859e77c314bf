/*
 * Receives push messages and turns each one into a native notification. Every message gets its own
 * ID from a counter kept in private preferences, and newer Android versions also get a group
 * summary. A new push token is handed to the rest of the app through a local broadcast. Tapping
 * any of these notifications opens the station screen.
 */
package com.melvolin.commotion.services.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.station.StationActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Service based on the Firebase Cloud Messaging service.  Responsible for intercepting Firebase notifications
 * and creating native Android notifications.
 */
public class NotificationService extends FirebaseMessagingService {

    private static final String TAG = "NotificationService";
    private static final String COMMOTION_NOTIFICATION_GROUP = "com.commotion.STATION_NOTIFICATIONS";
    /**
     * A negative ID, so it stays apart from the per-message IDs, which start at 1 when the stored
     * count is 0.
     */
    public static final int COMMOTION_NOTIFICATION_GROUP_SUMMARY_ID = -2;
    public static final String COMMOTION_NOTIFICATION_CHANNEL = "COMMOTION_STATION_NOTIFICATIONS";
    private static final int COMMOTION_NOTIFICATION_REQUEST_CODE = 309;
    public static final String TOKEN_NOTIFICATION = "com.melvolin.commotion.TOKEN_NOTIFICATION";
    public static final String TOKEN_EXTRA = "TOKEN_EXTRA";

    /**
     * -1 means the stored count has not been read yet in this service instance.
     */
    private int mNotificationId = -1;

    /**
     * The stored count is read once and then kept in the field, and each call saves the new value
     * so the count carries over to the next service instance. Example: a stored count of 4 gives 5
     * on the first call and 6 on the next, and 6 is what gets stored.
     */
    private int getNextNotificationId() {
        SharedPreferences preferences = getSharedPreferences("Notifications", Context.MODE_PRIVATE);
        if (mNotificationId == -1) {
            mNotificationId = preferences.getInt("count", 0);
        }
        mNotificationId++;
        preferences.edit().putInt("count", mNotificationId).apply();
        return mNotificationId;
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Only receivers registered with LocalBroadcastManager in this process see the token; they
        // look for the TOKEN_NOTIFICATION action and read the token from TOKEN_EXTRA.
        Intent intent = new Intent(TOKEN_NOTIFICATION);
        intent.putExtra(TOKEN_EXTRA, token);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private PendingIntent getNotificationIntent(Context context) {
        Intent openStation = new Intent(context, StationActivity.class);
        // Every notification uses the same request code and FLAG_UPDATE_CURRENT, so they all share
        // one PendingIntent, which is updated in place rather than duplicated.
        return PendingIntent.getActivity(context, COMMOTION_NOTIFICATION_REQUEST_CODE, openStation, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private Notification getSummaryNotification(Context context) {
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        // The summary has no text of its own; the system uses it to fold the message notifications
        // that share the same group key.
        return new NotificationCompat.Builder(context, COMMOTION_NOTIFICATION_CHANNEL)
                .setSmallIcon(R.drawable.ic_notifications_white_24dp)
                .setGroup(COMMOTION_NOTIFICATION_GROUP)
                .setGroupSummary(true)
                .setStyle(style)
                .setAutoCancel(true)
                .build();
    }

    private Notification getNotification(Context context, String title, String message) {
        return new NotificationCompat.Builder(context, COMMOTION_NOTIFICATION_CHANNEL)
                .setSmallIcon(R.drawable.ic_notifications_white_24dp)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle())
                .setGroup(COMMOTION_NOTIFICATION_GROUP)
                .setContentIntent(getNotificationIntent(context))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true)
                .build();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // The title is always the app's label; only the body comes from the message.
        String title = getApplicationInfo().loadLabel(getPackageManager()).toString();
        Map<String, String> data = remoteMessage.getData();
        // If the data payload has no "message" key, this is null and the notification shows a
        // title only.
        String message = data.get("message");

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Each message gets a new ID, so earlier notifications stay and are not replaced.
        notificationManager.notify(getNextNotificationId(), getNotification(this, title, message));

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            // The fixed summary ID means each message replaces the previous summary instead of
            // adding another.
            notificationManager.notify(COMMOTION_NOTIFICATION_GROUP_SUMMARY_ID, getSummaryNotification(this));
        }
    }
}
