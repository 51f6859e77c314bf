/*
 * Fetches one stream item by id under the API key of the first station GetActiveStation emits.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class GetStreamItem {

  private final GetActiveStation mGetActiveStation;
  private final StreamRepository mStreamRepository;

  @Inject
  public GetStreamItem(GetActiveStation getActiveStation, StreamRepository streamRepository) {
    mGetActiveStation = getActiveStation;
    mStreamRepository = streamRepository;
  }

  public Single<Item> invoke(String itemId) {
    // Later station changes are ignored. An empty station stream fails the Single with
    // NoSuchElementException before the repository is called.
    return mGetActiveStation.invoke()
            .firstOrError()
            .flatMap(
                    station -> mStreamRepository.getStreamItem(station.getApiKey(), itemId)
            );
  }

}
