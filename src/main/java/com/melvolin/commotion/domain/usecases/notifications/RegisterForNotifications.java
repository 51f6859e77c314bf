/*
 * Registers for remote notifications in three steps: it reads the stored identity, sends the
 * identity's endpoint to the notification repository, and saves the endpoint that comes back into
 * state.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.NotificationRepository;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class RegisterForNotifications {

    private static final String TAG = "RegisterForNotifs";

    private final CommotionStateRepository mCommotionStateRepository;
    private final NotificationRepository mNotificationRepository;

    @Inject
    public RegisterForNotifications(CommotionStateRepository commotionStateRepository,
                                    NotificationRepository notificationRepository) {
        mCommotionStateRepository = commotionStateRepository;
        mNotificationRepository = notificationRepository;
    }

    public Completable invoke() {
        // A failure anywhere in the chain is logged and then turned into completion by
        // onErrorComplete, so callers see completion rather than an error. The success log sits
        // above onErrorComplete, so it runs only when the whole chain really finished without
        // error.
        return mCommotionStateRepository.getIdentity()
                .flatMapCompletable(identity -> mNotificationRepository.registerForNotifications(identity.awsSnsEndpoint)
                                .flatMapCompletable(mCommotionStateRepository::setAwsEndpoint))
                .doOnError(e -> Log.e(TAG, "Error: " + e.getMessage()))
                .doOnComplete(() -> Log.d(TAG, "Registered for remote notifications"))
                .onErrorComplete();
    }
}
