/*
 * Callbacks for a song screen's actions, each passed what it needs: the item and song for likes, a
 * favourite flag, the station for previews, or an artist profile.
 */
package com.melvolin.commotion.ui.song;

import android.view.View;

import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;

/**
 * The buttons of song_activity.
 */
public interface SongHandler {

    void onClickLike(View view, Item item, Song song);

    void onClickDislike(View view, Item item, Song song);

    void onClickFavorite(View view, Item item, boolean isFavorite);

    void onClickPreview(View view, Station station, Song song);

    void onClickReadMore(View view, ArtistProfile artist);
}
