/*
 * Backs the activity stream screen by exposing the active station and the list of stream items as
 * LiveData, and by forwarding ad and favorite actions to domain use cases. Stream loads are driven
 * by a trigger LiveData that switchMap turns into a new load each time refreshStream passes its
 * five-second throttle. Rx results are observed on the main thread, pushed into MutableLiveData
 * with setValue, and each subscription is handed to autoDispose. Views of the bootstrap ad are
 * deduplicated here with a flag kept per instance.
 */
package com.melvolin.commotion.ui.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.advertising.RecordAdClick;
import com.melvolin.commotion.domain.usecases.advertising.RecordAdView;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.ui.shared.SingleLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ActivityStreamViewModel extends CommotionViewModel {
    private static final String TAG = "ActivityStreamVM";

    /**
     * Set once the bootstrap ad has been recorded; it covers only this view model instance, so a
     * new instance records the ad again.
     */
    private Boolean mHasViewedBootstrap = false;
    /**
     * Time of the last accepted refresh; it is null only until the constructor's call to
     * refreshStream, which always succeeds on a null value.
     */
    private Date mLastRefresh = null;
    /**
     * Each value set here makes switchMap start a new stream load; the Boolean it carries is
     * ignored.
     */
    private final MutableLiveData<Boolean> mRefreshStreamTrigger;

    public LiveData<Resource<List<Item>>> activityStream;
    public LiveData<Station> station;
    public LiveData<Attachment> attachment = new MutableLiveData<>();

    private final RecordAdClick mRecordAdClick;
    private final RecordAdView mRecordAdView;

    private final AddFavorite mAddFavorite;
    private final RemoveFavorite mRemoveFavorite;
    private final IsFavoriteItem mIsFavoriteItem;

    @Inject
    public ActivityStreamViewModel(
            GetActiveStation getActiveStation,
            GetStream getStream,
            RecordAdView recordAdView,
            RecordAdClick recordAdClick,
            IsFavoriteItem isFavoriteItem,
            AddFavorite addFavorite,
            RemoveFavorite removeFavorite) {

        mRecordAdClick = recordAdClick;
        mRecordAdView = recordAdView;
        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;
        mIsFavoriteItem = isFavoriteItem;

        station = getStationLiveData(getActiveStation);

        mRefreshStreamTrigger = new MutableLiveData<>();
        // switchMap runs only while activityStream has an active observer, so the trigger set by
        // the constructor starts the first load once the fragment begins observing, and each later
        // trigger replaces the previous source.
        activityStream = Transformations.switchMap(
                mRefreshStreamTrigger,
                isRefresh -> this.getActivityStreamLiveData(getStream)
        );

        // Fires the first trigger and records mLastRefresh, so a pull-to-refresh within five
        // seconds of creation is refused.
        refreshStream();
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> liveStation = new MutableLiveData<>();

        // The station value changes each time the use case emits; setValue must run on the main
        // thread, which is why observeOn comes first.
        autoDispose(
                getActiveStation
                        .invoke()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(liveStation::setValue)
        );

        return liveStation;
    }

    private LiveData<Resource<List<Item>>> getActivityStreamLiveData(GetStream getStream) {
        final MutableLiveData<Resource<List<Item>>> liveStream = new MutableLiveData<>();

        // Emitting loading first lets the fragment show the spinner before any result arrives, and
        // the empty list keeps data non-null.
        liveStream.setValue(Resource.loading(Collections.emptyList()));

        // Success and error both replace the loading value; an error keeps only its message, along
        // with an empty list.
        autoDispose(
                getStream
                        .invoke()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                list -> liveStream.setValue(Resource.success(list)),
                                (throwable) -> liveStream.setValue(
                                        Resource.error(
                                                throwable.getMessage(),
                                                Collections.emptyList()
                                        )
                                )
                        )
        );

        return liveStream;
    }

    /**
     * The stream should only be refreshed if the refresh is called
     * at least 5 seconds after the previous refresh
     *
     * @param now Date recorded when the call to refresh the stream happened
     * @return Whether or not the stream should be refreshed
     */
    public boolean getShouldRefreshStream(Date now) {
        // if mLastRefresh is null, the stream has never been refreshed,
        // so it should be refreshed
        if (mLastRefresh == null) return true;

        // Calculating the difference between now and mLastRefresh
        // If the difference is >= to 5 seconds, return true
        return (now.getTime() - mLastRefresh.getTime()) >= 5000;
    }

    /**
     * Example: with mLastRefresh at 10,000 ms, a call at 14,999 ms is refused and returns false
     * without changing mLastRefresh, while a call at 15,000 ms fires the trigger and moves
     * mLastRefresh to 15,000.
     */
    public boolean refreshStream() {
        Date now = new Date();
        boolean shouldRefresh = getShouldRefreshStream(now);

        if (shouldRefresh) {
            mRefreshStreamTrigger.setValue(true);
            mLastRefresh = now;
        }

        return shouldRefresh;
    }

    /**
     * An item whose instanceId is bootstrap_ad, in any letter case, is recorded only on its first
     * view; every other ad is recorded on each call.
     */
    public void recordAdView(Item item) {
        if (item.instanceId.equalsIgnoreCase("bootstrap_ad")
                && mHasViewedBootstrap) return;
        else if (item.instanceId.equalsIgnoreCase("bootstrap_ad"))
            mHasViewedBootstrap = true;

        mRecordAdView.invoke(item);
    }

    public void recordAdClick(Item item) {
        mRecordAdClick.invoke(item);
    }

    /**
     * firstOrError takes only the first emitted value, or an error if the source completes empty,
     * so the returned LiveData answers once and a new one is built on every call.
     */
    public LiveData<Boolean> isFavorite(Item item) {
        return new SingleLiveData<>(
                mIsFavoriteItem
                        .invoke(item)
                        .firstOrError()
        );
    }

    public void addFavorite(Item item) {
        mAddFavorite.invoke(item);
    }

    public void removeFavorite(Item item) {
        mRemoveFavorite.invoke(item);
    }
}
