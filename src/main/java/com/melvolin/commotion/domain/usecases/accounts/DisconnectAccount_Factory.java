/*
 * Dagger factory that creates a new DisconnectAccount on every get() by reading the account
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
public final class DisconnectAccount_Factory implements Factory<DisconnectAccount> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DisconnectAccount_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DisconnectAccount get() {
    return provideInstance(accountRepositoryProvider);
  }

  public static DisconnectAccount provideInstance(
      Provider<AccountRepository> accountRepositoryProvider) {
    // Provider.get() runs once for each DisconnectAccount built, at the moment it is constructed.
    return new DisconnectAccount(accountRepositoryProvider.get());
  }

  public static DisconnectAccount_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DisconnectAccount_Factory(accountRepositoryProvider);
  }

  public static DisconnectAccount newDisconnectAccount(AccountRepository accountRepository) {
    return new DisconnectAccount(accountRepository);
  }
}
