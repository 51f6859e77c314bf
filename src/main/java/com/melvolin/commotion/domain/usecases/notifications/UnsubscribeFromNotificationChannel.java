/*
 * Leaves a notification topic, following the same steps as subscribing: it loads the keys, asks
 * the repository to unsubscribe with them and the topic, and reports the reply as a Completable.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class UnsubscribeFromNotificationChannel {

    private final GetStationAndIdentity mGetStationAndIdentity;
    private final NotificationRepository mNotificationRepository;

    @Inject
    public UnsubscribeFromNotificationChannel(GetStationAndIdentity getStationAndIdentity,
                                    NotificationRepository notificationRepository) {
        mGetStationAndIdentity = getStationAndIdentity;
        mNotificationRepository = notificationRepository;
    }

    public Completable invoke(String topicArn) {
        return mGetStationAndIdentity.invoke()
                .flatMap(pair -> mNotificationRepository.unsubscribe(pair.first.getApiKey(), pair.second.privateKey, topicArn))
                .concatMapCompletable(empty -> s -> {
                    if (empty.isSuccess()) {
                        s.onComplete();
                    } else {
                        s.onError(new RuntimeException("Failed to unsubscribe for notifications: " + topicArn));
                    }
                });
    }
}
