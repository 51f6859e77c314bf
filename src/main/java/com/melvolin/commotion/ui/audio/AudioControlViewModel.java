/*
 * Connects the audio control UI to the streaming service through a media browser and exposes the
 * session's state as LiveData. connect builds the browser and connects it; once connected, a media
 * controller is created from the session token and given a callback that copies metadata and
 * playback state into LiveData. play and pause go through the controller's transport controls and
 * also record the request in mPlayWhenReady, which is replayed when the session becomes ready.
 * Station and autoplay values come from use-case streams observed on the main thread.
 */
package com.melvolin.commotion.ui.audio;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.settings.DidAutoplayAudio;
import com.melvolin.commotion.domain.usecases.settings.GetAutoplay;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class AudioControlViewModel extends CommotionViewModel {

    private static final String TAG = "AudioControlVM";

    private MediaBrowserCompat mMediaBrowser;
    private MediaControllerCompat mMediaController;
    /**
     * Last request from play or pause; a play requested before a controller exists, or during a
     * reconnect, takes effect in onSessionReady.
     */
    private boolean mPlayWhenReady;

    /**
     * Raw session metadata; title and artist are derived from it and emit only when their own
     * value changes.
     */
    private final MutableLiveData<MediaMetadataCompat> mMetadata;
    public final LiveData<String> title;
    public final LiveData<String> artist;
    public final LiveData<Station> station;
    public final LiveData<Boolean> autoplay;
    private final DidAutoplayAudio mDidAutoplayAudio;

    /**
     * Holds PlaybackStateCompat STATE_ constants, set when the session becomes ready and on each
     * state change.
     */
    public final MutableLiveData<Integer> playbackState;

    private final MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onSessionReady() {
            final PlaybackStateCompat playbackState = mMediaController.getPlaybackState();
            if (playbackState != null) {
                // Seeds the state so the UI is right before the first change callback arrives; a
                // null state leaves the previous value.
                AudioControlViewModel.this.playbackState.setValue(playbackState.getState());
            }

            if (mPlayWhenReady) {
                play();
            }
        }

        @Override
        public void onSessionDestroyed() {
            super.onSessionDestroyed();
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            mMetadata.setValue(metadata);
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            AudioControlViewModel.this.playbackState.setValue(state.getState());
        }
    };

    @Inject
    public AudioControlViewModel(GetAutoplay getAutoplay, DidAutoplayAudio didAutoplayAudio, GetActiveStation getActiveStation) {
        mDidAutoplayAudio = didAutoplayAudio;
        mMetadata = new MutableLiveData<>();
        // Example: new metadata with the same title but a different artist re-emits artist but not
        // title.
        title = Transformations.distinctUntilChanged(Transformations.map(mMetadata,
                input -> input.getString(MediaMetadataCompat.METADATA_KEY_TITLE)));
        artist = Transformations.distinctUntilChanged(Transformations.map(mMetadata,
                input -> input.getString(MediaMetadataCompat.METADATA_KEY_ARTIST)));
        station = getActiveStationLiveData(getActiveStation);
        autoplay = getAutoplayLiveData(getAutoplay);
        playbackState = new MutableLiveData<>();
    }

    public void didAutoplayAudio() {
        mDidAutoplayAudio.invoke();
    }

    public void connect(Context context) {
        // The browser is built once, with the application context; later calls reuse it.
        if (mMediaBrowser == null) {
            final Context appContext = context.getApplicationContext();
            mMediaBrowser = new MediaBrowserCompat(appContext,
                    new ComponentName(appContext, StreamingService.class),
                    getConnectionCallback(appContext),
                    null);
        }

        // A connect call on a browser that is already connected is skipped, so the existing
        // controller stays in place.
        if (!mMediaBrowser.isConnected()) {
            mMediaBrowser.connect();
        }
    }

    public void disconnect() {
        if (mMediaBrowser != null) {
            mMediaBrowser.disconnect();
        }
    }


    /**
     * The session token comes from the browser's connection, so this is called only from
     * onConnected.
     */
    private MediaControllerCompat getMediaController(Context context, MediaBrowserCompat mediaBrowser) {
        MediaSessionCompat.Token token = mediaBrowser.getSessionToken();
        final MediaControllerCompat mediaController = new MediaControllerCompat(context, token);
        mediaController.registerCallback(mMediaControllerCallback);
        return mediaController;
    }

    private void unregisterControllerCallback() {
        // The old controller keeps delivering updates until its callback is removed.
        if (mMediaController != null) {
            mMediaController.unregisterCallback(mMediaControllerCallback);
        }
    }

    private MediaBrowserCompat.ConnectionCallback getConnectionCallback(final Context context) {
        return new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                // Detaches the callback from any earlier controller before replacing it, so a
                // reconnect does not leave two controllers feeding the same LiveData.
                unregisterControllerCallback();
                mMediaController = getMediaController(context, mMediaBrowser);
            }

            @Override
            public void onConnectionSuspended() {
                unregisterControllerCallback();
                mMediaController = null;
            }

            @Override
            public void onConnectionFailed() {
                // With no controller, play and pause only record mPlayWhenReady, and a button
                // press does nothing.
                mMediaController = null;
            }
        };
    }

    private LiveData<Boolean> getAutoplayLiveData(GetAutoplay getAutoplay) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // Values are delivered on the main thread because setValue must run there; the
        // subscription is handed to the base view model's autoDispose.
        autoDispose(getAutoplay.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue));
        return liveData;
    }

    private LiveData<Station> getActiveStationLiveData(GetActiveStation getActiveStation) {
        final MutableLiveData<Station> liveData = new MutableLiveData<>();
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue));
        return liveData;
    }

    /**
     * Flattens each stream list into items and keeps the first SONG item, after which take(1) ends
     * the subscription; the item's data is cast to Song.
     */
    private LiveData<Song> getNowPlaying(GetStream getStream) {
        final MutableLiveData<Song> liveData = new MutableLiveData<>();
        autoDispose(getStream.invoke()
                .flatMapIterable(items -> items)
                .filter(item -> item.type == ItemType.SONG)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> liveData.setValue((Song) item.data)));
        return liveData;
    }

    public void play() {
        // With no controller the request is only remembered, and onSessionReady plays once a
        // session is ready.
        if (mMediaController != null) {
            mMediaController.getTransportControls().play();
        }

        mPlayWhenReady = true;
    }

    public void pause() {
        if (mMediaController != null) {
            mMediaController.getTransportControls().pause();
        }

        mPlayWhenReady = false;
    }

    /**
     * Toggles based on the controller's current state rather than the playbackState LiveData; with
     * no controller or no state the press is ignored.
     */
    public void didPressPlaybackButton() {
        if (mMediaController == null) {
            return;
        }

        final PlaybackStateCompat playbackState = mMediaController.getPlaybackState();
        if (playbackState == null) {
            return;
        }

        if (shouldStartPlayback(playbackState.getState())) {
            play();
        } else {
            pause();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disconnects the browser and detaches the callback, so the controller no longer reaches
        // this cleared view model.
        disconnect();
        unregisterControllerCallback();
    }

    /**
     * Example: STATE_PAUSED gives true, so the button plays; STATE_PLAYING or STATE_BUFFERING fall
     * to default and give false, so the button pauses.
     */
    public boolean shouldStartPlayback(int state) {
        switch (state) {
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_ERROR:
            case PlaybackStateCompat.STATE_NONE:
                return true;
            default:
                return false;
        }
    }
}
