/*
 * Click callbacks for a station's contact actions: phone, terms, privacy policy and website.
 */
package com.melvolin.commotion.ui.config;

import android.view.View;

/**
 * Clicks in config_station_contact_layout.
 */
public interface AboutUsHandler {

    void onClickContactByPhone(View view);

    void onClickViewTOS(View view);

    void onClickViewPrivacyPolicy(View view);

    void onClickVisitWebsite(View view);
}
