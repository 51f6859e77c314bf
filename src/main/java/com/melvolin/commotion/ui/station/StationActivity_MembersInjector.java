/*
 * Fills a StationActivity's injected fields from five providers. The four fields declared on
 * CommotionActivity are set through CommotionActivity_MembersInjector's static methods, and the
 * fragment injector is set directly. Each provider is asked for a value only when injectMembers
 * runs, not at construction.
 */
package com.melvolin.commotion.ui.station;

import androidx.fragment.app.Fragment;

import com.melvolin.commotion.di.CommotionViewModelFactory;
import com.melvolin.commotion.ui.shared.CommotionActivity_MembersInjector;
import com.melvolin.commotion.util.CommotionExecutors;
import com.facebook.CallbackManager;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StationActivity_MembersInjector implements MembersInjector<StationActivity> {
  private final Provider<TwitterAuthClient> mTwitterAuthClientProvider;

  private final Provider<CallbackManager> mCallbackManagerProvider;

  private final Provider<CommotionExecutors> mCommotionExecutorsProvider;

  private final Provider<CommotionViewModelFactory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Stores the providers unchanged, in the same order that create takes them and injectMembers
   * uses them.
   */
  public StationActivity_MembersInjector(
      Provider<TwitterAuthClient> mTwitterAuthClientProvider,
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<CommotionViewModelFactory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.mTwitterAuthClientProvider = mTwitterAuthClientProvider;
    this.mCallbackManagerProvider = mCallbackManagerProvider;
    this.mCommotionExecutorsProvider = mCommotionExecutorsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<StationActivity> create(
      Provider<TwitterAuthClient> mTwitterAuthClientProvider,
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<CommotionViewModelFactory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new StationActivity_MembersInjector(mTwitterAuthClientProvider, mCallbackManagerProvider, mCommotionExecutorsProvider, mViewModelFactoryProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(StationActivity instance) {
    // The inherited fields are set before the activity's own field, and each get call may return a
    // new or a shared instance, depending on how the provider is bound.
    CommotionActivity_MembersInjector.injectMTwitterAuthClient(instance, mTwitterAuthClientProvider.get());
    CommotionActivity_MembersInjector.injectMCallbackManager(instance, mCallbackManagerProvider.get());
    CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, mCommotionExecutorsProvider.get());
    CommotionActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  /**
   * Writes the package-private supportFragmentInjector field directly, which is possible because
   * this class is in the same package as StationActivity.
   */
  public static void injectSupportFragmentInjector(
      StationActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
