/*
 * Builds PromotedViewModel instances for the dependency graph, taking the GetActiveStation use
 * case from a provider at build time.
 */
package com.melvolin.commotion.ui.promoted;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotedViewModel_Factory implements Factory<PromotedViewModel> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  public PromotedViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
  }

  @Override
  public PromotedViewModel get() {
    // Every get() calls the provider again and constructs a new view model. newPromotedViewModel
    // does the same from an instance passed in directly, with no provider involved.
    return provideInstance(getActiveStationProvider);}

  public static PromotedViewModel provideInstance(
      Provider<GetActiveStation> getActiveStationProvider) {
    return new PromotedViewModel(getActiveStationProvider.get());}

  public static PromotedViewModel_Factory create(Provider<GetActiveStation> getActiveStationProvider) {
    return new PromotedViewModel_Factory(getActiveStationProvider);}

  public static PromotedViewModel newPromotedViewModel(GetActiveStation getActiveStation) {
    return new PromotedViewModel(getActiveStation);}
}
