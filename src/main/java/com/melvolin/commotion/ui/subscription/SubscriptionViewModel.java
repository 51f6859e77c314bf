/*
 * Holds the state for the subscription screen: the active station, the subscription list wrapped
 * in a Resource status, and one status stream per toggle. Loading the list is driven by
 * loadSubscriptionTrigger. Each value set on it makes switchMap build a fresh load, so retry and
 * any successful subscribe or unsubscribe reload the list. Rx results are moved to the main thread
 * before they are written to LiveData, and each Rx subscription is handed to autoDispose.
 */
package com.melvolin.commotion.ui.subscription;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.notifications.GetSubscriptions;
import com.melvolin.commotion.domain.usecases.notifications.SubscribeToNotificationChannel;
import com.melvolin.commotion.domain.usecases.notifications.UnsubscribeFromNotificationChannel;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class SubscriptionViewModel extends CommotionViewModel {

    public final LiveData<Resource<List<Subscription>>> subscriptions;
    public final LiveData<Station> station;

    private final SubscribeToNotificationChannel mSubscribe;
    private final UnsubscribeFromNotificationChannel mUnsubscribe;

    /**
     * Only the act of setting it matters; the switchMap function ignores the Boolean value.
     */
    private final MutableLiveData<Boolean> loadSubscriptionTrigger;

    @Inject
    public SubscriptionViewModel(
            GetActiveStation getActiveStation,
            GetSubscriptions getSubscriptions,
            SubscribeToNotificationChannel subscribeUseCase,
            UnsubscribeFromNotificationChannel unsubscribeUseCase) {
        mSubscribe = subscribeUseCase;
        mUnsubscribe = unsubscribeUseCase;
        station = getActiveStationLiveData(getActiveStation);
        loadSubscriptionTrigger = new MutableLiveData<>();
        // Each time the trigger fires, switchMap drops the previous load's LiveData, so only the
        // newest request's status reaches observers.
        subscriptions = Transformations.switchMap(
                loadSubscriptionTrigger,
                (Boolean trigger) -> getSubscriptionLiveData(getSubscriptions)
        );
        // Starts the first load; switchMap runs its function once the result is observed and the
        // trigger holds a value.
        loadSubscriptionTrigger.setValue(true);
    }

    private LiveData<Station> getActiveStationLiveData(GetActiveStation getActiveStation) {
        final MutableLiveData<Station> stationLiveData = new MutableLiveData<>();
        // Each station emitted by the use case replaces the LiveData's current value.
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stationLiveData::setValue));
        return stationLiveData;
    }

    private LiveData<Resource<List<Subscription>>> getSubscriptionLiveData(GetSubscriptions getSubscriptions) {
        final MutableLiveData<Resource<List<Subscription>>> subscriptionsLiveData = new MutableLiveData<>();
        // Observers see LOADING first, replaced by SUCCESS or ERROR when the request finishes.
        subscriptionsLiveData.setValue(Resource.loading(null));
        autoDispose(getSubscriptions.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(((subscriptions, throwable) -> {
                    if (throwable != null) {
                        subscriptionsLiveData.setValue(Resource.error(throwable.getLocalizedMessage()));
                    } else {
                        subscriptionsLiveData.setValue(Resource.success(subscriptions));
                    }
                })));
        return subscriptionsLiveData;
    }

    /**
     * Sets the same value again; LiveData still dispatches it, so each call starts a new load.
     */
    public void retry() {
        loadSubscriptionTrigger.setValue(true);
    }

    public LiveData<Resource<Void>> subscribe(Subscription subscription) {
        final MutableLiveData<Resource<Void>> voidLiveData = new MutableLiveData<>();
        // Each call returns its own LiveData, starting at LOADING, so a caller can track that one
        // change on its own.
        voidLiveData.setValue(Resource.loading(null));

        autoDispose(mSubscribe.invoke(subscription.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    () -> {
                        voidLiveData.setValue(Resource.success(null));
                        // The reload is queued with postValue, so it runs after this SUCCESS has
                        // been set; on error the list is not reloaded.
                        loadSubscriptionTrigger.postValue(true); // we just altered subscriptions, better refresh the list.
                    },
                    (throwable) -> voidLiveData.setValue(Resource.error(throwable.getLocalizedMessage()))
                ));

        return voidLiveData;
    }

    public LiveData<Resource<Void>> unsubscribe(Subscription subscription) {
        final MutableLiveData<Resource<Void>> voidLiveData = new MutableLiveData<>();
        // Mirrors subscribe but calls the unsubscribe use case with the subscription's id.
        voidLiveData.setValue(Resource.loading(null));

        autoDispose(mUnsubscribe.invoke(subscription.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    () -> {
                        voidLiveData.setValue(Resource.success(null));
                        loadSubscriptionTrigger.postValue(true); // we just altered subscriptions, better refresh the list.
                    },
                    (throwable) -> voidLiveData.setValue(Resource.error(throwable.getLocalizedMessage()))
                ));

        return voidLiveData;
    }

}
