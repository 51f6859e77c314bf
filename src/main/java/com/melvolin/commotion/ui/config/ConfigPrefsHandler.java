/*
 * Callbacks for the auto-play toggle, which passes its new value, and for managing subscriptions.
 */
package com.melvolin.commotion.ui.config;

import android.view.View;

/**
 * The controls of config_preferences_layout.
 */
public interface ConfigPrefsHandler {

    void onCheckAutoPlayAudio(View view, boolean autoPlay);

    void onClickManageSubscriptions(View view);
}
