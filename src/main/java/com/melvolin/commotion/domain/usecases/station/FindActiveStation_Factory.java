/*
 * Dagger factory for FindActiveStation. It holds providers for GetStations and for the state
 * repository and resolves both each time an instance is requested, so every get call yields a new
 * FindActiveStation. A static helper builds one from instances already obtained.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindActiveStation_Factory implements Factory<FindActiveStation> {
  /**
   * Resolved only inside provideInstance, together with the repository provider below.
   */
  private final Provider<GetStations> getStationsProvider;

  private final Provider<CommotionStateRepository> commotionStateRepositoryProvider;

  public FindActiveStation_Factory(Provider<GetStations> getStationsProvider,
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    this.getStationsProvider = getStationsProvider;
    this.commotionStateRepositoryProvider = commotionStateRepositoryProvider;
  }

  @Override
  public FindActiveStation get() {
    // Creates a new use case per call; no instance is kept.
    return provideInstance(getStationsProvider, commotionStateRepositoryProvider);
  }

  public static FindActiveStation provideInstance(Provider<GetStations> getStationsProvider,
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    // The station list source comes first and the repository second, matching the
    // FindActiveStation constructor.
    return new FindActiveStation(getStationsProvider.get(), commotionStateRepositoryProvider.get());
  }

  public static FindActiveStation_Factory create(Provider<GetStations> getStationsProvider,
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    return new FindActiveStation_Factory(getStationsProvider, commotionStateRepositoryProvider);
  }

  /**
   * For callers that already hold both dependencies and need no providers.
   */
  public static FindActiveStation newFindActiveStation(GetStations getStations,
      CommotionStateRepository commotionStateRepository) {
    return new FindActiveStation(getStations, commotionStateRepository);
  }
}
