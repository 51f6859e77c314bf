/*
 * Builds GetFavorites for Dagger. get pulls a repository from the held provider on each call and
 * wraps it in a new GetFavorites. The static create and newGetFavorites helpers build the factory
 * or the use case without going through get.
 */
package com.melvolin.commotion.domain.usecases.favorites;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavorites_Factory implements Factory<GetFavorites> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public GetFavorites_Factory(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public GetFavorites get() {
    return provideInstance(favoriteRepositoryProvider);
  }

  public static GetFavorites provideInstance(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    // The provider is consulted at each construction, not once when the factory itself is made.
    return new GetFavorites(favoriteRepositoryProvider.get());
  }

  public static GetFavorites_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new GetFavorites_Factory(favoriteRepositoryProvider);
  }

  public static GetFavorites newGetFavorites(FavoriteRepository favoriteRepository) {
    return new GetFavorites(favoriteRepository);
  }
}
