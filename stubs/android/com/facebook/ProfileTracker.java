// Stand-in for the Facebook SDK's ProfileTracker.
package com.facebook;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ProfileTracker {

    private static final List<ProfileTracker> TRACKERS = new CopyOnWriteArrayList<>();

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    /**
     * The SDK's constructor starts tracking; here only this call does.
     */
    public void startTracking() {
        TRACKERS.add(this);
    }

    static void notifyChanged(Profile oldProfile, Profile currentProfile) {
        for (ProfileTracker tracker : TRACKERS) {
            tracker.onCurrentProfileChanged(oldProfile, currentProfile);
        }
    }
}
