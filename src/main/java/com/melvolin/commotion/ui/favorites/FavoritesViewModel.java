/*
 * Backs the favorites screen with Rx use cases. The active station and the favorites list are
 * subscribed once in the constructor, delivered on the main thread into MutableLiveData and handed
 * to autoDispose from CommotionViewModel; hasFavorites is derived from the list. isFavorite
 * answers once per call, while addFavorite and removeFavorite only invoke their use cases.
 */
package com.melvolin.commotion.ui.favorites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.GetFavorites;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.ui.shared.SingleLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class FavoritesViewModel extends CommotionViewModel {

    private final AddFavorite mAddFavorite;
    private final RemoveFavorite mRemoveFavorite;
    private final IsFavoriteItem mIsFavoriteItem;

    public final LiveData<Station> station;
    public final LiveData<List<Item>> favorites;
    public final LiveData<Boolean> hasFavorites;

    @Inject
    public FavoritesViewModel(GetActiveStation getActiveStation,
                              GetFavorites getFavorites,
                              IsFavoriteItem isFavoriteItem,
                              AddFavorite addFavorite,
                              RemoveFavorite removeFavorite) {
        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;
        mIsFavoriteItem = isFavoriteItem;

        station = getStationLiveData(getActiveStation);
        favorites = getFavoriteLiveData(getFavorites);
        // A null list counts as empty: 3 items give true, and an empty or null list gives false.
        // The map only runs while hasFavorites has an active observer.
        hasFavorites = Transformations.map(favorites, list -> list != null && list.size() > 0);
    }

    private LiveData<List<Item>> getFavoriteLiveData(GetFavorites useCase) {
        final MutableLiveData<List<Item>> liveData = new MutableLiveData<>();
        // getValue returns null until the first emission arrives, which the fragment's onResume
        // treats like a short list.
        autoDispose(useCase.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue));
        return liveData;
    }

    private LiveData<Station> getStationLiveData(GetActiveStation useCase) {
        final MutableLiveData<Station> liveData = new MutableLiveData<>();
        autoDispose(useCase.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue));
        return liveData;
    }

    public LiveData<Boolean> isFavorite(Item item) {
        // firstOrError takes the first emitted value and turns an empty completion into an error,
        // giving SingleLiveData a one-value source.
        return new SingleLiveData<>(mIsFavoriteItem.invoke(item).firstOrError());
    }

    public void addFavorite(Item item) {
        mAddFavorite.invoke(item);
    }

    public void removeFavorite(Item item) {
        mRemoveFavorite.invoke(item);
    }

}
