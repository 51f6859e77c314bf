/*
 * Wraps the Facebook login SDK: it logs a user in through an RxJava Single and reports profile
 * changes to one listener. The constructor configures the shared LoginManager, starts a
 * ProfileTracker and asks for the current profile, and the tracker forwards each new profile to
 * whatever listener is set at that moment. authorizeUserAccount shares mAuthInProgress with its
 * login callback, which clears the flag and unregisters itself on every outcome.
 */
package com.melvolin.commotion.data.sources;

import android.app.Activity;
import android.net.Uri;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.internal.ImageRequest;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Facebook service
 */
@Singleton
public class FacebookSource {

    // Constants
    private final static String TAG = "FacebookService";
    /**
     * Started in the constructor; it delivers changes only while a listener is set.
     */
    private final ProfileTracker mProfileTracker;
    private OnChangeListener mOnChangeListener;
    final LoginManager mLoginManager;
    final CallbackManager mCallbackManager;

    // Authorizing a session
    boolean mAuthInProgress;

    /**
     * Change listener
     */
    public interface OnChangeListener {

        /**
         * Called when state changes
         */
        void onChange(Profile profile);
    }

    /**
     * Provide a listener for state changes
     */
    public void setOnChangeListener(OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

    @Inject
    public FacebookSource(CallbackManager callbackManager) {
        mCallbackManager = callbackManager;
        // LoginManager is a process-wide singleton, so these settings apply to every login made
        // through it, not only this object's.
        mLoginManager = LoginManager.getInstance();
        mLoginManager.setDefaultAudience(DefaultAudience.NONE);
        mLoginManager.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        mLoginManager.setAuthType("rerequest");
        mProfileTracker = getProfileTracker();
        mProfileTracker.startTracking();
        mAuthInProgress = false;

        // Requests the profile for the current access token; when it loads, the tracker reports
        // it, but only if a listener has been set by then.
        update();
    }

    /*
     * Create a profile tracker to watch user profile changes
     */
    private ProfileTracker getProfileTracker() {
        return new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile, Profile newProfile) {
                // Changes that arrive while no listener is set are dropped, not queued.
                if (mOnChangeListener != null) {
                    mOnChangeListener.onChange(newProfile);
                }
            }
        };
    }

    /**
     * Authenticate a user
     *
     * @param activity Activity
     * @return true if authorized, false if cancelled
     */
    public Single<Boolean> authorizeUserAccount(Activity activity) {
        // The flag is checked when this method is called, but it is set only once the returned
        // Single is subscribed and the login flow has started.
        if (mAuthInProgress) {
            return Single.error(new RuntimeException("Authorization in progress."));
        } else {
            return Single.create(emitter -> {
                // If we're logged in, log out
                if (isLoggedIn()) {
                    // Clears any live, unexpired session so the flow below always starts from a
                    // logged-out state.
                    logOut();
                }

                // Register a callback for success or failure
                mLoginManager.registerCallback(mCallbackManager,
                        new FacebookCallback<LoginResult>() {
                            // Each of the three outcomes runs this first, so the flag is already
                            // false when subscribers receive the result.
                            private void complete() {
                                // Unregister ourselves from the login manager
                                mLoginManager.unregisterCallback(mCallbackManager);
                                mAuthInProgress = false;
                            }

                            @Override
                            public void onSuccess(LoginResult loginResult) {
                                complete();
                                emitter.onSuccess(true);
                            }

                            @Override
                            public void onError(FacebookException exception) {
                                complete();
                                emitter.onError(exception);
                            }

                            @Override
                            public void onCancel() {
                                complete();
                                // Cancelling is not an error: the Single succeeds with false, for
                                // example when the user backs out of the login screen.
                                emitter.onSuccess(false);
                            }
                        });

                // Start the authorization flow
                mLoginManager.logInWithReadPermissions(activity, Collections.emptyList());
                // Set after the login flow is launched; the callback registered above resets it.
                mAuthInProgress = true;
            });
        }
    }

    /**
     * Update the FacebookSource
     */
    public void update() {
        Profile.fetchProfileForCurrentAccessToken();
    }

    private boolean isLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // A token that is present but expired counts as logged out.
        return ((accessToken != null) && !accessToken.isExpired());
    }

    /**
     * Log out of Facebook
     */
    public void logOut() {
        mLoginManager.logOut();
    }

    /**
     * Generate a PictureUri for the user.
     */
    public Uri getProfileImageUri(Profile profile, int width, int height) {
        // profile must not be null, since its id is read directly.
        return ImageRequest.getProfilePictureUri(profile.getId(), width, height, "");
    }
}
