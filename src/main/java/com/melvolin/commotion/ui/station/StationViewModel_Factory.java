/*
 * Dagger factory that builds StationViewModel from five providers. get hands them to
 * provideInstance, which resolves each provider once and calls the injected constructor with the
 * results. create wraps providers into a factory without resolving them. newStationViewModel
 * builds the view model straight from dependencies that are already resolved. Each call to get or
 * provideInstance makes a new view model, and whether the use cases inside are shared depends only
 * on how the providers are scoped.
 */
package com.melvolin.commotion.ui.station;

import android.app.Application;

import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.settings.GetRatingReminder;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationViewModel_Factory implements Factory<StationViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<GetStations> getStationsProvider;

  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<GetRatingReminder> getRatingReminderProvider;

  public StationViewModel_Factory(Provider<Application> appProvider,
      Provider<GetStations> getStationsProvider,
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<GetRatingReminder> getRatingReminderProvider) {
    this.appProvider = appProvider;
    this.getStationsProvider = getStationsProvider;
    this.getActiveStationProvider = getActiveStationProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.getRatingReminderProvider = getRatingReminderProvider;
  }

  @Override
  public StationViewModel get() {
    // Every call resolves all five providers again and builds a separate view model.
    return provideInstance(appProvider, getStationsProvider, getActiveStationProvider, getActiveAccountProvider, getRatingReminderProvider);
  }

  public static StationViewModel provideInstance(Provider<Application> appProvider,
      Provider<GetStations> getStationsProvider,
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<GetRatingReminder> getRatingReminderProvider) {
    // Arguments follow the constructor's order: application, station list, active station,
    // account, rating reminder. Each has a distinct type, so a mix-up would not compile.
    return new StationViewModel(appProvider.get(), getStationsProvider.get(), getActiveStationProvider.get(), getActiveAccountProvider.get(), getRatingReminderProvider.get());
  }

  public static StationViewModel_Factory create(Provider<Application> appProvider,
      Provider<GetStations> getStationsProvider,
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<GetRatingReminder> getRatingReminderProvider) {
    // Nothing is resolved here; the providers are first used when get is called.
    return new StationViewModel_Factory(appProvider, getStationsProvider, getActiveStationProvider, getActiveAccountProvider, getRatingReminderProvider);
  }

  public static StationViewModel newStationViewModel(Application app, GetStations getStations,
      GetActiveStation getActiveStation, GetActiveAccount getActiveAccount,
      GetRatingReminder getRatingReminder) {
    // Skips the providers entirely, for callers that already hold the dependencies.
    return new StationViewModel(app, getStations, getActiveStation, getActiveAccount, getRatingReminder);
  }
}
