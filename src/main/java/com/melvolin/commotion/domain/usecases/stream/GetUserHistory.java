/*
 * Fetches the current user's stream history. It resolves the station and identity pair, derives
 * the station API key and the identity public key, asks the stream repository for that user's
 * stream and emits only its item list.
 */
package com.melvolin.commotion.domain.usecases.stream;

import android.util.Pair;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

public class GetUserHistory {
    private final StreamRepository mStreamRepository;
    private final GetStationAndIdentity mGetStationAndIdentity;

    @Inject
    public GetUserHistory(GetStationAndIdentity getStationAndIdentity,
                          StreamRepository streamRepository) {
        mGetStationAndIdentity = getStationAndIdentity;
        mStreamRepository = streamRepository;
    }

    public Single<List<Item>> invoke() {
        // Errors from the station lookup or the repository call pass straight to the subscriber,
        // and nothing runs until the returned Single is subscribed.
        return mGetStationAndIdentity.invoke()
                .map(stationIdentity -> Pair.create(stationIdentity.first.getApiKey(), stationIdentity.second.publicKey))
                .flatMap((pair) -> mStreamRepository.getUserStream(pair.first, pair.second))
                .map(userStreamResponse -> userStreamResponse.stream);
    }
}
