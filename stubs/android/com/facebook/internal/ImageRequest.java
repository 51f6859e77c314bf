// Stand-in for the Facebook SDK's ImageRequest: the address of a user's picture.
package com.facebook.internal;

import android.net.Uri;

public class ImageRequest {

    public static Uri getProfilePictureUri(String userId, int width, int height, String accessToken) {
        return Uri.parse("https://graph.facebook.example/" + userId + "/picture?width=" + width + "&height=" + height);
    }
}
