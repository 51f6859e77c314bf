/*
 * Fills the injected fields of an audio control fragment by taking executors and a view-model
 * factory from their providers and setting them through the base fragment's injector methods.
 */
package com.melvolin.commotion.ui.audio;

import com.melvolin.commotion.di.CommotionViewModelFactory;
import com.melvolin.commotion.ui.shared.CommotionFragment_MembersInjector;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioControlFragment_MembersInjector implements MembersInjector<AudioControlFragment> {
  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  private final Provider<CommotionViewModelFactory> viewModelFactoryProvider;

  public AudioControlFragment_MembersInjector(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    this.commotionExecutorsProvider = commotionExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that wraps the two providers; they are queried again on each later
   * injectMembers call.
   */
  public static MembersInjector<AudioControlFragment> create(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    return new AudioControlFragment_MembersInjector(commotionExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AudioControlFragment instance) {
    // Executors are set before the factory, and each provider's get() runs once per injection, so
    // a provider that builds new objects gives every fragment its own.
    CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
    CommotionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
