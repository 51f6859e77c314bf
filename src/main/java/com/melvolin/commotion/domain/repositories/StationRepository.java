/*
 * Updates the user's station session from a station, identity and account, emitting one server
 * User response.
 */
package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Single;

/**
 * The user's session with a station.
 */
public interface StationRepository {
    Single<Response.User> updateUserSession(Station station, Identity identity, Account account);
}
