// Stand-in for Twitter Kit's AccountService: verifyCredentials reports the session's user.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

import retrofit2.Response;

public class AccountService {

    private final TwitterSession mSession;

    public AccountService(TwitterSession session) {
        mSession = session;
    }

    /**
     * Ignores the flags and makes no request; enqueue answers synchronously from the session.
     */
    public Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        User user = new User(mSession.getUserId(), mSession.getUserName());
        return callback -> callback.success(new Result<>(user, Response.success(user)));
    }

    /**
     * A request that is answered when enqueued.
     */
    public interface Call<T> {
        void enqueue(Callback<T> callback);
    }
}
