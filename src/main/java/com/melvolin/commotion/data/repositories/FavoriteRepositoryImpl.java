/*
 * Keeps the user's favorite items cached in memory, reading them from the user DAO and decoding
 * each item's JSON payload into a typed object chosen by the item's type. Observers get the cached
 * list, which is loaded in the background the first time it is requested. Adding or removing a
 * favorite writes to the DAO and then reloads the list on the disk-IO executor, which republishes
 * it.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.MemoryDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.data.sources.database.UserDao;
import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.util.CommotionExecutors;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FavoriteRepositoryImpl implements FavoriteRepository {
    private final MemoryDataSource<List<Item>> mFavorites;
    private final UserDao mUserDao;
    private final CommotionExecutors mExecutors;
    private final Gson mGson;

    @Inject
    public FavoriteRepositoryImpl(Gson gson, CommotionExecutors executors, CommotionDatabase commotionDatabase) {
        mGson = gson;
        mUserDao = commotionDatabase.userDao();
        mExecutors = executors;
        mFavorites = new MemoryDataSource<>();
    }

    /**
     * SHOUT and ADMIN both decode to Message. A type with no case here returns null, leaving the
     * item's data null.
     */
    private Object parseItemPayload(Item item) {
        switch (item.type) {
            case SHOUT:
            case ADMIN:
                return mGson.fromJson(item.payload, Message.class);
            case AD:
                return mGson.fromJson(item.payload, Ad.class);
            case SONG:
                return mGson.fromJson(item.payload, Song.class);
        }

        return null;
    }

    private List<Item> load() {
        // peek sets data on each item as it passes through the stream. load itself runs on the
        // calling thread, so each caller posts it to the disk executor.
        List<Item> favorites = mUserDao.getFavorites().stream()
                .peek(item -> {
                    item.data = parseItemPayload(item);
                })
                .collect(Collectors.toList());

        // The decoded list is cached before it is returned, so observers and the Single in
        // getFavorites see the same list.
        mFavorites.put(favorites);

        return favorites;
    }

    @Override
    public Observable<List<Item>> observeFavorites() {
        // Starts a background load only while nothing is cached; the observable emits once the
        // load puts the list.
        if (mFavorites.isEmpty()) {
            mExecutors.getDiskIO().execute(this::load);
        }

        return mFavorites.observable();
    }

    @Override
    public Single<List<Item>> getFavorites() {
        return mFavorites.maybe()
                .switchIfEmpty(Single.create((SingleEmitter<List<Item>> emitter) -> {
                    mExecutors.getDiskIO().execute(() -> {
                        try {
                            emitter.onSuccess(load());
                        } catch (RuntimeException e) {
                            emitter.onError(e);
                        }
                    });
                }));
    }

    @Override
    public void addFavorite(Item favorite) {
        mExecutors.getDiskIO().execute(() -> {
            mUserDao.addFavorite(favorite);
            // Reloads after the DAO write, so the cached list includes the new item.
            load();
        });
    }

    @Override
    public void removeFavorite(Item favorite) {
        mExecutors.getDiskIO().execute(() -> {
            mUserDao.removeFavorite(favorite);
            // Reloads after the DAO write, so the cached list no longer shows the removed item.
            load();
        });
    }


}
