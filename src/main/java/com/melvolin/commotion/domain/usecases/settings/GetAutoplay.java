/*
 * Reads the autoplay flag once from the current state and returns it as a one-shot Boolean.
 */
package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class GetAutoplay {

    private final CommotionStateRepository mStateRepository;

    @Inject
    public GetAutoplay(CommotionStateRepository stateRepository) {
        mStateRepository = stateRepository;
    }

    public Single<Boolean> invoke()
    {
        // firstOrError keeps only the first state emitted, so later changes are not seen. If the
        // state stream completes empty, the Single fails with NoSuchElementException.
        return mStateRepository
                .getState()
                .firstOrError()
                .map(state -> state.isAutoPlayEnabled);
    }

}
