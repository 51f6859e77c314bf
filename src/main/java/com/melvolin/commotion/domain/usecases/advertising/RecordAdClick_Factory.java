/*
 * Builds RecordAdClick from two providers, one for GetStationAndIdentity and one for
 * AdvertisingRepository. get delegates to provideInstance, which asks each provider for a value
 * and constructs a new RecordAdClick on every call. create only wraps the providers, and
 * newRecordAdClick takes ready dependencies and bypasses providers entirely.
 */
package com.melvolin.commotion.domain.usecases.advertising;

import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordAdClick_Factory implements Factory<RecordAdClick> {
  private final Provider<GetStationAndIdentity> getStationAndIdentityProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public RecordAdClick_Factory(Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    // Providers are stored without being asked, so dependency lookup waits until get.
    this.getStationAndIdentityProvider = getStationAndIdentityProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public RecordAdClick get() {
    return provideInstance(getStationAndIdentityProvider, advertisingRepositoryProvider);
  }

  public static RecordAdClick provideInstance(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    // Each instance built asks both providers again, station-and-identity first.
    return new RecordAdClick(getStationAndIdentityProvider.get(), advertisingRepositoryProvider.get());
  }

  public static RecordAdClick_Factory create(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new RecordAdClick_Factory(getStationAndIdentityProvider, advertisingRepositoryProvider);
  }

  public static RecordAdClick newRecordAdClick(GetStationAndIdentity getStationAndIdentity,
      AdvertisingRepository advertisingRepository) {
    return new RecordAdClick(getStationAndIdentity, advertisingRepository);
  }
}
