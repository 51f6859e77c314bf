/*
 * Builds RegisterForNotifications for Dagger from a state-repository provider and a
 * notification-repository provider. get hands both to provideInstance, which reads each provider
 * once per call and constructs a new use case with them in constructor order. create wraps the
 * providers in a factory for later use, while newRegisterForNotifications skips providers and
 * takes ready instances. Nothing is cached, so every get yields a separate object.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterForNotifications_Factory implements Factory<RegisterForNotifications> {
  private final Provider<CommotionStateRepository> commotionStateRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public RegisterForNotifications_Factory(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.commotionStateRepositoryProvider = commotionStateRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public RegisterForNotifications get() {
    return provideInstance(commotionStateRepositoryProvider, notificationRepositoryProvider);
  }

  public static RegisterForNotifications provideInstance(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    // The state repository goes first and the notification repository second, matching the
    // constructor.
    return new RegisterForNotifications(
        commotionStateRepositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static RegisterForNotifications_Factory create(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new RegisterForNotifications_Factory(commotionStateRepositoryProvider, notificationRepositoryProvider);
  }

  public static RegisterForNotifications newRegisterForNotifications(
      CommotionStateRepository commotionStateRepository,
      NotificationRepository notificationRepository) {
    return new RegisterForNotifications(commotionStateRepository, notificationRepository);
  }
}
