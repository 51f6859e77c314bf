/*
 * Forwards an item to the favorite repository's remove operation, using the injected repository
 * and returning nothing to the caller.
 */
package com.melvolin.commotion.domain.usecases.favorites;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;

import javax.inject.Inject;

public class RemoveFavorite {

    private final FavoriteRepository mFavoriteRepository;

    @Inject
    public RemoveFavorite(FavoriteRepository favoriteRepository) {
        mFavoriteRepository = favoriteRepository;
    }

    public void invoke(Item item) {
        mFavoriteRepository.removeFavorite(item);
    }
}
