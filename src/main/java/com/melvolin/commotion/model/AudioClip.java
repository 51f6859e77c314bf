/*
 * Parcelable wrapper for an audio clip's title, artist, content Uri and image Uri, so it can
 * travel in a Bundle or Intent. The constructor that takes a Parcel must read fields in the same
 * order writeToParcel writes them: title, artist, content, image. CREATOR is how Android rebuilds
 * instances.
 */
package com.melvolin.commotion.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A short piece of audio to play in the audio clip dialog: its content and the image shown with it.
 */
public class AudioClip implements Parcelable {
  public String title;
  public String artist;
  public Uri content;
  public Uri image;

  public AudioClip(String title, String artist, Uri content, Uri image) {
    this.title = title;
    this.artist = artist;
    this.content = content;
    this.image = image;
  }

  protected AudioClip(Parcel in) {
    title = in.readString();
    artist = in.readString();
    // Passing Uri's class loader lets readParcelable build the Uri; a null written by
    // writeParcelable reads back as null.
    content = in.readParcelable(Uri.class.getClassLoader());
    image = in.readParcelable(Uri.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(artist);
    dest.writeParcelable(content, flags);
    dest.writeParcelable(image, flags);
  }

  @Override
  public int describeContents() {
    // 0 because no file descriptors are written.
    return 0;
  }

  /**
   * Android looks this field up by the exact name CREATOR when unparceling.
   */
  public static final Creator<AudioClip> CREATOR = new Creator<AudioClip>() {
    @Override
    public AudioClip createFromParcel(Parcel in) {
      return new AudioClip(in);
    }

    @Override
    public AudioClip[] newArray(int size) {
      return new AudioClip[size];
    }
  };
}
