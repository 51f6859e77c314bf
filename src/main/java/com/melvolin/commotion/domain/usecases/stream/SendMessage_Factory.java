/*
 * Creates SendMessage use cases for Dagger from providers of the station-and-identity use case and
 * the stream repository. create wraps the two providers in a factory whose get calls
 * provideInstance, which resolves both and builds a fresh SendMessage. newSendMessage builds one
 * from dependencies the caller already has.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessage_Factory implements Factory<SendMessage> {
  private final Provider<GetStationAndIdentity> getStationAndIdentityProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  public SendMessage_Factory(Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    this.getStationAndIdentityProvider = getStationAndIdentityProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public SendMessage get() {
    // No instance is kept: each call resolves the providers again and returns a new SendMessage.
    return provideInstance(getStationAndIdentityProvider, streamRepositoryProvider);
  }

  public static SendMessage provideInstance(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    // The station-and-identity dependency comes first, matching the SendMessage constructor.
    return new SendMessage(getStationAndIdentityProvider.get(), streamRepositoryProvider.get());
  }

  public static SendMessage_Factory create(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    return new SendMessage_Factory(getStationAndIdentityProvider, streamRepositoryProvider);
  }

  public static SendMessage newSendMessage(GetStationAndIdentity getStationAndIdentity,
      StreamRepository streamRepository) {
    return new SendMessage(getStationAndIdentity, streamRepository);
  }
}
