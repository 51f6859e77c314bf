/*
 * Maps each vote list the repository emits to the single vote for one stream item, so the result
 * updates with every emission.
 */
package com.melvolin.commotion.domain.usecases.stream;

import android.text.TextUtils;

import com.melvolin.commotion.domain.repositories.SongVoteRepository;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Song;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class GetSongVote {

  private final SongVoteRepository mVoteRepository;

  @Inject
  public GetSongVote(SongVoteRepository voteRepository) {
    mVoteRepository = voteRepository;
  }

  public Observable<Vote> invoke(Item item, Song song) {
    // The first vote whose songId equals item.identifyingId wins, and two nulls count as equal
    // under TextUtils.equals. Without a match, Vote.none(item, song) is emitted; this fallback is
    // the only use of song.
    return mVoteRepository.getVotes()
            .map(votes -> votes.stream().filter(
                    vote -> TextUtils.equals(vote.songId, item.identifyingId)
            ).findFirst().orElseGet(
                    () -> Vote.none(item, song)
            ));
  }

}
