/*
 * Dagger factory that builds the featured view model from a provider of GetActiveStation. get()
 * and provideInstance resolve the use case from the provider on every call and construct a new
 * view model, newFeaturedContentViewModel takes an already resolved use case, and create wraps a
 * provider in a factory.
 */
package com.melvolin.commotion.ui.featured;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedContentViewModel_Factory implements Factory<FeaturedContentViewModel> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  public FeaturedContentViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
  }

  @Override
  public FeaturedContentViewModel get() {
    // Each call returns a new view model instance.
    return provideInstance(getActiveStationProvider);
  }

  public static FeaturedContentViewModel provideInstance(
      Provider<GetActiveStation> getActiveStationProvider) {
    return new FeaturedContentViewModel(getActiveStationProvider.get());
  }

  public static FeaturedContentViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider) {
    return new FeaturedContentViewModel_Factory(getActiveStationProvider);
  }

  public static FeaturedContentViewModel newFeaturedContentViewModel(
      GetActiveStation getActiveStation) {
    return new FeaturedContentViewModel(getActiveStation);
  }
}
