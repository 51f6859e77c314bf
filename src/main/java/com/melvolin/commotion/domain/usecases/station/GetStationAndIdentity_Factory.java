/*
 * Dagger factory for GetStationAndIdentity. It holds providers for GetActiveStation and the state
 * repository and resolves both on every request, so each get call builds a new use case. A static
 * helper wires one from ready instances.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStationAndIdentity_Factory implements Factory<GetStationAndIdentity> {
  /**
   * Resolved only when an instance is built, never at factory creation.
   */
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<CommotionStateRepository> stateRepositoryProvider;

  public GetStationAndIdentity_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<CommotionStateRepository> stateRepositoryProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
  }

  @Override
  public GetStationAndIdentity get() {
    // No caching: each call yields a distinct GetStationAndIdentity.
    return provideInstance(getActiveStationProvider, stateRepositoryProvider);
  }

  public static GetStationAndIdentity provideInstance(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<CommotionStateRepository> stateRepositoryProvider) {
    // GetActiveStation comes first and the repository second, matching the constructor's parameter
    // order.
    return new GetStationAndIdentity(getActiveStationProvider.get(), stateRepositoryProvider.get());
  }

  public static GetStationAndIdentity_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<CommotionStateRepository> stateRepositoryProvider) {
    return new GetStationAndIdentity_Factory(getActiveStationProvider, stateRepositoryProvider);
  }

  /**
   * For callers that already hold both dependencies and want no providers involved.
   */
  public static GetStationAndIdentity newGetStationAndIdentity(
      GetActiveStation getActiveStation, CommotionStateRepository stateRepository) {
    return new GetStationAndIdentity(getActiveStation, stateRepository);
  }
}
