/*
 * Keeps the user's song votes. It reads them from the local UserDao into an in-memory
 * MemoryDataSource, which getVotes exposes as an Observable. It records a new vote in three steps:
 * write it to the database on the disk executor, send it to the CommotionDataSource API, then
 * reload the stored votes. loadVotes is the only path that fills mVotes; it runs on the first read
 * and after each successful vote.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.MemoryDataSource;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.data.sources.database.UserDao;
import com.melvolin.commotion.domain.repositories.SongVoteRepository;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.util.CommotionExecutors;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SongVoteRepositoryImpl implements SongVoteRepository {

    private final CommotionExecutors mExecutors;
    private final CommotionDataSource mCommotionApi;
    private final UserDao mUserDao;
    /**
     * In-memory copy of the stored votes, filled only by loadVotes and read through getVotes.
     */
    private final MemoryDataSource<List<Vote>> mVotes;

    @Inject
    public SongVoteRepositoryImpl(CommotionExecutors executors, CommotionDataSource commotionApi, CommotionDatabase database) {
        mExecutors = executors;
        mCommotionApi = commotionApi;
        mUserDao = database.userDao();

        mVotes = new MemoryDataSource<>();
    }

    private void loadVotes() {
        // Runs on the disk executor, so the caller returns at once. A null result from the DAO
        // becomes an empty list, so subscribers get a list rather than null.
        mExecutors.getDiskIO().execute(() -> {
            List<Vote> votes = mUserDao.getVotes();
            if (votes == null) {
                votes = new ArrayList<>();
            }

            mVotes.put(votes);
        });
    }

    @Override
    public Observable<List<Vote>> getVotes() {
        // A load starts only while the memory source is empty, and the observable is returned
        // before that asynchronous load finishes.
        if (mVotes.isEmpty()) {
            loadVotes();
        }

        return mVotes.observable();
    }

    @Override
    public Completable recordSongVote(String stationApiKey, String userApiKey, Vote vote) {
        // A NONE vote is refused up front with an error Completable, so nothing reaches the
        // database or the API.
        if (vote.none()) {
            return Completable.error(new RuntimeException("Should never try to record a 'NONE' vote."));
        }

        // The chain sends the vote to the API, then reloads votes from the database so getVotes
        // subscribers see the new one, then discards the response to complete. retry(1) wraps only
        // the API Single, so a failed request is resent once (two attempts at most) without
        // repeating the database write. If both attempts fail, the locally stored vote stays and
        // no reload runs.
        return Single.create((SingleEmitter<Vote> emitter) -> {
                mExecutors.getDiskIO().execute(() -> {
                    // The database write comes first. An exception from addVote fails the chain
                    // before any API call, and only a successful write emits the vote downstream.
                    try {
                        mUserDao.addVote(vote);
                    } catch (RuntimeException e) {
                        emitter.onError(e);
                        return;
                    }
                    emitter.onSuccess(vote);
                });
            })
            .flatMap(voteToRecord -> mCommotionApi.vote(stationApiKey, voteToRecord.songId, voteToRecord.streamId, userApiKey, voteToRecord.value.getValue())
                .retry(1))
            .doAfterSuccess(empty -> loadVotes())
            .flatMapCompletable(empty -> Completable.complete());
    }
}
