/*
 * Dagger member injector for EnableAlarmsJobIntentService that fills its database and alarm
 * repository fields from two providers. injectMembers pulls a fresh value from each provider on
 * every call and assigns the database before the repository. The static inject methods write the
 * fields directly, so they need the service instance to exist already.
 */
package com.melvolin.commotion.services.jobs;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.AlarmRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnableAlarmsJobIntentService_MembersInjector implements MembersInjector<EnableAlarmsJobIntentService> {
  private final Provider<CommotionDatabase> mCommotionDatabaseProvider;

  private final Provider<AlarmRepository> mAlarmRepositoryProvider;

  public EnableAlarmsJobIntentService_MembersInjector(
      Provider<CommotionDatabase> mCommotionDatabaseProvider,
      Provider<AlarmRepository> mAlarmRepositoryProvider) {
    this.mCommotionDatabaseProvider = mCommotionDatabaseProvider;
    this.mAlarmRepositoryProvider = mAlarmRepositoryProvider;
  }

  /**
   * Wraps the two providers in a new injector; each call gives a separate injector that holds the
   * same providers.
   */
  public static MembersInjector<EnableAlarmsJobIntentService> create(
      Provider<CommotionDatabase> mCommotionDatabaseProvider,
      Provider<AlarmRepository> mAlarmRepositoryProvider) {
    return new EnableAlarmsJobIntentService_MembersInjector(mCommotionDatabaseProvider, mAlarmRepositoryProvider);
  }

  @Override
  public void injectMembers(EnableAlarmsJobIntentService instance) {
    // Both fields are set by plain assignment, so any value already in them is replaced.
    injectMCommotionDatabase(instance, mCommotionDatabaseProvider.get());
    injectMAlarmRepository(instance, mAlarmRepositoryProvider.get());
  }

  public static void injectMCommotionDatabase(EnableAlarmsJobIntentService instance,
      CommotionDatabase mCommotionDatabase) {
    instance.mCommotionDatabase = mCommotionDatabase;
  }

  public static void injectMAlarmRepository(EnableAlarmsJobIntentService instance,
      AlarmRepository mAlarmRepository) {
    instance.mAlarmRepository = mAlarmRepository;
  }
}
