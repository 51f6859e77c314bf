/*
 * Supplies GetStationStreamUrl instances to Dagger. get resolves the three providers and calls the
 * package-private constructor, which this class can reach because it shares the package. create
 * wraps providers in a new factory, and newGetStationStreamUrl skips providers for callers that
 * already hold the collaborators.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.repositories.MediaSourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStationStreamUrl_Factory implements Factory<GetStationStreamUrl> {
  /**
   * Providers are stored unresolved and read only when an instance is built.
   */
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  private final Provider<MediaSourceRepository> mediaSourceRepositoryProvider;

  public GetStationStreamUrl_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<MediaSourceRepository> mediaSourceRepositoryProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.mediaSourceRepositoryProvider = mediaSourceRepositoryProvider;
  }

  @Override
  public GetStationStreamUrl get() {
    // Each call builds a new GetStationStreamUrl, so nothing is cached between calls.
    return provideInstance(getActiveStationProvider, advertisingRepositoryProvider, mediaSourceRepositoryProvider);
  }

  public static GetStationStreamUrl provideInstance(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<MediaSourceRepository> mediaSourceRepositoryProvider) {
    // Providers are read in constructor order: active station, advertising, then media source. An
    // exception from one leaves the later ones unread.
    return new GetStationStreamUrl(getActiveStationProvider.get(), advertisingRepositoryProvider.get(), mediaSourceRepositoryProvider.get());
  }

  public static GetStationStreamUrl_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<MediaSourceRepository> mediaSourceRepositoryProvider) {
    // Static equivalent of the constructor; no provider is read until get.
    return new GetStationStreamUrl_Factory(getActiveStationProvider, advertisingRepositoryProvider, mediaSourceRepositoryProvider);
  }

  public static GetStationStreamUrl newGetStationStreamUrl(GetActiveStation getActiveStation,
      AdvertisingRepository advertisingRepository, MediaSourceRepository mediaSourceRepository) {
    // Ready collaborators go straight to the constructor.
    return new GetStationStreamUrl(getActiveStation, advertisingRepository, mediaSourceRepository);
  }
}
