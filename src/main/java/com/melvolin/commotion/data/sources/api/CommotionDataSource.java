/*
 * Declares the backend's endpoints for Retrofit. Each method's annotations give the HTTP verb, a
 * path relative to the base URL, and where each argument goes: path segment, query parameter or
 * form field. Every call returns an RxJava Single that emits the parsed Response subtype once, or
 * an error, and nothing is sent until it is subscribed. The backend reports failures in the body's
 * status and error, so callers still check isSuccess on a delivered response.
 */
package com.melvolin.commotion.data.sources.api;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend's REST API. apiKey is a station's API key and userKey the identity's private key,
 * except where named otherwise.
 */
public interface CommotionDataSource {

    @GET("config/{appId}")
    Single<Response.Configuration> getConfiguration(@Path("appId") String appId, @Query("version") String appVersion);

    /**
     * since and count go into the query string. Retrofit leaves out a query parameter whose value
     * is null, so a null since sends only count, which as an int is always present.
     */
    @GET("stations/{apiKey}/stream")
    Single<Response.Stream> getStream(@Path("apiKey") String apiKey, @Query("since") String since, @Query("count") int count);

    /**
     * userKey is the identity's public key.
     */
    @GET("stations/{apiKey}/users/{userKey}/messages")
    Single<Response.Stream> getUserMessages(@Path("apiKey") String apiKey, @Path("userKey") String userKey, @Query("since") String since, @Query("count") int count);

    @GET("stations/{apiKey}/stream/{streamItemId}")
    Single<Response.Stream> getStreamItem(@Path("apiKey") String apiKey, @Path("streamItemId") String streamItemId);

    @GET("stations/{apiKey}/stream/{streamItemId}/replies")
    Single<Response.Replies> getStreamItemReplies(@Path("apiKey") String apiKey, @Path("streamItemId") String streamItemId, @Query("since") String since);

    /**
     * FieldMap sends each map entry as a form field; Retrofit throws if the map holds a null key
     * or value, so callers must leave absent fields out of the map.
     */
    @FormUrlEncoded
    @POST("stations/{apiKey}/messages")
    Single<Response.Empty> postStreamMessage(@Path("apiKey") String apiKey, @FieldMap Map<String, String> data);

    @GET("stations/{apiKey}/artists/{artistKey}")
    Single<Response.ArtistProfile> getArtistProfile(@Path("apiKey") String apiKey, @Path("artistKey") String artistKey);

    @FormUrlEncoded
    @POST("stations/{apiKey}/users")
    Single<Response.User> updateUserSession(@Path("apiKey") String apiKey, @FieldMap Map<String, String> user);

    @GET("stations/{apiKey}/users/{userKey}/subscriptions")
    Single<Response.Subscriptions> getSubscriptions(@Path("apiKey") String apiKey, @Path("userKey") String userKey);

    /**
     * subscribe and unsubscribe use the same path and are told apart only by POST versus DELETE;
     * neither sends a body.
     */
    @POST("stations/{apiKey}/users/{userKey}/subscriptions/{topicId}")
    Single<Response.Empty> subscribe(@Path("apiKey") String apiKey, @Path("userKey") String userKey, @Path("topicId") String topicId);

    @DELETE("stations/{apiKey}/users/{userKey}/subscriptions/{topicId}")
    Single<Response.Empty> unsubscribe(@Path("apiKey") String apiKey, @Path("userKey") String userKey, @Path("topicId") String topicId);

    /**
     * recordAdView and recordAdClick take the same arguments and differ only in the last path
     * segment; impressionId and userKey travel as form fields, not in the URL.
     */
    @FormUrlEncoded
    @POST("stations/{apiKey}/ads/{adId}/views")
    Single<Response.Empty> recordAdView(@Path("apiKey") String apiKey, @Path("adId") String adId, @Field("impressionId") String impressionId, @Field("userKey") String userKey);

    @FormUrlEncoded
    @POST("stations/{apiKey}/ads/{adId}/clicks")
    Single<Response.Empty> recordAdClick(@Path("apiKey") String apiKey, @Path("adId") String adId, @Field("impressionId") String impressionId, @Field("userKey") String userKey);

    @FormUrlEncoded
    @POST("stations/{apiKey}/splashes/{splashUuid}/views")
    Single<Response.Empty> recordSplashView(@Path("apiKey") String apiKey, @Path("splashUuid") String splashUuid, @Field("userKey") String userKey);

    /**
     * value is 1 for a like and -1 for a dislike.
     */
    @FormUrlEncoded
    @POST("stations/{apiKey}/songs/{songId}/votes")
    Single<Response.Empty> vote(@Path("apiKey") String apiKey, @Path("songId") String songId, @Field("streamId") String streamId, @Field("userKey") String userKey, @Field("value") int value);
}
