package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.data.sources.api.Response;

import io.reactivex.rxjava3.core.Single;

/**
 * The advertising identifier and the reports of ad views, ad clicks and splash views.
 */
public interface AdvertisingRepository {
    Single<String> getAdvertisingIdentifier();
    Single<Response.Empty> recordAdView(String apiKey, String adId, String impressionId, String userKey);
    Single<Response.Empty> recordAdClick(String apiKey, String adId, String impressionId, String userKey);
    Single<Response.Empty> recordSplashView(String apiKey, String userKey, String splashUuid);
}
