/*
 * Builds ConfigRepositoryImpl for Dagger from four providers: app id, app version, application and
 * data source. Each get() resolves all of them at call time and constructs a fresh repository. The
 * two String providers are told apart only by position, so the app id must come before the version
 * in the constructor and in create.
 */
package com.melvolin.commotion.data.repositories;

import android.app.Application;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  /**
   * Supplies the value bound as "AppId" for the repository constructor.
   */
  private final Provider<String> appIdProvider;

  /**
   * Supplies the value bound as "AppVersion"; it has the same type as the app id provider, so
   * swapping them would still compile.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommotionDataSource> commotionDataSourceProvider;

  public ConfigRepositoryImpl_Factory(Provider<String> appIdProvider,
      Provider<String> appVersionProvider, Provider<Application> applicationProvider,
      Provider<CommotionDataSource> commotionDataSourceProvider) {
    this.appIdProvider = appIdProvider;
    this.appVersionProvider = appVersionProvider;
    this.applicationProvider = applicationProvider;
    this.commotionDataSourceProvider = commotionDataSourceProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    // Each call builds a new repository; the factory keeps no reference to it.
    return provideInstance(appIdProvider, appVersionProvider, applicationProvider, commotionDataSourceProvider);
  }

  public static ConfigRepositoryImpl provideInstance(Provider<String> appIdProvider,
      Provider<String> appVersionProvider, Provider<Application> applicationProvider,
      Provider<CommotionDataSource> commotionDataSourceProvider) {
    // The providers are resolved in the constructor's order: id, version, application, data
    // source.
    return new ConfigRepositoryImpl(appIdProvider.get(), appVersionProvider.get(), applicationProvider.get(), commotionDataSourceProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(Provider<String> appIdProvider,
      Provider<String> appVersionProvider, Provider<Application> applicationProvider,
      Provider<CommotionDataSource> commotionDataSourceProvider) {
    // Wraps the providers without resolving any of them.
    return new ConfigRepositoryImpl_Factory(appIdProvider, appVersionProvider, applicationProvider, commotionDataSourceProvider);
  }

  public static ConfigRepositoryImpl newConfigRepositoryImpl(String appId, String appVersion,
      Application application, CommotionDataSource commotionDataSource) {
    // Builds the repository from instances the caller already has, with no providers involved.
    return new ConfigRepositoryImpl(appId, appVersion, application, commotionDataSource);
  }
}
