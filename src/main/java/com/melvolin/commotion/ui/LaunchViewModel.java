/*
 * Holds the launch state behind LaunchActivity as two LiveData streams, each driven by a trigger
 * value. Setting mTryLaunch starts the configuration load; it is set once in the constructor and
 * again on each retryLaunch. Setting mFindStation through loadActiveStation looks for the active
 * station and, if none is stored, falls back to the station list. Every subscription is registered
 * with autoDispose.
 */
package com.melvolin.commotion.ui;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.LaunchApplication;
import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.domain.usecases.station.FindActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStations;
import com.melvolin.commotion.model.Config;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableMaybeObserver;

import javax.inject.Inject;

public class LaunchViewModel extends CommotionViewModel {
    private static final String TAG = "LaunchVM";

    public final LiveData<Resource<Config>> configurationLiveData;
    private final MutableLiveData<Boolean> mTryLaunch;
    private final MutableLiveData<Boolean> mFindStation;
    public final LiveData<Boolean> requireStationSelect;
    private final ChangeActiveStation mChangeActiveStation;
    private final GetStations mGetStations;

    @Inject
    public LaunchViewModel(
            LaunchApplication launchApp,
            FindActiveStation findActiveStation,
            GetStations getStations,
            ChangeActiveStation changeActiveStation
    ) {
        mTryLaunch = new MutableLiveData<>();
        mFindStation = new MutableLiveData<>();
        mChangeActiveStation = changeActiveStation;
        mGetStations = getStations;
        // switchMap builds a new source each time the trigger is set, so every retry starts a new
        // load, and observers only see the newest one.
        configurationLiveData = Transformations.switchMap(mTryLaunch, trigger -> getConfigurationLiveData(launchApp));
        requireStationSelect = Transformations.switchMap(mFindStation, trigger -> getRequireStationSelectLiveData(findActiveStation));
        // Set here so the first load starts as soon as the activity begins observing, without a
        // separate call.
        mTryLaunch.setValue(true);
    }

    private LiveData<Resource<Config>> getConfigurationLiveData(LaunchApplication launchApp) {
        MutableLiveData<Resource<Config>> activeConfig = new MutableLiveData<>();
        // Starts as loading. If the load finishes with neither a value nor an error, this stays
        // loading.
        activeConfig.setValue(Resource.loading(null));
        Disposable disposable = launchApp
                .invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((config, throwable) -> {
                    if (config != null) {
                        activeConfig.setValue(Resource.success(config));
                    } else if (throwable != null) {
                        activeConfig.setValue(Resource.error(throwable.getMessage()));
                    }
                });
        autoDispose(disposable);
        return activeConfig;
    }

    /**
     * If there is only 1 station, auto-select it
     * @return the default station, Maybe.empty() if there are several, or an error if there are none
     */
    private Maybe<Station> setDefaultStation() {
        // With one station, it is made active and then emitted; with two or more, the result is
        // empty; with none, the result is an error.
        return mGetStations.invoke().flatMapMaybe(stations -> {
            if (stations.size() == 1) {
                Station station = stations.get(0);
                return mChangeActiveStation.invoke(station).andThen(Maybe.just(station));
            } else if (stations.size() > 1) {
                return Maybe.empty();
            } else {
                return Maybe.error(new RuntimeException("Couldn't find any stations to pick"));
            }
        });
    }

    /**
     * @return LiveData that is true if the app requires a station select, false otherwise
     */
    private LiveData<Boolean> getRequireStationSelectLiveData(FindActiveStation findActiveStation) {
        // What this posts: an active station, or a single station picked automatically, gives
        // false. Several stations give true. No stations or any error also gives true, so the user
        // is asked to pick.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        autoDispose(
                findActiveStation
                    .invoke()
                    .switchIfEmpty(Maybe.defer(this::setDefaultStation))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableMaybeObserver<Station>() {
                        @Override
                        public void onSuccess(Station station) {
                            liveData.setValue(false);
                        }

                        @Override
                        public void onComplete() {
                            liveData.setValue(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "Encountered error while finding active station: " + e.getMessage());
                            e.printStackTrace();
                            // Prompt the user to select a station
                            liveData.setValue(true);
                        }
                    })
        );
        return liveData;
    }

    /**
     * Setting the same true value again still fires the switchMap, so the configuration is fetched
     * again.
     */
    public void retryLaunch() {
        mTryLaunch.setValue(true);
    }

    public void loadActiveStation() {
        mFindStation.setValue(true);
    }
}
