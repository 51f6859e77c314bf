/*
 * Fetches the Firebase instance ID asynchronously and hands it to a callback listener.
 */
package com.melvolin.commotion.data.sources;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Firebase ID data source
 */
@Singleton
public class FirebaseIdSource {

    /**
     * Listener for receiving the instance ID
     */
    public interface InstanceIdListener {
        /**
         * On success error is null, and on failure instanceIdResult is null, so check error first.
         */
        void onComplete(Throwable error, InstanceIdResult instanceIdResult);
    }

    private final FirebaseInstanceId mFirebaseInstanceId;

    @Inject
    public FirebaseIdSource() {
        mFirebaseInstanceId = FirebaseInstanceId.getInstance();
    }

    /**
     * Get the current InstanceId
     *
     * @param instanceIdListener InstanceIdListener
     */
    public void getInstanceId(InstanceIdListener instanceIdListener) {
        // Each call starts its own Task; listeners added without an executor run on the main
        // thread, and only one of the two fires.
        mFirebaseInstanceId.getInstanceId()
                .addOnSuccessListener(instanceIdResult -> instanceIdListener.onComplete(null, instanceIdResult))
                .addOnFailureListener(e -> instanceIdListener.onComplete(e, null));
    }

}
