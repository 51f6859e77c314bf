/*
 * A Dagger MembersInjector for PlaylistActivity that holds four providers. Its injectMembers takes
 * one value from each provider and writes it into fields declared on CommotionActivity through
 * that class's static inject helpers. PlaylistActivity itself receives no injected fields beyond
 * these.
 */
package com.melvolin.commotion.ui.playlist;

import com.melvolin.commotion.di.CommotionViewModelFactory;
import com.melvolin.commotion.ui.shared.CommotionActivity_MembersInjector;
import com.melvolin.commotion.util.CommotionExecutors;
import com.facebook.CallbackManager;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaylistActivity_MembersInjector implements MembersInjector<PlaylistActivity> {
  /**
   * Providers are kept rather than values, so whether each injection gets a new or shared object
   * is decided by the provider.
   */
  private final Provider<TwitterAuthClient> mTwitterAuthClientProvider;

  private final Provider<CallbackManager> mCallbackManagerProvider;

  private final Provider<CommotionExecutors> mCommotionExecutorsProvider;

  private final Provider<CommotionViewModelFactory> mViewModelFactoryProvider;

  public PlaylistActivity_MembersInjector(
      Provider<TwitterAuthClient> mTwitterAuthClientProvider,
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<CommotionViewModelFactory> mViewModelFactoryProvider) {
    this.mTwitterAuthClientProvider = mTwitterAuthClientProvider;
    this.mCallbackManagerProvider = mCallbackManagerProvider;
    this.mCommotionExecutorsProvider = mCommotionExecutorsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor, with the same argument order, which callers must match because
   * two providers could be swapped by mistake only where types coincide.
   */
  public static MembersInjector<PlaylistActivity> create(
      Provider<TwitterAuthClient> mTwitterAuthClientProvider,
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<CommotionViewModelFactory> mViewModelFactoryProvider) {
    return new PlaylistActivity_MembersInjector(mTwitterAuthClientProvider, mCallbackManagerProvider, mCommotionExecutorsProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlaylistActivity instance) {
    // Each provider is queried once per call, in this order: Twitter client, callback manager,
    // executors, then view model factory.
    CommotionActivity_MembersInjector.injectMTwitterAuthClient(instance, mTwitterAuthClientProvider.get());
    CommotionActivity_MembersInjector.injectMCallbackManager(instance, mCallbackManagerProvider.get());
    CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, mCommotionExecutorsProvider.get());
    CommotionActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
