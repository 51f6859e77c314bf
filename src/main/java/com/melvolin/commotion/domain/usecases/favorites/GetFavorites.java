/*
 * Exposes the favorite repository's observable item list unchanged, so subscribers receive exactly
 * what the repository emits, with no filtering, mapping or threading added here.
 */
package com.melvolin.commotion.domain.usecases.favorites;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetFavorites {

    private final FavoriteRepository mFavoriteRepository;

    @Inject
    public GetFavorites(
            FavoriteRepository favoriteRepository) {
        mFavoriteRepository = favoriteRepository;
    }

    public Observable<List<Item>> invoke() {
        return mFavoriteRepository.observeFavorites();
    }
}
