/*
 * Dagger factory for GetAutoplay. It holds a provider for the state repository and builds a new
 * use case from it on each request. A static helper builds one from a repository already obtained.
 */
package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAutoplay_Factory implements Factory<GetAutoplay> {
  /**
   * Consulted only inside provideInstance, so creating the factory does not touch the repository.
   */
  private final Provider<CommotionStateRepository> commotionStateRepositoryProvider;

  public GetAutoplay_Factory(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    this.commotionStateRepositoryProvider = commotionStateRepositoryProvider;
  }

  @Override
  public GetAutoplay get() {
    // Each call returns a new GetAutoplay; no instance is cached here.
    return provideInstance(commotionStateRepositoryProvider);
  }

  public static GetAutoplay provideInstance(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    return new GetAutoplay(commotionStateRepositoryProvider.get());
  }

  public static GetAutoplay_Factory create(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    return new GetAutoplay_Factory(commotionStateRepositoryProvider);
  }

  /**
   * Takes the repository itself, without a provider.
   */
  public static GetAutoplay newGetAutoplay(CommotionStateRepository commotionStateRepository) {
    return new GetAutoplay(commotionStateRepository);
  }
}
