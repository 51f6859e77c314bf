/*
 * Builds ChatBarViewModel instances from three providers. get and provideInstance fetch a value
 * from each provider on every call and pass them to the constructor in station, account, send
 * order. create wraps the providers into a factory, and newChatBarViewModel builds directly from
 * ready values. Because the constructor subscribes to the station and account use cases, every
 * instance built starts its own subscriptions.
 */
package com.melvolin.commotion.ui.chat;

import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.SendMessage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBarViewModel_Factory implements Factory<ChatBarViewModel> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<SendMessage> sendMessageProvider;

  public ChatBarViewModel_Factory(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<SendMessage> sendMessageProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.sendMessageProvider = sendMessageProvider;
  }

  @Override
  public ChatBarViewModel get() {
    // Delegates to provideInstance, so repeated get calls yield separate view models rather than a
    // shared one.
    return provideInstance(getActiveStationProvider, getActiveAccountProvider, sendMessageProvider);
  }

  public static ChatBarViewModel provideInstance(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<SendMessage> sendMessageProvider) {
    // The argument order must match the constructor's parameters, since two of the three are use
    // cases of different types passed by position.
    return new ChatBarViewModel(
        getActiveStationProvider.get(), getActiveAccountProvider.get(), sendMessageProvider.get());
  }

  public static ChatBarViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<SendMessage> sendMessageProvider) {
    return new ChatBarViewModel_Factory(
        getActiveStationProvider, getActiveAccountProvider, sendMessageProvider);
  }

  public static ChatBarViewModel newChatBarViewModel(
      GetActiveStation getActiveStation, GetActiveAccount getActiveAccount, SendMessage sendMessage) {
    // Skips the providers entirely, for callers that already hold the three use cases.
    return new ChatBarViewModel(getActiveStation, getActiveAccount, sendMessage);
  }
}
