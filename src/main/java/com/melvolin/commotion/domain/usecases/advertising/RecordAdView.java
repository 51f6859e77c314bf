/*
 * Reports a view of an advertised Item and only logs whether it succeeded, returning nothing to
 * the caller. invoke waits for the station and identity pair. It then passes the station's API
 * key, the item's identifying and instance ids, and the identity's private key straight into
 * recordAdView, without first mapping the pair to a key pair.
 */
package com.melvolin.commotion.domain.usecases.advertising;

import android.util.Log;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import javax.inject.Inject;

public class RecordAdView {
    private static final String TAG = "RecordAdView";

    private final GetStationAndIdentity mGetStationAndIdentity;
    private final AdvertisingRepository mAdvertisingRepository;

    @Inject public RecordAdView(GetStationAndIdentity getStationAndIdentity, AdvertisingRepository advertisingRepository) {
        mGetStationAndIdentity = getStationAndIdentity;
        mAdvertisingRepository = advertisingRepository;
    }

    /**
     * The fields of item are read when the station and identity arrive, not at this call.
     */
    public void invoke(Item item) {
        // An error while fetching the station and identity skips recordAdView and goes to onError,
        // as does an error raised by recordAdView itself. The private key is the last argument,
        // after both item ids.
        mGetStationAndIdentity.invoke().flatMap(
                stationIdentityPair -> mAdvertisingRepository.recordAdView(stationIdentityPair.first.getApiKey(),
                        item.identifyingId, item.instanceId, stationIdentityPair.second.privateKey)).subscribe(
                new DisposableSingleObserver<Response.Empty>() {
                    @Override public void onSuccess(Response.Empty response) {
                        // Only the server's answer is checked here. The reason logged is the
                        // response's own error message.
                        if (response.isSuccess()) {
                            Log.d(TAG, "Recorded view for ad: " + item.instanceId);
                        } else {
                            Log.e(TAG, "Failed to record view for ad: " + item.instanceId);
                            Log.e(TAG, "Reason: " + response.getErrorMessage());
                        }
                    }

                    @Override public void onError(Throwable e) {
                        Log.e(TAG, "Failed to record view for ad: " + item.instanceId);
                        Log.e(TAG, "Reason: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
        );
    }
}
