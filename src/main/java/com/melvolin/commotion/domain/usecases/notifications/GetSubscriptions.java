/*
 * Fetches the current subscription list in three steps: it loads the station and identity, calls
 * the notification repository with their keys, and then unwraps the list from the response.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import androidx.core.util.Pair;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;
import com.melvolin.commotion.model.Subscription;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

public class GetSubscriptions {

    private final GetStationAndIdentity mGetStationAndIdentity;
    private final NotificationRepository mNotificationRepository;

    @Inject
    public GetSubscriptions(GetStationAndIdentity getStationAndIdentity, NotificationRepository notificationRepository) {
        mGetStationAndIdentity = getStationAndIdentity;
        mNotificationRepository = notificationRepository;
    }

    public Single<List<Subscription>> invoke() {
        // The first value's API key and the second value's private key are paired here so the next
        // step receives exactly the two arguments the repository call needs. An error at any
        // stage, including an exception thrown inside a lambda, ends the Single with that error.
        return mGetStationAndIdentity.invoke()
                .map(pair -> Pair.create(pair.first.getApiKey(), pair.second.privateKey))
                .flatMap(keys -> mNotificationRepository.getSubscriptions(keys.first, keys.second))
                .map(subscriptionResponse -> subscriptionResponse.subscriptions);
    }
}
