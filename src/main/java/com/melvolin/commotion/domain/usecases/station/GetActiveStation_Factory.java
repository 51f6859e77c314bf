/*
 * Dagger factory for GetActiveStation. It keeps providers for the configuration repository and the
 * state repository and resolves both whenever an instance is built, so each get call returns a new
 * GetActiveStation. A static helper wires one directly from instances the caller already holds.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveStation_Factory implements Factory<GetActiveStation> {
  /**
   * Neither provider is used until provideInstance runs, so creating the factory has no side
   * effects on either repository.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CommotionStateRepository> commotionStateRepositoryProvider;

  public GetActiveStation_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.commotionStateRepositoryProvider = commotionStateRepositoryProvider;
  }

  @Override
  public GetActiveStation get() {
    // A new GetActiveStation on every call.
    return provideInstance(configRepositoryProvider, commotionStateRepositoryProvider);
  }

  public static GetActiveStation provideInstance(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    // The configuration repository comes first and the state repository second, the order the
    // GetActiveStation constructor expects.
    return new GetActiveStation(configRepositoryProvider.get(), commotionStateRepositoryProvider.get());
  }

  public static GetActiveStation_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    return new GetActiveStation_Factory(configRepositoryProvider, commotionStateRepositoryProvider);
  }

  /**
   * Takes both repositories directly instead of providers.
   */
  public static GetActiveStation newGetActiveStation(ConfigRepository configRepository,
      CommotionStateRepository commotionStateRepository) {
    return new GetActiveStation(configRepository, commotionStateRepository);
  }
}
