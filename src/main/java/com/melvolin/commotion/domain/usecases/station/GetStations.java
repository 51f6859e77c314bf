/*
 * Reads the configuration and emits its station list when the result reports success, or an empty
 * list otherwise. Errors from getConfig pass through unchanged.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GetStations {

  private final ConfigRepository mConfigRepository;

  @Inject
  public GetStations(ConfigRepository configRepository) {
    mConfigRepository = configRepository;
  }

  public Single<List<Station>> invoke() {
    return mConfigRepository.getConfig()
            .map(config -> {
              if (config.isSuccess()) {
                return config.configuration.stations;
              }
              // A failed config result is not turned into an error, so callers see the same empty
              // list as for a config with no stations.
              return Collections.emptyList();
            });
  }

}
