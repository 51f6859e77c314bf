package com.melvolin.commotion.services.audio;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.media.MediaBrowserCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.R;
import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStationStreamUrl;
import com.melvolin.commotion.domain.usecases.station.GetStations;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.model.AudioNotificationModel;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.source.MediaSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Gives the streaming service its station list, its player media source and its notification data,
 * all as LiveData. Every Rx subscription made here is handed to autoDispose.
 */
public class StreamingServiceModel extends CommotionViewModel {

    private static final String TAG = "StreamingServiceModel";
    private final ChangeActiveStation mChangeActiveStation;
    private final GetStationStreamUrl mGetStationStreamUrl;
    private final Context mApplicationContext;
    private final LiveData<Resource<List<Station>>> mStations;
    private final LiveData<MediaSource> mMediaSource;
    private final LiveData<AudioNotificationModel> mNotificationModel;
    private final Bitmap mDefaultArtwork;
    private final MutableLiveData<Boolean> mReloadMediaSourceTrigger;

    @Inject
    public StreamingServiceModel(Application context,
                                 GetStations getStations,
                                 GetStationStreamUrl getStationStreamUrl,
                                 GetActiveStation getActiveStation,
                                 GetStream getStream,
                                 ChangeActiveStation changeActiveStation) {
        mChangeActiveStation = changeActiveStation;
        mGetStationStreamUrl = getStationStreamUrl;
        mApplicationContext = context.getApplicationContext();
        // This must be set before the notification stream is built, because a failed station
        // artwork load falls back to it.
        mDefaultArtwork = getDefaultBitmap(context);
        mReloadMediaSourceTrigger = new MutableLiveData<>();
        mStations = getStationsLiveData(getStations);
        // The trigger has no initial value, so this emits nothing until reloadMediaSource is first
        // called. Each call swaps in a fresh source LiveData and drops the old one.
        mMediaSource = Transformations.switchMap(mReloadMediaSourceTrigger, b -> getMediaSourceLiveData());
        mNotificationModel = getNotificationLiveData(getActiveStation, getStream);
    }

    /**
     *
     * @param station whose information should be returned as a observable of {@link AudioNotificationModel}.
     * @return An observable which will emit a single {@link AudioNotificationModel} to represent the specified station.
     */
    private Observable<AudioNotificationModel> getStationNotification(Station station) {
        // Single.fromFuture blocks the subscribing thread until Glide finishes. If the load fails,
        // the station still gets a model, using the default artwork.
        return Single.fromFuture(Glide.with(mApplicationContext).asBitmap().load(station.missingAlbumArt).submit()).onErrorReturnItem(mDefaultArtwork).map(artwork -> new AudioNotificationModel(station.title, station.tagline, station.missingAlbumArt, artwork)).toObservable();
    }

    /**
     * Falls back to the current station model's artwork when the song artwork cannot be loaded.
     */
    private Observable<AudioNotificationModel> getSongNotification(AudioNotificationModel model, Song song) {
        return Single.fromFuture(Glide.with(mApplicationContext).asBitmap().load(song.artwork).submit()).onErrorReturnItem(model.artwork).map(artwork -> new AudioNotificationModel(song.title, song.artist, song.artwork, artwork)).toObservable();
    }

    /**
     *
     * @param getStream whose stream of {@link Item}s will be used to determine the currently playing song.
     * @return An observable that will emit the current song information available for the specified stream.
     */
    private Observable<Song> getStationNowPlaying(GetStream getStream) {
        // Takes the most recent SONG item in each emitted list. A list with no song emits nothing,
        // so the notification keeps what it last showed.
        return getStream.invoke()
                .flatMapMaybe(items -> Maybe.fromOptional(items.stream()
                        .filter(i -> i.type == ItemType.SONG)
                        .reduce(Item::mostRecentItem)
                        .map(Item::getSong)));
    }

    /**
     * @param getActiveStation whose information will be used to provide the station specific information.
     * @param getStream whose info will be used to determine the current {@link Song} information for continuously updated notification information
     * @return An observable whose emit items will contain notification specific information to be displayed in the media playback notification.
     */
    private LiveData<AudioNotificationModel> getNotificationLiveData(GetActiveStation getActiveStation, GetStream getStream) {
        final MutableLiveData<AudioNotificationModel> mutableLiveData= new MutableLiveData<>();

        // switchMap drops the previous station's song stream as soon as a new station arrives, so
        // songs from an old station never reach the notification. An error is only logged and ends
        // the stream, so later station changes are not picked up.
        autoDispose(getActiveStation.invoke() // Switch to the station selected.
                .switchMap(this::getStationNotification) // Generate the notification data for the station..
                // Switch to the observable which will provide now playing info for each station.
                .switchMap(notificationModel -> getStationNowPlaying(getStream)
                        .distinctUntilChanged() // Don't update the model for the current station unless is has changed.
                        .flatMap(song -> getSongNotification(notificationModel, song)) // Generate notification data for the current song.
                        .startWithItem(notificationModel)) // Emit an initial notification model to signal the station has changed.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        mutableLiveData::setValue,
                        throwable -> Log.e(TAG, "Error occurred while getting notification data: " + throwable.getMessage())));

        return mutableLiveData;
    }

    private LiveData<MediaSource> getMediaSourceLiveData() {
        return new LiveData<MediaSource>() {
            // This guards against subscribing twice and is never reset. After onInactive disposes
            // the stream, a later onActive does not resubscribe, and a new source only comes from
            // reloadMediaSource.
            private AtomicBoolean loaded = new AtomicBoolean(false);
            Disposable disposable;

            @Override
            protected void onActive() {
                super.onActive();
                Log.d(TAG, "MediaSource observer active: " + loaded.get());
                if(loaded.compareAndSet(false, true)) {
                    disposable = mGetStationStreamUrl.invoke()
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnDispose(() -> Log.e(TAG, "Audio Stream Observer disposed."))
                            .subscribeWith(new DisposableObserver<MediaSource>() {
                                @Override
                                public void onNext(MediaSource mediaSource) {
                                    setValue(mediaSource);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.e(TAG, "MediaSource observable encountered an error: " + e.getMessage());
                                }

                                @Override
                                public void onComplete() {
                                    Log.d(TAG, "MediaSource observable complete");
                                }
                            });
                }
            }

            @Override
            protected void onInactive() {
                super.onInactive();
                Log.d(TAG, "MediaSource observer inactive.");
                // disposable is always assigned by this point, because the first onActive sets it
                // before any onInactive can run.
                disposable.dispose();
            }
        };
    }

    private LiveData<Resource<List<Station>>> getStationsLiveData(GetStations getStations) {
        MutableLiveData<Resource<List<Station>>> stations = new MutableLiveData<>();
        // Observers see a loading state with an empty list before the first result arrives.
        stations.setValue(Resource.loading(Collections.emptyList()));
        autoDispose(
                getStations.invoke()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((s, t) -> stations.setValue(t != null ? Resource.error(t.getMessage()) : Resource.success(s))));
        return stations;
    }

    public LiveData<Resource<List<MediaBrowserCompat.MediaItem>>> getMediaItems() {
        // Stations whose streamUrl is null or empty are left out. Null data gives an empty list.
        return Resource.map(mStations, resource -> Optional.ofNullable(resource)
                .map(stations -> stations.stream().filter(stat -> !TextUtils.isEmpty(stat.streamUrl)).map(station -> new MediaBrowserCompat.MediaItem(station.getMediaDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)).collect(Collectors.toList()))
                .orElseGet(Collections::emptyList));
    }

    private Bitmap getDefaultBitmap(Context context) {
        // The application icon is rendered and returned; the empty image is used if it cannot be found.
        Context appCtx = context.getApplicationContext();
        Bitmap icon = BitmapFactory.decodeResource(appCtx.getResources(), R.drawable.empty_image);

        try {
            Drawable drawable = appCtx.getPackageManager().getApplicationIcon(appCtx.getPackageName());
            Bitmap appIcon = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(appIcon);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            icon = appIcon;
        } catch (PackageManager.NameNotFoundException ex) {
            Log.e(TAG, "Failed to find package icon.", ex);
        }

        return icon;
    }

    public LiveData<AudioNotificationModel> getNotificationModel() {
        return mNotificationModel;
    }

    public LiveData<MediaSource> getMediaSource() {
        return mMediaSource;
    }

    public void reloadMediaSource() {
        mReloadMediaSourceTrigger.setValue(true);

    }

    /**
     * Failures are only logged, so the caller is not told whether the change happened.
     */
    public void changeStation(Station station) {
        autoDispose(
                mChangeActiveStation
                        .invoke(station)
                        .subscribe(() -> {}, error -> {
                            Log.d(TAG, "Failed to change station: " + error.getMessage());
                            error.printStackTrace();
                        }));
    }

    public void changeActiveStation(String id) {
        // Looks up the station by API key among the loaded stations. If none are loaded or no key
        // matches, nothing happens. TextUtils.equals treats two nulls as equal, so a null id
        // matches the first station with a null key.
        Optional.ofNullable(Resource.getData(mStations))
                .flatMap(s -> s.stream().filter(station -> TextUtils.equals(station.getApiKey(), id)).findFirst())
                .ifPresent(this::changeStation);

    }
}
