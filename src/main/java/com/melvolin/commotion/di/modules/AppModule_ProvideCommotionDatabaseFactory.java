/*
 * Supplies CommotionDatabase to the Dagger graph by passing the Application from the held provider
 * to AppModule.provideCommotionDatabase, which opens the Room database with its migration. get
 * builds a new database object on every call, so sharing one depends on the component scoping this
 * factory. The proxy step rejects a null result.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCommotionDatabaseFactory implements Factory<CommotionDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideCommotionDatabaseFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommotionDatabase get() {
    return provideInstance(module, applicationProvider);
  }

  public static CommotionDatabase provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    // The application is read per call rather than stored, so the held provider is consulted on
    // every get.
    return proxyProvideCommotionDatabase(module, applicationProvider.get());
  }

  public static AppModule_ProvideCommotionDatabaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideCommotionDatabaseFactory(module, applicationProvider);
  }

  public static CommotionDatabase proxyProvideCommotionDatabase(AppModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideCommotionDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
