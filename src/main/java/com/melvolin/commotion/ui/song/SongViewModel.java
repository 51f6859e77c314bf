package com.melvolin.commotion.ui.song;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.GetFavorites;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetArtistProfile;
import com.melvolin.commotion.domain.usecases.stream.GetSongVote;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItem;
import com.melvolin.commotion.domain.usecases.stream.VoteForSong;
import com.melvolin.commotion.domain.utils.OneTimeObserver;
import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.ui.shared.StaticLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * View model for one stream item. Song, vote, profile and favorite state all derive from item,
 * which is keyed by the id given to initialize, so nothing loads before that call.
 */
public class SongViewModel extends CommotionViewModel {

    private static final String TAG = "SongViewModel";

    public final LiveData<Station> station;

    public final LiveData<Resource<Item>> item;

    public final LiveData<Song> song;

    public final LiveData<ArtistProfile> profile;

    public final LiveData<Vote> vote;

    public final LiveData<Boolean> isFavorite;

    private final AddFavorite mAddFavorite;

    private final RemoveFavorite mRemoveFavorite;

    private final VoteForSong mVoteForSong;

    private final MutableLiveData<Void> mUpdateFavoriteStatus = new MutableLiveData<>();
    /**
     * Source id for item. A new value reloads the item and, through item, every stream derived
     * from it.
     */
    private final MutableLiveData<String> mSongId = new MutableLiveData<>();

    @Inject
    public SongViewModel(
            GetActiveStation getActiveStation,
            GetStreamItem getStreamItem,
            GetArtistProfile getArtistProfile,
            GetFavorites getFavorites,
            AddFavorite addFavorite,
            RemoveFavorite removeFavorite,
            GetSongVote getVote,
            VoteForSong voteForSong
    ) {
        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;

        // Voting
        mVoteForSong = voteForSong;

        station = getStationLiveData(getActiveStation);
        // switchMap detaches the previous item's LiveData when the id changes, so a late result
        // for an old id is no longer delivered through item.
        item = Transformations.switchMap(mSongId,
            streamId -> getItemLiveData(getStreamItem, streamId)
        );

        // Loading and error states map to null. distinctUntilChanged suppresses a repeat emission
        // when an equal song arrives again.
        song = Transformations.distinctUntilChanged(Transformations.map(item, songResource -> {
            if (songResource.success() && songResource.data != null) {
                return songResource.data.getSong();
            }
            return null;
        }));

        // Only SONG items get vote data. When switchMap returns null the previous source is
        // detached and vote keeps its last value rather than being reset.
        vote = Transformations.distinctUntilChanged(Transformations.switchMap(item, songResource -> {
            if (
                songResource.success()
                && songResource.data != null
                && songResource.data.type == ItemType.SONG
            ) {
                return getVoteLiveData(getVote, songResource.data, songResource.data.getSong());
            }
            return null;
        }));

        profile = Transformations.distinctUntilChanged(
                Transformations.switchMap(item, songResource -> {
            // Loading and error resources, including the loading value getItemLiveData emits
            // first, detach the profile source without clearing the last profile.
            if (!songResource.success()) {
                return null;
            }
            Item streamItem = songResource.data;
            if (streamItem != null && streamItem.type == ItemType.SONG) {
                // This cast relies on the SONG type check just above.
                return getArtistProfileLiveData(getArtistProfile, (Song) streamItem.data);
            }
            return null;
        }));

        // Anything but a successful resource with data reports false, so the item reads as not
        // favorited while loading or after an error.
        isFavorite = Transformations.distinctUntilChanged(Transformations.switchMap(item, resource -> {
            if (resource.success() && resource.data != null) {
                return getFavoriteLiveData(getFavorites, resource.data);
            }
            else {
                return StaticLiveData.only(false);
            }
        }));
    }

    /**
     * Builds live data that tracks the given song's favorite status.
     *
     * @param getFavorites Use case used to retrieve a list of favorites to check the songs against
     * @param item Item that may be a favorite
     * @return LiveData object reporting on the song's favorite status
     */
    private LiveData<Boolean> getFavoriteLiveData(GetFavorites getFavorites, Item item) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();

        autoDispose(
            getFavorites.invoke().map(items -> {
                for (Item favoriteItem: items) {
                    // Favorites match by identifyingId. TextUtils.equals treats two null ids as
                    // equal.
                    if (TextUtils.equals(item.identifyingId, favoriteItem.identifyingId)) {
                        return true;
                    }
                }
                return false;
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(favorited -> {
                // Set on the main thread because setValue must be called there. On error only a
                // log line is written and data stays unset.
                data.setValue(favorited);
            }, error -> Log.e(TAG, "Error checking favorite status: " + error.getMessage()))
        );

        return data;
    }

    /**
     * Builds live data that reports on the song artist's associated profile.
     *
     * @param getArtistProfile Use case that retrieves artist profile data
     * @param song Song to search profile data for
     * @return LiveData that reports with the artist's profile data
     */
    private LiveData<ArtistProfile> getArtistProfileLiveData(
            GetArtistProfile getArtistProfile,
            Song song
    ) {
        MutableLiveData<ArtistProfile> liveData = new MutableLiveData<>();

        getArtistProfile.invoke(song)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OneTimeObserver<ArtistProfile>() {
                    @Override
                    public void onSuccess(ArtistProfile artistProfileItem) {
                        super.onSuccess(artistProfileItem);
                        liveData.setValue(artistProfileItem);
                    }
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        // On failure liveData never receives a value, so profile keeps whatever it
                        // held before.
                        Log.d(TAG, "Failed to retrieve artist data: " + error.getLocalizedMessage());
                    }
                });

        return liveData;
    }

    /**
     * Create LiveData for song vote information.
     *
     * @param getSongVote Use case that retrieves song vote data
     * @param item Parent item containing song to retrieve vote data for
     * @param song Song of the current item
     * @return LiveData that reports with the song's vote data
     */
    private LiveData<Vote> getVoteLiveData(GetSongVote getSongVote, Item item, Song song) {
        MutableLiveData<Vote> data = new MutableLiveData<>();

        autoDispose(
            getSongVote.invoke(item, song)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::setValue)
        );

        return data;
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> data = new MutableLiveData<>();

        autoDispose(
            getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::setValue)
        );

        return data;
    }

    private LiveData<Resource<Item>> getItemLiveData(
            GetStreamItem getStreamItem,
            String id
    ) {
        MutableLiveData<Resource<Item>> data = new MutableLiveData<>();

        // Loading is emitted synchronously before the request starts, so observers see a loading
        // state as soon as the id changes.
        data.setValue(Resource.loading(null));

        autoDispose(
            getStreamItem.invoke(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((item, error) -> {
                    // This callback receives exactly one of item or error. A null error means
                    // success.
                    if (error == null) {
                        data.setValue(Resource.success(item));
                    }
                    else {
                        // Only the localized message is kept; the throwable itself is dropped.
                        data.setValue(Resource.error(error.getLocalizedMessage()));
                    }
                })
        );

        return data;
    }
    /**
     * Must run on the main thread, since it uses setValue. While item is observed, each call
     * starts a fresh item load.
     */
    public void initialize(String itemId) {
        mSongId.setValue(itemId);
    }

    /**
     * Updates the given song's favorite status.
     *
     * @param item Item to update
     * @param favorited New favorite status
     */
    public void setFavoriteStatus(Item item, boolean favorited) {
        if (favorited) {
            mAddFavorite.invoke(item);
        }
        else {
            mRemoveFavorite.invoke(item);
        }

        // Emits a null tick; null is the only value a Void LiveData can hold.
        mUpdateFavoriteStatus.setValue(null);
    }

    /**
     * Sends the given vote.
     *
     * @param vote Vote to send
     */
    private void voteForSong(Vote vote) {
        // The completion callback is empty; nothing in this class reacts to the vote being sent.
        autoDispose(
            mVoteForSong.invoke(vote)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {})
        );
    }

    /**
     * Like the given song.
     *
     * @param item Parent item responsible for playing the given song
     * @param song Song to like
     */
    public void likeSong(Item item, Song song) {
        // With a null item or song nothing is sent. Callers may pass the current song value, which
        // is null while loading or after an error.
        if (item == null || song == null) {
            return;
        }
        voteForSong(Vote.up(item, song));
    }

    /**
     * Dislike the given song.
     *
     * @param item Parent item responsible for playing the given song
     * @param song Song to dislike
     */
    public void dislikeSong(Item item, Song song) {
        if (item == null || song == null) {
            return;
        }
        voteForSong(Vote.down(item, song));
    }
}
