/*
 * Supplies FacebookSource to Dagger from a CallbackManager provider; get() and provideInstance
 * build a new object on each call, which also reconfigures the shared LoginManager and starts
 * another ProfileTracker.
 */
package com.melvolin.commotion.data.sources;

import com.facebook.CallbackManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookSource_Factory implements Factory<FacebookSource> {
  private final Provider<CallbackManager> callbackManagerProvider;

  public FacebookSource_Factory(Provider<CallbackManager> callbackManagerProvider) {
    this.callbackManagerProvider = callbackManagerProvider;
  }

  @Override
  public FacebookSource get() {
    return provideInstance(callbackManagerProvider);
  }

  public static FacebookSource provideInstance(Provider<CallbackManager> callbackManagerProvider) {
    return new FacebookSource(callbackManagerProvider.get());
  }

  public static FacebookSource_Factory create(
      Provider<CallbackManager> callbackManagerProvider) {
    return new FacebookSource_Factory(callbackManagerProvider);
  }

  /**
   * Builds from a ready CallbackManager without going through any provider.
   */
  public static FacebookSource newFacebookSource(CallbackManager callbackManager) {
    return new FacebookSource(callbackManager);
  }
}
