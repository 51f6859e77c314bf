/*
 * Song votes. getVotes can emit the vote list repeatedly, and recording a vote completes or
 * errors.
 */
package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.Vote;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The user's song votes.
 */
public interface SongVoteRepository {
    Observable<List<Vote>> getVotes();
    Completable recordSongVote(String stationApiKey, String userApiKey, Vote vote);
}
