/*
 * Builds CommotionStateRepositoryImpl for Dagger from providers of the executors, the state source
 * and the database. Each get() resolves the three providers at call time and constructs a fresh
 * repository in the constructor's argument order. The static methods create the factory or build
 * an instance directly from values the caller already has.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.api.CommotionStateSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommotionStateRepositoryImpl_Factory implements Factory<CommotionStateRepositoryImpl> {
  /**
   * None of the providers is resolved in the constructor, so no dependency is created until get()
   * runs.
   */
  private final Provider<CommotionExecutors> executorsProvider;

  private final Provider<CommotionStateSource> commotionStateSourceProvider;

  private final Provider<CommotionDatabase> commotionDatabaseProvider;

  public CommotionStateRepositoryImpl_Factory(Provider<CommotionExecutors> executorsProvider,
      Provider<CommotionStateSource> commotionStateSourceProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    this.executorsProvider = executorsProvider;
    this.commotionStateSourceProvider = commotionStateSourceProvider;
    this.commotionDatabaseProvider = commotionDatabaseProvider;
  }

  @Override
  public CommotionStateRepositoryImpl get() {
    // Each call builds a new repository; the factory keeps no reference to it.
    return provideInstance(executorsProvider, commotionStateSourceProvider, commotionDatabaseProvider);
  }

  public static CommotionStateRepositoryImpl provideInstance(
      Provider<CommotionExecutors> executorsProvider,
      Provider<CommotionStateSource> commotionStateSourceProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    // The arguments follow the constructor's order: executors, state source, database.
    return new CommotionStateRepositoryImpl(executorsProvider.get(), commotionStateSourceProvider.get(), commotionDatabaseProvider.get());
  }

  public static CommotionStateRepositoryImpl_Factory create(
      Provider<CommotionExecutors> executorsProvider,
      Provider<CommotionStateSource> commotionStateSourceProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    // Wraps the providers without resolving any of them.
    return new CommotionStateRepositoryImpl_Factory(executorsProvider, commotionStateSourceProvider, commotionDatabaseProvider);
  }

  public static CommotionStateRepositoryImpl newCommotionStateRepositoryImpl(
      CommotionExecutors executors, CommotionStateSource stateSource,
      CommotionDatabase commotionDatabase) {
    // Builds the repository from instances the caller already has, with no providers involved.
    return new CommotionStateRepositoryImpl(executors, stateSource, commotionDatabase);
  }
}
