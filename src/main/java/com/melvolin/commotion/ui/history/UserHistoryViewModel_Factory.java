/*
 * Builds UserHistoryViewModel instances for Dagger from two use case providers. get delegates to
 * provideInstance, which calls each provider once, so every get returns a new view model.
 * newUserHistoryViewModel skips the providers and takes the use cases directly.
 */
package com.melvolin.commotion.ui.history;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetUserHistory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHistoryViewModel_Factory implements Factory<UserHistoryViewModel> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetUserHistory> getUserHistoryProvider;

  public UserHistoryViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetUserHistory> getUserHistoryProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getUserHistoryProvider = getUserHistoryProvider;
  }

  @Override
  public UserHistoryViewModel get() {
    // No instance is cached; each call constructs a new view model.
    return provideInstance(getActiveStationProvider, getUserHistoryProvider);
  }

  public static UserHistoryViewModel provideInstance(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetUserHistory> getUserHistoryProvider) {
    return new UserHistoryViewModel(getActiveStationProvider.get(), getUserHistoryProvider.get());
  }

  public static UserHistoryViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetUserHistory> getUserHistoryProvider) {
    // Static counterpart to the constructor, storing the same two providers.
    return new UserHistoryViewModel_Factory(getActiveStationProvider, getUserHistoryProvider);
  }

  public static UserHistoryViewModel newUserHistoryViewModel(
      GetActiveStation getActiveStation, GetUserHistory getUserHistory) {
    return new UserHistoryViewModel(getActiveStation, getUserHistory);
  }
}
