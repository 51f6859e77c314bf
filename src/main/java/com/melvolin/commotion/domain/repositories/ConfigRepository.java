package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.data.sources.api.Response;

import io.reactivex.rxjava3.core.Single;

/**
 * The app's configuration: its stations and theme.
 */
public interface ConfigRepository {
    Single<Response.Configuration> getConfig();
}
