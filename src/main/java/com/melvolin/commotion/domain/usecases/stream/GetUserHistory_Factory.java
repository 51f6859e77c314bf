/*
 * Supplies GetUserHistory objects to Dagger from two providers, one for the station-and-identity
 * use case and one for the stream repository. A factory from create keeps the providers and calls
 * provideInstance on each get, which resolves both and constructs a new instance.
 * newGetUserHistory takes already-built dependencies instead.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserHistory_Factory implements Factory<GetUserHistory> {
  private final Provider<GetStationAndIdentity> getStationAndIdentityProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  public GetUserHistory_Factory(Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    this.getStationAndIdentityProvider = getStationAndIdentityProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public GetUserHistory get() {
    // Returns a new GetUserHistory on every call, resolving both providers each time.
    return provideInstance(getStationAndIdentityProvider, streamRepositoryProvider);
  }

  public static GetUserHistory provideInstance(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    // Argument order follows the constructor: station-and-identity first, stream repository
    // second.
    return new GetUserHistory(getStationAndIdentityProvider.get(), streamRepositoryProvider.get());
  }

  public static GetUserHistory_Factory create(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    return new GetUserHistory_Factory(getStationAndIdentityProvider, streamRepositoryProvider);
  }

  public static GetUserHistory newGetUserHistory(GetStationAndIdentity getStationAndIdentity,
      StreamRepository streamRepository) {
    return new GetUserHistory(getStationAndIdentity, streamRepository);
  }
}
