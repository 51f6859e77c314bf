package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.data.sources.api.Response;

import io.reactivex.rxjava3.core.Single;

/**
 * Notification registration and per-event subscriptions, each returned as one asynchronous result
 * keyed by user and station ids.
 */
public interface NotificationRepository {
    Single<String> registerForNotifications(String notificationToken);
    Single<Response.Empty> subscribe(String userId, String stationId, String eventId);
    Single<Response.Empty> unsubscribe(String userId, String stationId, String eventId);
    Single<Response.Subscriptions> getSubscriptions(String userId, String stationId);
}
