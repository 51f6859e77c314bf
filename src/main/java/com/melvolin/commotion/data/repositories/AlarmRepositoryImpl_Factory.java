/*
 * Builds AlarmRepositoryImpl for Dagger from providers of the application, the database and the
 * executors. Each get() resolves all three providers at call time and constructs a fresh
 * repository. Nothing in this factory holds on to the instances it returns.
 */
package com.melvolin.commotion.data.repositories;

import android.app.Application;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmRepositoryImpl_Factory implements Factory<AlarmRepositoryImpl> {
  /**
   * The providers are stored unresolved, so no dependency is created before get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CommotionDatabase> commotionDatabaseProvider;

  private final Provider<CommotionExecutors> executorsProvider;

  public AlarmRepositoryImpl_Factory(Provider<Application> applicationProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider,
      Provider<CommotionExecutors> executorsProvider) {
    this.applicationProvider = applicationProvider;
    this.commotionDatabaseProvider = commotionDatabaseProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public AlarmRepositoryImpl get() {
    // Each call builds a new repository; reuse across callers depends on whoever holds this
    // factory.
    return provideInstance(applicationProvider, commotionDatabaseProvider, executorsProvider);
  }

  public static AlarmRepositoryImpl provideInstance(Provider<Application> applicationProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider,
      Provider<CommotionExecutors> executorsProvider) {
    // The arguments follow the constructor's order: application, database, executors.
    return new AlarmRepositoryImpl(applicationProvider.get(), commotionDatabaseProvider.get(), executorsProvider.get());
  }

  public static AlarmRepositoryImpl_Factory create(Provider<Application> applicationProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider,
      Provider<CommotionExecutors> executorsProvider) {
    // Wraps the providers without resolving any of them.
    return new AlarmRepositoryImpl_Factory(applicationProvider, commotionDatabaseProvider, executorsProvider);
  }

  public static AlarmRepositoryImpl newAlarmRepositoryImpl(Application application,
      CommotionDatabase commotionDatabase, CommotionExecutors executors) {
    // Builds the repository from instances the caller already has, with no providers involved.
    return new AlarmRepositoryImpl(application, commotionDatabase, executors);
  }
}
