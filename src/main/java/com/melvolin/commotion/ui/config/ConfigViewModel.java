/*
 * Turns the use cases' Rx streams for the active station, the alarms and autoplay into LiveData
 * for the config screen. Alarm and autoplay changes go back through the write use cases. All three
 * streams are subscribed once in the constructor. Each is observed on the main thread because
 * MutableLiveData.setValue may only be called there, and each subscription goes to autoDispose
 * from CommotionViewModel. Until its stream emits, each LiveData holds null.
 */
package com.melvolin.commotion.ui.config;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.alarms.AddAlarm;
import com.melvolin.commotion.domain.usecases.alarms.GetAlarms;
import com.melvolin.commotion.domain.usecases.alarms.RemoveAlarm;
import com.melvolin.commotion.domain.usecases.settings.GetAutoplay;
import com.melvolin.commotion.domain.usecases.settings.SetAutoplay;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class ConfigViewModel extends CommotionViewModel {

    private static final String TAG = "ConfigVM";

    private final AddAlarm mAddAlarm;
    private final RemoveAlarm mRemoveAlarm;
    private final SetAutoplay mSetAutoplay;

    public final LiveData<Station> station;
    public final LiveData<List<Alarm>> alarms;
    public final LiveData<Boolean> hasAlarms;
    public final LiveData<Boolean> isAutoPlayEnabled;

    @Inject
    public ConfigViewModel(
            GetActiveStation getActiveStation,
            GetAlarms getAlarms,
            AddAlarm addAlarm,
            RemoveAlarm removeAlarm,
            GetAutoplay getAutoplay,
            SetAutoplay setAutoplay) {

        mAddAlarm = addAlarm;
        mRemoveAlarm = removeAlarm;
        mSetAutoplay = setAutoplay;

        station = getStationLiveData(getActiveStation);
        alarms = getAlarmsLiveData(getAlarms);
        // The mapping runs only once alarms has a value, so hasAlarms stays unset before the first
        // list. An empty list maps to false and three alarms map to true.
        hasAlarms = Transformations.map(alarms, list -> list.size() > 0);
        isAutoPlayEnabled = getAutoplayLiveData(getAutoplay);
    }

    /**
     * All three builders follow one pattern: a new MutableLiveData, and a main-thread subscription
     * that writes each emitted value straight into it.
     */
    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> stationLiveData = new MutableLiveData<>();
        autoDispose(
                getActiveStation.invoke()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(stationLiveData::setValue));
        return stationLiveData;
    }

    private LiveData<List<Alarm>> getAlarmsLiveData(GetAlarms getAlarms) {
        MutableLiveData<List<Alarm>> alarmsLiveData = new MutableLiveData<>();
        autoDispose(getAlarms.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(alarmsLiveData::setValue));
        return alarmsLiveData;
    }

    private LiveData<Boolean> getAutoplayLiveData(GetAutoplay getAutoplay) {
        MutableLiveData<Boolean> autoplayLiveData = new MutableLiveData<>();
        autoDispose(getAutoplay.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(autoplayLiveData::setValue));
        return autoplayLiveData;
    }

    public void setAutoPlay(boolean autoPlay) {
        mSetAutoplay.invoke(autoPlay);
    }

    /**
     * Neither this nor removeAlarm writes the alarms LiveData; the shown list changes only when
     * the GetAlarms stream emits again. The use case's return value is not used.
     */
    public void addAlarm(int hour, int minute) {
        //noinspection ResultOfMethodCallIgnored
        mAddAlarm.invoke(new Alarm(hour, minute));
    }

    public void removeAlarm(Alarm alarm) {
        //noinspection ResultOfMethodCallIgnored
        mRemoveAlarm.invoke(alarm);
    }
}
