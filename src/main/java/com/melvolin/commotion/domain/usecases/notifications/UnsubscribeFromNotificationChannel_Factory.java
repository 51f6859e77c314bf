/*
 * Builds UnsubscribeFromNotificationChannel for Dagger from two providers, one for the
 * station-and-identity lookup and one for the notification repository. get passes both to
 * provideInstance, which asks each provider for a value on every call and builds a new use case
 * with them in constructor order. create wraps providers in a factory, and
 * newUnsubscribeFromNotificationChannel takes ready instances instead. Nothing is cached here, so
 * each get returns a distinct object.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsubscribeFromNotificationChannel_Factory implements Factory<UnsubscribeFromNotificationChannel> {
  private final Provider<GetStationAndIdentity> getStationAndIdentityProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public UnsubscribeFromNotificationChannel_Factory(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.getStationAndIdentityProvider = getStationAndIdentityProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public UnsubscribeFromNotificationChannel get() {
    return provideInstance(getStationAndIdentityProvider, notificationRepositoryProvider);
  }

  public static UnsubscribeFromNotificationChannel provideInstance(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    // The lookup goes first and the repository second, as the constructor declares; the two
    // parameter types differ, so swapping them would not compile.
    return new UnsubscribeFromNotificationChannel(
        getStationAndIdentityProvider.get(), notificationRepositoryProvider.get());
  }

  public static UnsubscribeFromNotificationChannel_Factory create(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new UnsubscribeFromNotificationChannel_Factory(getStationAndIdentityProvider, notificationRepositoryProvider);
  }

  public static UnsubscribeFromNotificationChannel newUnsubscribeFromNotificationChannel(
      GetStationAndIdentity getStationAndIdentity,
      NotificationRepository notificationRepository) {
    return new UnsubscribeFromNotificationChannel(getStationAndIdentity, notificationRepository);
  }
}
