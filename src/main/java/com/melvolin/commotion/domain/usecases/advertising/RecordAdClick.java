/*
 * Reports a click on an advertised Item and only logs the outcome, so callers of invoke get
 * nothing back. The station and identity pair is first reduced to the station's API key and the
 * identity's private key. Those keys and the item's identifying and instance ids then go to
 * recordAdClick.
 */
package com.melvolin.commotion.domain.usecases.advertising;

import android.util.Log;
import android.util.Pair;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import javax.inject.Inject;

public class RecordAdClick {
    private static final String TAG = "RecordAdClick";

    private final GetStationAndIdentity mGetStationAndIdentity;
    private final AdvertisingRepository mAdvertisingRepository;

    @Inject public RecordAdClick(GetStationAndIdentity getStationAndIdentity, AdvertisingRepository advertisingRepository) {
        mGetStationAndIdentity = getStationAndIdentity;
        mAdvertisingRepository = advertisingRepository;
    }

    /**
     * Returns as soon as the chain is subscribed. The item's ids are read inside flatMap, after
     * the keys arrive, so any change made to item before then reaches the request.
     */
    public void invoke(Item item) {
        mGetStationAndIdentity.invoke()
                .map(stationIdentityPair -> Pair.create(stationIdentityPair.first.getApiKey(), stationIdentityPair.second.privateKey))
                .flatMap(keys -> mAdvertisingRepository.recordAdClick(keys.first, item.identifyingId, item.instanceId, keys.second)).subscribe(
                new DisposableSingleObserver<Response.Empty>()  {
                    @Override public void onSuccess(Response.Empty response) {
                        // A false isSuccess means the request completed but the server refused it.
                        // Transport errors arrive in onError instead.
                        if (response.isSuccess()) {
                            Log.d(TAG, "Recorded click for ad: " + item.instanceId);
                        } else {
                            Log.e(TAG, "Failed to record click for ad: " + item.instanceId);
                            Log.e(TAG, "Reason: " + response.getErrorMessage());
                        }
                    }

                    // Receives failures from either step, fetching the station and identity or the
                    // repository call, so the log does not show which step failed.
                    @Override public void onError(Throwable e) {
                        Log.e(TAG, "Failed to record click for ad: " + item.instanceId);
                        Log.e(TAG, "Reason: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
        );
    }
}
