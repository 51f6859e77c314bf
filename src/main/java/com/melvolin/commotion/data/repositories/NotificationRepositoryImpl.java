/*
 * Registers the device for push notifications and passes topic subscription calls through to the
 * remote data source. Registration first obtains the Firebase instance token, then hands it to the
 * SNS source on the network I/O executor to update the given endpoint. The subscription methods
 * return the remote data source's Singles unchanged.
 */
package com.melvolin.commotion.data.repositories;

import android.util.Log;

import com.amazonaws.AmazonClientException;
import com.melvolin.commotion.data.sources.AWSSNSSource;
import com.melvolin.commotion.data.sources.FirebaseIdSource;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.CommotionStateSource;
import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.util.CommotionExecutors;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationRepositoryImpl implements NotificationRepository {
    private static final String TAG = "NotifRepoImpl";

    private final CommotionExecutors mCommotionExecutors;
    private final CommotionDataSource mCommotionDataSource;
    private final AWSSNSSource mAwsSource;
    private final FirebaseIdSource mFirebaseIdSource;

    @Inject
    public NotificationRepositoryImpl(CommotionExecutors commotionExecutors,
                                      CommotionStateSource commotionStateSource,
                                      CommotionDataSource commotionDataSource,
                                      AWSSNSSource awsSNSSource,
                                      FirebaseIdSource firebaseIdSource) {
        mCommotionExecutors = commotionExecutors;
        mCommotionDataSource = commotionDataSource;
        mAwsSource = awsSNSSource;
        mFirebaseIdSource = firebaseIdSource;
    }

    /**
     * Adapts the callback-style instance id lookup into a Single: an error from Firebase is passed
     * on, a result yields its token, and a callback with neither is turned into an explicit error
     * so that outcome still ends the Single.
     */
    private Single<String> getDeviceToken() {
        return Single.create(emitter -> mFirebaseIdSource.getInstanceId((err, result) -> {
           if (err != null) {
               emitter.onError(err);
           } else if (result != null) {
               emitter.onSuccess(result.getToken());
           } else {
               emitter.onError(new RuntimeException("Unexpected error: no error or result from firebase."));
           }
        }));
    }

    @Override
    public Single<String> registerForNotifications(String endpointArn) {
        // The inner SingleSource is written as a lambda over the observer, so the blocking
        // setEndpointToken call runs on the network I/O executor rather than on the thread that
        // delivered the token. Its return value becomes the Single's result, and an
        // AmazonClientException is logged and emitted as the error.
        return getDeviceToken()
                .flatMap(deviceToken ->
                        observer -> mCommotionExecutors.getNetworkIO().execute(() -> {
                           try {
                               String result = mAwsSource.setEndpointToken(endpointArn, deviceToken);
                               observer.onSuccess(result);
                           } catch (AmazonClientException exception) {
                               // Failed to update remote endpoint.
                               Log.e(TAG, "Failed to update client endpoint: " + exception.getMessage());
                               observer.onError(exception);
                           }
                        })
                );
    }

    @Override
    public Single<Response.Subscriptions> getSubscriptions(String apiKey, String userKey) {
        // Subscription queries and changes go straight to the remote data source with no caching
        // or mapping.
        return mCommotionDataSource.getSubscriptions(apiKey, userKey);
    }

    @Override
    public Single<Response.Empty> subscribe(String apiKey, String userKey, String topicId) {
        return mCommotionDataSource.subscribe(apiKey, userKey, topicId);
    }

    @Override
    public Single<Response.Empty> unsubscribe(String apiKey, String userKey, String topicId) {
        return mCommotionDataSource.unsubscribe(apiKey, userKey, topicId);
    }
}
