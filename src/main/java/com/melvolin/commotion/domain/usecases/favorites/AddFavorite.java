/*
 * Passes an item straight to the favorite repository's add operation, using the repository
 * injected at construction and kept for the object's whole life.
 */
package com.melvolin.commotion.domain.usecases.favorites;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;

import javax.inject.Inject;

public class AddFavorite {

    private final FavoriteRepository mFavoriteRepository;

    @Inject
    public AddFavorite(FavoriteRepository favoriteRepository) {
        mFavoriteRepository = favoriteRepository;
    }

    public void invoke(Item item) {
        mFavoriteRepository.addFavorite(item);
    }
}
