/*
 * Fills the two fields declared by the shared fragment base class into a SplashFragment, taking
 * each value from its provider at injection time. The work is delegated to the static injectors of
 * CommotionFragment_MembersInjector, so the splash fragment adds no injected members of its own.
 */
package com.melvolin.commotion.ui.splash;

import com.melvolin.commotion.di.CommotionViewModelFactory;
import com.melvolin.commotion.ui.shared.CommotionFragment_MembersInjector;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  private final Provider<CommotionViewModelFactory> viewModelFactoryProvider;

  public SplashFragment_MembersInjector(Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    this.commotionExecutorsProvider = commotionExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    return new SplashFragment_MembersInjector(commotionExecutorsProvider, viewModelFactoryProvider);
  }

  /**
   * Executors are set before the view model factory, and each call asks both providers for fresh
   * values.
   */
  @Override
  public void injectMembers(SplashFragment instance) {
    CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
    CommotionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
