/*
 * Supplies StreamRepositoryImpl instances for Dagger from four providers: the application, the API
 * data source, the realtime data source and the image-upload data source. get() delegates to
 * provideInstance, which reads each provider once and calls the constructor. create() wraps the
 * providers in a new factory, and newStreamRepositoryImpl takes values already in hand.
 */
package com.melvolin.commotion.data.repositories;

import android.app.Application;

import com.melvolin.commotion.data.sources.RealtimeDataSource;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.ImageUploadDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StreamRepositoryImpl_Factory implements Factory<StreamRepositoryImpl> {
  // Each field holds a provider rather than a value, so the dependency is resolved again on every
  // get().
  private final Provider<Application> applicationProvider;

  private final Provider<CommotionDataSource> commotionDataSourceProvider;

  private final Provider<RealtimeDataSource> realtimeDataSourceProvider;

  private final Provider<ImageUploadDataSource> imageUploadDataSourceProvider;

  public StreamRepositoryImpl_Factory(
      Provider<Application> applicationProvider,
      Provider<CommotionDataSource> commotionDataSourceProvider,
      Provider<RealtimeDataSource> realtimeDataSourceProvider,
      Provider<ImageUploadDataSource> imageUploadDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.commotionDataSourceProvider = commotionDataSourceProvider;
    this.realtimeDataSourceProvider = realtimeDataSourceProvider;
    this.imageUploadDataSourceProvider = imageUploadDataSourceProvider;
  }

  // Every call yields a new StreamRepositoryImpl, each with its own empty stream cache.
  @Override
  public StreamRepositoryImpl get() {
    return provideInstance(
        applicationProvider,
        commotionDataSourceProvider,
        realtimeDataSourceProvider,
        imageUploadDataSourceProvider);
  }

  // The providers are read in the constructor's parameter order: application, API source, realtime
  // source, upload source.
  public static StreamRepositoryImpl provideInstance(
      Provider<Application> applicationProvider,
      Provider<CommotionDataSource> commotionDataSourceProvider,
      Provider<RealtimeDataSource> realtimeDataSourceProvider,
      Provider<ImageUploadDataSource> imageUploadDataSourceProvider) {
    return new StreamRepositoryImpl(
        applicationProvider.get(),
        commotionDataSourceProvider.get(),
        realtimeDataSourceProvider.get(),
        imageUploadDataSourceProvider.get());
  }

  // Builds the factory only; no provider is read until get() is called.
  public static StreamRepositoryImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<CommotionDataSource> commotionDataSourceProvider,
      Provider<RealtimeDataSource> realtimeDataSourceProvider,
      Provider<ImageUploadDataSource> imageUploadDataSourceProvider) {
    return new StreamRepositoryImpl_Factory(
        applicationProvider,
        commotionDataSourceProvider,
        realtimeDataSourceProvider,
        imageUploadDataSourceProvider);
  }

  // Skips the providers entirely, for callers that already hold the four dependencies.
  public static StreamRepositoryImpl newStreamRepositoryImpl(Application application,
      CommotionDataSource commotionDataSource, RealtimeDataSource realtimeDataSource,
      ImageUploadDataSource imageUploadDataSource) {
    return new StreamRepositoryImpl(application, commotionDataSource, realtimeDataSource, imageUploadDataSource);
  }
}
