/*
 * Builds SubscribeToNotificationChannel for Dagger from two providers, one for the
 * station-and-identity lookup and one for the notification repository. get passes both to
 * provideInstance, which asks each provider for a value on every call and builds a fresh use case
 * with them. create wraps providers in a reusable factory, and newSubscribeToNotificationChannel
 * accepts ready instances instead. No instance is cached, so repeated get calls return distinct
 * objects.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToNotificationChannel_Factory implements Factory<SubscribeToNotificationChannel> {
  private final Provider<GetStationAndIdentity> getStationAndIdentityProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public SubscribeToNotificationChannel_Factory(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.getStationAndIdentityProvider = getStationAndIdentityProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public SubscribeToNotificationChannel get() {
    return provideInstance(getStationAndIdentityProvider, notificationRepositoryProvider);
  }

  public static SubscribeToNotificationChannel provideInstance(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    // The lookup comes first and the repository second, as the constructor declares.
    return new SubscribeToNotificationChannel(
        getStationAndIdentityProvider.get(), notificationRepositoryProvider.get());
  }

  public static SubscribeToNotificationChannel_Factory create(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new SubscribeToNotificationChannel_Factory(getStationAndIdentityProvider, notificationRepositoryProvider);
  }

  public static SubscribeToNotificationChannel newSubscribeToNotificationChannel(
      GetStationAndIdentity getStationAndIdentity,
      NotificationRepository notificationRepository) {
    return new SubscribeToNotificationChannel(getStationAndIdentity, notificationRepository);
  }
}
