// Stand-in for Twitter Kit's TwitterAuthClient: authorizing signs in a made-up user.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.Random;

public class TwitterAuthClient {

    /**
     * Succeeds at once, synchronously, without Twitter Kit's login screen.
     */
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        long userId = 1 + new Random().nextInt(Integer.MAX_VALUE);
        TwitterSession session = new TwitterSession(userId, "user" + userId);
        TwitterCore.getInstance().getSessionManager().setActiveSession(session);
        callback.success(new Result<>(session, null));
    }

    /**
     * Does nothing; authorize already answered.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
