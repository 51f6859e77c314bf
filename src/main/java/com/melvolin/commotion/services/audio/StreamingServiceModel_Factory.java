/*
 * Builds StreamingServiceModel instances for Dagger from one Provider per constructor dependency.
 * The factory stores the providers without calling them. get forwards them to provideInstance,
 * which resolves each one and calls the constructor, so every get yields a new model. create is
 * the static way to obtain the factory, and newStreamingServiceModel skips providers entirely for
 * callers that already hold the six dependencies.
 */
package com.melvolin.commotion.services.audio;

import android.app.Application;

import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStationStreamUrl;
import com.melvolin.commotion.domain.usecases.station.GetStations;
import com.melvolin.commotion.domain.usecases.stream.GetStream;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StreamingServiceModel_Factory implements Factory<StreamingServiceModel> {
  // Held unresolved: building the factory needs none of the dependencies, and a provider is only
  // consulted when get runs.
  private final Provider<Application> applicationProvider;

  private final Provider<GetStations> getStationsProvider;

  private final Provider<GetStationStreamUrl> getStationStreamUrlProvider;

  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetStream> getStreamProvider;

  private final Provider<ChangeActiveStation> changeActiveStationProvider;

  public StreamingServiceModel_Factory(Provider<Application> applicationProvider,
      Provider<GetStations> getStationsProvider,
      Provider<GetStationStreamUrl> getStationStreamUrlProvider,
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStream> getStreamProvider,
      Provider<ChangeActiveStation> changeActiveStationProvider) {
    this.applicationProvider = applicationProvider;
    this.getStationsProvider = getStationsProvider;
    this.getStationStreamUrlProvider = getStationStreamUrlProvider;
    this.getActiveStationProvider = getActiveStationProvider;
    this.getStreamProvider = getStreamProvider;
    this.changeActiveStationProvider = changeActiveStationProvider;
  }

  @Override
  public StreamingServiceModel get() {
    // Passes the stored providers rather than their values, so resolution happens inside
    // provideInstance on every call.
    return provideInstance(applicationProvider, getStationsProvider, getStationStreamUrlProvider, getActiveStationProvider, getStreamProvider, changeActiveStationProvider);
  }

  public static StreamingServiceModel provideInstance(
      Provider<Application> applicationProvider, Provider<GetStations> getStationsProvider,
      Provider<GetStationStreamUrl> getStationStreamUrlProvider,
      Provider<GetActiveStation> getActiveStationProvider, Provider<GetStream> getStreamProvider,
      Provider<ChangeActiveStation> changeActiveStationProvider) {
    // Each provider is read once per call, in constructor order: Application, GetStations,
    // GetStationStreamUrl, GetActiveStation, GetStream, ChangeActiveStation. All six types differ,
    // so a wrong order fails to compile instead of wiring the wrong object.
    return new StreamingServiceModel(applicationProvider.get(), getStationsProvider.get(), getStationStreamUrlProvider.get(), getActiveStationProvider.get(), getStreamProvider.get(), changeActiveStationProvider.get());
  }

  public static StreamingServiceModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetStations> getStationsProvider,
      Provider<GetStationStreamUrl> getStationStreamUrlProvider,
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStream> getStreamProvider,
      Provider<ChangeActiveStation> changeActiveStationProvider) {
    // Same result as calling the constructor; the providers are kept as given and are not checked
    // for null here.
    return new StreamingServiceModel_Factory(applicationProvider, getStationsProvider, getStationStreamUrlProvider, getActiveStationProvider, getStreamProvider, changeActiveStationProvider);
  }

  public static StreamingServiceModel newStreamingServiceModel(Application context,
      GetStations getStations, GetStationStreamUrl getStationStreamUrl,
      GetActiveStation getActiveStation, GetStream getStream,
      ChangeActiveStation changeActiveStation) {
    // Takes already-resolved values, so no provider is involved and the caller decides whether
    // dependencies are shared between models.
    return new StreamingServiceModel(context, getStations, getStationStreamUrl, getActiveStation, getStream, changeActiveStation);
  }
}
