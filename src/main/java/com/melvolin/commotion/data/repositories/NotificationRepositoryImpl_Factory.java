/*
 * Builds NotificationRepositoryImpl for Dagger from five providers, one per constructor argument.
 * get() and provideInstance resolve every provider each time they are called, create() wraps
 * providers into a factory, and newNotificationRepositoryImpl constructs an instance directly from
 * ready values.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.AWSSNSSource;
import com.melvolin.commotion.data.sources.FirebaseIdSource;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.CommotionStateSource;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  private final Provider<CommotionStateSource> commotionStateSourceProvider;

  /**
   * Supplies the CommotionDataSource argument; the field name differs from the constructor's
   * parameter name, but the type fixes which argument it feeds.
   */
  private final Provider<CommotionDataSource> remoteDataSourceProvider;

  private final Provider<AWSSNSSource> awsSourceProvider;

  private final Provider<FirebaseIdSource> firebaseIdSourceProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() is invoked.
   */
  public NotificationRepositoryImpl_Factory(Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionStateSource> commotionStateSourceProvider,
      Provider<CommotionDataSource> remoteDataSourceProvider,
      Provider<AWSSNSSource> awsSourceProvider,
      Provider<FirebaseIdSource> firebaseIdSourceProvider) {
    this.commotionExecutorsProvider = commotionExecutorsProvider;
    this.commotionStateSourceProvider = commotionStateSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.awsSourceProvider = awsSourceProvider;
    this.firebaseIdSourceProvider = firebaseIdSourceProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    return provideInstance(commotionExecutorsProvider, commotionStateSourceProvider,
        remoteDataSourceProvider, awsSourceProvider, firebaseIdSourceProvider);
  }

  /**
   * Each call asks every provider again, in the repository constructor's argument order:
   * executors, state source, data source, SNS source, Firebase id source.
   */
  public static NotificationRepositoryImpl provideInstance(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionStateSource> commotionStateSourceProvider,
      Provider<CommotionDataSource> remoteDataSourceProvider,
      Provider<AWSSNSSource> awsSourceProvider, Provider<FirebaseIdSource> firebaseIdSourceProvider) {
    return new NotificationRepositoryImpl(commotionExecutorsProvider.get(), commotionStateSourceProvider.get(), remoteDataSourceProvider.get(), awsSourceProvider.get(), firebaseIdSourceProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get().
   */
  public static NotificationRepositoryImpl_Factory create(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionStateSource> commotionStateSourceProvider,
      Provider<CommotionDataSource> remoteDataSourceProvider,
      Provider<AWSSNSSource> awsSourceProvider, Provider<FirebaseIdSource> firebaseIdSourceProvider) {
    return new NotificationRepositoryImpl_Factory(commotionExecutorsProvider, commotionStateSourceProvider, remoteDataSourceProvider, awsSourceProvider, firebaseIdSourceProvider);
  }

  /**
   * Builds an instance directly from already resolved dependencies, bypassing the providers.
   */
  public static NotificationRepositoryImpl newNotificationRepositoryImpl(
      CommotionExecutors commotionExecutors, CommotionStateSource commotionStateSource,
      CommotionDataSource commotionDataSource, AWSSNSSource awsSNSSource,
      FirebaseIdSource firebaseIdSource) {
    return new NotificationRepositoryImpl(commotionExecutors, commotionStateSource, commotionDataSource, awsSNSSource, firebaseIdSource);
  }
}
