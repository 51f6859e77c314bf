/*
 * Streams the active station. It reads the station list once from the configuration and then
 * follows every state change, mapping each current station id to the matching station in that
 * list. Consecutive duplicates are dropped, so subscribers see only actual switches.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetActiveStation {

    public static final class NoActiveStationException extends RuntimeException {
    }
    
    private final ConfigRepository mConfigRepository;
    private final CommotionStateRepository mCommotionStateRepository;

    @Inject
    public GetActiveStation(final ConfigRepository configRepository,
                            final CommotionStateRepository commotionStateRepository) {
        mConfigRepository = configRepository;
        mCommotionStateRepository = commotionStateRepository;
    }

    /**
     * switchMapMaybe drops the lookup for an old id when a new id arrives. An id with no station
     * in the list emits nothing, so the previous station stays the latest value.
     */
    private Observable<Station> findActiveStation(List<Station> stations) {
        return mCommotionStateRepository
                .getState()
                .map(commotionState -> commotionState.currentStation)
                .switchMapMaybe(activeStationId -> Maybe
                    .fromOptional(stations.stream()
                    .filter(station -> station.id == activeStationId)
                    .findFirst())
                );
    }

    public Observable<Station> invoke() {
        // The config Single is read once per subscription, so later configuration changes are not
        // seen while state changes are. For example, states with ids 2, 2, 5 emit station 2 once
        // and then station 5.
        return mConfigRepository
                .getConfig()
                .map(response -> response.configuration.stations)
                .flatMapObservable(this::findActiveStation)
                .distinctUntilChanged();
    }
}
