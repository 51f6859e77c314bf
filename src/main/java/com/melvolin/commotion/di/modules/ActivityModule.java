/*
 * Declares an activity injector for each screen activity. For each method, Dagger generates a
 * subcomponent of the app component plus an AndroidInjector factory keyed by the returned activity
 * type. The methods have no bodies and are never called; Dagger reads only their signatures. A new
 * activity is injectable only once a method for it is added here.
 */
package com.melvolin.commotion.di.modules;

import com.melvolin.commotion.ui.LaunchActivity;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.history.UserHistoryActivity;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity;
import com.melvolin.commotion.ui.playlist.PlaylistActivity;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.melvolin.commotion.ui.search.SearchActivity;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Injectors for the activities.
 */
@Module
public abstract class ActivityModule {
    /**
     * No modules are listed on the annotation, so each activity's subcomponent sees only
     * app-component bindings and adds none of its own.
     */
    @ContributesAndroidInjector
    abstract LaunchActivity contributeLaunchActivity();

    @ContributesAndroidInjector
    abstract ConfigActivity contributeConfigActivity();

    @ContributesAndroidInjector
    abstract UserHistoryActivity contributeUserHistoryActivity();

    @ContributesAndroidInjector
    abstract MessageActivity contributeMessageActivity();

    @ContributesAndroidInjector
    abstract NowPlayingActivity contributeNowPlayingActivity();

    @ContributesAndroidInjector
    abstract PlaylistActivity contributePlaylistActivity();

    @ContributesAndroidInjector
    abstract ProfileActivity contributeProfileActivity();

    @ContributesAndroidInjector
    abstract SearchActivity contributeSearchActivity();

    @ContributesAndroidInjector
    abstract SongActivity contributeSongActivity();

    @ContributesAndroidInjector
    abstract StationActivity contributeStationActivity();

    @ContributesAndroidInjector
    abstract StationSelectActivity contributeStationSelectActivity();

    @ContributesAndroidInjector
    abstract SubscriptionActivity contributeSubscriptionActivity();
}
