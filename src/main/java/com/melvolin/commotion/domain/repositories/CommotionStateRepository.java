/*
 * Saved app state and device identity. getState can emit many times; setters return a Completable
 * that signals done or error. getIdentity emits once, and didAutoplayAudio returns nothing.
 */
package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Date;

/**
 * The app's saved settings and the device's identity.
 */
public interface CommotionStateRepository {
    void didAutoplayAudio();
    Observable<CommotionState> getState();
    Completable setActiveStation(Station station);
    Completable setAutoplay(boolean autoplay);
    Completable setReminderDate(Date reminderDate);
    Single<Identity> getIdentity();
    Completable setAwsEndpoint(String awsEndpoint);
}
