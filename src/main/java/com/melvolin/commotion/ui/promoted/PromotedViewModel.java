package com.melvolin.commotion.ui.promoted;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Exposes the active station and its first STATION-type module for PromotedFragment.
 */
public class PromotedViewModel extends CommotionViewModel {

    /**
     * The {@link Station} associated with this {@link PromotedFragment}.
     *
     */
    public final LiveData<Station> station;

    /**
     * The {@link Module} associated with this {@link PromotedFragment}.
     */
    public final LiveData<Module<?>> promotedModule;


    @Inject
    public PromotedViewModel(@NonNull GetActiveStation getActiveStation) {
        station = getStationLiveData(getActiveStation);
        promotedModule = getPromotedModuleLiveData(station);
    }

    /**
     * loads the {@link Station} model for the UI.
     * @param getActiveStation Use case for getting the active station.
     */
    private LiveData<Station> getStationLiveData(@NonNull final GetActiveStation getActiveStation) {
        final MutableLiveData<Station> stationLiveData = new MutableLiveData<>();
        // Values are set on the main thread because LiveData.setValue must run there. Every
        // station the use case emits replaces the current value.
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(stationLiveData::setValue));
        return stationLiveData;
    }

    /**
     * Retrieve the promoted {@link Module} associated with the given {@link Station}.
     *
     * @param stationLiveData The station to retrieve the promoted module for.
     * @return The station's module, if any, or null.
     */
    private LiveData<Module<?>> getPromotedModuleLiveData(@NonNull final LiveData<Station> stationLiveData) {
        // Runs again on every station change. Only the first STATION-type module is returned, and
        // null when none exists. PromotedFragment checks for that null. modules must not be null.
        return Transformations.map(stationLiveData, activeStation -> {
            for (Module<?> module : activeStation.modules) {
                if (module.type == Module.Type.STATION) {
                    return module;
                }
            }

            return null;
        });
    }
}
