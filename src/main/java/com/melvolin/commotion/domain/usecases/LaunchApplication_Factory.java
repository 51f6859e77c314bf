/*
 * Dagger factory for LaunchApplication that holds one Provider per constructor dependency and
 * builds a new LaunchApplication on each get() by reading a value from each Provider. The static
 * create builds the factory itself. provideInstance builds the use case from providers, and
 * newLaunchApplication builds it from instances the caller already holds.
 */
package com.melvolin.commotion.domain.usecases;

import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.domain.usecases.notifications.RegisterForNotifications;
import com.melvolin.commotion.domain.usecases.station.UpdateUserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LaunchApplication_Factory implements Factory<LaunchApplication> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RegisterForNotifications> registerForNotificationsProvider;

  private final Provider<UpdateUserSession> updateUserSessionProvider;

  public LaunchApplication_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<RegisterForNotifications> registerForNotificationsProvider,
      Provider<UpdateUserSession> updateUserSessionProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.registerForNotificationsProvider = registerForNotificationsProvider;
    this.updateUserSessionProvider = updateUserSessionProvider;
  }

  // Each call asks all three providers for values, so whether dependencies are shared depends on
  // how those providers are scoped; this factory caches nothing.
  @Override
  public LaunchApplication get() {
    return provideInstance(configRepositoryProvider, registerForNotificationsProvider, updateUserSessionProvider);
  }

  public static LaunchApplication provideInstance(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RegisterForNotifications> registerForNotificationsProvider,
      Provider<UpdateUserSession> updateUserSessionProvider) {
    // Provider values are read in the constructor's parameter order: configuration repository,
    // registration use case, then session update use case.
    return new LaunchApplication(configRepositoryProvider.get(), registerForNotificationsProvider.get(), updateUserSessionProvider.get());
  }

  public static LaunchApplication_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RegisterForNotifications> registerForNotificationsProvider,
      Provider<UpdateUserSession> updateUserSessionProvider) {
    return new LaunchApplication_Factory(configRepositoryProvider, registerForNotificationsProvider, updateUserSessionProvider);
  }

  // Skips the providers entirely, for callers that already have the three dependencies in hand.
  public static LaunchApplication newLaunchApplication(ConfigRepository configRepository,
      RegisterForNotifications registerForNotifications, UpdateUserSession updateUserSession) {
    return new LaunchApplication(configRepository, registerForNotifications, updateUserSession);
  }
}
