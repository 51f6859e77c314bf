/*
 * Creates SplashViewModel instances for Dagger from three providers: executors, active station
 * lookup and splash view recording. get() passes through provideInstance, which resolves each
 * provider in constructor order, while create() only wraps the providers and newSplashViewModel
 * takes ready instances directly.
 */
package com.melvolin.commotion.ui.splash;

import com.melvolin.commotion.domain.usecases.advertising.RecordSplashView;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<RecordSplashView> recordSplashViewProvider;

  /**
   * Providers are kept unresolved here; nothing is fetched from them until get() is called.
   */
  public SplashViewModel_Factory(Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<RecordSplashView> recordSplashViewProvider) {
    this.commotionExecutorsProvider = commotionExecutorsProvider;
    this.getActiveStationProvider = getActiveStationProvider;
    this.recordSplashViewProvider = recordSplashViewProvider;
  }

  /**
   * Each call yields a new view model, so each one starts its own station subscription and has its
   * own splash timer state.
   */
  @Override
  public SplashViewModel get() {
    return provideInstance(commotionExecutorsProvider, getActiveStationProvider, recordSplashViewProvider);
  }

  public static SplashViewModel provideInstance(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<RecordSplashView> recordSplashViewProvider) {
    return new SplashViewModel(commotionExecutorsProvider.get(), getActiveStationProvider.get(), recordSplashViewProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<RecordSplashView> recordSplashViewProvider) {
    return new SplashViewModel_Factory(commotionExecutorsProvider, getActiveStationProvider, recordSplashViewProvider);
  }

  /**
   * Bypasses providers for callers that already hold all three dependencies.
   */
  public static SplashViewModel newSplashViewModel(CommotionExecutors commotionExecutors,
      GetActiveStation getActiveStation, RecordSplashView recordSplashView) {
    return new SplashViewModel(commotionExecutors, getActiveStation, recordSplashView);
  }
}
