/*
 * Supplies StationRepositoryImpl instances for Dagger from a single data-source provider. get()
 * and provideInstance build a new repository from the provider's current value, create() builds
 * the factory itself, and newStationRepositoryImpl constructs directly from a given source.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StationRepositoryImpl_Factory implements Factory<StationRepositoryImpl> {
  private final Provider<CommotionDataSource> commotionDataSourceProvider;

  public StationRepositoryImpl_Factory(
      Provider<CommotionDataSource> commotionDataSourceProvider) {
    this.commotionDataSourceProvider = commotionDataSourceProvider;
  }

  @Override
  public StationRepositoryImpl get() {
    return provideInstance(commotionDataSourceProvider);
  }

  // The provider is queried on every call, so each repository receives whatever value the provider
  // returns at that moment.
  public static StationRepositoryImpl provideInstance(
      Provider<CommotionDataSource> commotionDataSourceProvider) {
    return new StationRepositoryImpl(commotionDataSourceProvider.get());
  }

  public static StationRepositoryImpl_Factory create(
      Provider<CommotionDataSource> commotionDataSourceProvider) {
    return new StationRepositoryImpl_Factory(commotionDataSourceProvider);
  }

  public static StationRepositoryImpl newStationRepositoryImpl(
      CommotionDataSource commotionDataSource) {
    return new StationRepositoryImpl(commotionDataSource);
  }
}
