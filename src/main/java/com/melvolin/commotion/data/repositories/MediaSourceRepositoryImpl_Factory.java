/*
 * Supplies MediaSourceRepositoryImpl instances to Dagger: get() pulls an OkHttpClient and a
 * DataSource.Factory from the stored providers and passes them to the injected constructor, while
 * the static helpers build the factory or an instance directly.
 */
package com.melvolin.commotion.data.repositories;

import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MediaSourceRepositoryImpl_Factory implements Factory<MediaSourceRepositoryImpl> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  public MediaSourceRepositoryImpl_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public MediaSourceRepositoryImpl get() {
    return provideInstance(okHttpClientProvider, dataSourceFactoryProvider);
  }

  /**
   * Resolves both providers at call time, in constructor argument order, so each call asks the
   * providers again.
   */
  public static MediaSourceRepositoryImpl provideInstance(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    return new MediaSourceRepositoryImpl(okHttpClientProvider.get(), dataSourceFactoryProvider.get());
  }

  public static MediaSourceRepositoryImpl_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    return new MediaSourceRepositoryImpl_Factory(okHttpClientProvider, dataSourceFactoryProvider);
  }

  /**
   * Skips the providers for callers that already hold both dependencies.
   */
  public static MediaSourceRepositoryImpl newMediaSourceRepositoryImpl(OkHttpClient okHttpClient,
      DataSource.Factory dataSourceFactory) {
    return new MediaSourceRepositoryImpl(okHttpClient, dataSourceFactory);
  }
}
