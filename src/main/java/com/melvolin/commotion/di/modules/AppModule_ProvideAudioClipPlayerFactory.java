/*
 * Supplies AudioClipPlayer to the Dagger graph by passing the Application from the held provider
 * to AppModule.provideAudioClipPlayer, which gives the player the application context. get,
 * provideInstance and proxyProvideAudioClipPlayer each delegate one step down, and the last one
 * rejects null.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;

import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAudioClipPlayerFactory implements Factory<AudioClipPlayer> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAudioClipPlayerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioClipPlayer get() {
    return provideInstance(module, applicationProvider);
  }

  public static AudioClipPlayer provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    // The application is fetched on every call, not when the factory is created, so the provider
    // only has to be ready by the first get.
    return proxyProvideAudioClipPlayer(module, applicationProvider.get());
  }

  public static AppModule_ProvideAudioClipPlayerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAudioClipPlayerFactory(module, applicationProvider);
  }

  public static AudioClipPlayer proxyProvideAudioClipPlayer(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideAudioClipPlayer(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
