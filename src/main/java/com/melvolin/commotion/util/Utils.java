package com.melvolin.commotion.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.Random;

/**
 * Small helpers shared across the app.
 */
public class Utils {

    public static final String ZERO_UUID = "00000000-0000-0000-0000-000000000000";

    private static final Random RANDOM = new Random();

    public static boolean notNullOrEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    /**
     * A name such as "Listener4821" for a user who has not connected an account.
     */
    public static String generateUserName() {
        return "Listener" + (1000 + RANDOM.nextInt(9000));
    }

    /**
     * @return a value from 0 (inclusive) to bound (exclusive)
     */
    public static int getRandomInt(int bound) {
        return RANDOM.nextInt(bound);
    }

    public static int dpToPixel(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Opens uri in whichever app views it, such as the browser.
     */
    public static void startWebViewActivity(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * @return the member's string value, or "" when it is missing or JSON null
     */
    public static String getJsonString(JsonObject obj, String key) {
        JsonElement element = obj.get(key);
        return isMissing(element) ? "" : element.getAsString();
    }

    /**
     * @return the member's value read as milliseconds since the epoch, or null when it is missing
     */
    public static Date getJsonDate(JsonObject obj, String key) {
        JsonElement element = obj.get(key);
        return isMissing(element) ? null : new Date(element.getAsLong());
    }

    /**
     * @return the member's integer value, or null when it is missing or JSON null
     */
    public static Integer getJsonInteger(JsonObject obj, String key) {
        JsonElement element = obj.get(key);
        return isMissing(element) ? null : element.getAsInt();
    }

    private static boolean isMissing(JsonElement element) {
        return element == null || element.isJsonNull();
    }
}
