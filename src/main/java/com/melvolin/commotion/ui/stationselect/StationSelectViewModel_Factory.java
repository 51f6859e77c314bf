/*
 * Dagger factory that builds StationSelectViewModel from providers of the station-list and
 * station-change use cases. get resolves both providers through provideInstance and makes a new
 * view model on each call. create only wraps the providers, and newStationSelectViewModel builds
 * the view model from dependencies already resolved.
 */
package com.melvolin.commotion.ui.stationselect;

import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationSelectViewModel_Factory implements Factory<StationSelectViewModel> {
  private final Provider<GetStations> getStationsProvider;

  private final Provider<ChangeActiveStation> changeActiveStationProvider;

  public StationSelectViewModel_Factory(Provider<GetStations> getStationsProvider,
      Provider<ChangeActiveStation> changeActiveStationProvider) {
    this.getStationsProvider = getStationsProvider;
    this.changeActiveStationProvider = changeActiveStationProvider;
  }

  @Override
  public StationSelectViewModel get() {
    // Each call makes a separate view model with freshly resolved dependencies.
    return provideInstance(getStationsProvider, changeActiveStationProvider);
  }

  public static StationSelectViewModel provideInstance(Provider<GetStations> getStationsProvider,
      Provider<ChangeActiveStation> changeActiveStationProvider) {
    return new StationSelectViewModel(getStationsProvider.get(), changeActiveStationProvider.get());
  }

  public static StationSelectViewModel_Factory create(Provider<GetStations> getStationsProvider,
      Provider<ChangeActiveStation> changeActiveStationProvider) {
    // No provider is resolved until get is called.
    return new StationSelectViewModel_Factory(getStationsProvider, changeActiveStationProvider);
  }

  public static StationSelectViewModel newStationSelectViewModel(GetStations getStations,
      ChangeActiveStation changeActiveStation) {
    return new StationSelectViewModel(getStations, changeActiveStation);
  }
}
