package com.melvolin.commotion.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.melvolin.commotion.R;

import java.util.Map;

/**
 * Keeps the station theme from the configuration and applies it to activities.
 */
public class ThemeUtils {

    private static final String PREFERENCES_NAME = "theme";
    private static final String PRIMARY_DARK_COLOR = "primaryDarkColor";

    /**
     * Replaces the stored theme with theme (colour names to "#RRGGBB" values); null stores none.
     */
    public static void saveTheme(Context context, Map<String, String> theme) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .clear();
        if (theme != null) {
            for (Map.Entry<String, String> entry : theme.entrySet()) {
                editor.putString(entry.getKey(), entry.getValue());
            }
        }
        editor.apply();
    }

    /**
     * Sets CommotionTheme and, when a primaryDarkColor is stored, colours the status bar with it.
     */
    public static void applyTheme(Activity activity) {
        activity.setTheme(R.style.CommotionTheme);
        String primaryDarkColor = activity
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getString(PRIMARY_DARK_COLOR, null);
        if (primaryDarkColor != null) {
            activity.getWindow().setStatusBarColor(Color.parseColor(primaryDarkColor));
        }
    }
}
