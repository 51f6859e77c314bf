/*
 * Builds AdvertisingRepositoryImpl instances from providers of the application, the executors and
 * the API data source. The constructor and create only store the providers; get resolves all three
 * through provideInstance, while newAdvertisingRepositoryImpl accepts already-resolved arguments.
 */
package com.melvolin.commotion.data.repositories;

import android.app.Application;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisingRepositoryImpl_Factory implements Factory<AdvertisingRepositoryImpl> {
    private final Provider<Application> applicationProvider;

    private final Provider<CommotionExecutors> commotionExecutorsProvider;

    private final Provider<CommotionDataSource> commotionDataSourceProvider;

    public AdvertisingRepositoryImpl_Factory(Provider<Application> applicationProvider, Provider<CommotionExecutors> commotionExecutorsProvider, Provider<CommotionDataSource> commotionDataSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.commotionExecutorsProvider = commotionExecutorsProvider;
        this.commotionDataSourceProvider = commotionDataSourceProvider;
    }

    @Override
    public AdvertisingRepositoryImpl get() {
        return provideInstance(applicationProvider, commotionExecutorsProvider, commotionDataSourceProvider);
    }

    public static AdvertisingRepositoryImpl provideInstance(Provider<Application> applicationProvider, Provider<CommotionExecutors> commotionExecutorsProvider, Provider<CommotionDataSource> commotionDataSourceProvider) {
        return new AdvertisingRepositoryImpl(applicationProvider.get(), commotionExecutorsProvider.get(), commotionDataSourceProvider.get());
    }

    public static AdvertisingRepositoryImpl_Factory create(Provider<Application> applicationProvider, Provider<CommotionExecutors> commotionExecutorsProvider, Provider<CommotionDataSource> commotionDataSourceProvider) {
        return new AdvertisingRepositoryImpl_Factory(applicationProvider, commotionExecutorsProvider, commotionDataSourceProvider);
    }

    public static AdvertisingRepositoryImpl newAdvertisingRepositoryImpl(Application application, CommotionExecutors commotionExecutors, CommotionDataSource commotionDataSource) {
        return new AdvertisingRepositoryImpl(application, commotionExecutors, commotionDataSource);
    }
}
