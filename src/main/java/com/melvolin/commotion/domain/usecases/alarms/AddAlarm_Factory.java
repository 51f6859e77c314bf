/*
 * Supplies AddAlarm instances from an AlarmRepository provider. get goes through provideInstance,
 * which asks the provider for a repository and builds a new AddAlarm each call. create just stores
 * the provider, and newAddAlarm takes a repository directly.
 */
package com.melvolin.commotion.domain.usecases.alarms;

import com.melvolin.commotion.domain.repositories.AlarmRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAlarm_Factory implements Factory<AddAlarm> {
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  public AddAlarm_Factory(Provider<AlarmRepository> alarmRepositoryProvider) {
    // The provider is kept unasked until get.
    this.alarmRepositoryProvider = alarmRepositoryProvider;
  }

  @Override
  public AddAlarm get() {
    return provideInstance(alarmRepositoryProvider);
  }

  public static AddAlarm provideInstance(Provider<AlarmRepository> alarmRepositoryProvider) {
    return new AddAlarm(alarmRepositoryProvider.get());
  }

  public static AddAlarm_Factory create(Provider<AlarmRepository> alarmRepositoryProvider) {
    return new AddAlarm_Factory(alarmRepositoryProvider);
  }

  public static AddAlarm newAddAlarm(AlarmRepository alarmRepository) {
    return new AddAlarm(alarmRepository);
  }
}
