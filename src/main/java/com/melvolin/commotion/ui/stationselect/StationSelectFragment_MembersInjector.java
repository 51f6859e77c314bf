/*
 * Dagger members injector that fills the two fields StationSelectFragment inherits from
 * CommotionFragment: the executors and the view-model factory. Each injectMembers call resolves
 * both providers and passes the values to the static setters on CommotionFragment_MembersInjector.
 * create is the static entry point that builds the injector.
 */
package com.melvolin.commotion.ui.stationselect;

import com.melvolin.commotion.di.CommotionViewModelFactory;
import com.melvolin.commotion.ui.shared.CommotionFragment_MembersInjector;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationSelectFragment_MembersInjector implements MembersInjector<StationSelectFragment> {
  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  private final Provider<CommotionViewModelFactory> viewModelFactoryProvider;

  public StationSelectFragment_MembersInjector(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    this.commotionExecutorsProvider = commotionExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StationSelectFragment> create(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    // Only stores the providers; resolving waits for injectMembers.
    return new StationSelectFragment_MembersInjector(commotionExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StationSelectFragment instance) {
    // Providers are resolved on every injection, so separate fragments share values only when the
    // providers are scoped.
    CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
    CommotionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
