/*
 * Keeps the reply list of one stream item live. Replies fetched for itemId under the active
 * station's API key come first, and each realtime reply to that item is then prepended to a copy
 * of the list.
 */
package com.melvolin.commotion.domain.usecases.stream;

import android.text.TextUtils;

import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetStreamItemReplies {

  private final GetActiveStation mGetActiveStation;
  private final StreamRepository mStreamRepository;
  private final RealtimeRepository mRealtimeRepository;

  @Inject
  public GetStreamItemReplies(
      GetActiveStation getActiveStation,
      StreamRepository streamRepository,
      RealtimeRepository realtimeRepository) {
    mGetActiveStation = getActiveStation;
    mStreamRepository = streamRepository;
    mRealtimeRepository = realtimeRepository;
  }

  /**
   * switchMap drops earlier stations' reply streams when a new station arrives. Only channel
   * events whose parentId equals itemId are applied.
   */
  public Observable<List<Item>> invoke(String itemId) {
    // itemId stays fixed for the whole subscription; only the station can change. For each
    // station, scan emits the fetched replies before any channel event.
    return mGetActiveStation.invoke()
            .switchMap(
                    station -> mStreamRepository.getStreamItemReplies(station.getApiKey(), itemId)
                            .flatMapObservable(
                                    response -> mRealtimeRepository.getChannelObservable(station.publicApiKey)
                                            .filter(
                                                    event -> TextUtils.equals(event.parentId, itemId)
                                            ).scan(response, (prev, event) -> {
                                              // A fresh list, so distinctUntilChanged sees the change
                                              List<Item> updated = new ArrayList<>(prev);
                                              // Newest first: fetched [R1, R2] plus a matching
                                              // event E gives [E, R1, R2]. Events with another
                                              // parentId never reach this step. A null parentId
                                              // passes only when itemId is also null.
                                              updated.add(0, event);
                                              return updated;
                                            })
                                            .distinctUntilChanged()
                            )
            );
  }

}
