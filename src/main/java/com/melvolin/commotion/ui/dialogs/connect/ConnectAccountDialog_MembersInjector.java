/*
 * Dagger members injector for ConnectAccountDialog: injectMembers takes a factory from the
 * provider at that moment and writes it straight into the dialog's package-private
 * viewModelFactory field.
 */
package com.melvolin.commotion.ui.dialogs.connect;

import com.melvolin.commotion.di.CommotionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class ConnectAccountDialog_MembersInjector implements MembersInjector<ConnectAccountDialog> {
  private final Provider<CommotionViewModelFactory> viewModelFactoryProvider;

  public ConnectAccountDialog_MembersInjector(
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConnectAccountDialog> create(
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    return new ConnectAccountDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConnectAccountDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConnectAccountDialog instance,
      CommotionViewModelFactory viewModelFactory) {
    // Plain field assignment, which is why the dialog's field cannot be private; the static form
    // lets callers inject a factory without a provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
