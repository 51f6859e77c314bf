/*
 * Backs the now-playing screen by turning use-case streams into LiveData and by driving playback
 * through a media session. At construction it subscribes to the active station and to the item
 * stream, which it splits into songs and ads. The current song's vote and favorite status come
 * through switchMap, so each song change swaps in fresh lookups. Each ad is shown through a
 * one-shot, Timer-backed LiveData that clears it after the display time or on dismissAd. connect
 * must run before play, pause, toggleAudio or setVolume can act, because its connection callback
 * builds the controller those methods use.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.advertising.RecordAdClick;
import com.melvolin.commotion.domain.usecases.advertising.RecordAdView;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetSongVote;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.domain.usecases.stream.VoteForSong;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * All LiveData here is written with setValue, which must run on the main thread. Rx results are
 * moved there with observeOn, and command replies arrive on a main-looper Handler.
 */
public class NowPlayingViewModel extends CommotionViewModel {
    private static final String TAG = "NowPlayingViewModel";
    private static final int AD_DISPLAY_DURATION = 15000; // milliseconds
    private static final long INITIAL_AD_DELAY_SEC = 5L; // seconds

    private final IsFavoriteItem mIsFavoriteItem;
    private final AddFavorite mAddFavorite;
    private final RemoveFavorite mRemoveFavorite;
    private final RecordAdClick mRecordAdClick;
    private final RecordAdView mRecordAdView;
    private final VoteForSong mVoteForSong;

    /**
     * Null until the browser connects, and set back to null when the connection is suspended or
     * fails. Every playback and volume method checks it first.
     */
    private MediaControllerCompat mMediaController;
    /**
     * Created by the first connect call and reused on every later one.
     */
    private MediaBrowserCompat mMediaBrowser;

    /**
     * Holds the latest metadata delivered by the controller callback.
     */
    private final MutableLiveData<MediaMetadataCompat> mMetadata;

    public final LiveData<Station> station;
    public final LiveData<Item> displayAd;
    public final LiveData<Item> currentSong;
    public final LiveData<Vote> currentSongVote;
    public final LiveData<Boolean> isCurrentSongFavorite;
    public final LiveData<Integer> volume;
    public final LiveData<Integer> playbackState;

    /**
     * Registered on each new controller in getMediaController and removed in
     * unregisterControllerCallback. Using one shared instance lets it be detached from the old
     * controller before a new one is built.
     */
    private final MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onSessionReady() {
            // Before this point getVolume returns early, because canAdjustVolume requires
            // isSessionReady. Once the session is ready, the current state is published and a
            // volume read is requested.
            setPlaybackState(mMediaController.getPlaybackState());
            getVolume();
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
            setPlaybackState(state);
        }
    };

    /**
     * Replaced with a new trigger for every ad by the displayAd switchMap, so dismissAd only
     * reaches the ad currently shown. It stays null until the first ad arrives.
     */
    private MutableLiveData<Boolean> mCancelAdDisplay;

    @Inject
    public NowPlayingViewModel(
            GetActiveStation getActiveStation,
            GetStream getStream,
            VoteForSong voteForSong,
            GetSongVote getSongVote,
            RecordAdClick recordAdClick,
            RecordAdView recordAdView,
            IsFavoriteItem isFavoriteItem,
            AddFavorite addFavorite,
            RemoveFavorite removeFavorite
    ) {
        mIsFavoriteItem = isFavoriteItem;
        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;
        mRecordAdClick = recordAdClick;
        mRecordAdView = recordAdView;

        mVoteForSong = voteForSong;

        mMetadata = new MutableLiveData<>();

        // The station, song and ad subscriptions start here, so data flows as soon as the view
        // model exists, before any observer attaches.
        station = this.getStationLiveData(getActiveStation);
        LiveData<Item> adLiveData = getAdLiveData(getStream);
        // Each distinct ad gets its own timed LiveData and cancel trigger. switchMap stops
        // listening to the previous one when the next ad arrives.
        displayAd = Transformations.switchMap(adLiveData, ad -> {
            mCancelAdDisplay = new MutableLiveData<>();
            return getTimedDisplayAdLiveData(mCancelAdDisplay, ad);
        });
        currentSong = getNowPlayingLiveData(getStream);
        // Both lookups restart for every new song value, so a vote or favorite state from the
        // previous song is not carried over to the next one.
        currentSongVote = Transformations.switchMap(currentSong, song -> getVoteForItem(getSongVote, song));
        isCurrentSongFavorite = Transformations.switchMap(currentSong, this::isFavorite);
        volume = new MutableLiveData<>();
        playbackState = new MutableLiveData<>();
        // The screen starts in the not-playing state.
        setPlaybackState(PlaybackStateCompat.STATE_NONE);
    }

    /**
     * Emits the ad when first observed, then null after AD_DISPLAY_DURATION ms or when
     * cancelTrigger receives true. The timer is created only on the first onActive, so an observer
     * that leaves and returns does not restart the countdown. For example, after a 15000 ms run
     * completes, the value stays null.
     */
    private LiveData<Item> getTimedDisplayAdLiveData(LiveData<Boolean> cancelTrigger, Item item) {
        return new LiveData<Item>() {
            private Timer timer;
            // Kept as one instance so the same observer can be removed again
            private final Observer<Boolean> cancelObserver = this::cancelAdDisplay;

            private void cancelAdDisplay(Boolean cancel) {
                // Only true cancels. Timer.cancel ignores calls unless the timer is running, so a
                // dismiss after completion changes nothing.
                if (cancel && timer != null) {
                    timer.cancel();
                }
            }

            @Override
            protected void onActive() {
                super.onActive();
                if (timer == null) {
                    timer = Timer.create(AD_DISPLAY_DURATION);
                    timer.setListener(new Timer.Listener() {
                        @Override
                        public void onStarted() {
                            // onStarted runs synchronously inside timer.start, so the ad is set
                            // before onActive returns.
                            setValue(item);
                        }

                        @Override
                        public void onCanceled() {
                            // Cancel and completion both clear the ad. Timer lets only one of them
                            // fire, because each must move the state out of STARTED.
                            setValue(null);
                        }

                        @Override
                        public void onComplete() {
                            setValue(null);
                        }
                    });
                    timer.start();
                }
                // observeForever takes no lifecycle owner, so the observer is attached only while
                // this LiveData is active and removed again in onInactive.
                cancelTrigger.observeForever(cancelObserver);
            }

            @Override
            protected void onInactive() {
                super.onInactive();
                cancelTrigger.removeObserver(cancelObserver);
            }
        };
    }

    /**
     * Each emission of getStream is a collection of items. It is flattened, narrowed to songs and
     * folded with Item::mostRecentItem against the song chosen so far. Only a changed result
     * reaches the LiveData. An error is logged and ends the subscription, so the last song stays
     * in place.
     */
    private LiveData<Item> getNowPlayingLiveData(GetStream getStream) {
        MutableLiveData<Item> data = new MutableLiveData<>();

        autoDispose(getStream.invoke()
                .flatMapIterable(i -> i)
                .filter(i -> i.type == ItemType.SONG)
                .scan(Item::mostRecentItem)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data::setValue,
                        e -> Log.e(TAG, "Error while getting Now Playing Data: " + e.getMessage())
                )
        );

        return data;
    }

    /**
     * Same pipeline as getNowPlayingLiveData, but for ads and with its own call to
     * getStream.invoke(). delaySubscription postpones subscribing to the whole chain by
     * INITIAL_AD_DELAY_SEC, so no ad can appear in the first 5 seconds after construction.
     */
    private LiveData<Item> getAdLiveData(GetStream getStream) {
        MutableLiveData<Item> data = new MutableLiveData<>();

        autoDispose(getStream.invoke()
                .flatMapIterable(i -> i)
                .filter(i -> i.type == ItemType.AD)
                .scan(Item::mostRecentItem)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .delaySubscription(INITIAL_AD_DELAY_SEC, TimeUnit.SECONDS)
                .subscribe(
                        data::setValue,
                        e -> Log.e(TAG, "Error while getting most recent ad: " + e.getMessage())
                )
        );

        return data;
    }

    /**
     * For a null, non-song or songless item it returns null, which leaves switchMap with no
     * source. currentSongVote then receives no new vote for that value.
     */
    private LiveData<Vote> getVoteForItem(GetSongVote getSongVote, Item item) {
        if (item == null || item.type != ItemType.SONG || item.getSong() == null) {
            return null;
        }

        MutableLiveData<Vote> data = new MutableLiveData<>();

        autoDispose(getSongVote.invoke(item, item.getSong())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::setValue)
        );

        return data;
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> stationMutableLiveData = new MutableLiveData<>();

        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stationMutableLiveData::setValue));

        return stationMutableLiveData;
    }

    /**
     * Needs the browser's session token, so it can only be called after onConnected, which is
     * where it is used.
     */
    private MediaControllerCompat getMediaController(Context context, MediaBrowserCompat browser) {
        MediaSessionCompat.Token token = browser.getSessionToken();
        MediaControllerCompat mediaController = new MediaControllerCompat(context, token);
        mediaController.registerCallback(mMediaControllerCallback);
        return mediaController;
    }

    private void unregisterControllerCallback() {
        // The old controller keeps delivering updates until its callback is removed.
        if (mMediaController != null) {
            mMediaController.unregisterCallback(mMediaControllerCallback);
        }
    }

    private MediaBrowserCompat.ConnectionCallback getConnectionCallback(Context context) {
        return new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                // A reconnect replaces the controller, so the old one is detached before the new
                // one registers the same callback object.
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
                mMediaController = null;
            }
        };
    }

    /**
     * volume is declared as LiveData but constructed as MutableLiveData, so this cast always
     * succeeds while outside callers see it read-only.
     */
    private void setVolumeLevel(int level) {
        ((MutableLiveData<Integer>) volume).setValue(level);
    }

    /**
     * Both volume methods do nothing unless a controller exists and its session reports ready.
     */
    private boolean canAdjustVolume() {
        return mMediaController != null && mMediaController.isSessionReady();
    }

    /**
     * Asks the session for its volume with the RETRIEVE_VOLUME command. Result code 0 means
     * success: a float of 0.5 under STREAM_VOLUME_EXTRA becomes 50, the int cast truncates 0.999
     * to 99, and a missing key gives 0. Any other code publishes 0.
     */
    private void getVolume() {
        if (canAdjustVolume()) {
            mMediaController.sendCommand("RETRIEVE_VOLUME", null, new ResultReceiver(new Handler(Looper.getMainLooper())) {
                @Override
                protected void onReceiveResult(int resultCode, Bundle resultData) {
                    if (resultCode == 0) {
                        float level = resultData.getFloat("STREAM_VOLUME_EXTRA", 0.0F);
                        setVolumeLevel((int) (level * 100.0));
                    } else {
                        setVolumeLevel(0);
                    }
                }
            });
        }
    }

    /**
     * Same cast as setVolumeLevel, here for playbackState.
     */
    private void setPlaybackState(int state) {
        ((MutableLiveData<Integer>) playbackState).setValue(state);
    }

    private void setPlaybackState(PlaybackStateCompat state) {
        // A missing state counts as STATE_NONE, which shouldStartPlayback treats as stopped.
        setPlaybackState(state != null ? state.getState() : PlaybackStateCompat.STATE_NONE);
    }

    /**
     * isFavorite is the caller's current state: true removes the song and false adds it. A null
     * song is ignored.
     */
    public void toggleFavorite(Item song, boolean isFavorite) {
        if (song == null) {
            return;
        }

        if (isFavorite) {
            mRemoveFavorite.invoke(song);
        } else {
            mAddFavorite.invoke(song);
        }
    }

    /**
     * Does nothing before the first ad. Otherwise, posting true makes the active ad LiveData
     * cancel its timer and publish null.
     */
    public void dismissAd() {
        if (mCancelAdDisplay != null) {
            mCancelAdDisplay.setValue(true);
        }
    }

    public void recordAdView(Item ad) {
        mRecordAdView.invoke(ad);
    }

    public void recordAdClick(Item ad) {
        mRecordAdClick.invoke(ad);
    }

    public void connect(Context context) {
        if (mMediaBrowser == null) {
            // Built once, with the application context and its connection callback. Later calls
            // reuse it.
            final Context appContext = context.getApplicationContext();
            mMediaBrowser = new MediaBrowserCompat(
                    appContext,
                    new ComponentName(appContext, StreamingService.class),
                    getConnectionCallback(appContext),
                    null
            );
        }

        // The browser is connected only when it is not already connected, so connect can be called
        // again on a later screen start.
        if (!mMediaBrowser.isConnected()) {
            mMediaBrowser.connect();
        }
    }

    /**
     * The browser is kept, so a later connect reuses it.
     */
    public void disconnect() {
        if (mMediaBrowser != null) {
            mMediaBrowser.disconnect();
        }
    }

    /**
     * Without a controller, such as before connect completes, the call is dropped.
     */
    public void play() {
        if (mMediaController != null) {
            mMediaController.getTransportControls().play();
        }
    }

    public void pause() {
        if (mMediaController != null) {
            mMediaController.getTransportControls().pause();
        }
    }

    /**
     * Reads the live state from the controller rather than from playbackState. It does nothing
     * until the session has reported a state.
     */
    public void toggleAudio() {
        if (mMediaController == null) {
            return;
        }
        PlaybackStateCompat state = mMediaController.getPlaybackState();
        if (state == null) {
            return;
        }

        if (shouldStartPlayback(state.getState())) {
            play();
        } else {
            pause();
        }
    }

    /**
     * pct is sent under STREAM_VOLUME_EXTRA with the ADJUST_VOLUME command. Whatever result code
     * comes back, volume is set to pct times 100, truncated, so 0.25 publishes 25.
     */
    public void setVolume(float pct) {
        if (canAdjustVolume()) {
            Bundle args = new Bundle();
            args.putFloat("STREAM_VOLUME_EXTRA", pct);
            mMediaController.sendCommand(
                    "ADJUST_VOLUME",
                    args,
                    new ResultReceiver(new Handler(Looper.getMainLooper())) {
                        @Override
                        protected void onReceiveResult(int resultCode, Bundle resultData) {
                            setVolumeLevel((int) (pct * 100.0));
                        }
                    }
            );
        }
    }

    /**
     * Returns a LiveData instead of throwing. The error is immediate when no song is current or
     * the song's instanceId equals Utils.ZERO_UUID. Otherwise it is loading, then success or the
     * error's localized message once VoteForSong finishes. The vote is built from the song read at
     * call time, so a song change during the request does not redirect it.
     */
    public LiveData<Resource<Void>> recordVote(Vote.Value value) {
        Item item = currentSong.getValue();
        if (item == null) {
            return Resource.<Void>error("No Item to vote on", null).asLiveData();
        }

        if (item.instanceId.equals(Utils.ZERO_UUID)) {
            return Resource.<Void>error("Can't vote without instance id", null).asLiveData();
        }

        Vote vote = Vote.create(item.instanceId, item.identifyingId, value);

        MutableLiveData<Resource<Void>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));

        autoDispose(mVoteForSong.invoke(vote)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> data.setValue(Resource.success(null)),
                        e -> data.setValue(Resource.error(e.getLocalizedMessage()))
                )
        );

        return data;
    }

    /**
     * Used by the isCurrentSongFavorite switchMap as well as by outside callers. Each call starts
     * a new subscription, handed to autoDispose, and returns a new LiveData.
     */
    public LiveData<Boolean> isFavorite(Item item) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        autoDispose(mIsFavoriteItem.invoke(item)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data::setValue,
                        e -> Log.e(TAG, "Error checking favorite status: " + e.getMessage())
                )
        );
        return data;
    }

    /**
     * STATE_NONE, STOPPED, PAUSED and ERROR count as not playing, so playback should start. Every
     * other state, such as PLAYING or BUFFERING, makes toggleAudio pause.
     */
    public boolean shouldStartPlayback(int state) {
        return state == PlaybackStateCompat.STATE_NONE ||
                state == PlaybackStateCompat.STATE_STOPPED ||
                state == PlaybackStateCompat.STATE_PAUSED ||
                state == PlaybackStateCompat.STATE_ERROR;
    }
}
