/*
 * Supplies an advertising identifier and forwards ad view, ad click and splash view records to the
 * API data source. The identifier comes from the Google Play services advertising ID client,
 * looked up once on the network executor and cached; if ad tracking is limited or the lookup
 * fails, a random UUID kept for the life of this instance is used instead.
 */
package com.melvolin.commotion.data.repositories;

import android.app.Application;
import android.content.Context;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.util.CommotionExecutors;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdvertisingRepositoryImpl implements AdvertisingRepository {
    private final Context mApplicationContext;
    private final CommotionExecutors mExecutors;
    private final CommotionDataSource mCommotionDataSource;

    /**
     * Built lazily by getAndroidAdvertisingIdentifier and reused, so the Play services lookup is
     * not repeated.
     */
    private Maybe<String> mAndroidAdvertisingIdentifier;
    private UUID mTemporaryAdvertisingId;

    @Inject
    public AdvertisingRepositoryImpl(
            final Application application,
            final CommotionExecutors executors,
            final CommotionDataSource commotionDataSource
    ) {
        mApplicationContext = application.getApplicationContext();
        mCommotionDataSource = commotionDataSource;
        this.mExecutors = executors;
    }

    private AdvertisingIdClient.Info getAdvertisingInfo() throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        return AdvertisingIdClient.getAdvertisingIdInfo(mApplicationContext);
    }

    /**
     * Created on first use and then reused, so every fallback from this instance reports the same
     * UUID.
     */
    private String getTemporaryAdvertisingId() {
        if (mTemporaryAdvertisingId == null) {
            mTemporaryAdvertisingId = UUID.randomUUID();
        }
        return mTemporaryAdvertisingId.toString();
    }

    private Maybe<String> getAndroidAdvertisingIdentifier() {
        if (mAndroidAdvertisingIdentifier == null) {
            // The lookup blocks, so it runs on the network executor; cache() makes the first
            // subscriber start it and lets later subscribers replay its success, empty or error
            // result without another lookup.
            mAndroidAdvertisingIdentifier = Maybe.<String>create(emitter -> mExecutors.getNetworkIO().execute(() ->  {
                try {
                    final AdvertisingIdClient.Info info = getAdvertisingInfo();
                    // Limited ad tracking completes empty instead of giving the ID, which
                    // getAdvertisingIdentifier turns into the temporary ID.
                    if (info.isLimitAdTrackingEnabled()) {
                        emitter.onComplete();
                    } else {
                        emitter.onSuccess(info.getId());
                    }
                } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                    emitter.onError(e);
                }
            })).cache();
        }
        return mAndroidAdvertisingIdentifier;
    }
    
    @Override
    public Single<String> getAdvertisingIdentifier() {
        // An empty result or a lookup error uses the temporary ID. The argument is
        // evaluated eagerly, so the UUID is created even when the real ID is available.
        return getAndroidAdvertisingIdentifier()
            .onErrorComplete()
            .defaultIfEmpty(getTemporaryAdvertisingId());
    }

    @Override
    public Single<Response.Empty> recordAdView(String apiKey, String adId, String impressionId, String userKey) {
        return mCommotionDataSource.recordAdView(apiKey, adId, impressionId, userKey);
    }

    @Override
    public Single<Response.Empty> recordAdClick(String apiKey, String adId, String impressionId, String userKey) {
        return mCommotionDataSource.recordAdClick(apiKey, adId, impressionId, userKey);
    }

    /**
     * Forwards the splash UUID second and the user key third, the reverse of this method's own
     * parameter order.
     */
    @Override
    public Single<Response.Empty> recordSplashView(String apiKey, String userKey, String splashUuid) {
        return mCommotionDataSource.recordSplashView(apiKey, splashUuid, userKey);
    }
}
