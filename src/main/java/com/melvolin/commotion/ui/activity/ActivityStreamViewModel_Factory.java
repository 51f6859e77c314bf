/*
 * Dagger factory that builds ActivityStreamViewModel from providers of its seven use cases. get
 * takes one value from each provider and passes them, in constructor order, through
 * provideInstance. create wraps the providers in a new factory, and newActivityStreamViewModel
 * calls the constructor directly with values the caller already holds. Because the view model's
 * constructor subscribes to the station and fires its first refresh, every construction starts
 * that work.
 */
package com.melvolin.commotion.ui.activity;

import com.melvolin.commotion.domain.usecases.advertising.RecordAdClick;
import com.melvolin.commotion.domain.usecases.advertising.RecordAdView;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetStream;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("QualifierArgument")
public final class ActivityStreamViewModel_Factory implements Factory<ActivityStreamViewModel> {
  /**
   * Providers are stored instead of values, so every call to get asks them again.
   */
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetStream> getStreamProvider;

  private final Provider<RecordAdView> recordAdViewProvider;

  private final Provider<RecordAdClick> recordAdClickProvider;

  private final Provider<IsFavoriteItem> isFavoriteItemProvider;

  private final Provider<AddFavorite> addFavoriteProvider;

  private final Provider<RemoveFavorite> removeFavoriteProvider;

  public ActivityStreamViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStream> getStreamProvider, Provider<RecordAdView> recordAdViewProvider,
      Provider<RecordAdClick> recordAdClickProvider,
      Provider<IsFavoriteItem> isFavoriteItemProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getStreamProvider = getStreamProvider;
    this.recordAdViewProvider = recordAdViewProvider;
    this.recordAdClickProvider = recordAdClickProvider;
    this.isFavoriteItemProvider = isFavoriteItemProvider;
    this.addFavoriteProvider = addFavoriteProvider;
    this.removeFavoriteProvider = removeFavoriteProvider;
  }

  /**
   * Each call returns a new view model with its own refresh state and subscriptions; keeping a
   * single instance is up to the caller.
   */
  @Override
  public ActivityStreamViewModel get() {
    return provideInstance(getActiveStationProvider, getStreamProvider, recordAdViewProvider, recordAdClickProvider, isFavoriteItemProvider, addFavoriteProvider, removeFavoriteProvider);
  }

  /**
   * Each provider is read exactly once per call, and the values are passed in the constructor's
   * parameter order.
   */
  public static ActivityStreamViewModel provideInstance(
      Provider<GetActiveStation> getActiveStationProvider, Provider<GetStream> getStreamProvider,
      Provider<RecordAdView> recordAdViewProvider, Provider<RecordAdClick> recordAdClickProvider,
      Provider<IsFavoriteItem> isFavoriteItemProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    return new ActivityStreamViewModel(getActiveStationProvider.get(), getStreamProvider.get(), recordAdViewProvider.get(), recordAdClickProvider.get(), isFavoriteItemProvider.get(), addFavoriteProvider.get(), removeFavoriteProvider.get());
  }

  /**
   * Static entry point that builds the factory from providers; it only stores them and creates no
   * view model.
   */
  public static ActivityStreamViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider, Provider<GetStream> getStreamProvider,
      Provider<RecordAdView> recordAdViewProvider, Provider<RecordAdClick> recordAdClickProvider,
      Provider<IsFavoriteItem> isFavoriteItemProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    return new ActivityStreamViewModel_Factory(getActiveStationProvider, getStreamProvider, recordAdViewProvider, recordAdClickProvider, isFavoriteItemProvider, addFavoriteProvider, removeFavoriteProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the use cases.
   */
  public static ActivityStreamViewModel newActivityStreamViewModel(
      GetActiveStation getActiveStation, GetStream getStream, RecordAdView recordAdView,
      RecordAdClick recordAdClick, IsFavoriteItem isFavoriteItem, AddFavorite addFavorite,
      RemoveFavorite removeFavorite) {
    return new ActivityStreamViewModel(getActiveStation, getStream, recordAdView, recordAdClick, isFavoriteItem, addFavorite, removeFavorite);
  }
}
