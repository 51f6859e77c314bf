/*
 * Declares the notification operations as RxJava Singles: registering an endpoint ARN for a string
 * result, and subscribing, unsubscribing or listing topic subscriptions keyed by API and user
 * keys.
 */
package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.data.sources.api.Response;

import io.reactivex.rxjava3.core.Single;

public interface NotificationRepository {
    Single<String> registerForNotifications(String endpointArn);
    Single<Response.Empty> subscribe(String apiKey, String userKey, String topicId);
    Single<Response.Empty> unsubscribe(String apiKey, String userKey, String topicId);
    Single<Response.Subscriptions> getSubscriptions(String apiKey, String userKey);
}
