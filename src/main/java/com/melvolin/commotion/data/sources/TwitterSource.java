package com.melvolin.commotion.data.sources;

import android.app.Activity;
import android.util.Log;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TwitterSource {

    private final static String TAG = "TwitterService";
    private OnChangeListener mOnChangeListener;

    public interface OnChangeListener {

        /**
         * Called when state changes
         */
        void onChange(User user);
    }

    /**
     * Provide a listener for state changes
     */
    public void setOnChangeListener(OnChangeListener onChangeListener) {
        // Only one listener is held; a later call replaces the earlier one.
        mOnChangeListener = onChangeListener;
    }

    /**
     * Set from a restored session or a successful login, and cleared on logout.
     */
    TwitterApiClient mTwitterApiClient;
    private TwitterAuthClient mTwitterAuthClient;
    boolean mAuthInProgress;

    /* Instantiates twitter service, restore past session if available */
    @Inject
    public TwitterSource(TwitterAuthClient twitterAuthClient) {
        TwitterCore twitterCore = TwitterCore.getInstance();

        // If we have a current session, pre-create the API client and
        // verify the user credentials for their info
        TwitterSession twitterSession = twitterCore.getSessionManager().getActiveSession();
        // Restores a stored session so the user is reported without a new login. With no session
        // the client stays null.
        if (twitterSession != null) {
            mTwitterApiClient = twitterCore.getApiClient(twitterSession);
            // The listener is checked only when the response arrives, so it is reached only if set
            // by then.
            updateTwitterUser(mTwitterApiClient);
        }

        mTwitterAuthClient = twitterAuthClient;
        mAuthInProgress = false;
    }

    /**
     * Check if an external authorization is in progress
     * @return true if authorizeUserAccount() was called and has yet to complete
     */
    public boolean isAuthInProgress() {
        return mAuthInProgress;
    }

    /**
     * Log out of Twitter
     */
    public void logOut() {
        // Clear the active session
        TwitterCore.getInstance().getSessionManager().clearActiveSession();
        // No user refresh can run again until a new session is authorized.
        mTwitterApiClient = null;
    }

    /**
     * Authenticate a user
     *
     * @param activity Activity
     * @return true once authorized
     */
    public Single<Boolean> authorizeUserAccount(Activity activity) {
        // A second call while one is pending fails at once.
        if (mAuthInProgress) {
            return Single.error(new RuntimeException("Authorization already in progress"));
        }

        mAuthInProgress = true;

        // Use a fresh auth client for each authorization
        mTwitterAuthClient = new TwitterAuthClient();

        // Each subscription starts an authorize flow on the fresh client.
        return Single.create(emitter -> mTwitterAuthClient.authorize(activity, new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                mAuthInProgress = false;
                // Built from the new session and replaces any previous client.
                mTwitterApiClient = new TwitterApiClient(result.data);
                updateTwitterUser(mTwitterApiClient);
                emitter.onSuccess(true);
            }

            @Override
            public void failure(TwitterException exception) {
                mAuthInProgress = false;
                emitter.onError(exception);
            }
        }));
    }

    final void updateTwitterUser(TwitterApiClient twitterApiClient) {
        // Asks for the user without entities, status or email.
        twitterApiClient.getAccountService().verifyCredentials(false, true, false).enqueue(new Callback<User>() {
            @Override
            public void success(Result<User> userResult) {
                // Non-successful responses are logged only; the listener is not called.
                if (userResult.response.isSuccessful()) {
                    if (mOnChangeListener != null) {
                        mOnChangeListener.onChange(userResult.data);
                    }
                } else {
                    Log.e(TAG, "Receieved error from twitter:" + userResult.response.code());
                }
            }

            @Override
            public void failure(TwitterException e) {
                Log.e(TAG, "Failed to update twitter account", e);
            }
        });
    }
}
