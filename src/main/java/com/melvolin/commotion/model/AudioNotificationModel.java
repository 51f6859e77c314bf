package com.melvolin.commotion.model;

import android.graphics.Bitmap;

/**
 * What the media session shows for the audio now playing.
 */
public class AudioNotificationModel {
  public String title;
  public String artist;
  public String artworkUrl;
  public Bitmap artwork;

  public AudioNotificationModel(String title, String artist, String artworkUrl, Bitmap artwork) {
    this.title = title;
    this.artist = artist;
    this.artworkUrl = artworkUrl;
    this.artwork = artwork;
  }
}
