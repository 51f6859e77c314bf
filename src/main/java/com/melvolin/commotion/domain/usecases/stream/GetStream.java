/*
 * Keeps a live item list for the active station. The initial list comes from StreamRepository
 * under the station's API key, and each event on the station's public-key realtime channel is then
 * folded into it. switchMap drops the previous station's fetch and channel when a new station
 * arrives.
 */
package com.melvolin.commotion.domain.usecases.stream;

import android.text.TextUtils;

import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class GetStream {

  private final GetActiveStation mGetActiveStation;
  private final StreamRepository mStreamRepository;
  private final RealtimeRepository mRealtimeRepository;

  @Inject
  public GetStream(
      GetActiveStation getActiveStation,
      StreamRepository streamRepository,
      RealtimeRepository realtimeRepository) {
    mGetActiveStation = getActiveStation;
    mStreamRepository = streamRepository;
    mRealtimeRepository = realtimeRepository;
  }

  public Observable<List<Item>> invoke() {
    return mGetActiveStation.invoke()
            .switchMap(
                    station -> mStreamRepository.getStream(station.getApiKey())
                            .flatMapObservable(
                                    response -> mRealtimeRepository.getChannelObservable(station.publicApiKey)
                                            .scan(response, (prev, event) -> {
                                              // scan emits the fetched list first, then one list
                                              // per event. A DELETE event yields a new list
                                              // without every item sharing its identifyingId; for
                                              // example, [A, B] with DELETE B gives [A]. Any other
                                              // event goes to the front, so [A] with event C gives
                                              // [C, A].
                                              if (event.type == ItemType.DELETE) {
                                                return prev.stream()
                                                        .filter(it -> !TextUtils.equals(it.identifyingId, event.identifyingId))
                                                        .collect(Collectors.toList());
                                              } else {
                                                // The received list is modified and returned as is,
                                                // so emissions after a non-delete event are the same
                                                // list object.
                                                prev.add(0, event);
                                                return prev;
                                              }
                                            })
                            )
            );
  }

}
