/*
 * Checks the stored next rating reminder date against the device clock once and signals only when
 * a reminder is due.
 */
package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Date;

import javax.inject.Inject;

public class GetRatingReminder {

    private final CommotionStateRepository mStateRepository;

    @Inject
    public GetRatingReminder(CommotionStateRepository stateRepository) {
        mStateRepository = stateRepository;
    }

    // Emits once if the reminder date has passed, otherwise completes empty.
    public Maybe<Boolean> invoke()
    {
        return mStateRepository
                .getState()
                .firstOrError()
                .map(state -> state.nextRatingReminder)
                .flatMapMaybe(date -> emitter -> {
                    // before is strict, so a reminder due at this exact millisecond still counts
                    // as not due and the Maybe completes empty. For example, a date one second in
                    // the past emits true, and a date one second ahead completes without a value.
                    if (date.before(new Date())) {
                        emitter.onSuccess(true);
                    } else {
                        emitter.onComplete();
                    }
                });
    }

}
