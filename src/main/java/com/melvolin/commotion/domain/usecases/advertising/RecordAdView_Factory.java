/*
 * Builds RecordAdView from a GetStationAndIdentity provider and an AdvertisingRepository provider.
 * get routes through provideInstance, which asks both providers for values and constructs a new
 * RecordAdView each time. create merely captures the providers, while newRecordAdView accepts
 * already built dependencies and never touches a provider.
 */
package com.melvolin.commotion.domain.usecases.advertising;

import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordAdView_Factory implements Factory<RecordAdView> {
  private final Provider<GetStationAndIdentity> getStationAndIdentityProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public RecordAdView_Factory(Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    // Only the providers are kept here; no dependency is resolved until get is called.
    this.getStationAndIdentityProvider = getStationAndIdentityProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public RecordAdView get() {
    return provideInstance(getStationAndIdentityProvider, advertisingRepositoryProvider);
  }

  public static RecordAdView provideInstance(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    // Every call asks both providers afresh, station-and-identity first, before constructing.
    return new RecordAdView(getStationAndIdentityProvider.get(), advertisingRepositoryProvider.get());
  }

  public static RecordAdView_Factory create(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new RecordAdView_Factory(getStationAndIdentityProvider, advertisingRepositoryProvider);
  }

  public static RecordAdView newRecordAdView(GetStationAndIdentity getStationAndIdentity,
      AdvertisingRepository advertisingRepository) {
    return new RecordAdView(getStationAndIdentity, advertisingRepository);
  }
}
