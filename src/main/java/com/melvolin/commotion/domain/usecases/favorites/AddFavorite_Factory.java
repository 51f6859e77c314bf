/*
 * Builds AddFavorite instances for Dagger. get asks the held provider for a repository on every
 * call and hands it to a new AddFavorite. The static create helper builds the factory from a
 * provider, and newAddFavorite builds the use case directly from a repository already in hand.
 */
package com.melvolin.commotion.domain.usecases.favorites;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFavorite_Factory implements Factory<AddFavorite> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public AddFavorite_Factory(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public AddFavorite get() {
    return provideInstance(favoriteRepositoryProvider);
  }

  public static AddFavorite provideInstance(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    // Each call makes a new AddFavorite; whether the repository is shared between them depends
    // only on what the provider returns.
    return new AddFavorite(favoriteRepositoryProvider.get());
  }

  public static AddFavorite_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new AddFavorite_Factory(favoriteRepositoryProvider);
  }

  public static AddFavorite newAddFavorite(FavoriteRepository favoriteRepository) {
    return new AddFavorite(favoriteRepository);
  }
}
