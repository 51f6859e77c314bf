/*
 * Records a song vote for the current station and identity. The station-and-identity pair is
 * resolved, then the station API key, the identity private key and the vote are handed to the song
 * vote repository, and its Completable becomes the result.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.SongVoteRepository;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;
import com.melvolin.commotion.model.Vote;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class VoteForSong {
    private final GetStationAndIdentity mGetStationAndIdentity;
    private final SongVoteRepository mSongVoteRepository;

    @Inject
    public VoteForSong(GetStationAndIdentity getStationAndIdentity,
                       SongVoteRepository songVoteRepository) {
        mGetStationAndIdentity = getStationAndIdentity;
        mSongVoteRepository = songVoteRepository;
    }

    public Completable invoke(Vote vote) {
        return mGetStationAndIdentity.invoke()
                .flatMapCompletable(pair -> mSongVoteRepository.recordSongVote(pair.first.getApiKey(), pair.second.privateKey, vote));
    }

}
