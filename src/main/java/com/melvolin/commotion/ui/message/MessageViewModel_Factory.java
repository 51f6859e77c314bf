/*
 * Builds MessageViewModel instances for the dagger Factory interface from four use-case providers.
 * The instance path runs get() into provideInstance, which resolves every provider and passes the
 * results to the constructor. The static create wraps providers into a factory without resolving
 * any of them. The static newMessageViewModel skips providers and takes already-built use cases.
 * The constructor argument order is station, account, stream item, then replies.
 */
package com.melvolin.commotion.ui.message;

import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItem;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItemReplies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<GetStreamItem> getStreamItemProvider;

  private final Provider<GetStreamItemReplies> getStreamItemRepliesProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory does not create any
   * use case.
   */
  public MessageViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<GetStreamItem> getStreamItemProvider,
      Provider<GetStreamItemReplies> getStreamItemRepliesProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.getStreamItemProvider = getStreamItemProvider;
    this.getStreamItemRepliesProvider = getStreamItemRepliesProvider;
  }

  @Override
  public MessageViewModel get() {
    // Delegates to the static provideInstance, so instance and static callers share one
    // construction path.
    return provideInstance(getActiveStationProvider, getActiveAccountProvider, getStreamItemProvider, getStreamItemRepliesProvider);
  }

  public static MessageViewModel provideInstance(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<GetStreamItem> getStreamItemProvider,
      Provider<GetStreamItemReplies> getStreamItemRepliesProvider) {
    // Queries each provider exactly once per call, in the constructor's parameter order. Whether
    // two calls get the same use-case objects depends on how each provider is bound.
    return new MessageViewModel(getActiveStationProvider.get(), getActiveAccountProvider.get(), getStreamItemProvider.get(), getStreamItemRepliesProvider.get());
  }

  public static MessageViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<GetStreamItem> getStreamItemProvider,
      Provider<GetStreamItemReplies> getStreamItemRepliesProvider) {
    // Equivalent to the public constructor. Nothing is resolved until get() is called on the
    // returned factory.
    return new MessageViewModel_Factory(getActiveStationProvider, getActiveAccountProvider, getStreamItemProvider, getStreamItemRepliesProvider);
  }

  public static MessageViewModel newMessageViewModel(GetActiveStation getActiveStation,
      GetActiveAccount getActiveAccount, GetStreamItem getStreamItem,
      GetStreamItemReplies getStreamItemReplies) {
    // Takes resolved instances directly, for callers that already hold the use cases and have no
    // providers.
    return new MessageViewModel(getActiveStation, getActiveAccount, getStreamItem, getStreamItemReplies);
  }
}
