/*
 * Holds the app's state object in memory, loading it once from the state source and writing each
 * change back through that source. Reads and writes run on the disk-IO executor and are wrapped as
 * Rx Completables or Singles that finish when the background task does. Each setter takes the
 * first state that getState emits, changes fields on it and saves it, which also republishes it to
 * observers. The identity comes from the user DAO and is created with random keys on first access.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.MemoryDataSource;
import com.melvolin.commotion.data.sources.api.CommotionStateSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.data.sources.database.UserDao;
import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.util.CommotionExecutors;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.Date;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CommotionStateRepositoryImpl implements CommotionStateRepository {
    private final CommotionExecutors mCommotionExecutors;
    private final CommotionStateSource mStateSource;
    private final MemoryDataSource<CommotionState> mState;
    private final UserDao mUserDao;
    /**
     * Kept only in memory, so it starts false again whenever a new repository instance is built.
     */
    private boolean mDidAutoplayAudio;

    @Inject
    public CommotionStateRepositoryImpl(CommotionExecutors executors, CommotionStateSource stateSource,
                                        CommotionDatabase commotionDatabase) {
        mCommotionExecutors = executors;
        mStateSource = stateSource;
        mUserDao = commotionDatabase.userDao();
        mState = new MemoryDataSource<>();
        mDidAutoplayAudio = false;
    }

    /**
     * Indicate that the app has played audio for this session.
     */
    @Override
    public void didAutoplayAudio() {
        mDidAutoplayAudio = true;
    }

    public boolean getDidAutoplayAudio() {
        return mDidAutoplayAudio;
    }

    private Completable loadState() {
        // The emptiness check runs when getState is called, not on subscription. While the cache
        // is empty, each subscription to the returned Completable runs the load again.
        if (mState.isEmpty()) {
            return Completable.create((CompletableEmitter emitter) -> mCommotionExecutors.getDiskIO().execute(() -> {
                // The state is cached before completion, so the deferred observable in getState
                // finds a value.
                mState.put(mStateSource.getState());

                emitter.onComplete();
            }));
        }

        return Completable.complete();
    }

    private Completable saveState(CommotionState state) {
        return Completable.create((CompletableEmitter emitter) -> mCommotionExecutors.getDiskIO().execute(() -> {
            // The source is written first, then the cache, so observers see the new state only
            // after it has been stored.
            mStateSource.saveState(state);
            mState.put(state);

            emitter.onComplete();
        }));
    }

    @Override
    public Observable<CommotionState> getState() {
        // defer fetches the memory observable only after the load has completed.
        return loadState().andThen(Observable.defer(mState::observable));
    }

    @Override
    public Completable setActiveStation(Station station) {
        return getState().firstOrError().flatMapCompletable(state -> {
            state.currentStation = station.id;
            // Only the first station chosen sets autoplay. For example, a first station with
            // enableAutoPlay true sets it to true and marks it set, and a later station with false
            // leaves it true.
            if (!state.isAutoPlaySet) {
                state.isAutoPlayEnabled = station.enableAutoPlay;
                state.isAutoPlaySet = true;
            }

            return saveState(state);
        });
    }

    @Override
    public Completable setAutoplay(boolean autoplay) {
        return getState().firstOrError()
                .map(state -> {
                    // Overrides the value without checking or setting isAutoPlaySet.
                    state.isAutoPlayEnabled = autoplay;
                    return state;
                })
                .flatMapCompletable(this::saveState);
    }

    @Override
    public Completable setReminderDate(Date reminderDate) {
        return getState().firstOrError()
                .map(state -> {
                    state.nextRatingReminder = reminderDate;
                    return state;
                })
                .flatMapCompletable(this::saveState);
    }

    @Override
    public Single<Identity> getIdentity() {
        return Single.create((SingleEmitter<Identity> emitter) -> mCommotionExecutors.getDiskIO().execute(() -> {
            Identity identity = mUserDao.getIdentity();

            // A new identity is stored before it is emitted, so later calls read the same keys
            // instead of creating new ones.
            if (identity == null) {
                // Generate a new identity if one doesn't exist yet.
                identity = new Identity();
                identity.id = 0;
                // Each key is a random UUID string in upper case, and the two keys are drawn
                // independently.
                identity.publicKey = UUID.randomUUID().toString().toUpperCase();
                identity.privateKey = UUID.randomUUID().toString().toUpperCase();
                identity.awsSnsEndpoint = null;

                mUserDao.setIdentity(identity);
            }

            emitter.onSuccess(identity);
        }));
    }

    @Override
    public Completable setAwsEndpoint(String awsEndpoint) {
        // getIdentity runs first and creates the identity if it is missing. The write then runs as
        // a separate task on the disk executor.
        return getIdentity().flatMapCompletable(identity -> Completable.create((CompletableEmitter e) -> mCommotionExecutors.getDiskIO().execute(() -> {
            identity.awsSnsEndpoint = awsEndpoint;
            mUserDao.setIdentity(identity);

            e.onComplete();
        })));
    }


}
