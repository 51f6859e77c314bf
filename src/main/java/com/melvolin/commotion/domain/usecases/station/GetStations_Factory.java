/*
 * Builds GetStations for Dagger. It either reads a ConfigRepository provider on each get call or
 * takes a repository directly in newGetStations.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStations_Factory implements Factory<GetStations> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetStations_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetStations get() {
    // Each call makes a new GetStations and reads the provider again.
    return provideInstance(configRepositoryProvider);
  }

  public static GetStations provideInstance(Provider<ConfigRepository> configRepositoryProvider) {
    return new GetStations(configRepositoryProvider.get());
  }

  public static GetStations_Factory create(Provider<ConfigRepository> configRepositoryProvider) {
    // Static form of the constructor; the provider stays unread until get is called.
    return new GetStations_Factory(configRepositoryProvider);
  }

  public static GetStations newGetStations(ConfigRepository configRepository) {
    // Bypasses providers entirely.
    return new GetStations(configRepository);
  }
}
