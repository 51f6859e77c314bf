/*
 * Dagger factory for ChangeActiveStation. It keeps one provider for each of the five
 * collaborators: the state repository, FindActiveStation, the unsubscribe and subscribe
 * notification use cases, and UpdateUserSession. It resolves all five only when an instance is
 * built, so each get call produces a new use case with dependencies freshly taken from the
 * providers. A static helper does the same wiring from instances already in hand.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.usecases.notifications.SubscribeToNotificationChannel;
import com.melvolin.commotion.domain.usecases.notifications.UnsubscribeFromNotificationChannel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeActiveStation_Factory implements Factory<ChangeActiveStation> {
  private final Provider<CommotionStateRepository> commotionStateRepositoryProvider;

  private final Provider<FindActiveStation> findActiveStationProvider;

  /**
   * The unsubscribe provider comes before the subscribe provider here and in every parameter list,
   * matching the ChangeActiveStation constructor's order.
   */
  private final Provider<UnsubscribeFromNotificationChannel> unsubscribeFromNotificationChannelProvider;

  private final Provider<SubscribeToNotificationChannel> subscribeToNotificationChannelProvider;

  private final Provider<UpdateUserSession> updateUserSessionProvider;

  public ChangeActiveStation_Factory(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider,
      Provider<FindActiveStation> findActiveStationProvider,
      Provider<UnsubscribeFromNotificationChannel> unsubscribeFromNotificationChannelProvider,
      Provider<SubscribeToNotificationChannel> subscribeToNotificationChannelProvider,
      Provider<UpdateUserSession> updateUserSessionProvider) {
    this.commotionStateRepositoryProvider = commotionStateRepositoryProvider;
    this.findActiveStationProvider = findActiveStationProvider;
    this.unsubscribeFromNotificationChannelProvider = unsubscribeFromNotificationChannelProvider;
    this.subscribeToNotificationChannelProvider = subscribeToNotificationChannelProvider;
    this.updateUserSessionProvider = updateUserSessionProvider;
  }

  @Override
  public ChangeActiveStation get() {
    // Delegates to provideInstance so that building through the factory and through the static
    // method stay the same.
    return provideInstance(commotionStateRepositoryProvider, findActiveStationProvider, unsubscribeFromNotificationChannelProvider, subscribeToNotificationChannelProvider, updateUserSessionProvider);
  }

  public static ChangeActiveStation provideInstance(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider,
      Provider<FindActiveStation> findActiveStationProvider,
      Provider<UnsubscribeFromNotificationChannel> unsubscribeFromNotificationChannelProvider,
      Provider<SubscribeToNotificationChannel> subscribeToNotificationChannelProvider,
      Provider<UpdateUserSession> updateUserSessionProvider) {
    // Arguments are positional and two of them are notification use cases of different types.
    // Swapping the unsubscribe and subscribe slots would stop compiling rather than silently cross
    // the calls, because the types differ.
    return new ChangeActiveStation(commotionStateRepositoryProvider.get(), findActiveStationProvider.get(), unsubscribeFromNotificationChannelProvider.get(), subscribeToNotificationChannelProvider.get(), updateUserSessionProvider.get());
  }

  public static ChangeActiveStation_Factory create(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider,
      Provider<FindActiveStation> findActiveStationProvider,
      Provider<UnsubscribeFromNotificationChannel> unsubscribeFromNotificationChannelProvider,
      Provider<SubscribeToNotificationChannel> subscribeToNotificationChannelProvider,
      Provider<UpdateUserSession> updateUserSessionProvider) {
    // Only stores the providers; no collaborator is requested yet.
    return new ChangeActiveStation_Factory(commotionStateRepositoryProvider, findActiveStationProvider, unsubscribeFromNotificationChannelProvider, subscribeToNotificationChannelProvider, updateUserSessionProvider);
  }

  public static ChangeActiveStation newChangeActiveStation(
      CommotionStateRepository commotionStateRepository, FindActiveStation findActiveStation,
      UnsubscribeFromNotificationChannel unsubscribeFromNotificationChannel,
      SubscribeToNotificationChannel subscribeToNotificationChannel,
      UpdateUserSession updateUserSession) {
    // Builds the use case from instances the caller already holds, in the same argument order as
    // the constructor.
    return new ChangeActiveStation(commotionStateRepository, findActiveStation, unsubscribeFromNotificationChannel, subscribeToNotificationChannel, updateUserSession);
  }
}
