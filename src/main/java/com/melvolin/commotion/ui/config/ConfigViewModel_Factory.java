/*
 * Lets Dagger build ConfigViewModel from providers of its six use cases. get delegates to
 * provideInstance, which takes one instance from each provider per call and passes them in
 * constructor order. Each view model therefore receives whatever those providers yield at that
 * moment. create wraps the providers in a new factory, and newConfigViewModel builds a view model
 * directly from instances, with no providers involved.
 */
package com.melvolin.commotion.ui.config;

import com.melvolin.commotion.domain.usecases.alarms.AddAlarm;
import com.melvolin.commotion.domain.usecases.alarms.GetAlarms;
import com.melvolin.commotion.domain.usecases.alarms.RemoveAlarm;
import com.melvolin.commotion.domain.usecases.settings.GetAutoplay;
import com.melvolin.commotion.domain.usecases.settings.SetAutoplay;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigViewModel_Factory implements Factory<ConfigViewModel> {
  /**
   * Each provider matches one ConfigViewModel constructor parameter by type, and they are kept in
   * parameter order.
   */
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetAlarms> getAlarmsProvider;

  private final Provider<AddAlarm> addAlarmProvider;

  private final Provider<RemoveAlarm> removeAlarmProvider;

  private final Provider<GetAutoplay> getAutoplayProvider;

  private final Provider<SetAutoplay> setAutoplayProvider;

  public ConfigViewModel_Factory(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetAlarms> getAlarmsProvider,
      Provider<AddAlarm> addAlarmProvider,
      Provider<RemoveAlarm> removeAlarmProvider,
      Provider<GetAutoplay> getAutoplayProvider,
      Provider<SetAutoplay> setAutoplayProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getAlarmsProvider = getAlarmsProvider;
    this.addAlarmProvider = addAlarmProvider;
    this.removeAlarmProvider = removeAlarmProvider;
    this.getAutoplayProvider = getAutoplayProvider;
    this.setAutoplayProvider = setAutoplayProvider;
  }

  /**
   * Returns a new ConfigViewModel on every call; this factory caches nothing.
   */
  @Override
  public ConfigViewModel get() {
    return provideInstance(getActiveStationProvider, getAlarmsProvider, addAlarmProvider, removeAlarmProvider, getAutoplayProvider, setAutoplayProvider);
  }

  /**
   * Static, so code holding the providers can build a view model without a factory instance. The
   * six get calls run left to right, matching the constructor's parameter order.
   */
  public static ConfigViewModel provideInstance(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetAlarms> getAlarmsProvider, Provider<AddAlarm> addAlarmProvider,
      Provider<RemoveAlarm> removeAlarmProvider, Provider<GetAutoplay> getAutoplayProvider,
      Provider<SetAutoplay> setAutoplayProvider) {
    return new ConfigViewModel(getActiveStationProvider.get(), getAlarmsProvider.get(), addAlarmProvider.get(), removeAlarmProvider.get(), getAutoplayProvider.get(), setAutoplayProvider.get());
  }

  /**
   * Same as the constructor, offered as a static method.
   */
  public static ConfigViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetAlarms> getAlarmsProvider,
      Provider<AddAlarm> addAlarmProvider,
      Provider<RemoveAlarm> removeAlarmProvider,
      Provider<GetAutoplay> getAutoplayProvider,
      Provider<SetAutoplay> setAutoplayProvider) {
    return new ConfigViewModel_Factory(getActiveStationProvider, getAlarmsProvider, addAlarmProvider, removeAlarmProvider, getAutoplayProvider, setAutoplayProvider);
  }

  /**
   * Takes ready instances instead of providers, so no provider is consulted.
   */
  public static ConfigViewModel newConfigViewModel(GetActiveStation getActiveStation,
      GetAlarms getAlarms, AddAlarm addAlarm, RemoveAlarm removeAlarm, GetAutoplay getAutoplay,
      SetAutoplay setAutoplay) {
    return new ConfigViewModel(getActiveStation, getAlarms, addAlarm, removeAlarm, getAutoplay, setAutoplay);
  }
}
