/*
 * Writes the view-model factory from its provider into RateDialogFragment's field by direct
 * assignment from the same package, so that field must not be private.
 */
package com.melvolin.commotion.ui.rating;

import com.melvolin.commotion.di.CommotionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateDialogFragment_MembersInjector implements MembersInjector<RateDialogFragment> {
  private final Provider<CommotionViewModelFactory> viewModelFactoryProvider;

  public RateDialogFragment_MembersInjector(Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RateDialogFragment> create(
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    return new RateDialogFragment_MembersInjector(viewModelFactoryProvider);}

  @Override
  public void injectMembers(RateDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller can set the field from an instance it already holds, without going through
   * a provider.
   */
  public static void injectViewModelFactory(RateDialogFragment instance,
      CommotionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
