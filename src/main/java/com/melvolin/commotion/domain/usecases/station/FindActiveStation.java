/*
 * Looks up the station whose id matches the current state's station id, among the stations
 * returned by GetStations. Both sources are read once, and the result is a Maybe that is empty
 * when no station matches.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class FindActiveStation {

    private final GetStations mGetStations;
    private final CommotionStateRepository mCommotionStateRepository;

    @Inject
    public FindActiveStation(GetStations getStations, CommotionStateRepository commotionStateRepository) {
        mGetStations = getStations;
        mCommotionStateRepository = commotionStateRepository;
    }

    public Maybe<Station> invoke() {
        // zip waits for both Singles, and either error fails the whole lookup. Only the first
        // state is used. With stations 1, 2, 3 and current station 2, station 2 is emitted. With
        // current station 7, the Maybe completes empty.
        return Single.zip(
                mGetStations.invoke(),
                mCommotionStateRepository.getState().firstOrError(),
                (stations, state) -> stations.stream()
                        .filter(station -> station.id == state.currentStation)
                        .findFirst()
            ).flatMapMaybe(Maybe::fromOptional);
    }

}
