/*
 * Builds SongViewModel instances for Dagger by holding one Provider per constructor dependency and
 * asking each provider for a value only when a view model is created. get() delegates to the
 * static provideInstance, which calls every provider's get() and passes the results to the
 * constructor in its parameter order. create() only wraps a set of providers in a new factory.
 * newSongViewModel skips providers entirely and passes ready-made use cases straight through.
 */
package com.melvolin.commotion.ui.song;

import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.GetFavorites;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetArtistProfile;
import com.melvolin.commotion.domain.usecases.stream.GetSongVote;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItem;
import com.melvolin.commotion.domain.usecases.stream.VoteForSong;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongViewModel_Factory implements Factory<SongViewModel> {
  /**
   * The eight providers are stored as given and none is resolved here, so each new view model
   * receives whatever instance each provider returns at the moment get() runs.
   */
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetStreamItem> getStreamItemProvider;

  private final Provider<GetArtistProfile> getArtistProfileProvider;

  private final Provider<GetFavorites> getFavoritesProvider;

  private final Provider<AddFavorite> addFavoriteProvider;

  private final Provider<RemoveFavorite> removeFavoriteProvider;

  private final Provider<GetSongVote> getVoteProvider;

  private final Provider<VoteForSong> voteForSongProvider;

  public SongViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStreamItem> getStreamItemProvider,
      Provider<GetArtistProfile> getArtistProfileProvider,
      Provider<GetFavorites> getFavoritesProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider, Provider<GetSongVote> getVoteProvider,
      Provider<VoteForSong> voteForSongProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getStreamItemProvider = getStreamItemProvider;
    this.getArtistProfileProvider = getArtistProfileProvider;
    this.getFavoritesProvider = getFavoritesProvider;
    this.addFavoriteProvider = addFavoriteProvider;
    this.removeFavoriteProvider = removeFavoriteProvider;
    this.getVoteProvider = getVoteProvider;
    this.voteForSongProvider = voteForSongProvider;
  }

  /**
   * Each call builds a brand-new SongViewModel, which starts its own station subscription in its
   * constructor; the factory caches nothing between calls.
   */
  @Override
  public SongViewModel get() {
    return provideInstance(getActiveStationProvider, getStreamItemProvider, getArtistProfileProvider, getFavoritesProvider, addFavoriteProvider, removeFavoriteProvider, getVoteProvider, voteForSongProvider);
  }

  public static SongViewModel provideInstance(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStreamItem> getStreamItemProvider,
      Provider<GetArtistProfile> getArtistProfileProvider,
      Provider<GetFavorites> getFavoritesProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider, Provider<GetSongVote> getVoteProvider,
      Provider<VoteForSong> voteForSongProvider) {
    // Arguments are positional and follow the constructor's order, with the vote reader before the
    // vote sender; because every parameter type differs, a misordered argument fails to compile
    // rather than routing a dependency to the wrong slot.
    return new SongViewModel(getActiveStationProvider.get(), getStreamItemProvider.get(), getArtistProfileProvider.get(), getFavoritesProvider.get(), addFavoriteProvider.get(), removeFavoriteProvider.get(), getVoteProvider.get(), voteForSongProvider.get());
  }

  /**
   * Only stores the providers in a new factory; no provider is called until get() is invoked on
   * the result.
   */
  public static SongViewModel_Factory create(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStreamItem> getStreamItemProvider,
      Provider<GetArtistProfile> getArtistProfileProvider,
      Provider<GetFavorites> getFavoritesProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider, Provider<GetSongVote> getVoteProvider,
      Provider<VoteForSong> voteForSongProvider) {
    return new SongViewModel_Factory(getActiveStationProvider, getStreamItemProvider, getArtistProfileProvider, getFavoritesProvider, addFavoriteProvider, removeFavoriteProvider, getVoteProvider, voteForSongProvider);
  }

  /**
   * Lets callers that already hold all eight use case instances build the view model without
   * wrapping them in Provider objects.
   */
  public static SongViewModel newSongViewModel(GetActiveStation getActiveStation,
      GetStreamItem getStreamItem, GetArtistProfile getArtistProfile, GetFavorites getFavorites,
      AddFavorite addFavorite, RemoveFavorite removeFavorite, GetSongVote getVote,
      VoteForSong voteForSong) {
    return new SongViewModel(getActiveStation, getStreamItem, getArtistProfile, getFavorites, addFavorite, removeFavorite, getVote, voteForSong);
  }
}
