/*
 * Dagger factory for SetRatingReminder. It holds a provider for the state repository and builds a
 * new use case from it on each request. A static helper creates one from a repository passed in
 * directly.
 */
package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetRatingReminder_Factory implements Factory<SetRatingReminder> {
  /**
   * Asked for a repository only when a use case is built.
   */
  private final Provider<CommotionStateRepository> commotionStateRepositoryProvider;

  public SetRatingReminder_Factory(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    this.commotionStateRepositoryProvider = commotionStateRepositoryProvider;
  }

  @Override
  public SetRatingReminder get() {
    // A new SetRatingReminder comes back on every call; nothing is cached.
    return provideInstance(commotionStateRepositoryProvider);
  }

  public static SetRatingReminder provideInstance(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    return new SetRatingReminder(commotionStateRepositoryProvider.get());
  }

  public static SetRatingReminder_Factory create(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    return new SetRatingReminder_Factory(commotionStateRepositoryProvider);
  }

  /**
   * Skips providers and uses the given repository as is.
   */
  public static SetRatingReminder newSetRatingReminder(
      CommotionStateRepository commotionStateRepository) {
    return new SetRatingReminder(commotionStateRepository);
  }
}
