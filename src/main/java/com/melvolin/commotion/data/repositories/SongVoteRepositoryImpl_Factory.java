/*
 * Builds SongVoteRepositoryImpl instances for Dagger from three providers. get() delegates to
 * provideInstance, which pulls an executor set, an API data source and a database and passes them
 * to the constructor. create() wraps the providers in a new factory, and newSongVoteRepositoryImpl
 * calls the constructor with values already in hand.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SongVoteRepositoryImpl_Factory implements Factory<SongVoteRepositoryImpl> {
  // The fields hold providers rather than values, so nothing is resolved until get() runs.
  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  private final Provider<CommotionDataSource> commotionApiProvider;

  private final Provider<CommotionDatabase> commotionDatabaseProvider;

  public SongVoteRepositoryImpl_Factory(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionDataSource> commotionApiProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    this.commotionExecutorsProvider = commotionExecutorsProvider;
    this.commotionApiProvider = commotionApiProvider;
    this.commotionDatabaseProvider = commotionDatabaseProvider;
  }

  // Each call constructs a new repository with fresh values taken from the three providers.
  @Override
  public SongVoteRepositoryImpl get() {
    return provideInstance(
        commotionExecutorsProvider, commotionApiProvider, commotionDatabaseProvider);
  }

  // The providers are queried in constructor argument order: executors, then API, then database.
  public static SongVoteRepositoryImpl provideInstance(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionDataSource> commotionApiProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    return new SongVoteRepositoryImpl(
        commotionExecutorsProvider.get(),
        commotionApiProvider.get(),
        commotionDatabaseProvider.get());
  }

  // Only stores the providers; no dependency is read at this point.
  public static SongVoteRepositoryImpl_Factory create(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionDataSource> commotionApiProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    return new SongVoteRepositoryImpl_Factory(
        commotionExecutorsProvider, commotionApiProvider, commotionDatabaseProvider);
  }

  // Builds the repository straight from ready values, with no provider involved.
  public static SongVoteRepositoryImpl newSongVoteRepositoryImpl(
      CommotionExecutors executors,
      CommotionDataSource commotionApi,
      CommotionDatabase database) {
    return new SongVoteRepositoryImpl(executors, commotionApi, database);
  }
}
