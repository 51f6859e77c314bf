package com.melvolin.commotion.model.stream;

import android.text.TextUtils;

import com.melvolin.commotion.model.Station;
import com.google.gson.annotations.SerializedName;

/**
 * A song played on a station.
 */
public class Song {

  @SerializedName("id") public String id;
  @SerializedName("title") public String title;
  @SerializedName("artist") public String artist;
  /**
   * The URL of a short audio preview.
   */
  @SerializedName("preview") public String preview;
  /**
   * The artwork URL. It may hold a "{size}" placeholder for the image's width in pixels.
   */
  @SerializedName("artwork") public String artwork;

  /**
   * The artwork URL for images of the given size, or null without artwork.
   */
  public String getImageUrl(int size) {
    if (artwork == null) return null;
    return artwork.replace("{size}", String.valueOf(size));
  }

  /**
   * The station's missing album art stands in when the station shows no song artwork or the song
   * has none.
   */
  public String getArtworkImage(Station station) {
    if (station.defaultSongArtworkOnly || TextUtils.isEmpty(artwork)) return station.missingAlbumArt;
    return getImageUrl(300);
  }

  /**
   * Songs with the same id are equal, so the now playing notification changes only with the song.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof Song && TextUtils.equals(id, ((Song) o).id);
  }

  @Override
  public int hashCode() {
    return id == null ? 0 : id.hashCode();
  }
}
