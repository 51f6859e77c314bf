/*
 * Builds GetStream instances for Dagger's graph from three providers. A factory made by create
 * holds the providers, and each get call resolves all three and passes their values to the
 * GetStream constructor in this order: active-station use case, stream repository, realtime
 * repository. The static newGetStream skips providers and takes ready instances, while
 * provideInstance serves both get and any caller that owns its own providers.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStream_Factory implements Factory<GetStream> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  private final Provider<RealtimeRepository> realtimeRepositoryProvider;

  public GetStream_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<RealtimeRepository> realtimeRepositoryProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
    this.realtimeRepositoryProvider = realtimeRepositoryProvider;
  }

  @Override
  public GetStream get() {
    // Nothing is cached here: every call builds a fresh GetStream, so any scoping must be applied
    // by whoever wraps this factory.
    return provideInstance(getActiveStationProvider, streamRepositoryProvider, realtimeRepositoryProvider);
  }

  public static GetStream provideInstance(Provider<GetActiveStation> getActiveStationProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<RealtimeRepository> realtimeRepositoryProvider) {
    // Each provider is asked once per instance, and the argument order must match the GetStream
    // constructor.
    return new GetStream(getActiveStationProvider.get(), streamRepositoryProvider.get(), realtimeRepositoryProvider.get());
  }

  public static GetStream_Factory create(Provider<GetActiveStation> getActiveStationProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<RealtimeRepository> realtimeRepositoryProvider) {
    return new GetStream_Factory(getActiveStationProvider, streamRepositoryProvider, realtimeRepositoryProvider);
  }

  public static GetStream newGetStream(GetActiveStation getActiveStation,
      StreamRepository streamRepository, RealtimeRepository realtimeRepository) {
    return new GetStream(getActiveStation, streamRepository, realtimeRepository);
  }
}
