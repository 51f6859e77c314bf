/*
 * Declares a fragment injector for each fragment and dialog fragment. As with activities, each
 * method makes Dagger generate a subcomponent and an injector factory keyed by the returned type.
 * Because the module is a direct child of the app component, these subcomponents hang off the app
 * component and not off any activity subcomponent, so fragments get only app-level bindings.
 */
package com.melvolin.commotion.di.modules;

import com.melvolin.commotion.ui.activity.ActivityStreamFragment;
import com.melvolin.commotion.ui.audio.AudioControlFragment;
import com.melvolin.commotion.ui.chat.ChatBarFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountDialog;
import com.melvolin.commotion.ui.favorites.FavoritesFragment;
import com.melvolin.commotion.ui.featured.FeaturedContentFragment;
import com.melvolin.commotion.ui.nowplaying.NowPlayingFragment;
import com.melvolin.commotion.ui.promoted.PromotedFragment;
import com.melvolin.commotion.ui.rating.RateDialogFragment;
import com.melvolin.commotion.ui.splash.SplashFragment;
import com.melvolin.commotion.ui.stationselect.StationSelectFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Injectors for the fragments. Installed in the app component, so every activity's injected
 * fragment injector can inject each of them.
 */
@Module
public abstract class FragmentModule {
    /**
     * The bare annotation adds no modules, so the fragment's subcomponent contributes no bindings
     * beyond the app graph.
     */
    @ContributesAndroidInjector
    abstract ActivityStreamFragment contributeActivityStreamFragment();

    @ContributesAndroidInjector
    abstract AudioControlFragment contributeAudioControlFragment();

    @ContributesAndroidInjector
    abstract ChatBarFragment contributeChatBarFragment();

    @ContributesAndroidInjector
    abstract FavoritesFragment contributeFavoritesFragment();

    @ContributesAndroidInjector
    abstract FeaturedContentFragment contributeFeaturedContentFragment();

    @ContributesAndroidInjector
    abstract NowPlayingFragment contributeNowPlayingFragment();

    @ContributesAndroidInjector
    abstract PromotedFragment contributePromotedFragment();

    @ContributesAndroidInjector
    abstract SplashFragment contributeSplashFragment();

    @ContributesAndroidInjector
    abstract StationSelectFragment contributeStationSelectFragment();

    /**
     * Dialog fragments are keyed by their own class like any fragment; a dialog with no entry here
     * cannot be injected.
     */
    @ContributesAndroidInjector
    abstract RateDialogFragment contributeRateDialogFragment();

    @ContributesAndroidInjector
    abstract ConnectAccountDialog contributeConnectAccountDialog();

    @ContributesAndroidInjector
    abstract AudioClipDialogFragment contributeAudioClipDialogFragment();
}
