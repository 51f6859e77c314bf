/*
 * Dagger factory that builds SearchViewModel instances from providers of an Application and the
 * two station use cases. get delegates to provideInstance, which pulls a value from each provider
 * and calls the constructor; create wraps the providers, and newSearchViewModel builds one from
 * ready values.
 */
package com.melvolin.commotion.ui.search;

import android.app.Application;

import com.melvolin.commotion.domain.usecases.station.FindActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetStations> getStationsProvider;

  private final Provider<FindActiveStation> findActiveStationProvider;

  public SearchViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<GetStations> getStationsProvider,
      Provider<FindActiveStation> findActiveStationProvider) {
    this.applicationProvider = applicationProvider;
    this.getStationsProvider = getStationsProvider;
    this.findActiveStationProvider = findActiveStationProvider;
  }

  /**
   * Each call builds a new view model rather than reusing one.
   */
  @Override
  public SearchViewModel get() {
    return provideInstance(applicationProvider, getStationsProvider, findActiveStationProvider);
  }

  /**
   * Calls get on all three providers, in constructor order, for every instance.
   */
  public static SearchViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<GetStations> getStationsProvider,
      Provider<FindActiveStation> findActiveStationProvider) {
    return new SearchViewModel(applicationProvider.get(), getStationsProvider.get(), findActiveStationProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetStations> getStationsProvider,
      Provider<FindActiveStation> findActiveStationProvider) {
    return new SearchViewModel_Factory(applicationProvider, getStationsProvider, findActiveStationProvider);
  }

  /**
   * Skips providers entirely and passes the given values straight to the constructor.
   */
  public static SearchViewModel newSearchViewModel(Application application,
      GetStations getStations, FindActiveStation findActiveStation) {
    return new SearchViewModel(application, getStations, findActiveStation);
  }
}
