// Stand-in for Twitter Kit's TwitterSession.
package com.twitter.sdk.android.core;

public class TwitterSession {

    private final long mUserId;
    private final String mUserName;

    /**
     * Kit's constructor also takes a token.
     */
    public TwitterSession(long userId, String userName) {
        mUserId = userId;
        mUserName = userName;
    }

    public long getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }
}
