// Stand-in for Twitter Kit's User model.
package com.twitter.sdk.android.core.models;

public class User {

    public final String screenName;
    public final String profileImageUrlHttps;

    public User(long id, String screenName) {
        this.screenName = screenName;
        // Derived here; Twitter supplies it.
        this.profileImageUrlHttps = "https://pbs.twimg.example/profile_images/" + id + "/avatar.png";
    }
}
