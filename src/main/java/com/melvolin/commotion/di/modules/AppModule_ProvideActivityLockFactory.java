/*
 * Supplies ActivityLock to the Dagger graph by calling AppModule.provideActivityLock with the
 * Application from the held provider. Each get reads the application again and builds a new lock;
 * create and provideInstance are the static entry points. proxyProvideActivityLock rejects a null
 * result.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;

import com.melvolin.commotion.util.ActivityLock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideActivityLockFactory implements Factory<ActivityLock> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideActivityLockFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityLock get() {
    return provideInstance(module, applicationProvider);
  }

  public static ActivityLock provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideActivityLock(module, applicationProvider.get());
  }

  public static AppModule_ProvideActivityLockFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideActivityLockFactory(module, applicationProvider);
  }

  public static ActivityLock proxyProvideActivityLock(AppModule instance, Application app) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(instance.provideActivityLock(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
