/*
 * Dagger factory that creates a new GetActiveAccount on every get() by reading the account
 * repository from its Provider. create builds the factory, and the static helpers construct the
 * use case either from a Provider or from a repository the caller already holds.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetActiveAccount_Factory implements Factory<GetActiveAccount> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetActiveAccount_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetActiveAccount get() {
    // Nothing is cached, so every call returns a separate GetActiveAccount.
    return provideInstance(accountRepositoryProvider);
  }

  public static GetActiveAccount provideInstance(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetActiveAccount(accountRepositoryProvider.get());
  }

  public static GetActiveAccount_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetActiveAccount_Factory(accountRepositoryProvider);
  }

  public static GetActiveAccount newGetActiveAccount(AccountRepository accountRepository) {
    return new GetActiveAccount(accountRepository);
  }
}
