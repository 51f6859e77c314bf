/*
 * A Dagger Factory for PlaylistViewModel that holds six use-case providers. Each get() resolves
 * one value from every provider and constructs a new view model. The static create wraps providers
 * in a new factory, and newPlaylistViewModel builds the view model straight from already-resolved
 * values.
 */
package com.melvolin.commotion.ui.playlist;

import com.melvolin.commotion.domain.usecases.advertising.RecordAdClick;
import com.melvolin.commotion.domain.usecases.advertising.RecordAdView;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetStream;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistViewModel_Factory implements Factory<PlaylistViewModel> {
  /**
   * Each field keeps a provider, not a use case, so resolution is deferred until a view model is
   * actually requested.
   */
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetStream> getStreamProvider;

  private final Provider<RecordAdClick> recordAdClickProvider;

  private final Provider<RecordAdView> recordAdViewProvider;

  private final Provider<AddFavorite> addFavoriteProvider;

  private final Provider<RemoveFavorite> removeFavoriteProvider;

  public PlaylistViewModel_Factory(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStream> getStreamProvider,
      Provider<RecordAdClick> recordAdClickProvider,
      Provider<RecordAdView> recordAdViewProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getStreamProvider = getStreamProvider;
    this.recordAdClickProvider = recordAdClickProvider;
    this.recordAdViewProvider = recordAdViewProvider;
    this.addFavoriteProvider = addFavoriteProvider;
    this.removeFavoriteProvider = removeFavoriteProvider;
  }

  @Override
  public PlaylistViewModel get() {
    // Nothing is cached here; every call returns a new PlaylistViewModel.
    return provideInstance(getActiveStationProvider, getStreamProvider, recordAdClickProvider, recordAdViewProvider, addFavoriteProvider, removeFavoriteProvider);
  }

  public static PlaylistViewModel provideInstance(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStream> getStreamProvider,
      Provider<RecordAdClick> recordAdClickProvider,
      Provider<RecordAdView> recordAdViewProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    // All six providers are resolved in the constructor's parameter order before the constructor
    // runs, and that constructor then immediately subscribes to the station and stream use cases.
    return new PlaylistViewModel(getActiveStationProvider.get(), getStreamProvider.get(), recordAdClickProvider.get(), recordAdViewProvider.get(), addFavoriteProvider.get(), removeFavoriteProvider.get());
  }

  public static PlaylistViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStream> getStreamProvider,
      Provider<RecordAdClick> recordAdClickProvider,
      Provider<RecordAdView> recordAdViewProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    // Only stores the providers; no provider is queried until get() is called.
    return new PlaylistViewModel_Factory(getActiveStationProvider, getStreamProvider, recordAdClickProvider, recordAdViewProvider, addFavoriteProvider, removeFavoriteProvider);
  }

  /**
   * Skips the providers for callers that already hold the six use cases; the argument order must
   * match the constructor's.
   */
  public static PlaylistViewModel newPlaylistViewModel(GetActiveStation getActiveStation,
      GetStream getStream, RecordAdClick recordAdClick, RecordAdView recordAdView,
      AddFavorite addFavorite, RemoveFavorite removeFavorite) {
    return new PlaylistViewModel(getActiveStation, getStream, recordAdClick, recordAdView, addFavorite, removeFavorite);
  }
}
