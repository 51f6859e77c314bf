/*
 * Backs the playlist screen by exposing the active station and a filtered playlist as LiveData.
 * Both are built once in the constructor from the GetActiveStation and GetStream use cases and
 * delivered on the Android main thread. Their subscriptions are handed to autoDispose. The
 * remaining public methods forward an item to the ad-recording or favorite use cases without
 * transforming it.
 */
package com.melvolin.commotion.ui.playlist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.advertising.RecordAdClick;
import com.melvolin.commotion.domain.usecases.advertising.RecordAdView;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlaylistViewModel extends CommotionViewModel {

    // Model
    private final RecordAdClick mRecordAdClick;
    private final RecordAdView mRecordAdView;
    private final AddFavorite mAddFavorite;
    private final RemoveFavorite mRemoveFavorite;

    // UI Elements
    public final LiveData<Station> station;
    /**
     * Starts as loading with null data, then holds either a success with the filtered list or an
     * error with a message.
     */
    public final LiveData<Resource<List<Item>>> playlist;

    // Misc
    private Disposable mPlaylistDisposable;

    @Inject
    public PlaylistViewModel(GetActiveStation getActiveStation,
                             GetStream getStream,
                             RecordAdClick recordAdClick,
                             RecordAdView recordAdView,
                             AddFavorite addFavorite,
                             RemoveFavorite removeFavorite) {
        mRecordAdClick = recordAdClick;
        mRecordAdView = recordAdView;
        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;

        // Both subscriptions start inside the constructor, so creating this view model immediately
        // begins observing the station and the stream.
        station = getActiveStationLiveData(getActiveStation);
        playlist = getPlaylistLiveData(getStream);
    }

    private LiveData<Station> getActiveStationLiveData(GetActiveStation useCase) {
        MutableLiveData<Station> liveData = new MutableLiveData<>();

        // observeOn moves emissions to the main thread because setValue may only be called there.
        autoDispose(useCase.invoke().observeOn(AndroidSchedulers.mainThread()).subscribe(liveData::setValue));

        return liveData;
    }

    private LiveData<Resource<List<Item>>> getPlaylistLiveData(GetStream useCase) {
        // On the constructor's single call this field is still null, so nothing is disposed.
        if (mPlaylistDisposable != null) {
            mPlaylistDisposable.dispose();
        }

        MutableLiveData<Resource<List<Item>>> liveData = new MutableLiveData<>();
        // Loading is set synchronously, so observers see it before any stream emission arrives.
        liveData.setValue(Resource.loading(null));

        // The filtering in map runs on whichever thread the use case emits on, before the hop to
        // the main thread.
        mPlaylistDisposable = useCase
                .invoke()
                .map(this::filterStream)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        items -> liveData.setValue(Resource.success(items)),
                        throwable -> liveData.setValue(Resource.error(throwable.getLocalizedMessage()))
                );
        autoDispose(mPlaylistDisposable);

        return liveData;
    }

    /**
     * Builds a new list that keeps only SONG and AD items in their original order. For example,
     * the types [SONG, X, AD, SONG] become [SONG, AD, SONG], and an empty input gives an empty
     * list.
     */
    private List<Item> filterStream(List<Item> items) {
        List<Item> filteredItems = new ArrayList<>();

        for (Item item : items) {
            if (item.type == ItemType.SONG || item.type == ItemType.AD) {
                filteredItems.add(item);
            }
        }

        return filteredItems;
    }

    public void recordAdView(Item item) {
        mRecordAdView.invoke(item);
    }

    public void recordAdClick(Item item) {
        mRecordAdClick.invoke(item);
    }

    public void addFavorite(Item item) {
        mAddFavorite.invoke(item);
    }

    public void removeFavorite(Item item) {
        mRemoveFavorite.invoke(item);
    }

    public boolean isFavorite(Item item) {
        return false;
    }
}
