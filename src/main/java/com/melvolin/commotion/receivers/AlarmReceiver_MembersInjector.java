/*
 * Dagger members injector that fills AlarmReceiver's three injected fields from providers. The
 * constructor and create() only store the providers. injectMembers asks each provider for a value
 * at injection time, so whether the receiver gets a shared or fresh instance depends on how each
 * type is bound. The static inject methods each assign one field and can also be called on their
 * own.
 */
package com.melvolin.commotion.receivers;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<CommotionDatabase> mCommotionDatabaseProvider;

  private final Provider<CommotionExecutors> mCommotionExecutorsProvider;

  private final Provider<AlarmRepository> mAlarmRepositoryProvider;

  public AlarmReceiver_MembersInjector(
      Provider<CommotionDatabase> mCommotionDatabaseProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<AlarmRepository> mAlarmRepositoryProvider) {
    this.mCommotionDatabaseProvider = mCommotionDatabaseProvider;
    this.mCommotionExecutorsProvider = mCommotionExecutorsProvider;
    this.mAlarmRepositoryProvider = mAlarmRepositoryProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<CommotionDatabase> mCommotionDatabaseProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<AlarmRepository> mAlarmRepositoryProvider) {
    return new AlarmReceiver_MembersInjector(mCommotionDatabaseProvider, mCommotionExecutorsProvider, mAlarmRepositoryProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // Each field gets its value from its own provider, in declaration order: database, executors,
    // then repository.
    injectMCommotionDatabase(instance, mCommotionDatabaseProvider.get());
    injectMCommotionExecutors(instance, mCommotionExecutorsProvider.get());
    injectMAlarmRepository(instance, mAlarmRepositoryProvider.get());
  }

  public static void injectMCommotionDatabase(AlarmReceiver instance,
      CommotionDatabase mCommotionDatabase) {
    // This writes the receiver's package-private field directly, which only works because this
    // class is in the same package.
    instance.mCommotionDatabase = mCommotionDatabase;
  }

  public static void injectMCommotionExecutors(AlarmReceiver instance,
      CommotionExecutors mCommotionExecutors) {
    instance.mCommotionExecutors = mCommotionExecutors;
  }

  public static void injectMAlarmRepository(AlarmReceiver instance,
      AlarmRepository mAlarmRepository) {
    instance.mAlarmRepository = mAlarmRepository;
  }
}
