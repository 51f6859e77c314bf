/*
 * Dagger factory for LaunchViewModel. It holds one provider per use case the constructor takes.
 * get and provideInstance build a new view model on each call from fresh provider values.
 * newLaunchViewModel builds one straight from values the caller already has.
 */
package com.melvolin.commotion.ui;

import com.melvolin.commotion.domain.usecases.LaunchApplication;
import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.domain.usecases.station.FindActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  private final Provider<LaunchApplication> launchApplicationProvider;

  private final Provider<FindActiveStation> findActiveStationProvider;

  private final Provider<GetStations> getStationsProvider;

  private final Provider<ChangeActiveStation> changeActiveStationProvider;

  public LaunchViewModel_Factory(Provider<LaunchApplication> launchApplicationProvider,
      Provider<FindActiveStation> findActiveStationProvider,
      Provider<GetStations> getStationsProvider,
      Provider<ChangeActiveStation> changeActiveStationProvider) {
    this.launchApplicationProvider = launchApplicationProvider;
    this.findActiveStationProvider = findActiveStationProvider;
    this.getStationsProvider = getStationsProvider;
    this.changeActiveStationProvider = changeActiveStationProvider;
  }

  @Override
  public LaunchViewModel get() {
    // Every call returns a new instance; nothing is cached here.
    return provideInstance(launchApplicationProvider, findActiveStationProvider, getStationsProvider, changeActiveStationProvider);
  }

  public static LaunchViewModel provideInstance(
      Provider<LaunchApplication> launchApplicationProvider,
      Provider<FindActiveStation> findActiveStationProvider,
      Provider<GetStations> getStationsProvider,
      Provider<ChangeActiveStation> changeActiveStationProvider) {
    // Provider values are read in constructor order: launch, find, list, change.
    return new LaunchViewModel(launchApplicationProvider.get(), findActiveStationProvider.get(), getStationsProvider.get(), changeActiveStationProvider.get());
  }

  public static LaunchViewModel_Factory create(
      Provider<LaunchApplication> launchApplicationProvider,
      Provider<FindActiveStation> findActiveStationProvider,
      Provider<GetStations> getStationsProvider,
      Provider<ChangeActiveStation> changeActiveStationProvider) {
    // Wraps the four providers in a new factory.
    return new LaunchViewModel_Factory(launchApplicationProvider, findActiveStationProvider, getStationsProvider, changeActiveStationProvider);
  }

  public static LaunchViewModel newLaunchViewModel(LaunchApplication launchApp,
      FindActiveStation findActiveStation, GetStations getStations,
      ChangeActiveStation changeActiveStation) {
    // Skips the providers entirely, for callers that already have the four use cases.
    return new LaunchViewModel(launchApp, findActiveStation, getStations, changeActiveStation);
  }
}
