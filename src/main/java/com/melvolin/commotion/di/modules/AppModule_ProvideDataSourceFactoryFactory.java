/*
 * Supplies the media DataSource.Factory to the Dagger graph. get passes the Application from the
 * held provider through provideInstance and proxyProvideDataSourceFactory to
 * AppModule.provideDataSourceFactory, and the proxy step rejects null. The module method is
 * unscoped, so each get gives a new factory with its own bandwidth meter.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;

import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataSourceFactoryFactory implements Factory<DataSource.Factory> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDataSourceFactoryFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataSource.Factory get() {
    return provideInstance(module, applicationProvider);
  }

  public static DataSource.Factory provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideDataSourceFactory(module, applicationProvider.get());
  }

  public static AppModule_ProvideDataSourceFactoryFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideDataSourceFactoryFactory(module, applicationProvider);
  }

  public static DataSource.Factory proxyProvideDataSourceFactory(AppModule instance,
      Application app) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDataSourceFactory(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
