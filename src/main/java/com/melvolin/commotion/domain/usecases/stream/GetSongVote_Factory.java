/*
 * Builds GetSongVote for Dagger. It either reads a SongVoteRepository provider at each get or
 * takes a repository directly in newGetSongVote.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.SongVoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSongVote_Factory implements Factory<GetSongVote> {
  /**
   * Stored unresolved until an instance is built.
   */
  private final Provider<SongVoteRepository> voteRepositoryProvider;

  public GetSongVote_Factory(Provider<SongVoteRepository> voteRepositoryProvider) {
    this.voteRepositoryProvider = voteRepositoryProvider;
  }

  @Override
  public GetSongVote get() {
    // Each call makes a new GetSongVote.
    return provideInstance(voteRepositoryProvider);
  }

  public static GetSongVote provideInstance(Provider<SongVoteRepository> voteRepositoryProvider) {
    return new GetSongVote(voteRepositoryProvider.get());
  }

  public static GetSongVote_Factory create(Provider<SongVoteRepository> voteRepositoryProvider) {
    // Static form of the constructor; the provider stays unread until get.
    return new GetSongVote_Factory(voteRepositoryProvider);
  }

  public static GetSongVote newGetSongVote(SongVoteRepository voteRepository) {
    // Bypasses providers entirely.
    return new GetSongVote(voteRepository);
  }
}
