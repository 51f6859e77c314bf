/*
 * Gives the station screen its active station, its navigation menu entries, the selected entry,
 * the active account, whether the user can switch stations and whether to show a rating reminder.
 * The constructor subscribes once to each use case, brings results onto the main thread and stores
 * them in LiveData. The menu list is derived from each station, and the active module is read from
 * that list at the index given to setActiveMenuItem. The constructor's order matters:
 * mActiveMenuItem must exist before the station subscription writes to it, and modules is built
 * from station.
 */
package com.melvolin.commotion.ui.station;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.R;
import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.settings.GetRatingReminder;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStations;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class StationViewModel extends CommotionViewModel {

    private final static String TAG = "StationViewModel";

    public final LiveData<Boolean> showRatingReminder;
    public final LiveData<Boolean> canSwitchStation;
    public final LiveData<Station> station;
    public final LiveData<List<Module<?>>> modules;
    public final LiveData<Module<?>> activeModule;
    public final LiveData<Account> activeAccount;

    /**
     * Only modules of these types get a menu entry; any other type is left out of the list.
     */
    private final List<Module.Type> mValidMenuTypes = Arrays.asList(Module.Type.FAVORITES, Module.Type.FEATURED, Module.Type.STATION, Module.Type.STREAM);

    private final String mFeaturedModuleName;
    private final MutableLiveData<Integer> mActiveMenuItem;

    @Inject
    public StationViewModel(Application application,
                            GetStations getStations,
                            GetActiveStation getActiveStation,
                            GetActiveAccount getActiveAccount,
                            GetRatingReminder getRatingReminder) {
        super();

        // Name for a featured entry added to stations that have no featured module of their own.
        mFeaturedModuleName = application.getString(R.string.menu_station_navigation_featured);
        // Position of the selected entry in modules; it has no value until a station arrives or
        // setActiveMenuItem is called.
        mActiveMenuItem = new MutableLiveData<>();

        showRatingReminder = getShouldDisplayRatingReminderLiveData(getRatingReminder);
        canSwitchStation = getCanSwitchStationLiveData(getStations);
        station = getStationLiveData(getActiveStation);
        modules = getStationNavigationModules(station);
        // switchMap builds a new inner mapping for each list, so a change to either the list or
        // the index produces a new module. The index must lie between 0 and the list size minus
        // one for get to succeed.
        activeModule = Transformations.switchMap(modules, modules -> Transformations.map(mActiveMenuItem,
                activeMenuItem -> modules.get(activeMenuItem)));
        activeAccount = getActiveAccountLiveData(getActiveAccount);
    }

    /**
     * The number is used as a position in modules, not as a resource id.
     */
    public void setActiveMenuItem(int menuItem) {
        mActiveMenuItem.setValue(menuItem);
    }

    private LiveData<Boolean> getShouldDisplayRatingReminderLiveData(GetRatingReminder getRatingReminder) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // The Maybe's outcome becomes one Boolean: an emitted value gives true, while an empty
        // completion or an error gives false.
        getRatingReminder.invoke().observeOn(AndroidSchedulers.mainThread()).subscribe(new MaybeObserver<Boolean>() {

            // Kept so the terminal callbacks can dispose the subscription they belong to.
            Disposable disposable;

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                this.disposable = disposable;
            }

            @Override
            public void onSuccess(@NonNull Boolean due) {
                liveData.setValue(true);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                Log.e(TAG, "Error occurrred while getting rating reminder date: " + throwable.getMessage());
                liveData.setValue(false);
                disposable.dispose();
            }

            @Override
            public void onComplete() {
                liveData.setValue(false);
                disposable.dispose();
            }
        });
        return liveData;
    }

    private LiveData<Account> getActiveAccountLiveData(GetActiveAccount getActiveAccount) {
        final MutableLiveData<Account> liveData = new MutableLiveData<>();
        // Each account emitted replaces the previous value on the main thread.
        autoDispose(getActiveAccount.invoke().observeOn(AndroidSchedulers.mainThread()).subscribe(liveData::setValue));
        return liveData;
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        final MutableLiveData<Station> liveData = new MutableLiveData<>();
        autoDispose(getActiveStation.invoke().observeOn(AndroidSchedulers.mainThread()).subscribe(station -> {
            // The selection moves to the first entry before the station is set, so modules is
            // rebuilt for it without an index past the end of a shorter list.
            mActiveMenuItem.setValue(0);
            liveData.setValue(station);
        }));
        return liveData;
    }

    private LiveData<Boolean> getCanSwitchStationLiveData(GetStations getStations) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // True only for more than one station; an empty or single-station list gives false. On
        // error the failure is logged and the value stays unset.
        autoDispose(getStations.invoke().observeOn(AndroidSchedulers.mainThread()).map(stations -> stations.size() > 1).subscribe(liveData::setValue,
                error -> Log.e(TAG, "Could not load stations", error)));
        return liveData;
    }

    private LiveData<List<Module<?>>> getStationNavigationModules(LiveData<Station> stationLiveData) {
        // Runs again for every station emitted. Example: modules of types STREAM and FAVORITES
        // keep that order and get a FEATURED entry appended, giving three entries.
        return Transformations.map(stationLiveData, station -> {
            List<Module<?>> menuModules = new ArrayList<>();
            boolean hasFeaturedModule = false;
            for (Module<?> module : station.modules) {
                if (mValidMenuTypes.contains(module.type)) {
                    // Once a featured module is seen the flag stays true; later featured modules
                    // are still added to the list.
                    if (!hasFeaturedModule) {
                        hasFeaturedModule = module.type == Module.Type.FEATURED;
                    }
                    menuModules.add(module);
                }
            }

            // Stations without a featured module still get a featured menu entry
            if (!hasFeaturedModule) {
                Module featuredModule = new Module();
                featuredModule.type = Module.Type.FEATURED;
                // The literal is used only when the resource lookup returned null.
                featuredModule.name = (mFeaturedModuleName != null ? mFeaturedModuleName : "Featured");
                menuModules.add(featuredModule);
            }

            return menuModules;
        });
    }

}
