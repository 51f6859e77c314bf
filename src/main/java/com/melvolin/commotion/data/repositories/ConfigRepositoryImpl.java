/*
 * Serves the remote configuration for this app id and version, fetching it from the data source
 * until a usable response has been cached. Only a response that reports success and carries a
 * non-null configuration is cached, and its theme is saved through ThemeUtils at the same time.
 * Any other response is passed to the caller without being cached, so the next getConfig fetches
 * again.
 */
package com.melvolin.commotion.data.repositories;

import android.app.Application;
import android.content.Context;

import com.melvolin.commotion.data.sources.MemoryDataSource;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.util.ThemeUtils;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class ConfigRepositoryImpl implements ConfigRepository {
    private final String mAppId;
    private final String mAppVersion;
    private final Context mApplicationContext;

    /**
     * Holds the last usable response; nothing is cached until the first one arrives.
     */
    private MemoryDataSource<Response.Configuration> mStoredResponse;

    private CommotionDataSource mCommotionDataSource;

    @Inject
    public ConfigRepositoryImpl(@Named("AppId") String appId,
                                @Named("AppVersion") String appVersion,
                                Application application,
                                CommotionDataSource commotionDataSource) {
        mAppId = appId;
        mAppVersion = appVersion;
        mApplicationContext = application.getApplicationContext();
        mStoredResponse = new MemoryDataSource<>();
        mCommotionDataSource = commotionDataSource;
    }

    public Single<Response.Configuration> getConfigFromRemote() {
        // defer delays the network call until subscription, even though getConfig builds this
        // Single every time it is called.
        return Single.defer(() ->
                mCommotionDataSource.getConfiguration(mAppId, mAppVersion)
                        .doOnSuccess(configuration -> {
                            if (configuration.isSuccess() && configuration.configuration != null) {
                                ThemeUtils.saveTheme(mApplicationContext, configuration.configuration.theme);
                                mStoredResponse.put(configuration);
                            }
                        })
        );
    }

    @Override
    public Single<Response.Configuration> getConfig() {
        // maybe() completes empty when nothing is cached, which switches to the remote fetch.
        return mStoredResponse.maybe()
                .switchIfEmpty(getConfigFromRemote());
    }
}
