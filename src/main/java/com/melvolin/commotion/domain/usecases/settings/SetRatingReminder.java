/*
 * Stores the date of the next rating reminder through the state repository. The caller gets no
 * result back; success and failure show up only in the log.
 */
package com.melvolin.commotion.domain.usecases.settings;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

import java.util.Date;

import javax.inject.Inject;

public class SetRatingReminder {

    private static final String TAG = "SetRatingReminder";
    private final CommotionStateRepository mStateRepository;

    @Inject
    public SetRatingReminder(CommotionStateRepository stateRepository) {
        mStateRepository = stateRepository;
    }

    public void invoke(Date reminderDate) {
        // Subscribes immediately without keeping the Disposable, so invoke returns at once and the
        // caller can neither wait for the write nor cancel it.
        mStateRepository
                .setReminderDate(reminderDate)
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        Log.d(TAG, "Set next rating reminder to: " + reminderDate);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is logged, with no stack trace, and the error does not
                        // reach the caller.
                        Log.e(TAG, "Failed to update rating reminder: " + e.getMessage());
                    }
                });
    }
}
