/*
 * Dagger factory for GetRatingReminder. It stores a provider for the state repository and creates
 * a new use case from it every time one is requested. A static helper wires a use case from a
 * repository passed in directly.
 */
package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRatingReminder_Factory implements Factory<GetRatingReminder> {
  /**
   * Dereferenced only at build time, in provideInstance.
   */
  private final Provider<CommotionStateRepository> commotionStateRepositoryProvider;

  public GetRatingReminder_Factory(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    this.commotionStateRepositoryProvider = commotionStateRepositoryProvider;
  }

  @Override
  public GetRatingReminder get() {
    // No caching: two calls give two distinct GetRatingReminder objects.
    return provideInstance(commotionStateRepositoryProvider);
  }

  public static GetRatingReminder provideInstance(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    return new GetRatingReminder(commotionStateRepositoryProvider.get());
  }

  public static GetRatingReminder_Factory create(
      Provider<CommotionStateRepository> commotionStateRepositoryProvider) {
    return new GetRatingReminder_Factory(commotionStateRepositoryProvider);
  }

  /**
   * Lets a caller bypass providers when it already holds the repository.
   */
  public static GetRatingReminder newGetRatingReminder(
      CommotionStateRepository commotionStateRepository) {
    return new GetRatingReminder(commotionStateRepository);
  }
}
