/*
 * Supplies the station list and carries out station changes for the selection screens. The list is
 * subscribed once at construction. Each didSelectStation call starts a new change and returns its
 * own LiveData, which goes from loading to success or error. Every subscription is kept in one
 * CompositeDisposable and disposed in onCleared.
 */
package com.melvolin.commotion.ui.stationselect;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStations;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class StationSelectViewModel extends ViewModel {

    private static final String TAG = "StationSelectVM";

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public final LiveData<List<Station>> stations;

    private final ChangeActiveStation mChangeActiveStation;

    @Inject
    public StationSelectViewModel(GetStations getStations, ChangeActiveStation changeActiveStation) {
        mChangeActiveStation = changeActiveStation;
        stations = getStationsLiveData(getStations);
    }

    public LiveData<List<Station>> getStationsLiveData(GetStations getStations) {
        final MutableLiveData<List<Station>> liveData = new MutableLiveData<>();
        // Errors are only logged; stations then stays without a value, and observers get nothing.
        Disposable disposable = getStations.invoke().observeOn(AndroidSchedulers.mainThread()).subscribe(liveData::setValue,
                error -> Log.e(TAG, "Could not load stations", error));
        mDisposables.add(disposable);
        return liveData;
    }

    public LiveData<Resource<Void>> didSelectStation(Station station) {
        final MutableLiveData<Resource<Void>> liveData = new MutableLiveData<>();
        // Loading is set before subscribing, so an observer sees it first and can wait for a later
        // state.
        liveData.setValue(Resource.loading(null));
        Disposable disposable = mChangeActiveStation.invoke(station).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            liveData.setValue(Resource.success(null));
        }, error -> {
            // Only the error's message is kept, with no data attached.
            liveData.setValue(Resource.error(error.getMessage(), null));
        });
        // Each change's subscription stays in the composite until the view model is cleared, which
        // cancels a change still in flight.
        mDisposables.add(disposable);
        return liveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every subscription but leaves the composite usable.
        mDisposables.clear();
    }
}
