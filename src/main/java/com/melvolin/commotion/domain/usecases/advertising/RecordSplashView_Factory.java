/*
 * Builds RecordSplashView from a provider of GetStationAndIdentity and a provider of
 * AdvertisingRepository. get calls provideInstance, which asks each provider for a value and
 * builds a fresh RecordSplashView on every call. create only stores the providers for later, and
 * newRecordSplashView builds directly from supplied dependencies without any provider.
 */
package com.melvolin.commotion.domain.usecases.advertising;

import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordSplashView_Factory implements Factory<RecordSplashView> {
  private final Provider<GetStationAndIdentity> getStationAndIdentityProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public RecordSplashView_Factory(Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    // Storing the providers rather than their values defers lookup until get.
    this.getStationAndIdentityProvider = getStationAndIdentityProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public RecordSplashView get() {
    return provideInstance(getStationAndIdentityProvider, advertisingRepositoryProvider);
  }

  public static RecordSplashView provideInstance(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    // Both providers are asked on each call, in argument order, so every instance gets whatever
    // they supply at that moment.
    return new RecordSplashView(getStationAndIdentityProvider.get(), advertisingRepositoryProvider.get());
  }

  public static RecordSplashView_Factory create(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new RecordSplashView_Factory(getStationAndIdentityProvider, advertisingRepositoryProvider);
  }

  public static RecordSplashView newRecordSplashView(GetStationAndIdentity getStationAndIdentity,
      AdvertisingRepository advertisingRepository) {
    return new RecordSplashView(getStationAndIdentity, advertisingRepository);
  }
}
