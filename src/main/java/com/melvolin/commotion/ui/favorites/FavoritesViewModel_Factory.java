/*
 * Dagger factory for FavoritesViewModel that holds one provider per constructor dependency. get
 * delegates to provideInstance, which asks each of the five providers for a value and constructs a
 * new view model every time, so no instance is cached here. create builds the factory from
 * providers, and newFavoritesViewModel constructs directly from use cases already resolved.
 */
package com.melvolin.commotion.ui.favorites;

import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.GetFavorites;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  /**
   * Providers are stored unresolved; nothing is requested from them until get or provideInstance
   * runs.
   */
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetFavorites> getFavoritesProvider;

  private final Provider<IsFavoriteItem> isFavoriteItemProvider;

  private final Provider<AddFavorite> addFavoriteProvider;

  private final Provider<RemoveFavorite> removeFavoriteProvider;

  public FavoritesViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetFavorites> getFavoritesProvider,
      Provider<IsFavoriteItem> isFavoriteItemProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getFavoritesProvider = getFavoritesProvider;
    this.isFavoriteItemProvider = isFavoriteItemProvider;
    this.addFavoriteProvider = addFavoriteProvider;
    this.removeFavoriteProvider = removeFavoriteProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // No scoping happens here; two get calls yield two distinct view models.
    return provideInstance(getActiveStationProvider, getFavoritesProvider, isFavoriteItemProvider, addFavoriteProvider, removeFavoriteProvider);
  }

  public static FavoritesViewModel provideInstance(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetFavorites> getFavoritesProvider,
      Provider<IsFavoriteItem> isFavoriteItemProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    // Provider values are taken in constructor parameter order; since all five types differ, a
    // wrong order would not compile.
    return new FavoritesViewModel(getActiveStationProvider.get(), getFavoritesProvider.get(), isFavoriteItemProvider.get(), addFavoriteProvider.get(), removeFavoriteProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetFavorites> getFavoritesProvider,
      Provider<IsFavoriteItem> isFavoriteItemProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    // Same as calling the constructor, matching the form of
    // ConnectAccountViewModel_Factory.create.
    return new FavoritesViewModel_Factory(getActiveStationProvider, getFavoritesProvider, isFavoriteItemProvider, addFavoriteProvider, removeFavoriteProvider);
  }

  public static FavoritesViewModel newFavoritesViewModel(GetActiveStation getActiveStation,
      GetFavorites getFavorites, IsFavoriteItem isFavoriteItem, AddFavorite addFavorite,
      RemoveFavorite removeFavorite) {
    // Skips the providers entirely, so the caller must supply each use case itself.
    return new FavoritesViewModel(getActiveStation, getFavorites, isFavoriteItem, addFavorite, removeFavorite);
  }
}
