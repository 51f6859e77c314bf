/*
 * Dagger Factory that builds NowPlayingViewModel from nine use-case Providers. The providers are
 * stored by the constructor or by create. Each get asks every provider for a value and passes the
 * results, in the constructor's parameter order, to a new view model. newNowPlayingViewModel does
 * the same from ready instances, with no providers involved.
 */
package com.melvolin.commotion.ui.nowplaying;

import com.melvolin.commotion.domain.usecases.advertising.RecordAdClick;
import com.melvolin.commotion.domain.usecases.advertising.RecordAdView;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetSongVote;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.domain.usecases.stream.VoteForSong;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NowPlayingViewModel_Factory implements Factory<NowPlayingViewModel> {
  /**
   * One Provider per constructor parameter. They are held unresolved, so a dependency is only
   * obtained when get runs.
   */
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetStream> getStreamProvider;

  private final Provider<VoteForSong> voteForSongProvider;

  private final Provider<GetSongVote> getSongVoteProvider;

  private final Provider<RecordAdClick> recordAdClickProvider;

  private final Provider<RecordAdView> recordAdViewProvider;

  private final Provider<IsFavoriteItem> isFavoriteItemProvider;

  private final Provider<AddFavorite> addFavoriteProvider;

  private final Provider<RemoveFavorite> removeFavoriteProvider;

  public NowPlayingViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStream> getStreamProvider, Provider<VoteForSong> voteForSongProvider,
      Provider<GetSongVote> getSongVoteProvider, Provider<RecordAdClick> recordAdClickProvider,
      Provider<RecordAdView> recordAdViewProvider, Provider<IsFavoriteItem> isFavoriteItemProvider,
      Provider<AddFavorite> addFavoriteProvider, Provider<RemoveFavorite> removeFavoriteProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getStreamProvider = getStreamProvider;
    this.voteForSongProvider = voteForSongProvider;
    this.getSongVoteProvider = getSongVoteProvider;
    this.recordAdClickProvider = recordAdClickProvider;
    this.recordAdViewProvider = recordAdViewProvider;
    this.isFavoriteItemProvider = isFavoriteItemProvider;
    this.addFavoriteProvider = addFavoriteProvider;
    this.removeFavoriteProvider = removeFavoriteProvider;
  }

  /**
   * Returns a new view model on every call and caches nothing, so any reuse has to come from
   * whoever calls get.
   */
  @Override
  public NowPlayingViewModel get() {
    return provideInstance(getActiveStationProvider, getStreamProvider, voteForSongProvider, getSongVoteProvider, recordAdClickProvider, recordAdViewProvider, isFavoriteItemProvider, addFavoriteProvider, removeFavoriteProvider);
  }

  public static NowPlayingViewModel provideInstance(
      Provider<GetActiveStation> getActiveStationProvider, Provider<GetStream> getStreamProvider,
      Provider<VoteForSong> voteForSongProvider, Provider<GetSongVote> getSongVoteProvider,
      Provider<RecordAdClick> recordAdClickProvider,
      Provider<RecordAdView> recordAdViewProvider,
      Provider<IsFavoriteItem> isFavoriteItemProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    return new NowPlayingViewModel(getActiveStationProvider.get(), getStreamProvider.get(), voteForSongProvider.get(), getSongVoteProvider.get(), recordAdClickProvider.get(), recordAdViewProvider.get(), isFavoriteItemProvider.get(), addFavoriteProvider.get(), removeFavoriteProvider.get());
  }

  /**
   * Static alternative to the constructor, returning a factory over the same providers.
   */
  public static NowPlayingViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider, Provider<GetStream> getStreamProvider,
      Provider<VoteForSong> voteForSongProvider, Provider<GetSongVote> getSongVoteProvider,
      Provider<RecordAdClick> recordAdClickProvider,
      Provider<RecordAdView> recordAdViewProvider,
      Provider<IsFavoriteItem> isFavoriteItemProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    return new NowPlayingViewModel_Factory(getActiveStationProvider, getStreamProvider, voteForSongProvider, getSongVoteProvider, recordAdClickProvider, recordAdViewProvider, isFavoriteItemProvider, addFavoriteProvider, removeFavoriteProvider);
  }

  /**
   * For callers that already hold the use cases. The constructor runs directly, so its
   * subscriptions start at once, as they do through get.
   */
  public static NowPlayingViewModel newNowPlayingViewModel(GetActiveStation getActiveStation,
      GetStream getStream, VoteForSong voteForSong, GetSongVote getSongVote,
      RecordAdClick recordAdClick, RecordAdView recordAdView, IsFavoriteItem isFavoriteItem,
      AddFavorite addFavorite, RemoveFavorite removeFavorite) {
    return new NowPlayingViewModel(getActiveStation, getStream, voteForSong, getSongVote, recordAdClick, recordAdView, isFavoriteItem, addFavorite, removeFavorite);
  }
}
