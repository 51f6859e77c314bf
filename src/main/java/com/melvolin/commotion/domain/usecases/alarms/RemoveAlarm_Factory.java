/*
 * Supplies RemoveAlarm instances from an AlarmRepository provider. get goes through
 * provideInstance, which asks the provider for a repository and creates a new RemoveAlarm on each
 * call. create merely stores the provider, and newRemoveAlarm builds from a repository passed in
 * directly.
 */
package com.melvolin.commotion.domain.usecases.alarms;

import com.melvolin.commotion.domain.repositories.AlarmRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveAlarm_Factory implements Factory<RemoveAlarm> {
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  public RemoveAlarm_Factory(Provider<AlarmRepository> alarmRepositoryProvider) {
    // The provider is not asked here, only later in get.
    this.alarmRepositoryProvider = alarmRepositoryProvider;
  }

  @Override
  public RemoveAlarm get() {
    return provideInstance(alarmRepositoryProvider);
  }

  public static RemoveAlarm provideInstance(Provider<AlarmRepository> alarmRepositoryProvider) {
    return new RemoveAlarm(alarmRepositoryProvider.get());
  }

  public static RemoveAlarm_Factory create(Provider<AlarmRepository> alarmRepositoryProvider) {
    return new RemoveAlarm_Factory(alarmRepositoryProvider);
  }

  public static RemoveAlarm newRemoveAlarm(AlarmRepository alarmRepository) {
    return new RemoveAlarm(alarmRepository);
  }
}
