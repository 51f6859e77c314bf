/*
 * Dagger members injector that fills the two fields ActivityStreamFragment inherits from
 * CommotionFragment: its executors and its view model factory. It keeps one provider per
 * dependency, asks each for a value at injection time, and hands the field writes to
 * CommotionFragment_MembersInjector.
 */
package com.melvolin.commotion.ui.activity;

import com.melvolin.commotion.di.CommotionViewModelFactory;
import com.melvolin.commotion.ui.shared.CommotionFragment_MembersInjector;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierArgument")
public final class ActivityStreamFragment_MembersInjector implements MembersInjector<ActivityStreamFragment> {
  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  private final Provider<CommotionViewModelFactory> viewModelFactoryProvider;

  public ActivityStreamFragment_MembersInjector(Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    this.commotionExecutorsProvider = commotionExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ActivityStreamFragment> create(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    return new ActivityStreamFragment_MembersInjector(commotionExecutorsProvider, viewModelFactoryProvider);
  }

  /**
   * Each call pulls values from the providers again; whether those values are shared instances
   * depends on how the providers are bound.
   */
  @Override
  public void injectMembers(ActivityStreamFragment instance) {
    CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
    CommotionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
