/*
 * Tells the shared state repository that audio has been autoplayed; each call to invoke passes one
 * call straight through and returns nothing.
 */
package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import javax.inject.Inject;

public class DidAutoplayAudio {

    private final CommotionStateRepository mStateRepository;

    @Inject
    public DidAutoplayAudio(final CommotionStateRepository stateRepository) { mStateRepository = stateRepository; }

    /**
     * Any persistence or side effect happens inside the repository, so this method has no result
     * or error for the caller to handle.
     */
    public void invoke()
    {
        mStateRepository.didAutoplayAudio();
    }
}
