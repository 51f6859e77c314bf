// Stand-in for the Facebook SDK's Profile: the current user's profile, reported to the trackers.
package com.facebook;

import java.util.Objects;

public class Profile {

    private static Profile sCurrent;
    private final String mId;
    private final String mName;

    public Profile(String id, String name) {
        mId = id;
        mName = name;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    /**
     * Replaces the current profile; the started trackers hear of a change of user.
     */
    public static void setCurrentProfile(Profile profile) {
        Profile old;
        synchronized (Profile.class) {
            old = sCurrent;
            sCurrent = profile;
        }
        if (!Objects.equals(old == null ? null : old.mId, profile == null ? null : profile.mId)) {
            ProfileTracker.notifyChanged(old, profile);
        }
    }

    /**
     * Reads the profile of the current access token's user.
     */
    public static void fetchProfileForCurrentAccessToken() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        setCurrentProfile(token == null ? null : new Profile(token.getUserId(), "Facebook User " + token.getUserId()));
    }
}
