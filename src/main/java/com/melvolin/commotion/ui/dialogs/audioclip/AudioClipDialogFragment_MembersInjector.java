/*
 * Sets the injected view model factory on an AudioClipDialogFragment, taking a new value from the
 * provider each time injectMembers runs.
 */
package com.melvolin.commotion.ui.dialogs.audioclip;

import com.melvolin.commotion.di.CommotionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioClipDialogFragment_MembersInjector implements MembersInjector<AudioClipDialogFragment> {
  private final Provider<CommotionViewModelFactory> viewModelFactoryProvider;

  public AudioClipDialogFragment_MembersInjector(Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AudioClipDialogFragment> create(
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    return new AudioClipDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AudioClipDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AudioClipDialogFragment instance,
      CommotionViewModelFactory viewModelFactory) {
    // Writes the package-private field directly, which requires this class to sit in the
    // fragment's package.
    instance.viewModelFactory = viewModelFactory;
  }
}
