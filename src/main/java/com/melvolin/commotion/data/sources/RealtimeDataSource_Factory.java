/*
 * Gives Dagger RealtimeDataSource objects built from a Socket provider and a Gson provider. Every
 * get() calls provideInstance, which reads both providers and runs the constructor, so each call
 * creates a new object that, when the socket is not null, registers handlers on it and calls
 * connect().
 */
package com.melvolin.commotion.data.sources;

import com.google.gson.Gson;

import dagger.internal.Factory;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class RealtimeDataSource_Factory implements Factory<RealtimeDataSource> {
  private final Provider<Socket> socketProvider;

  private final Provider<Gson> parserProvider;

  public RealtimeDataSource_Factory(Provider<Socket> socketProvider,
      Provider<Gson> parserProvider) {
    this.socketProvider = socketProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public RealtimeDataSource get() {
    return provideInstance(socketProvider, parserProvider);
  }

  public static RealtimeDataSource provideInstance(Provider<Socket> socketProvider,
      Provider<Gson> parserProvider) {
    return new RealtimeDataSource(socketProvider.get(), parserProvider.get());
  }

  public static RealtimeDataSource_Factory create(Provider<Socket> socketProvider,
      Provider<Gson> parserProvider) {
    return new RealtimeDataSource_Factory(socketProvider, parserProvider);
  }

  /**
   * The same construction from ready values, bypassing the providers.
   */
  public static RealtimeDataSource newRealtimeDataSource(Socket realtimeSocket, Gson parser) {
    return new RealtimeDataSource(realtimeSocket, parser);
  }
}
