/*
 * Dagger factory that creates a new ConnectAccount on every get() by reading the account
 * repository from its Provider. create builds the factory, and the two static helpers construct
 * the use case either from a Provider or from a repository the caller already holds.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectAccount_Factory implements Factory<ConnectAccount> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ConnectAccount_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  // No instance is kept here, so each call returns a distinct ConnectAccount.
  @Override
  public ConnectAccount get() {
    return provideInstance(accountRepositoryProvider);
  }

  public static ConnectAccount provideInstance(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ConnectAccount(accountRepositoryProvider.get());
  }

  public static ConnectAccount_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ConnectAccount_Factory(accountRepositoryProvider);
  }

  public static ConnectAccount newConnectAccount(AccountRepository accountRepository) {
    return new ConnectAccount(accountRepository);
  }
}
