/*
 * Contributes one entry per view model to a Dagger map keyed by the view model's Class. From these
 * entries Dagger can provide both Map<Class<? extends ViewModel>, ViewModel> and a map of
 * Providers, and the Provider form creates a fresh instance on each get. Each key comes from the
 * ViewModelKey value, and each value is built through the view model's @Inject constructor. The
 * map has exactly the keys listed here, so a class missing from it finds nothing when looked up.
 */
package com.melvolin.commotion.di.modules;

import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.di.ViewModelKey;
import com.melvolin.commotion.ui.LaunchViewModel;
import com.melvolin.commotion.ui.activity.ActivityStreamViewModel;
import com.melvolin.commotion.ui.audio.AudioControlViewModel;
import com.melvolin.commotion.ui.chat.ChatBarViewModel;
import com.melvolin.commotion.ui.config.ConfigViewModel;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel;
import com.melvolin.commotion.ui.favorites.FavoritesViewModel;
import com.melvolin.commotion.ui.featured.FeaturedContentViewModel;
import com.melvolin.commotion.ui.history.UserHistoryViewModel;
import com.melvolin.commotion.ui.message.MessageViewModel;
import com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel;
import com.melvolin.commotion.ui.playlist.PlaylistViewModel;
import com.melvolin.commotion.ui.profile.ProfileViewModel;
import com.melvolin.commotion.ui.promoted.PromotedViewModel;
import com.melvolin.commotion.ui.rating.RateDialogViewModel;
import com.melvolin.commotion.ui.search.SearchViewModel;
import com.melvolin.commotion.ui.song.SongViewModel;
import com.melvolin.commotion.ui.splash.SplashViewModel;
import com.melvolin.commotion.ui.station.StationViewModel;
import com.melvolin.commotion.ui.stationselect.StationSelectViewModel;
import com.melvolin.commotion.ui.subscription.SubscriptionViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * Puts every injectable ViewModel into the map that CommotionViewModelFactory reads.
 */
@Module
public abstract class ViewModelModule {
    /**
     * Dagger does not check that the key matches the parameter type, so keeping both the same
     * class is what makes a lookup by LaunchViewModel.class return a LaunchViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LaunchViewModel.class)
    abstract ViewModel bindLaunchViewModel(LaunchViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ActivityStreamViewModel.class)
    abstract ViewModel bindActivityStreamViewModel(ActivityStreamViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AudioControlViewModel.class)
    abstract ViewModel bindAudioControlViewModel(AudioControlViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChatBarViewModel.class)
    abstract ViewModel bindChatBarViewModel(ChatBarViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ConfigViewModel.class)
    abstract ViewModel bindConfigViewModel(ConfigViewModel viewModel);

    /**
     * View models for dialogs share the same map as screen view models; only the Class key tells
     * them apart.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AudioClipViewModel.class)
    abstract ViewModel bindAudioClipViewModel(AudioClipViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ConnectAccountViewModel.class)
    abstract ViewModel bindConnectAccountViewModel(ConnectAccountViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FavoritesViewModel.class)
    abstract ViewModel bindFavoritesViewModel(FavoritesViewModel viewModel);

    /**
     * If a view model's constructor needs something the graph lacks, compilation fails here, not
     * at lookup time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FeaturedContentViewModel.class)
    abstract ViewModel bindFeaturedContentViewModel(FeaturedContentViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UserHistoryViewModel.class)
    abstract ViewModel bindUserHistoryViewModel(UserHistoryViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MessageViewModel.class)
    abstract ViewModel bindMessageViewModel(MessageViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NowPlayingViewModel.class)
    abstract ViewModel bindNowPlayingViewModel(NowPlayingViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PlaylistViewModel.class)
    abstract ViewModel bindPlaylistViewModel(PlaylistViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel.class)
    abstract ViewModel bindProfileViewModel(ProfileViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PromotedViewModel.class)
    abstract ViewModel bindPromotedViewModel(PromotedViewModel viewModel);

    /**
     * Return type stays ViewModel so every entry fits the one map value type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RateDialogViewModel.class)
    abstract ViewModel bindRateDialogViewModel(RateDialogViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel.class)
    abstract ViewModel bindSearchViewModel(SearchViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SongViewModel.class)
    abstract ViewModel bindSongViewModel(SongViewModel viewModel);

    /**
     * Entries are not ordered; the map is only meant for lookup by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StationViewModel.class)
    abstract ViewModel bindStationViewModel(StationViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StationSelectViewModel.class)
    abstract ViewModel bindStationSelectViewModel(StationSelectViewModel viewModel);

    /**
     * A new view model needs a method with a new key; reusing a key makes Dagger reject a
     * duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionViewModel.class)
    abstract ViewModel bindSubscriptionViewModel(SubscriptionViewModel viewModel);
}
