/*
 * Switches to another station as one Completable with a fixed order. It leaves the current
 * station's notification channel, stores the new station, refreshes the user session, and then
 * joins the new station's channel. The two notification steps are best effort and their errors are
 * swallowed. A failure in storing the station or updating the session is logged and ends the chain
 * with that error. Nothing runs until the returned Completable is subscribed.
 */
package com.melvolin.commotion.domain.usecases.station;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.usecases.notifications.SubscribeToNotificationChannel;
import com.melvolin.commotion.domain.usecases.notifications.UnsubscribeFromNotificationChannel;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class ChangeActiveStation {

    private static final String TAG = "ChangeActiveStation";

    private final CommotionStateRepository mCommotionStateRepository;
    private final FindActiveStation mFindActiveStation;
    private final SubscribeToNotificationChannel mSubscribeToNotificationChannel;
    private final UnsubscribeFromNotificationChannel mUnsubscribeFromNotificationChannel;
    private final UpdateUserSession mUpdateUserSession;

    @Inject
    public ChangeActiveStation(final CommotionStateRepository commotionStateRepository,
                               final FindActiveStation findActiveStation,
                               final UnsubscribeFromNotificationChannel unsubscribeFromNotificationChannel,
                               final SubscribeToNotificationChannel subscribeToNotificationChannel,
                               final UpdateUserSession updateUserSession) {
        mCommotionStateRepository = commotionStateRepository;
        mFindActiveStation = findActiveStation;
        mSubscribeToNotificationChannel = subscribeToNotificationChannel;
        mUnsubscribeFromNotificationChannel = unsubscribeFromNotificationChannel;
        mUpdateUserSession = updateUserSession;
    }

    /**
     * Completes without unsubscribing when no station matches the current id, when the lookup
     * fails, or when the destination id equals the current one. For example, with current id 3 and
     * destination 3, nothing is unsubscribed.
     */
    private Completable leaveCurrentStation(Integer destinationStationId) {
        return mFindActiveStation
                .invoke()
                .flatMapCompletable(activeStation -> {
                    if (activeStation.id == destinationStationId) {
                        return Completable.complete();
                    }

                    return mUnsubscribeFromNotificationChannel.invoke(activeStation.publicApiKey);
                })
                .onErrorComplete();
    }

    private Completable setCurrentStation(final Station newStation) {
        return mCommotionStateRepository
                .setActiveStation(newStation)
                .andThen(Completable.defer(mUpdateUserSession::invoke))
                .andThen(Completable.defer(() -> mSubscribeToNotificationChannel
                                .invoke(newStation.publicApiKey)
                                .onErrorComplete()
                        )
                )
                .doOnError(error -> Log.e(TAG, error.toString()));
    }

    public Completable invoke(final Station newStation) {
        // The new station is set even when it is already current, so the session update and
        // channel subscription still run.
        return leaveCurrentStation(newStation.id)
                .andThen(Completable.defer(() -> setCurrentStation(newStation)));
    }
}
