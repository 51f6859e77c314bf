/*
 * Supplies GetAlarms instances from an AlarmRepository provider. get goes through provideInstance,
 * which asks the provider for a repository and constructs a new GetAlarms every call. create only
 * keeps the provider, and newGetAlarms builds straight from a given repository.
 */
package com.melvolin.commotion.domain.usecases.alarms;

import com.melvolin.commotion.domain.repositories.AlarmRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlarms_Factory implements Factory<GetAlarms> {
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  public GetAlarms_Factory(Provider<AlarmRepository> alarmRepositoryProvider) {
    // The provider is held rather than resolved, so lookup waits until get.
    this.alarmRepositoryProvider = alarmRepositoryProvider;
  }

  @Override
  public GetAlarms get() {
    return provideInstance(alarmRepositoryProvider);
  }

  public static GetAlarms provideInstance(Provider<AlarmRepository> alarmRepositoryProvider) {
    return new GetAlarms(alarmRepositoryProvider.get());
  }

  public static GetAlarms_Factory create(Provider<AlarmRepository> alarmRepositoryProvider) {
    return new GetAlarms_Factory(alarmRepositoryProvider);
  }

  public static GetAlarms newGetAlarms(AlarmRepository alarmRepository) {
    return new GetAlarms(alarmRepository);
  }
}
