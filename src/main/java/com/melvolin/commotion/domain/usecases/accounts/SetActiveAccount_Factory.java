/*
 * Dagger factory for SetActiveAccount that keeps a Provider for the account repository and one for
 * the session update use case, and builds a new instance on each get() from the current provider
 * values. create builds the factory. provideInstance builds the use case from providers, and
 * newSetActiveAccount builds it from instances the caller already holds.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.domain.usecases.station.UpdateUserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetActiveAccount_Factory implements Factory<SetActiveAccount> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UpdateUserSession> updateUserSessionProvider;

  public SetActiveAccount_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<UpdateUserSession> updateUserSessionProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.updateUserSessionProvider = updateUserSessionProvider;
  }

  // Each call pulls both dependencies from their providers and returns a new SetActiveAccount;
  // nothing is cached between calls.
  @Override
  public SetActiveAccount get() {
    return provideInstance(accountRepositoryProvider, updateUserSessionProvider);
  }

  public static SetActiveAccount provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UpdateUserSession> updateUserSessionProvider) {
    // Arguments follow the constructor's order: account repository first, then the session update
    // use case.
    return new SetActiveAccount(accountRepositoryProvider.get(), updateUserSessionProvider.get());
  }

  public static SetActiveAccount_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UpdateUserSession> updateUserSessionProvider) {
    return new SetActiveAccount_Factory(accountRepositoryProvider, updateUserSessionProvider);
  }

  // Skips the providers, for callers that already have both dependencies.
  public static SetActiveAccount newSetActiveAccount(AccountRepository accountRepository,
      UpdateUserSession updateUserSession) {
    return new SetActiveAccount(accountRepository, updateUserSession);
  }
}
