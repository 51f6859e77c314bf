/*
 * Builds GetStreamItem for Dagger from providers of the active-station use case and the stream
 * repository, which are read on each get. create wraps the providers, and newGetStreamItem takes
 * the collaborators directly.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStreamItem_Factory implements Factory<GetStreamItem> {
  /**
   * Stored unresolved; read only when an instance is built.
   */
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  public GetStreamItem_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public GetStreamItem get() {
    // Each call makes a new GetStreamItem.
    return provideInstance(getActiveStationProvider, streamRepositoryProvider);
  }

  public static GetStreamItem provideInstance(Provider<GetActiveStation> getActiveStationProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    // The station provider is read before the repository provider.
    return new GetStreamItem(getActiveStationProvider.get(), streamRepositoryProvider.get());
  }

  public static GetStreamItem_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    // Static equivalent of the constructor.
    return new GetStreamItem_Factory(getActiveStationProvider, streamRepositoryProvider);
  }

  public static GetStreamItem newGetStreamItem(GetActiveStation getActiveStation,
      StreamRepository streamRepository) {
    // No providers involved; the arguments go straight to the constructor.
    return new GetStreamItem(getActiveStation, streamRepository);
  }
}
