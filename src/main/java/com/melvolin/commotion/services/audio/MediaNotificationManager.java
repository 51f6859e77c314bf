/*
 * Builds and caches the media-style notification shown during audio playback. The constructor
 * registers a controller callback on the session and an event listener on the player. Both call
 * update(), which rebuilds the notification from the session's current token and metadata and the
 * player's play-when-ready flag, then passes it to the optional listener. getNotification() builds
 * the first notification lazily if no update has happened yet.
 */
package com.melvolin.commotion.services.audio;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.media.session.MediaButtonReceiver;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.station.StationActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class MediaNotificationManager {

    private final Context mApplicationContext;
    private final MediaControllerCompat mMediaControllerCompat;
    /**
     * Request code for the PendingIntent that opens StationActivity when the notification is
     * tapped.
     */
    private static final int CONTENT_INTENT_REQUEST_CODE = 308;
    private static final int PLAY_ICON_RESOURCE = R.drawable.ic_play_arrow_black_24dp;
    private static final int PAUSE_ICON_RESOURCE = R.drawable.ic_pause_black_24dp;
    private static final int SMALL_ICON_RESOURCE = R.drawable.ic_radio_white_24dp;

    public static final String COMMOTION_NOW_PLAYING_CHANNEL = "NOW_PLAYING";
    /**
     * Cached notification. It is null until getNotification() or the first update() builds it.
     */
    private Notification mNotification;
    private final SimpleExoPlayer mExoPlayer;
    private OnNotificationUpdateListener mOnNotificationUpdateListener;

    public void setOnNotificationUpdateListener(OnNotificationUpdateListener onNotificationUpdateListener) {
        mOnNotificationUpdateListener = onNotificationUpdateListener;
    }

    public Notification getNotification() {
        if(mNotification == null) {
            mNotification = build();
        }
        return mNotification;
    }

    public MediaNotificationManager(Context context, MediaSessionCompat mediaSession, SimpleExoPlayer simpleExoPlayer) {
        mApplicationContext = context.getApplicationContext();
        mMediaControllerCompat = mediaSession.getController();
        // The callbacks can fire before a listener is set. In that case update() still refreshes
        // the cache that getNotification() returns.
        mMediaControllerCompat.registerCallback(getMediaControllerCallback());
        mExoPlayer = simpleExoPlayer;
        mExoPlayer.addListener(getExoPlayerEventListener());
    }

    private Player.EventListener getExoPlayerEventListener() {
        return new Player.EventListener() {
            // Starts false and tracks the last flag seen. Only a change in playWhenReady triggers
            // a rebuild; for example, a switch from buffering to ready while playing is ignored.
            private boolean mPlayWhenReady;
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if(mPlayWhenReady != playWhenReady) {
                    mPlayWhenReady = playWhenReady;
                    update();
                }
            }
        };
    }

    private MediaControllerCompat.Callback getMediaControllerCallback() {
        return new MediaControllerCompat.Callback() {
            @Override
            public void onSessionReady() {
                // Only defers to the default behavior and does not rebuild the notification.
                super.onSessionReady();
            }

            @Override
            public void onMetadataChanged(android.support.v4.media.MediaMetadataCompat metadata) {
                super.onMetadataChanged(metadata);
                update();
            }
        };
    }

    /**
     * A pause value of true means playback is wanted, so the single action shows the pause icon
     * and sends ACTION_PAUSE; false shows play and sends ACTION_PLAY. Compact view index 0 is that
     * action. Dismissing the notification sends ACTION_STOP. Null metadata gives an empty title
     * and text and no large icon.
     */
    private Notification build(MediaSessionCompat.Token sessionToken, MediaMetadataCompat mediaMetadata, boolean pause) {

        return new NotificationCompat.Builder(mApplicationContext, COMMOTION_NOW_PLAYING_CHANNEL)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setShowActionsInCompactView(0)
                        .setMediaSession(sessionToken))
                .addAction(new NotificationCompat.Action(
                        pause ? PAUSE_ICON_RESOURCE : PLAY_ICON_RESOURCE,
                        "",
                        MediaButtonReceiver.buildMediaButtonPendingIntent(
                                mApplicationContext,
                                pause ? PlaybackStateCompat.ACTION_PAUSE : PlaybackStateCompat.ACTION_PLAY
                        )
                ))
                .setContentIntent(PendingIntent.getActivity(mApplicationContext, CONTENT_INTENT_REQUEST_CODE,
                        new Intent(mApplicationContext, StationActivity.class),
                        PendingIntent.FLAG_CANCEL_CURRENT))
                .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(mApplicationContext, PlaybackStateCompat.ACTION_STOP))
                .setContentTitle(mediaMetadata != null ? mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE) : "")
                .setContentText(mediaMetadata != null ? mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) : "")
                .setSmallIcon(SMALL_ICON_RESOURCE)
                .setLargeIcon(mediaMetadata != null ? mediaMetadata.getBitmap(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ALBUM_ART) : null)
                .setSound(null)
                .setOnlyAlertOnce(true)
                .setAutoCancel(false)
                .build();
    }

    private Notification build() {
        // The player's play-when-ready flag is the pause argument: a playing stream gets a pause
        // button.
        return build(mMediaControllerCompat.getSessionToken(), mMediaControllerCompat.getMetadata(), mExoPlayer.getPlayWhenReady());
    }

    private void update() {
        // The cache is replaced before the listener runs, so getNotification() inside the listener
        // returns the new notification.
        mNotification = build();
        notifyListener();
    }

    private void notifyListener() {
        // The listener is optional. Without one, updates only refresh the cache.
        if (mOnNotificationUpdateListener != null) {
            mOnNotificationUpdateListener.onNotificationUpdate(mNotification);
        }
    }

    public interface OnNotificationUpdateListener {
        void onNotificationUpdate(Notification notification);
    }

}
