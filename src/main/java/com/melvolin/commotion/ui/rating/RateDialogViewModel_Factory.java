/*
 * Builds RateDialogViewModel instances for the dependency graph from two providers, one for
 * SetRatingReminder and one for GetActiveStation. Each build calls get() on both providers. The
 * static helpers offer the same construction either from providers or from ready instances.
 */
package com.melvolin.commotion.ui.rating;

import com.melvolin.commotion.domain.usecases.settings.SetRatingReminder;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateDialogViewModel_Factory implements Factory<RateDialogViewModel> {
  private final Provider<SetRatingReminder> setRatingReminderProvider;

  private final Provider<GetActiveStation> getActiveStationProvider;

  public RateDialogViewModel_Factory(Provider<SetRatingReminder> setRatingReminderProvider,
      Provider<GetActiveStation> getActiveStationProvider) {
    this.setRatingReminderProvider = setRatingReminderProvider;
    this.getActiveStationProvider = getActiveStationProvider;
  }

  @Override
  public RateDialogViewModel get() {
    // Constructs a new view model on every call; any sharing across calls has to come from the
    // providers' own scoping.
    return provideInstance(setRatingReminderProvider, getActiveStationProvider);}

  public static RateDialogViewModel provideInstance(Provider<SetRatingReminder> setRatingReminderProvider,
      Provider<GetActiveStation> getActiveStationProvider) {
    // Arguments are passed in constructor order: the rating reminder first, then the active
    // station.
    return new RateDialogViewModel(setRatingReminderProvider.get(), getActiveStationProvider.get());}

  public static RateDialogViewModel_Factory create(
      Provider<SetRatingReminder> setRatingReminderProvider,
      Provider<GetActiveStation> getActiveStationProvider) {
    return new RateDialogViewModel_Factory(setRatingReminderProvider, getActiveStationProvider);}

  public static RateDialogViewModel newRateDialogViewModel(SetRatingReminder setRatingReminder,
      GetActiveStation getActiveStation) {
    return new RateDialogViewModel(setRatingReminder, getActiveStation);}
}
