/*
 * Fills the injected fields that PromotedFragment inherits from CommotionFragment: the executors
 * and the view-model factory. It adds no fields of its own and passes both writes to the
 * base-class injector's static methods.
 */
package com.melvolin.commotion.ui.promoted;

import com.melvolin.commotion.di.CommotionViewModelFactory;
import com.melvolin.commotion.ui.shared.CommotionFragment_MembersInjector;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotedFragment_MembersInjector implements MembersInjector<PromotedFragment> {
  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  private final Provider<CommotionViewModelFactory> viewModelFactoryProvider;

  public PromotedFragment_MembersInjector(Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    this.commotionExecutorsProvider = commotionExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromotedFragment> create(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    return new PromotedFragment_MembersInjector(commotionExecutorsProvider, viewModelFactoryProvider);}

  @Override
  public void injectMembers(PromotedFragment instance) {
    // Each call takes a fresh get() from both providers. Whether the fragment receives a shared or
    // a new instance depends on how those providers are scoped.
    CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
    CommotionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
