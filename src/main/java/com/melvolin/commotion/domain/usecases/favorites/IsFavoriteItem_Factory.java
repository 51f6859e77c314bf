/*
 * Builds IsFavoriteItem for Dagger. Each get call fetches a repository from the held provider and
 * constructs a fresh IsFavoriteItem. The static helpers build either the factory from a provider
 * or the use case from a ready repository.
 */
package com.melvolin.commotion.domain.usecases.favorites;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsFavoriteItem_Factory implements Factory<IsFavoriteItem> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public IsFavoriteItem_Factory(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public IsFavoriteItem get() {
    return provideInstance(favoriteRepositoryProvider);
  }

  public static IsFavoriteItem provideInstance(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new IsFavoriteItem(favoriteRepositoryProvider.get());
  }

  public static IsFavoriteItem_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new IsFavoriteItem_Factory(favoriteRepositoryProvider);
  }

  /**
   * Bypasses the provider entirely, for callers that already hold a repository.
   */
  public static IsFavoriteItem newIsFavoriteItem(FavoriteRepository favoriteRepository) {
    return new IsFavoriteItem(favoriteRepository);
  }
}
