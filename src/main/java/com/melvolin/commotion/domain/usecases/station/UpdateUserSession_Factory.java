/*
 * Supplies UpdateUserSession to Dagger. Providers for the station-identity use case, the
 * active-account use case and the station repository are stored, then read on every get to build a
 * new instance. create and newUpdateUserSession offer static entry points with and without
 * providers.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.StationRepository;
import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserSession_Factory implements Factory<UpdateUserSession> {
  /**
   * Stored unresolved; read only when an instance is built.
   */
  private final Provider<GetStationAndIdentity> getStationAndIdentityProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<StationRepository> stationRepositoryProvider;

  public UpdateUserSession_Factory(Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<StationRepository> stationRepositoryProvider) {
    this.getStationAndIdentityProvider = getStationAndIdentityProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.stationRepositoryProvider = stationRepositoryProvider;
  }

  @Override
  public UpdateUserSession get() {
    // No caching: two calls give two distinct UpdateUserSession objects.
    return provideInstance(getStationAndIdentityProvider, getActiveAccountProvider, stationRepositoryProvider);
  }

  public static UpdateUserSession provideInstance(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<StationRepository> stationRepositoryProvider) {
    // Providers are read left to right in constructor order. A failure in one leaves the later
    // ones unread.
    return new UpdateUserSession(getStationAndIdentityProvider.get(), getActiveAccountProvider.get(), stationRepositoryProvider.get());
  }

  public static UpdateUserSession_Factory create(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<StationRepository> stationRepositoryProvider) {
    // Static equivalent of the constructor.
    return new UpdateUserSession_Factory(getStationAndIdentityProvider, getActiveAccountProvider, stationRepositoryProvider);
  }

  public static UpdateUserSession newUpdateUserSession(GetStationAndIdentity getStationAndIdentity,
      GetActiveAccount getActiveAccount, StationRepository stationRepository) {
    // Takes ready collaborators, for callers that have no providers.
    return new UpdateUserSession(getStationAndIdentity, getActiveAccount, stationRepository);
  }
}
