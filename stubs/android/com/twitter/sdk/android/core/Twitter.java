// Stand-in for Twitter Kit's Twitter (the kit is not served).
package com.twitter.sdk.android.core;

import android.content.Context;

public class Twitter {

    public static void initialize(Context context) {
    }
}
