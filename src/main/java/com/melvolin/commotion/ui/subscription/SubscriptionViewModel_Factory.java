/*
 * Builds SubscriptionViewModel instances for Dagger from four use-case providers. get() delegates
 * to provideInstance, which pulls a value from each provider and calls the constructor, so every
 * get() call constructs a new view model. create wraps a set of providers in a factory.
 * newSubscriptionViewModel constructs the view model directly from use cases that are already in
 * hand.
 */
package com.melvolin.commotion.ui.subscription;

import com.melvolin.commotion.domain.usecases.notifications.GetSubscriptions;
import com.melvolin.commotion.domain.usecases.notifications.SubscribeToNotificationChannel;
import com.melvolin.commotion.domain.usecases.notifications.UnsubscribeFromNotificationChannel;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetSubscriptions> getSubscriptionsProvider;

  private final Provider<SubscribeToNotificationChannel> subscribeProvider;

  private final Provider<UnsubscribeFromNotificationChannel> unsubscribeProvider;

  public SubscriptionViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetSubscriptions> getSubscriptionsProvider,
      Provider<SubscribeToNotificationChannel> subscribeProvider,
      Provider<UnsubscribeFromNotificationChannel> unsubscribeProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getSubscriptionsProvider = getSubscriptionsProvider;
    this.subscribeProvider = subscribeProvider;
    this.unsubscribeProvider = unsubscribeProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Delegates to the static helper, so building through the factory and through provideInstance
    // gives the same result.
    return provideInstance(getActiveStationProvider, getSubscriptionsProvider, subscribeProvider, unsubscribeProvider);
  }

  public static SubscriptionViewModel provideInstance(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetSubscriptions> getSubscriptionsProvider,
      Provider<SubscribeToNotificationChannel> subscribeProvider,
      Provider<UnsubscribeFromNotificationChannel> unsubscribeProvider) {
    // The providers are queried in constructor parameter order: active station, subscriptions,
    // subscribe, unsubscribe.
    return new SubscriptionViewModel(getActiveStationProvider.get(), getSubscriptionsProvider.get(), subscribeProvider.get(), unsubscribeProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetSubscriptions> getSubscriptionsProvider,
      Provider<SubscribeToNotificationChannel> subscribeProvider,
      Provider<UnsubscribeFromNotificationChannel> unsubscribeProvider) {
    // Static alternative to the constructor; it stores the providers without querying them.
    return new SubscriptionViewModel_Factory(getActiveStationProvider, getSubscriptionsProvider, subscribeProvider, unsubscribeProvider);
  }

  public static SubscriptionViewModel newSubscriptionViewModel(GetActiveStation getActiveStation,
      GetSubscriptions getSubscriptions, SubscribeToNotificationChannel subscribeUseCase,
      UnsubscribeFromNotificationChannel unsubscribeUseCase) {
    // Skips providers entirely, for callers that already hold the four use cases.
    return new SubscriptionViewModel(getActiveStation, getSubscriptions, subscribeUseCase, unsubscribeUseCase);
  }
}
