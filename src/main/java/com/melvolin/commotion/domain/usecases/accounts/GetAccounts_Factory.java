/*
 * Dagger factory that creates a new GetAccounts on every get() by reading the account repository
 * from its Provider. create builds the factory, and the static helpers build the use case from a
 * Provider or from a repository instance.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAccounts_Factory implements Factory<GetAccounts> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetAccounts_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetAccounts get() {
    return provideInstance(accountRepositoryProvider);
  }

  public static GetAccounts provideInstance(Provider<AccountRepository> accountRepositoryProvider) {
    return new GetAccounts(accountRepositoryProvider.get());
  }

  public static GetAccounts_Factory create(Provider<AccountRepository> accountRepositoryProvider) {
    return new GetAccounts_Factory(accountRepositoryProvider);
  }

  // Takes a repository directly, for callers that do not go through a Provider.
  public static GetAccounts newGetAccounts(AccountRepository accountRepository) {
    return new GetAccounts(accountRepository);
  }
}
