/*
 * Turns the favorites stream into a stream of yes/no answers for one item, emitting a fresh
 * boolean each time the repository emits a list.
 */
package com.melvolin.commotion.domain.usecases.favorites;

import android.text.TextUtils;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class IsFavoriteItem {

    private final FavoriteRepository mFavoriteRepository;

    @Inject
    public IsFavoriteItem(FavoriteRepository favoriteRepository) {
        mFavoriteRepository = favoriteRepository;
    }

    /**
     * An item counts as a favorite when any stored item has an equal identifyingId; an empty list
     * yields false, and TextUtils.equals treats two null ids as equal.
     */
    public Observable<Boolean> invoke(Item item) {
        return mFavoriteRepository.observeFavorites()
                .map(items -> items.stream()
                        .anyMatch(i -> TextUtils.equals(i.identifyingId, item.identifyingId)));
    }
}
