/*
 * Combines the first active station with the user's identity from the state repository into one
 * Pair, delivered once.
 */
package com.melvolin.commotion.domain.usecases.station;

import androidx.core.util.Pair;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class GetStationAndIdentity {

    private final GetActiveStation mGetActiveStation;
    private final CommotionStateRepository mStateRepository;

    @Inject
    public GetStationAndIdentity(
            GetActiveStation getActiveStation,
            CommotionStateRepository stateRepository
    ) {
        mGetActiveStation = getActiveStation;
        mStateRepository = stateRepository;
    }

    public Single<Pair<Station, Identity>> invoke()
    {
        // The station side waits for the first active station, and if that stream completes before
        // one appears, firstOrError fails. The zip emits only after both sides succeed, and the
        // first error from either side ends the Single with that error.
        return Single.zip(
                mGetActiveStation.invoke().firstOrError(),
                mStateRepository.getIdentity(),
                (station, identity) -> new Pair<>(station, identity)
        );
    }

}
