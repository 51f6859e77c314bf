/*
 * Binds each domain repository interface to its data-layer class, so code that asks for an
 * interface receives the matching implementation. Dagger reads these abstract signatures at
 * compile time; there are no bodies and no runtime calls. The parameter type must be a subtype of
 * the return type, and each implementation needs an @Inject constructor or another binding,
 * otherwise the graph fails to compile. A @Binds method carries no scope of its own, so whether
 * one instance is shared depends on the implementation class's scope annotation.
 */
package com.melvolin.commotion.di.modules;

import com.melvolin.commotion.data.repositories.AccountRepositoryImpl;
import com.melvolin.commotion.data.repositories.AdvertisingRepositoryImpl;
import com.melvolin.commotion.data.repositories.AlarmRepositoryImpl;
import com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl;
import com.melvolin.commotion.data.repositories.ConfigRepositoryImpl;
import com.melvolin.commotion.data.repositories.FavoriteRepositoryImpl;
import com.melvolin.commotion.data.repositories.MediaSourceRepositoryImpl;
import com.melvolin.commotion.data.repositories.NotificationRepositoryImpl;
import com.melvolin.commotion.data.repositories.RealtimeRepositoryImpl;
import com.melvolin.commotion.data.repositories.SongVoteRepositoryImpl;
import com.melvolin.commotion.data.repositories.StationRepositoryImpl;
import com.melvolin.commotion.data.repositories.StreamRepositoryImpl;
import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.domain.repositories.MediaSourceRepository;
import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.domain.repositories.SongVoteRepository;
import com.melvolin.commotion.domain.repositories.StationRepository;
import com.melvolin.commotion.domain.repositories.StreamRepository;

import dagger.Binds;
import dagger.Module;

/**
 * Binds each domain repository interface to its data-layer implementation.
 */
@Module
public abstract class RepositoryModule {
    /**
     * Injecting AccountRepository yields the AccountRepositoryImpl instance Dagger builds; the
     * interface never needs a provider method.
     */
    @Binds
    abstract AccountRepository bindAccountRepository(AccountRepositoryImpl repository);

    @Binds
    abstract AdvertisingRepository bindAdvertisingRepository(AdvertisingRepositoryImpl repository);

    @Binds
    abstract AlarmRepository bindAlarmRepository(AlarmRepositoryImpl repository);

    @Binds
    abstract CommotionStateRepository bindCommotionStateRepository(CommotionStateRepositoryImpl repository);

    /**
     * Binding the same interface twice, here or in another module in the component, is a
     * duplicate-binding compile error.
     */
    @Binds
    abstract ConfigRepository bindConfigRepository(ConfigRepositoryImpl repository);

    @Binds
    abstract FavoriteRepository bindFavoriteRepository(FavoriteRepositoryImpl repository);

    @Binds
    abstract MediaSourceRepository bindMediaSourceRepository(MediaSourceRepositoryImpl repository);

    @Binds
    abstract NotificationRepository bindNotificationRepository(NotificationRepositoryImpl repository);

    /**
     * Without a scope on RealtimeRepositoryImpl, each injection site would get its own instance,
     * even though it is bound through the interface.
     */
    @Binds
    abstract RealtimeRepository bindRealtimeRepository(RealtimeRepositoryImpl repository);

    @Binds
    abstract SongVoteRepository bindSongVoteRepository(SongVoteRepositoryImpl repository);

    @Binds
    abstract StationRepository bindStationRepository(StationRepositoryImpl repository);

    /**
     * Adding a repository means one more method in the same form: interface as return type,
     * implementation as the only parameter.
     */
    @Binds
    abstract StreamRepository bindStreamRepository(StreamRepositoryImpl repository);
}
