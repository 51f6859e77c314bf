/*
 * Saves a new autoplay setting through the state repository and reports the outcome only in the
 * log; the caller gets no result back.
 */
package com.melvolin.commotion.domain.usecases.settings;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

import javax.inject.Inject;

public class SetAutoplay {

    private static final String TAG = "SetAutoplay";
    private final CommotionStateRepository mStateRepository;

    @Inject
    public SetAutoplay(final CommotionStateRepository stateRepository) {
        mStateRepository = stateRepository;
    }

    public void invoke(boolean enabled)
    {
        // The subscription starts here and its Disposable is not kept, so invoke returns without
        // waiting, and callers can neither wait for the write nor cancel it.
        mStateRepository
                .setAutoplay(enabled)
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        Log.d(TAG, "Set autoplay to: " + enabled);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged with its stack trace and stops here, so a failed
                        // write never reaches the caller.
                        Log.e(TAG, "Failed to update autoplay settings: " + e.getMessage());
                        e.printStackTrace();
                    }
                });
    }
}
