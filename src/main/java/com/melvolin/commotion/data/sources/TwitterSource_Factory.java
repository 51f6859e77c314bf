/*
 * Supplies TwitterSource to Dagger from a TwitterAuthClient provider; each get() reads the
 * provider and builds a new object, whose constructor may start a credential check when an active
 * session exists.
 */
package com.melvolin.commotion.data.sources;

import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitterSource_Factory implements Factory<TwitterSource> {
  private final Provider<TwitterAuthClient> twitterAuthClientProvider;

  public TwitterSource_Factory(Provider<TwitterAuthClient> twitterAuthClientProvider) {
    this.twitterAuthClientProvider = twitterAuthClientProvider;
  }

  @Override
  public TwitterSource get() {
    return provideInstance(twitterAuthClientProvider);
  }

  public static TwitterSource provideInstance(
      Provider<TwitterAuthClient> twitterAuthClientProvider) {
    return new TwitterSource(twitterAuthClientProvider.get());
  }

  public static TwitterSource_Factory create(
      Provider<TwitterAuthClient> twitterAuthClientProvider) {
    return new TwitterSource_Factory(twitterAuthClientProvider);
  }

  /**
   * Builds straight from a ready auth client, skipping the provider.
   */
  public static TwitterSource newTwitterSource(TwitterAuthClient twitterAuthClient) {
    return new TwitterSource(twitterAuthClient);
  }
}
