/*
 * Exposes the active station and the user history as LiveData, each fed from an RxJava use case
 * observed on the main thread. The history is a switchMap over a trigger. Every value written to
 * the trigger builds a new history LiveData, which starts as loading with an empty list and then
 * becomes success or error.
 */
package com.melvolin.commotion.ui.history;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetUserHistory;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class UserHistoryViewModel extends CommotionViewModel {

    /**
     * Its values are never read; only the act of setting it restarts the history load.
     */
    private final MutableLiveData<Boolean> loadStreamTrigger = new MutableLiveData<>();

    @NonNull
    public final LiveData<Station> station;
    @NonNull
    public final LiveData<Resource<List<Item>>> history;

    @Inject
    public UserHistoryViewModel(GetActiveStation getActiveStation, GetUserHistory getUserHistory) {
        this.station = getStationLiveData(getActiveStation);
        this.history = Transformations.switchMap(loadStreamTrigger, trigger -> getUserHistoryLiveData(getUserHistory));
        // switchMap runs its function only while history has an active observer, so the first
        // fetch starts when the activity observes it, not here. This setValue call must run on the
        // main thread.
        loadStreamTrigger.setValue(true);
    }

    public LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> result = new MutableLiveData<>();
        autoDispose(getActiveStation.invoke()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result::setValue));

        return result;
    }

    public LiveData<Resource<List<Item>>> getUserHistoryLiveData(GetUserHistory getUserHistory) {
        MutableLiveData<Resource<List<Item>>> result = new MutableLiveData<>();
        result.setValue(Resource.loading(Collections.emptyList()));

        autoDispose(getUserHistory.invoke()
            .observeOn(AndroidSchedulers.mainThread())
            .map(list -> {
                // Reverses the emitted list in place, so items reach the adapter in the opposite
                // order from the one the use case gives.
                Collections.reverse(list);
                return list;
            })
            .subscribe((list, throwable) -> {
                if (throwable == null) {
                    result.setValue(Resource.success(list));
                } else {
                    // The error keeps an empty list as its data.
                    result.setValue(Resource.error(throwable.getLocalizedMessage(), Collections.emptyList()));
                }
            }));

        return result;
    }

    public void reloadUserHistory() {
        // Setting the same value again still notifies switchMap, which swaps in a new history
        // source and fetches again.
        loadStreamTrigger.setValue(true);
    }
}
