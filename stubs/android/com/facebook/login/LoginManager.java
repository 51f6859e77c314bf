// Stand-in for the Facebook SDK's LoginManager: logging in signs in a made-up user.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.Collection;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();
    private final Map<CallbackManager, FacebookCallback<LoginResult>> mCallbacks = new ConcurrentHashMap<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * These three setters ignore their values; the SDK keeps them for the next login.
     */
    public LoginManager setDefaultAudience(DefaultAudience defaultAudience) {
        return this;
    }

    public LoginManager setLoginBehavior(LoginBehavior loginBehavior) {
        return this;
    }

    public LoginManager setAuthType(String authType) {
        return this;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallbacks.put(callbackManager, callback);
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        mCallbacks.remove(callbackManager);
    }

    /**
     * Signs in a made-up user on the main thread after the caller returns, as the login screen's
     * result would arrive.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        // No login screen opens and activity and permissions go unused, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken token = new AccessToken(String.valueOf(1 + new Random().nextInt(Integer.MAX_VALUE)));
            AccessToken.setCurrentAccessToken(token);
            Profile.fetchProfileForCurrentAccessToken();
            for (FacebookCallback<LoginResult> callback : mCallbacks.values()) {
                callback.onSuccess(new LoginResult());
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }
}
