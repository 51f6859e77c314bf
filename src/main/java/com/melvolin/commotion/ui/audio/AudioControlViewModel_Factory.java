/*
 * Builds audio control view models from three use-case providers, taking one value from each
 * provider for every instance.
 */
package com.melvolin.commotion.ui.audio;

import com.melvolin.commotion.domain.usecases.settings.DidAutoplayAudio;
import com.melvolin.commotion.domain.usecases.settings.GetAutoplay;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioControlViewModel_Factory implements Factory<AudioControlViewModel> {
  /**
   * The providers are stored rather than their values, so separate get() calls may receive
   * different use-case instances.
   */
  private final Provider<GetAutoplay> getAutoplayProvider;

  private final Provider<DidAutoplayAudio> didAutoplayAudioProvider;

  private final Provider<GetActiveStation> getActiveStationProvider;

  public AudioControlViewModel_Factory(Provider<GetAutoplay> getAutoplayProvider,
      Provider<DidAutoplayAudio> didAutoplayAudioProvider,
      Provider<GetActiveStation> getActiveStationProvider) {
    this.getAutoplayProvider = getAutoplayProvider;
    this.didAutoplayAudioProvider = didAutoplayAudioProvider;
    this.getActiveStationProvider = getActiveStationProvider;
  }

  @Override
  public AudioControlViewModel get() {
    // Each get() call fetches the dependencies again and returns a new view model; this factory
    // caches nothing.
    return provideInstance(getAutoplayProvider, didAutoplayAudioProvider, getActiveStationProvider);
  }

  /**
   * Resolves the providers in constructor order (autoplay, did-autoplay, active station) and
   * passes the results straight to the constructor.
   */
  public static AudioControlViewModel provideInstance(
      Provider<GetAutoplay> getAutoplayProvider,
      Provider<DidAutoplayAudio> didAutoplayAudioProvider,
      Provider<GetActiveStation> getActiveStationProvider) {
    return new AudioControlViewModel(getAutoplayProvider.get(), didAutoplayAudioProvider.get(), getActiveStationProvider.get());
  }

  /**
   * Wraps the providers without resolving them; they are resolved only when get() is called.
   */
  public static AudioControlViewModel_Factory create(Provider<GetAutoplay> getAutoplayProvider,
      Provider<DidAutoplayAudio> didAutoplayAudioProvider,
      Provider<GetActiveStation> getActiveStationProvider) {
    return new AudioControlViewModel_Factory(getAutoplayProvider, didAutoplayAudioProvider, getActiveStationProvider);
  }

  /**
   * Builds a view model directly from use cases that are already resolved; no provider is
   * involved.
   */
  public static AudioControlViewModel newAudioControlViewModel(GetAutoplay getAutoplay,
      DidAutoplayAudio didAutoplayAudio, GetActiveStation getActiveStation) {
    return new AudioControlViewModel(getAutoplay, didAutoplayAudio, getActiveStation);
  }
}
