/*
 * Dagger member injector for LaunchActivity. It holds providers for the four fields LaunchActivity
 * inherits from its shared base activity, plus a provider for its own fragment injector.
 * injectMembers sets the inherited fields first, using the base activity's injector methods, and
 * then sets the fragment injector. Each call takes a new value from every provider.
 */
package com.melvolin.commotion.ui;

import androidx.fragment.app.Fragment;

import com.melvolin.commotion.di.CommotionViewModelFactory;
import com.melvolin.commotion.ui.shared.CommotionActivity_MembersInjector;
import com.melvolin.commotion.util.CommotionExecutors;
import com.facebook.CallbackManager;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<TwitterAuthClient> mTwitterAuthClientProvider;

  private final Provider<CallbackManager> mCallbackManagerProvider;

  private final Provider<CommotionExecutors> mCommotionExecutorsProvider;

  private final Provider<CommotionViewModelFactory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  public LaunchActivity_MembersInjector(Provider<TwitterAuthClient> mTwitterAuthClientProvider,
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<CommotionViewModelFactory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider) {
    this.mTwitterAuthClientProvider = mTwitterAuthClientProvider;
    this.mCallbackManagerProvider = mCallbackManagerProvider;
    this.mCommotionExecutorsProvider = mCommotionExecutorsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
  }

  /**
   * Each call returns a separate injector built around the same five providers.
   */
  public static MembersInjector<LaunchActivity> create(
      Provider<TwitterAuthClient> mTwitterAuthClientProvider,
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<CommotionViewModelFactory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider) {
    return new LaunchActivity_MembersInjector(mTwitterAuthClientProvider, mCallbackManagerProvider, mCommotionExecutorsProvider, mViewModelFactoryProvider, mSupportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // The inherited fields are set through CommotionActivity_MembersInjector's static methods, so
    // the code that sets them lives in one place shared by all subclasses.
    CommotionActivity_MembersInjector.injectMTwitterAuthClient(instance, mTwitterAuthClientProvider.get());
    CommotionActivity_MembersInjector.injectMCallbackManager(instance, mCallbackManagerProvider.get());
    CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, mCommotionExecutorsProvider.get());
    CommotionActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // Set last, after the base activity's fields, and only this field belongs to LaunchActivity
    // itself.
    injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
  }

  /**
   * Writes the public field directly; supportFragmentInjector returns whatever value is stored
   * here.
   */
  public static void injectMSupportFragmentInjector(LaunchActivity instance,
      DispatchingAndroidInjector<Fragment> mSupportFragmentInjector) {
    instance.mSupportFragmentInjector = mSupportFragmentInjector;
  }
}
