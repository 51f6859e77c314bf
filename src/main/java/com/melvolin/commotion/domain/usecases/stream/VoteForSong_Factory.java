/*
 * Produces VoteForSong use cases for Dagger from providers of the station-and-identity use case
 * and the song vote repository. A factory made by create stores the providers, and each get goes
 * through provideInstance, which resolves both and constructs a new VoteForSong. newVoteForSong
 * accepts dependencies that are already built.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.SongVoteRepository;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteForSong_Factory implements Factory<VoteForSong> {
  private final Provider<GetStationAndIdentity> getStationAndIdentityProvider;

  private final Provider<SongVoteRepository> songVoteRepositoryProvider;

  public VoteForSong_Factory(Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<SongVoteRepository> songVoteRepositoryProvider) {
    this.getStationAndIdentityProvider = getStationAndIdentityProvider;
    this.songVoteRepositoryProvider = songVoteRepositoryProvider;
  }

  @Override
  public VoteForSong get() {
    // Every call yields a separate VoteForSong with freshly resolved dependencies.
    return provideInstance(getStationAndIdentityProvider, songVoteRepositoryProvider);
  }

  public static VoteForSong provideInstance(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<SongVoteRepository> songVoteRepositoryProvider) {
    // Arguments follow the constructor order: station-and-identity use case, then song vote
    // repository.
    return new VoteForSong(getStationAndIdentityProvider.get(), songVoteRepositoryProvider.get());
  }

  public static VoteForSong_Factory create(
      Provider<GetStationAndIdentity> getStationAndIdentityProvider,
      Provider<SongVoteRepository> songVoteRepositoryProvider) {
    return new VoteForSong_Factory(getStationAndIdentityProvider, songVoteRepositoryProvider);
  }

  public static VoteForSong newVoteForSong(GetStationAndIdentity getStationAndIdentity,
      SongVoteRepository songVoteRepository) {
    return new VoteForSong(getStationAndIdentity, songVoteRepository);
  }
}
