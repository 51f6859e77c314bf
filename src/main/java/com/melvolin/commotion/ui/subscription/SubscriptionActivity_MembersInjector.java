/*
 * Fills in a SubscriptionActivity's injected dependencies through Dagger's MembersInjector
 * interface. It keeps one provider per dependency. On each injectMembers call, it asks every
 * provider for a value and passes that value to a static inject method of
 * CommotionActivity_MembersInjector. The four fields it sets are therefore the ones that helper
 * handles for the base activity.
 */
package com.melvolin.commotion.ui.subscription;

import com.melvolin.commotion.di.CommotionViewModelFactory;
import com.melvolin.commotion.ui.shared.CommotionActivity_MembersInjector;
import com.melvolin.commotion.util.CommotionExecutors;
import com.facebook.CallbackManager;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  private final Provider<TwitterAuthClient> mTwitterAuthClientProvider;

  private final Provider<CallbackManager> mCallbackManagerProvider;

  private final Provider<CommotionExecutors> mCommotionExecutorsProvider;

  private final Provider<CommotionViewModelFactory> mViewModelFactoryProvider;

  public SubscriptionActivity_MembersInjector(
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
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static MembersInjector<SubscriptionActivity> create(
      Provider<TwitterAuthClient> mTwitterAuthClientProvider,
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<CommotionViewModelFactory> mViewModelFactoryProvider) {
    return new SubscriptionActivity_MembersInjector(mTwitterAuthClientProvider, mCallbackManagerProvider, mCommotionExecutorsProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    // The providers are queried on each injection, not at construction, so values are fetched only
    // when an activity is injected. None of SubscriptionActivity's own fields are set here; all
    // four values go through the base activity's helper.
    CommotionActivity_MembersInjector.injectMTwitterAuthClient(instance, mTwitterAuthClientProvider.get());
    CommotionActivity_MembersInjector.injectMCallbackManager(instance, mCallbackManagerProvider.get());
    CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, mCommotionExecutorsProvider.get());
    CommotionActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
