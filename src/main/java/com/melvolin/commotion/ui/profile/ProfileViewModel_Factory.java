/*
 * Builds ProfileViewModel instances from providers of its four use cases. get() delegates to
 * provideInstance, which pulls a value from each provider in constructor order and constructs a
 * new view model on every call. Nothing is cached here. create is a static equivalent of the
 * constructor.
 */
package com.melvolin.commotion.ui.profile;

import com.melvolin.commotion.domain.usecases.accounts.DisconnectAccount;
import com.melvolin.commotion.domain.usecases.accounts.GetAccounts;
import com.melvolin.commotion.domain.usecases.accounts.SetActiveAccount;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetStationAndIdentity> getStationAndIdentityProvider;

  private final Provider<GetAccounts> getAccountsProvider;

  private final Provider<SetActiveAccount> setActiveAccountProvider;

  private final Provider<DisconnectAccount> disconnectAccountProvider;

  public ProfileViewModel_Factory(Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<GetAccounts> getAccountsProvider,
      Provider<SetActiveAccount> setActiveAccountProvider,
      Provider<DisconnectAccount> disconnectAccountProvider) {
    this.getStationAndIdentityProvider = getStationAndIdentityProvider;
    this.getAccountsProvider = getAccountsProvider;
    this.setActiveAccountProvider = setActiveAccountProvider;
    this.disconnectAccountProvider = disconnectAccountProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call yields a distinct ProfileViewModel; any reuse has to happen in the caller.
    return provideInstance(getStationAndIdentityProvider, getAccountsProvider, setActiveAccountProvider, disconnectAccountProvider);
  }

  public static ProfileViewModel provideInstance(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<GetAccounts> getAccountsProvider,
      Provider<SetActiveAccount> setActiveAccountProvider,
      Provider<DisconnectAccount> disconnectAccountProvider) {
    // Provider values are resolved at this moment, not when the factory is created.
    return new ProfileViewModel(getStationAndIdentityProvider.get(), getAccountsProvider.get(), setActiveAccountProvider.get(), disconnectAccountProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<GetAccounts> getAccountsProvider,
      Provider<SetActiveAccount> setActiveAccountProvider,
      Provider<DisconnectAccount> disconnectAccountProvider) {
    return new ProfileViewModel_Factory(getStationAndIdentityProvider, getAccountsProvider, setActiveAccountProvider, disconnectAccountProvider);
  }

  /**
   * Builds a view model from already resolved use cases, bypassing the providers entirely.
   */
  public static ProfileViewModel newProfileViewModel(GetStationAndIdentity getStationAndIdentity,
      GetAccounts getAccounts, SetActiveAccount setActiveAccount,
      DisconnectAccount disconnectAccount) {
    return new ProfileViewModel(getStationAndIdentity, getAccounts, setActiveAccount, disconnectAccount);
  }
}
