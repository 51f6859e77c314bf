/*
 * Exposes the active station, and the subset of its modules that are web pages or video players,
 * as LiveData for the featured screen. The constructor subscribes once to the GetActiveStation
 * stream and posts each emission to station on the main thread; modules is derived from station by
 * filtering. The subscription lives in a CompositeDisposable that is cleared with the view model.
 */
package com.melvolin.commotion.ui.featured;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.config.WebModule;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeaturedContentViewModel extends ViewModel {

    private static final String TAG = "FeaturedContentViewModel";

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public final LiveData<Station> station;

    public final LiveData<List<Module<WebModule>>> modules;

    @Inject
    public FeaturedContentViewModel(GetActiveStation getActiveStation) {
        this.station = getStationLiveData(getActiveStation);
        // station must be assigned first because modules is computed from it.
        this.modules = getModulesLiveData(station);
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> stationMutableLiveData = new MutableLiveData<>();

        mDisposables.add(
                getActiveStation.invoke()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(stationMutableLiveData::setValue)
        );

        return stationMutableLiveData;
    }

    private LiveData<List<Module<WebModule>>> getModulesLiveData(LiveData<Station> station) {
        // The mapping runs again for every station emission while modules has an active observer.
        return Transformations.map(station, activeStation -> {
            final List<Module<WebModule>> modules = new ArrayList<>();

            // Order is kept: modules typed WEB_VIEW, another type, VIDEO_PLAYER yield a two-item
            // list of the first and third.
            for (Module module : activeStation.modules) {
                if (module.type == Module.Type.WEB_VIEW ||
                        module.type == Module.Type.VIDEO_PLAYER) {
                    modules.add(module);
                }
            }

            return modules;
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the subscription stops the use-case stream from pushing into station after the
        // screen is gone.
        mDisposables.clear();
    }

}
