/*
 * Dagger factory for DidAutoplayAudio. It keeps a provider for the state repository and asks it
 * for a repository only when a use case is built. It can also wire a use case directly from a
 * repository already in hand.
 */
package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DidAutoplayAudio_Factory implements Factory<DidAutoplayAudio> {
  /**
   * Read at build time rather than at factory creation, so the repository can be supplied later.
   */
  private final Provider<CommotionStateRepository> commotionStateRepositoryProvider;

  public DidAutoplayAudio_Factory(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    this.commotionStateRepositoryProvider = commotionStateRepositoryProvider;
  }

  @Override
  public DidAutoplayAudio get() {
    // Builds a fresh use case on every call; any sharing of the repository comes from the
    // provider.
    return provideInstance(commotionStateRepositoryProvider);
  }

  public static DidAutoplayAudio provideInstance(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    return new DidAutoplayAudio(commotionStateRepositoryProvider.get());
  }

  public static DidAutoplayAudio_Factory create(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    return new DidAutoplayAudio_Factory(commotionStateRepositoryProvider);
  }

  /**
   * Bypasses providers entirely and takes a ready repository.
   */
  public static DidAutoplayAudio newDidAutoplayAudio(CommotionStateRepository commotionStateRepository) {
    return new DidAutoplayAudio(commotionStateRepository);
  }
}
