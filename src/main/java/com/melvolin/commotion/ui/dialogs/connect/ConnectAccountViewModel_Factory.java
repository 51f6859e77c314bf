/*
 * Dagger factory for ConnectAccountViewModel: each get pulls a ConnectAccount from its provider
 * and constructs a new view model, so no instance is reused here. create wraps a provider, and
 * newConnectAccountViewModel builds from a use case already in hand.
 */
package com.melvolin.commotion.ui.dialogs.connect;

import com.melvolin.commotion.domain.usecases.accounts.ConnectAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectAccountViewModel_Factory implements Factory<ConnectAccountViewModel> {
  private final Provider<ConnectAccount> connectAccountProvider;

  public ConnectAccountViewModel_Factory(Provider<ConnectAccount> connectAccountProvider) {
    this.connectAccountProvider = connectAccountProvider;
  }

  @Override
  public ConnectAccountViewModel get() {
    return provideInstance(connectAccountProvider);
  }

  public static ConnectAccountViewModel provideInstance(
      Provider<ConnectAccount> connectAccountProvider) {
    // The provider is asked again on every call, so whether the use case is shared depends on its
    // binding.
    return new ConnectAccountViewModel(connectAccountProvider.get());
  }

  public static ConnectAccountViewModel_Factory create(
      Provider<ConnectAccount> connectAccountProvider) {
    return new ConnectAccountViewModel_Factory(connectAccountProvider);
  }

  public static ConnectAccountViewModel newConnectAccountViewModel(ConnectAccount connectAccount) {
    return new ConnectAccountViewModel(connectAccount);
  }
}
