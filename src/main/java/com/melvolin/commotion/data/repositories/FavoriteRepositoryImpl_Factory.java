/*
 * Builds FavoriteRepositoryImpl for Dagger from providers of Gson, the executors and the database.
 * Each get() resolves all three providers at call time and constructs a fresh repository. The
 * static methods create the factory or build an instance directly from values the caller already
 * has.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.util.CommotionExecutors;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteRepositoryImpl_Factory implements Factory<FavoriteRepositoryImpl> {
  /**
   * The providers are stored unresolved, so no dependency is created before get() runs.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  private final Provider<CommotionDatabase> commotionDatabaseProvider;

  public FavoriteRepositoryImpl_Factory(Provider<Gson> gsonProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    this.gsonProvider = gsonProvider;
    this.commotionExecutorsProvider = commotionExecutorsProvider;
    this.commotionDatabaseProvider = commotionDatabaseProvider;
  }

  @Override
  public FavoriteRepositoryImpl get() {
    // Each call builds a new repository; the factory keeps no reference to it.
    return provideInstance(gsonProvider, commotionExecutorsProvider, commotionDatabaseProvider);
  }

  public static FavoriteRepositoryImpl provideInstance(Provider<Gson> gsonProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    // The arguments follow the constructor's order: Gson, executors, database.
    return new FavoriteRepositoryImpl(gsonProvider.get(), commotionExecutorsProvider.get(), commotionDatabaseProvider.get());
  }

  public static FavoriteRepositoryImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    // Wraps the providers without resolving any of them.
    return new FavoriteRepositoryImpl_Factory(gsonProvider, commotionExecutorsProvider, commotionDatabaseProvider);
  }

  public static FavoriteRepositoryImpl newFavoriteRepositoryImpl(Gson gson,
      CommotionExecutors executors, CommotionDatabase commotionDatabase) {
    // Builds the repository from instances the caller already has, with no providers involved.
    return new FavoriteRepositoryImpl(gson, executors, commotionDatabase);
  }
}
