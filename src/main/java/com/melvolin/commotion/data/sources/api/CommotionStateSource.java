package com.melvolin.commotion.data.sources.api;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.melvolin.commotion.model.CommotionState;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the CommotionState as JSON in shared preferences. Both calls block, so callers run them on
 * disk IO.
 */
@Singleton
public class CommotionStateSource {

    private static final String PREFERENCES_NAME = "commotion_state";
    private static final String STATE_KEY = "state";

    private final SharedPreferences mPreferences;
    private final Gson mGson = new GsonBuilder().serializeNulls().create();

    @Inject
    public CommotionStateSource(Application application) {
        mPreferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Never null: before the first save it is a new CommotionState with the first-run values.
     */
    public CommotionState getState() {
        String json = mPreferences.getString(STATE_KEY, null);
        if (json == null) return new CommotionState();
        return mGson.fromJson(json, CommotionState.class);
    }

    public void saveState(CommotionState state) {
        mPreferences.edit().putString(STATE_KEY, mGson.toJson(state)).commit();
    }
}
