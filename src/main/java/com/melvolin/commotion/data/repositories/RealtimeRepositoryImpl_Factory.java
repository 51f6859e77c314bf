/*
 * Provides RealtimeRepositoryImpl for Dagger from a single RealtimeDataSource provider, with
 * static helpers to wrap a provider or to build an instance from a ready data source.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.RealtimeDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealtimeRepositoryImpl_Factory implements Factory<RealtimeRepositoryImpl> {
  private final Provider<RealtimeDataSource> realtimeDataSourceProvider;

  public RealtimeRepositoryImpl_Factory(Provider<RealtimeDataSource> realtimeDataSourceProvider) {
    this.realtimeDataSourceProvider = realtimeDataSourceProvider;
  }

  @Override
  public RealtimeRepositoryImpl get() {
    return provideInstance(realtimeDataSourceProvider);
  }

  /**
   * Resolves the provider at call time; each call constructs a new repository, which also
   * registers a new message listener on that data source.
   */
  public static RealtimeRepositoryImpl provideInstance(
      Provider<RealtimeDataSource> realtimeDataSourceProvider) {
    return new RealtimeRepositoryImpl(realtimeDataSourceProvider.get());
  }

  public static RealtimeRepositoryImpl_Factory create(
      Provider<RealtimeDataSource> realtimeDataSourceProvider) {
    return new RealtimeRepositoryImpl_Factory(realtimeDataSourceProvider);
  }

  public static RealtimeRepositoryImpl newRealtimeRepositoryImpl(
      RealtimeDataSource realtimeDataSource) {
    return new RealtimeRepositoryImpl(realtimeDataSource);
  }
}
