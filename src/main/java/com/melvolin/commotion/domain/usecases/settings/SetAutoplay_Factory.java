/*
 * Dagger factory for SetAutoplay. It keeps a provider for the state repository and builds a fresh
 * use case from it whenever one is requested. A static helper wires one from a repository
 * directly.
 */
package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAutoplay_Factory implements Factory<SetAutoplay> {
  private final Provider<CommotionStateRepository> stateRepositoryProvider;

  public SetAutoplay_Factory(Provider<CommotionStateRepository> stateRepositoryProvider) {
    this.stateRepositoryProvider = stateRepositoryProvider;
  }

  @Override
  public SetAutoplay get() {
    // Every call constructs a new SetAutoplay.
    return provideInstance(stateRepositoryProvider);
  }

  public static SetAutoplay provideInstance(
      Provider<CommotionStateRepository> stateRepositoryProvider) {
    return new SetAutoplay(stateRepositoryProvider.get());
  }

  public static SetAutoplay_Factory create(
      Provider<CommotionStateRepository> stateRepositoryProvider) {
    return new SetAutoplay_Factory(stateRepositoryProvider);
  }

  /**
   * Takes the repository itself instead of a provider.
   */
  public static SetAutoplay newSetAutoplay(CommotionStateRepository stateRepository) {
    return new SetAutoplay(stateRepository);
  }
}
