/*
 * Turns a station, an identity and an account into the key/value map the user-session call takes,
 * and hands it to CommotionDataSource.updateUserSession under that station's API key.
 */
package com.melvolin.commotion.data.repositories;

import androidx.collection.ArrayMap;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.StationRepository;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class StationRepositoryImpl implements StationRepository {

    private final CommotionDataSource mCommotionDataSource;

    @Inject
    public StationRepositoryImpl(CommotionDataSource commotionDataSource) {
        mCommotionDataSource = commotionDataSource;
    }

    @Override
    public Single<Response.User> updateUserSession(Station station, Identity identity, Account account) {
        // All six keys are always present. An absent profile image or push endpoint is sent as an
        // empty string rather than left out, and mobile is always the string true.
        ArrayMap<String, String> user = new ArrayMap<>();
        user.put("userkey", identity.privateKey);
        user.put("publickey", identity.publicKey);
        user.put("caption", account.name);

        // The avatar check treats both null and empty as absent, while the push token check below
        // tests only for null, so an empty endpoint string is passed through unchanged.
        if (Utils.notNullOrEmpty(account.profileImage))
            user.put("avatar", account.profileImage);
        else
            user.put("avatar", "");

        if (identity.awsSnsEndpoint != null) {
            user.put("pushtoken", identity.awsSnsEndpoint);
        }
        else {
            user.put("pushtoken", "");
        }

        user.put("mobile", "true");

        return mCommotionDataSource.updateUserSession(station.getApiKey(), user);
    }
}
