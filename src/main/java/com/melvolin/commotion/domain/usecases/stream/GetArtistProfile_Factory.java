/*
 * Builds GetArtistProfile for Dagger from providers of the active-station use case and the stream
 * repository, which are read on each get. create wraps the providers, and newGetArtistProfile
 * takes the collaborators directly.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArtistProfile_Factory implements Factory<GetArtistProfile> {
  /**
   * Stored unresolved; read only when an instance is built.
   */
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  public GetArtistProfile_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public GetArtistProfile get() {
    // Each call returns a new GetArtistProfile.
    return provideInstance(getActiveStationProvider, streamRepositoryProvider);
  }

  public static GetArtistProfile provideInstance(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    // The station provider is read before the repository provider.
    return new GetArtistProfile(getActiveStationProvider.get(), streamRepositoryProvider.get());
  }

  public static GetArtistProfile_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    // Static equivalent of the constructor.
    return new GetArtistProfile_Factory(getActiveStationProvider, streamRepositoryProvider);
  }

  public static GetArtistProfile newGetArtistProfile(GetActiveStation getActiveStation,
      StreamRepository streamRepository) {
    // No providers involved; the arguments go straight to the constructor.
    return new GetArtistProfile(getActiveStation, streamRepository);
  }
}
