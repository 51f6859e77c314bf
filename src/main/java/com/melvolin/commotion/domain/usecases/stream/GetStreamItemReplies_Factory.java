/*
 * Supplies GetStreamItemReplies to Dagger. Providers for the active-station use case, the stream
 * repository and the realtime repository are stored and read on every get to build a new instance.
 * create and newGetStreamItemReplies give static entry points with and without providers.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStreamItemReplies_Factory implements Factory<GetStreamItemReplies> {
  /**
   * Stored unresolved; read only when an instance is built.
   */
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  private final Provider<RealtimeRepository> realtimeRepositoryProvider;

  public GetStreamItemReplies_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<RealtimeRepository> realtimeRepositoryProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
    this.realtimeRepositoryProvider = realtimeRepositoryProvider;
  }

  @Override
  public GetStreamItemReplies get() {
    // Each call returns a distinct GetStreamItemReplies; nothing is cached here.
    return provideInstance(getActiveStationProvider, streamRepositoryProvider, realtimeRepositoryProvider);
  }

  public static GetStreamItemReplies provideInstance(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<RealtimeRepository> realtimeRepositoryProvider) {
    // Providers are read in constructor order: active station, stream, then realtime. An exception
    // from one leaves the later ones unread.
    return new GetStreamItemReplies(getActiveStationProvider.get(), streamRepositoryProvider.get(), realtimeRepositoryProvider.get());
  }

  public static GetStreamItemReplies_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<RealtimeRepository> realtimeRepositoryProvider) {
    // Static equivalent of the constructor; providers stay unread until get.
    return new GetStreamItemReplies_Factory(getActiveStationProvider, streamRepositoryProvider, realtimeRepositoryProvider);
  }

  public static GetStreamItemReplies newGetStreamItemReplies(GetActiveStation getActiveStation,
      StreamRepository streamRepository, RealtimeRepository realtimeRepository) {
    // Ready collaborators go straight to the constructor, bypassing providers.
    return new GetStreamItemReplies(getActiveStation, streamRepository, realtimeRepository);
  }
}
