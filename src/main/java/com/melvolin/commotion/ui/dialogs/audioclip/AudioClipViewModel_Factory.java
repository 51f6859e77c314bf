/*
 * Creates AudioClipViewModel instances for dependency injection: get pulls one value from each of
 * the four providers and passes them to the constructor. Nothing is cached, so each get builds a
 * new view model from whatever the providers return at that moment.
 */
package com.melvolin.commotion.ui.dialogs.audioclip;

import android.app.Application;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioClipViewModel_Factory implements Factory<AudioClipViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommotionExecutors> executorsProvider;

  private final Provider<AudioClipPlayer> audioClipPlayerProvider;

  private final Provider<GetActiveStation> getActiveStationProvider;

  public AudioClipViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommotionExecutors> executorsProvider,
      Provider<AudioClipPlayer> audioClipPlayerProvider,
      Provider<GetActiveStation> getActiveStationProvider) {
    this.applicationProvider = applicationProvider;
    this.executorsProvider = executorsProvider;
    this.audioClipPlayerProvider = audioClipPlayerProvider;
    this.getActiveStationProvider = getActiveStationProvider;
  }

  @Override
  public AudioClipViewModel get() {
    return provideInstance(applicationProvider, executorsProvider, audioClipPlayerProvider, getActiveStationProvider);
  }

  /**
   * Used by get; the providers are read in constructor order: application, executors, player,
   * station use case.
   */
  public static AudioClipViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<CommotionExecutors> executorsProvider,
      Provider<AudioClipPlayer> audioClipPlayerProvider,
      Provider<GetActiveStation> getActiveStationProvider) {
    return new AudioClipViewModel(applicationProvider.get(), executorsProvider.get(), audioClipPlayerProvider.get(), getActiveStationProvider.get());
  }

  public static AudioClipViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommotionExecutors> executorsProvider,
      Provider<AudioClipPlayer> audioClipPlayerProvider,
      Provider<GetActiveStation> getActiveStationProvider) {
    return new AudioClipViewModel_Factory(applicationProvider, executorsProvider, audioClipPlayerProvider, getActiveStationProvider);
  }

  /**
   * Builds a view model from values already in hand, without going through providers.
   */
  public static AudioClipViewModel newAudioClipViewModel(Application application,
      CommotionExecutors commotionExecutors, AudioClipPlayer audioClipPlayer,
      GetActiveStation getActiveStation) {
    return new AudioClipViewModel(application, commotionExecutors, audioClipPlayer, getActiveStation);
  }
}
