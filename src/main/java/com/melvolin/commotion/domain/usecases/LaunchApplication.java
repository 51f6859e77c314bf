/*
 * Runs the startup sequence: it fetches the configuration, fails the returned Single if that
 * result is marked as an error, and otherwise attempts notification registration before emitting
 * the configuration. Registration is attempted only after a successful configuration fetch. Its
 * failure is absorbed, so the caller still receives the configuration.
 */
package com.melvolin.commotion.domain.usecases;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.domain.usecases.notifications.RegisterForNotifications;
import com.melvolin.commotion.domain.usecases.station.UpdateUserSession;
import com.melvolin.commotion.model.Config;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class LaunchApplication {

    private static final String TAG = "LaunchApplication";

    final private ConfigRepository mConfigRepository;
    final private RegisterForNotifications mRegisterForNotifications;
    final private UpdateUserSession mUpdateUserSession;

    @Inject
    public LaunchApplication(ConfigRepository configRepository,
                             RegisterForNotifications registerForNotifications,
                             UpdateUserSession updateUserSession) {
        mConfigRepository = configRepository;
        mRegisterForNotifications = registerForNotifications;
        mUpdateUserSession = updateUserSession;
    }

    private Completable registerForNotifications() {

        // Registration failures are logged but never block the launch
        return mRegisterForNotifications.invoke()
                .doOnError(error -> Log.e(TAG, "Failed to register for notifications: " + error.getMessage()))
                .onErrorComplete();
    }

    public Single<Config> invoke() {

        return mConfigRepository.getConfig()
            .flatMap(configResult -> {
                if(configResult.isError()) {
                    // Because this is thrown inside flatMap, RxJava delivers it to subscribers as
                    // onError instead of letting it escape, and notification registration is
                    // skipped.
                    throw new RuntimeException("Failed to retrieve configuration");
                }

                // andThen subscribes to Single.just only after the registration Completable
                // finishes, so the configuration is emitted after the attempt ends, whether or not
                // it succeeded.
                return registerForNotifications()
                        .andThen(Single.just(configResult.configuration));
            });
    }
}
