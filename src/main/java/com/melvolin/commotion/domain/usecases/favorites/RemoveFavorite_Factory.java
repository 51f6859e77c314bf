/*
 * Builds RemoveFavorite for Dagger. get fetches a repository from the held provider each time and
 * wraps it in a new RemoveFavorite. create and newRemoveFavorite build the factory or the use case
 * directly.
 */
package com.melvolin.commotion.domain.usecases.favorites;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveFavorite_Factory implements Factory<RemoveFavorite> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public RemoveFavorite_Factory(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public RemoveFavorite get() {
    return provideInstance(favoriteRepositoryProvider);
  }

  public static RemoveFavorite provideInstance(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    // A new RemoveFavorite is made per call; whether the repository instance is shared is up to
    // the provider.
    return new RemoveFavorite(favoriteRepositoryProvider.get());
  }

  public static RemoveFavorite_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new RemoveFavorite_Factory(favoriteRepositoryProvider);
  }

  public static RemoveFavorite newRemoveFavorite(FavoriteRepository favoriteRepository) {
    return new RemoveFavorite(favoriteRepository);
  }
}
