// Stand-in for the Facebook SDK's AccessToken: the signed-in made-up user's token, kept in memory.
package com.facebook;

import java.util.Date;

public class AccessToken {

    private static AccessToken sCurrent;
    private final String mUserId;
    /**
     * Fixed sixty days ahead here; the SDK's constructor takes the expiry.
     */
    private final Date mExpires = new Date(System.currentTimeMillis() + 60L * 24 * 3600 * 1000);

    public AccessToken(String userId) {
        mUserId = userId;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return sCurrent;
    }

    public static synchronized void setCurrentAccessToken(AccessToken token) {
        sCurrent = token;
    }

    public String getUserId() {
        return mUserId;
    }

    public boolean isExpired() {
        return new Date().after(mExpires);
    }
}
