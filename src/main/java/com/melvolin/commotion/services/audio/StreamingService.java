/*
 * Runs a media browser service that streams audio through an ExoPlayer and exposes it to
 * controllers through a media session. onCreate injects dependencies and builds the session and
 * the player. It then observes the injected model forever, so each new media source is prepared on
 * the player and each notification model becomes session metadata; onDestroy removes those
 * observers and releases the session and player. Session callbacks and the PLAY_AUDIO start action
 * lead into play, pause and stop, which move the service in and out of the foreground and take or
 * release the activity lock. A player listener mirrors player states into session states and
 * reloads the stream with bounded retries.
 */
package com.melvolin.commotion.services.audio;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.media.MediaBrowserServiceCompat;

import com.melvolin.commotion.model.AudioNotificationModel;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.util.ActivityLock;
import com.melvolin.commotion.util.CommotionExecutors;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import dagger.android.AndroidInjection;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StreamingService extends MediaBrowserServiceCompat {

    private static final String TAG = "StreamingAudioService";
    /**
     * Root id returned by onGetRoot; onLoadChildren returns items only for this parent id and
     * sends a null result for any other id.
     */
    private static final String MEDIA_ROOT_ID = "MEDIA_ROOT_ID";

    /**
     * Custom session commands handled in onCommand. STREAM_VOLUME_EXTRA carries the float volume
     * both in an adjust request and in the reply to a retrieve request.
     */
    public final static String GET_VOLUME_COMMAND = "RETRIEVE_VOLUME";
    public final static String ADJUST_VOLUME_COMMAND = "ADJUST_VOLUME";
    public final static String STREAM_VOLUME_EXTRA = "STREAM_VOLUME_EXTRA";

    public static final String CONTENT_STYLE_SUPPORTED = "android.media.browse.CONTENT_STYLE_SUPPORTED";
    public static final String CONTENT_STYLE_BROWSABLE_HINT = "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT";
    public static final String CONTENT_STYLE_PLAYABLE_HINT = "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT";

    /**
     * Values put into the root extras: browsable items are hinted as a grid (2) and playable items
     * as a list (1).
     */
    public static final int CONTENT_STYLE_GRID_ITEM_HINT_VALUE = 2;
    public static final int CONTENT_STYLE_LIST_ITEM_HINT_VALUE = 1;

    public static final String EXTRA_MEDIA_SEARCH_SUPPORTED = "android.media.browse.SEARCH_SUPPORTED";

    /**
     * Used both by startForeground and by notify in updateNowPlayingNotification, so each update
     * replaces the foreground notification instead of posting a second one.
     */
    public static final int COMMOTION_NOW_PLAYING_NOTIFICATION_ID = 9;
    /**
     * Request code for the session activity PendingIntent built in configureMediaSession.
     */
    private static final int MEDIA_SESSION_CONTENT_INTENT = -9953;

    public static final String COMMOTION_NOW_PLAYING_CHANNEL = "NOW_PLAYING";

    /**
     * These three keys are each set to true in the playback state extras built by getState.
     */
    private static final String PLAYBACK_SLOT_RESERVATION_SKIP_TO_PREV =
            "android.media.playback.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_PREVIOUS";
    private static final String PLAYBACK_SLOT_RESERVATION_SKIP_TO_NEXT =
            "android.media.playback.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_NEXT";
    private static final String PLAYBACK_SLOT_RESERVATION_QUEUE =
            "android.media.playback.ALWAYS_RESERVE_SPACE_FOR.ACTION_QUEUE";

    //Injected
    @Inject
    StreamingServiceModel streamingServiceModel;

    @Inject
    CommotionExecutors commotionExecutors;

    @Inject
    ActivityLock mActivityLock;

    private MediaSessionCompat mMediaSessionCompat;
    /**
     * Created lazily by getState on first use and then reused for every later state.
     */
    private PlaybackStateCompat.Builder mStateBuilder;
    private SimpleExoPlayer mExoPlayer;
    private MediaNotificationManager mNotificationManager;

    // Kept as fields so the same instances can be removed in onDestroy()
    private final Observer<MediaSource> mMediaSourceObserver = source -> mExoPlayer.prepare(source);
    /**
     * Both observers dereference the player or the session when they fire, so they must not be
     * registered before configureMediaSession and configureAudioPlayer have run in onCreate.
     */
    private final Observer<AudioNotificationModel> mNotificationModelObserver = this::updateSessionMetadata;

    @Override
    public void onCreate() {
        Log.d(TAG, "onCreate()");
        super.onCreate();

        // Must run before any use of streamingServiceModel, mActivityLock or commotionExecutors,
        // since those fields are only filled by injection.
        AndroidInjection.inject(this);

        configureMediaSession();
        configureAudioPlayer();

        // Placed after both configure calls because the notification manager is handed the session
        // and the player, which are null until then.
        mNotificationManager = new MediaNotificationManager(this, mMediaSessionCompat, mExoPlayer);

        // LiveData delivers a value it already holds as soon as the observer is added, so the
        // player must exist by this point.
        streamingServiceModel.getMediaSource().observeForever(mMediaSourceObserver);
        streamingServiceModel.getNotificationModel()
                .observeForever(mNotificationModelObserver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand()");

        // The intent is null when the system restarts a sticky service; only the PLAY_AUDIO action
        // starts playback, and null intents or other actions are ignored.
        Optional.ofNullable(intent)
                .map(Intent::getAction)
                .ifPresent((action) -> {
                    if (TextUtils.equals("PLAY_AUDIO", action)) {
                        play();
                    }
                });

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy()");
        super.onDestroy();

        streamingServiceModel.getMediaSource().removeObserver(mMediaSourceObserver);
        streamingServiceModel.getNotificationModel()
                .removeObserver(mNotificationModelObserver);

        // Runs only after both observers are removed, so the model is not disposed while this
        // service still listens to it.
        streamingServiceModel.dispose();

        // Detaches updateNowPlayingNotification so the notification manager stops re-posting
        // notifications for a dying service.
        mNotificationManager.setOnNotificationUpdateListener(null);

        mMediaSessionCompat.release();
        mExoPlayer.release();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removing the app's task ends playback completely and stops the service, rather than
        // leaving it playing in the background.
        stop();
        Log.d(TAG, "onTaskRemoved()");
        super.onTaskRemoved(rootIntent);
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        //Set flags for search and content styles here
        Log.d(TAG, "onGetRoot(): " + clientPackageName);

        Bundle rootExtras = new Bundle();
        rootExtras.putBoolean(CONTENT_STYLE_SUPPORTED, true);
        rootExtras.putBoolean(EXTRA_MEDIA_SEARCH_SUPPORTED, true);
        rootExtras.putInt(CONTENT_STYLE_BROWSABLE_HINT, CONTENT_STYLE_GRID_ITEM_HINT_VALUE);
        rootExtras.putInt(CONTENT_STYLE_PLAYABLE_HINT, CONTENT_STYLE_LIST_ITEM_HINT_VALUE);

        return new BrowserRoot(MEDIA_ROOT_ID, rootExtras);
    }

    @Override
    public void onLoadChildren(@NonNull final String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        Log.d(TAG, "onLoadChildren: " + MEDIA_ROOT_ID);

        if (parentId.equals(MEDIA_ROOT_ID)) {

            // Detaching lets the result be sent later from the observer; without it the framework
            // expects sendResult before this method returns.
            result.detach();

            LiveData<Resource<List<MediaBrowserCompat.MediaItem>>> mediaItems =
                    streamingServiceModel.getMediaItems();

            mediaItems.observeForever(new Observer<Resource<List<MediaBrowserCompat.MediaItem>>>() {
                @Override
                public void onChanged(Resource<List<MediaBrowserCompat.MediaItem>> resource) {

                    // Loading emissions are skipped; the first non-loading resource is sent
                    // whatever its outcome, and its data may be null.
                    if (resource.isLoading()) return;

                    Log.d(TAG, "MediaItemsLoaded: " + resource.data);

                    // The observer removes itself before sending, because a result may be sent
                    // only once and the LiveData can emit again later.
                    mediaItems.removeObserver(this);
                    result.sendResult(resource.data);
                }
            });
        } else {
            result.sendResult(null);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind()");
        return super.onBind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d(TAG, "onUnBind()");
        // Returning false means onRebind is not called when a client binds again.
        return false;
    }

    /**
     * Case-insensitive substring match on each item's title, keeping list order. A null or empty
     * list gives an empty result, and items with no title are skipped. Example: query "jazz"
     * matches the title "Smooth Jazz FM", since its lowercased title contains "jazz" at index 7.
     */
    public List<MediaBrowserCompat.MediaItem> searchMediaItems(String query, Bundle extras, List<MediaBrowserCompat.MediaItem> mediaItems) {
        final List<MediaBrowserCompat.MediaItem> result = new ArrayList<>();

        if (mediaItems == null || mediaItems.size() <= 0) return result;

        for (MediaBrowserCompat.MediaItem mediaItem : mediaItems) {
            CharSequence title = mediaItem.getDescription().getTitle();
            if (title == null) continue;

            int idx = TextUtils.indexOf(title.toString().toLowerCase(), query.toLowerCase());

            if (-1 != idx) result.add(mediaItem);
        }

        return result;
    }

    @Override
    public void onSearch(String query, Bundle extras, Result<List<MediaBrowserCompat.MediaItem>> result) {
        Log.d(TAG, "OnSearch: " + query);

        // Same detach-and-observe-once pattern as onLoadChildren, with the loaded list filtered by
        // searchMediaItems before it is sent.
        result.detach();

        LiveData<Resource<List<MediaBrowserCompat.MediaItem>>> mediaItems;

        mediaItems = streamingServiceModel.getMediaItems();
        mediaItems.observeForever(new Observer<Resource<List<MediaBrowserCompat.MediaItem>>>() {
            @Override
            public void onChanged(Resource<List<MediaBrowserCompat.MediaItem>> resource) {

                if (resource.isLoading()) return;

                mediaItems.removeObserver(this);

                result.sendResult(searchMediaItems(query, extras, resource.data));
            }
        });
    }

    private void configureAudioPlayer() {
        mExoPlayer = new SimpleExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector(this)).build();

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .build();

        // The second argument makes the player manage audio focus itself for these attributes.
        mExoPlayer.setAudioAttributes(audioAttributes, true);
        mExoPlayer.addListener(getEventListener());

        // The player starts paused; only play() sets playWhenReady to true.
        mExoPlayer.setPlayWhenReady(false);
    }

    private void configureMediaSession() {
        // Create a MediaSessionCompat

        mMediaSessionCompat = new MediaSessionCompat(this, TAG);
        // Tapping the session in a system UI opens StationActivity; FLAG_CANCEL_CURRENT replaces
        // any earlier pending intent with the same request code.
        mMediaSessionCompat.setSessionActivity(PendingIntent.getActivity(this,
                MEDIA_SESSION_CONTENT_INTENT,
                new Intent(this, StationActivity.class),
                PendingIntent.FLAG_CANCEL_CURRENT));

        mMediaSessionCompat.setPlaybackState(getState(PlaybackStateCompat.STATE_STOPPED));
        mMediaSessionCompat.setCallback(getMediaSessionCallback());
        mMediaSessionCompat.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS | MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS);

        // Publishing the token is what lets browser clients connect to this session.
        setSessionToken(mMediaSessionCompat.getSessionToken());
    }

    private void reloadStream() {
        streamingServiceModel.reloadMediaSource();
    }

    /**
     * A reload is needed when the player holds an error or sits in IDLE or ENDED, for example
     * after stop() has called stop(true), which resets the player to IDLE.
     */
    private boolean shouldReloadStream() {
        int state = mExoPlayer.getPlaybackState();
        boolean inPlayingError = mExoPlayer.getPlayerError() != null;
        boolean inIdle = ((state == Player.STATE_IDLE) || (state == Player.STATE_ENDED));
        return inPlayingError || inIdle;
    }

    private void play() {
        Log.d(TAG, "readyAudio()");
        // Locks are taken first; pause() and stop() release them again.
        mActivityLock.getLocks();

        if (shouldReloadStream()) reloadStream();

        mExoPlayer.setPlayWhenReady(true);

        mMediaSessionCompat.setActive(true);
        // From here on, notification updates go out through notify under the foreground id; stop()
        // and onDestroy() clear this listener.
        mNotificationManager.setOnNotificationUpdateListener(this::updateNowPlayingNotification);

        // Starting the service itself keeps it running after clients unbind; startForeground on
        // the next line must follow a foreground-service start within the platform's time limit.
        ContextCompat.startForegroundService(this, new Intent(this, StreamingService.class));
        startForeground(COMMOTION_NOW_PLAYING_NOTIFICATION_ID, mNotificationManager.getNotification());
    }

    private void pause() {
        Log.d(TAG, "pause()");
        mExoPlayer.setPlayWhenReady(false);

        mActivityLock.releaseLocks();
        // Passing false leaves the foreground state but keeps the notification, so the user can
        // resume from it.
        stopForeground(false);
    }

    private void stop() {
        Log.d(TAG, "stop()");

        mMediaSessionCompat.setActive(false);

        mNotificationManager.setOnNotificationUpdateListener(null);

        mExoPlayer.setPlayWhenReady(false);
        // stop(true) also drops the prepared source, so the next play() sees IDLE and reloads the
        // stream.
        mExoPlayer.stop(true);
        mActivityLock.releaseLocks();

        // Removes the notification; stopSelf then ends the started state set by play().
        stopForeground(true);
        stopSelf();
    }

    private float getVolume() {
        return mExoPlayer.getVolume();
    }

    private void adjustVolume(float volume) {
        Log.d(TAG, "adjustVolume()");
        mExoPlayer.setVolume(volume);
    }

    private MediaSessionCompat.Callback getMediaSessionCallback() {
        return new MediaSessionCompat.Callback() {
            @Override
            public void onPrepare() {
                super.onPrepare();
                // Prepare only asks the model to reload the source; playWhenReady is not changed,
                // so playback does not start.
                StreamingService.this.reloadStream();
            }

            @Override
            public void onPlayFromMediaId(String mediaId, Bundle extras) {
                Log.d(TAG, "onPlayFromMediaId(): " + mediaId);

                streamingServiceModel.changeActiveStation(mediaId);
                play();
            }

            @Override
            public void onPlay() {
                Log.d(TAG, "onPlay()");

                play();
            }

            @Override
            public void onPlayFromSearch(String query, Bundle extras) {

                // An empty query plays whatever station is current. Otherwise the first title
                // match, in list order, becomes the active station; if nothing matches, the
                // current station still plays.
                if (TextUtils.isEmpty(query)) {
                    play();
                } else {

                    LiveData<Resource<List<MediaBrowserCompat.MediaItem>>> items =
                            streamingServiceModel.getMediaItems();

                    items.observeForever(new Observer<Resource<List<MediaBrowserCompat.MediaItem>>>() {
                        @Override
                        public void onChanged(Resource<List<MediaBrowserCompat.MediaItem>> resource) {

                            if (resource.isLoading()) return;

                            items.removeObserver(this);

                            List<MediaBrowserCompat.MediaItem> results = searchMediaItems(query, extras, resource.data);
                            if (results.size() > 0) {
                                MediaBrowserCompat.MediaItem item = results.get(0);
                                streamingServiceModel.changeActiveStation(item.getMediaId());
                            }
                            play();
                        }
                    });
                }
            }

            @Override
            public void onPause() {
                Log.d(TAG, "onPause()");

                pause();
            }

            @Override
            public void onStop() {
                Log.d(TAG, "onStop()");

                stop();
            }


            @Override
            public void onCommand(String command, Bundle extras, ResultReceiver cb) {

                if (command.equals(ADJUST_VOLUME_COMMAND)) {
                    // A request without the extra defaults to 0.0, which mutes the player.
                    float volume = extras.getFloat(STREAM_VOLUME_EXTRA, 0.0F);
                    adjustVolume(volume);
                    // Result code 0 reports success for both known commands, and -1 reports an
                    // unknown command.
                    cb.send(0, null);
                } else if (command.equals(GET_VOLUME_COMMAND)) {
                    float volume = getVolume();
                    Bundle response = new Bundle();
                    response.putFloat(STREAM_VOLUME_EXTRA, volume);
                    cb.send(0, response);
                } else {
                    cb.send(-1, null);
                }
            }

        };
    }

    private Player.EventListener getEventListener() {
        return new Player.EventListener() {

            // Retry budget for the ENDED path. STATE_READY sets it to 3; STATE_ENDED with
            // playWhenReady counts it down and reloads while it is above 0. It starts at 0, so
            // before the first READY an ENDED gets no reload.
            private int mRetryCount = 0;

            // Retry count for the source error path. A source error counts it up and reloads
            // while it is below 3; STATE_READY resets it to 0.
            private int mSourceRetryCount = 0;

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                Log.d(TAG, String.format("onPlayerStateChanged(), %b, %d", playWhenReady, playbackState));

                switch (playbackState) {
                    case Player.STATE_READY: {
                        // Reaching READY refills the ENDED retry budget and clears the source
                        // error count, so each retry limit applies only to failures in a row.
                        mRetryCount = 3;
                        mSourceRetryCount = 0;
                        mMediaSessionCompat.setPlaybackState(getState(playWhenReady ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED));
                        break;
                    }
                    case Player.STATE_BUFFERING: {
                        mMediaSessionCompat.setPlaybackState(getState(playWhenReady ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED));
                        break;
                    }
                    // When no retry is taken, control falls through to the IDLE case and reports
                    // STOPPED. Example: after READY the budget is 3, so three ENDED events in a
                    // row reload with counts 2, 1 and 0, and a fourth reports STOPPED unless READY
                    // comes between them.
                    case Player.STATE_ENDED: {
                        if (playWhenReady && mRetryCount > 0) {
                            mRetryCount--;
                            reloadStream();
                            break;
                        }
                    }
                    case Player.STATE_IDLE: {
                        mMediaSessionCompat.setPlaybackState(getState(PlaybackStateCompat.STATE_STOPPED));
                    }
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Log.e(TAG, "onPlayerError()", error);

                // Only source errors are retried; renderer, unexpected and any other types fall to
                // STATE_ERROR at once. Example: three source errors in a row reload with counts 1,
                // 2 and 3, and the fourth sets STATE_ERROR.
                switch (error.type) {
                    case ExoPlaybackException.TYPE_RENDERER: {
                        break;
                    }
                    case ExoPlaybackException.TYPE_UNEXPECTED: {
                        break;
                    }
                    case ExoPlaybackException.TYPE_SOURCE: {
                        if (mSourceRetryCount < 3) {
                            mSourceRetryCount++;
                            reloadStream();
                            // Returning here skips the error state, so controllers are not shown
                            // an error while a reload is in flight.
                            return;
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }

                mMediaSessionCompat.setPlaybackState(getState(PlaybackStateCompat.STATE_ERROR));
            }
        };
    }

    private PlaybackStateCompat getState(int state) {
        // The action set and slot-reservation extras are fixed when the builder is first created;
        // later calls change only the state.
        if (mStateBuilder == null) {

            Bundle extras = new Bundle();
            extras.putBoolean(PLAYBACK_SLOT_RESERVATION_QUEUE, true);
            extras.putBoolean(PLAYBACK_SLOT_RESERVATION_SKIP_TO_NEXT, true);
            extras.putBoolean(PLAYBACK_SLOT_RESERVATION_SKIP_TO_PREV, true);

            mStateBuilder = new PlaybackStateCompat.Builder()
                    .setActions(PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY
                            | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH)
                    .setExtras(extras);
        }

        // Position is reported as unknown and speed as 1.0 for every state; each call builds a new
        // state from the shared builder.
        mStateBuilder.setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1.0f);
        return mStateBuilder.build();
    }

    private void updateSessionMetadata(AudioNotificationModel model) {
        // Title and artist are written under both the display and the plain keys, and the duration
        // of -1 marks that no length is known.
        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, model.title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, model.artist)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, model.artist)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, model.title)
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, model.artwork)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, model.artworkUrl)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, -1L)
                .build();

        mMediaSessionCompat.setMetadata(metadata);
    }

    private void updateNowPlayingNotification(Notification notification) {
        Log.d(TAG, "Updating now playing notification!");

        // Posting under the foreground id updates the notification shown by startForeground in
        // place.
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(COMMOTION_NOW_PLAYING_NOTIFICATION_ID, notification);
    }
}
