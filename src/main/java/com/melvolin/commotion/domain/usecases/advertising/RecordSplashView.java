/*
 * Reports that a splash ad, known only by its string id, was shown, and logs the outcome instead
 * of returning it. invoke gets the station and identity pair and maps it to the station's API key
 * and the identity's private key. It then calls recordSplashView with those two keys followed by
 * the ad id.
 */
package com.melvolin.commotion.domain.usecases.advertising;

import android.util.Log;
import android.util.Pair;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import javax.inject.Inject;

public class RecordSplashView {
    private static final String TAG = "RecordSplashView";

    private GetStationAndIdentity mGetStationAndIdentity;
    private AdvertisingRepository mAdvertisingRepository;

    @Inject public RecordSplashView(GetStationAndIdentity getStationAndIdentity, AdvertisingRepository advertisingRepository) {
        mGetStationAndIdentity = getStationAndIdentity;
        mAdvertisingRepository = advertisingRepository;
    }

    public void invoke(String adId) {
        mGetStationAndIdentity.invoke()
                .map(stationIdentityPair -> Pair.create(stationIdentityPair.first.getApiKey(), stationIdentityPair.second.privateKey))
                .flatMap(keys -> mAdvertisingRepository.recordSplashView(keys.first, keys.second, adId)).subscribe(
                new DisposableSingleObserver<Response.Empty>()  {
                    @Override public void onSuccess(Response.Empty response) {
                        // A false result logs the response's error message. Errors while fetching
                        // the station and identity go to onError instead.
                        if (response.isSuccess()) {
                            Log.d(TAG, "Recorded view for splash: " + adId);
                        } else {
                            Log.e(TAG, "Failed to record view for splash: " + adId);
                            Log.e(TAG, "Reason: " + response.getErrorMessage());
                        }
                    }

                    // Reached for a failure at any stage, so the log line names the ad but not the
                    // step that failed.
                    @Override public void onError(Throwable e) {
                        Log.e(TAG, "Failed to record view for splash: " + adId);
                        Log.e(TAG, "Reason: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
        );
    }
}
