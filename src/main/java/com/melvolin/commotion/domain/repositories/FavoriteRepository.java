/*
 * The favorites list. observeFavorites keeps emitting lists, while getFavorites gives a single
 * snapshot. Adding and removing return nothing to wait on.
 */
package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Items the user marked as favorites.
 */
public interface FavoriteRepository {
    Observable<List<Item>> observeFavorites();
    Single<List<Item>> getFavorites();
    void addFavorite(Item favorite);
    void removeFavorite(Item favorite);
}
