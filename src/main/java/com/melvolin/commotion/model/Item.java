package com.melvolin.commotion.model;

import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * An Item represents a unit of content.
 *
 * Item's can be marked with the appropriate @see ItemType to denote the
 * kind of content the Item represents.
 *
 * Items may reference a parent through parentId.
 *
 * Favorites are stored as Items, one per identifyingId.
 */
@Entity(tableName = "favorites")
public class Item {

  @SerializedName("streamUuid")
  public String instanceId;
  @PrimaryKey @NonNull
  public String identifyingId;
  @SerializedName("parentstreamuuid")
  public String parentId;
  @SerializedName("detail")
  public String payload;
  public Date date;
  public ItemType type;
  @Ignore
  public Object data;

  /**
   * Equal dates return b. Both dates must be non-null, so a DELETE item, which has no date, throws
   * here.
   */
  public static Item mostRecentItem(Item a, Item b) {
    if (a.date.after(b.date)) return a;
    return b;
  }

  /**
   * An unchecked convenience method, use with caution.
   */
  public Song getSong() {
    // The cast trusts type alone, so data of another class under SONG throws ClassCastException.
    if (type == ItemType.SONG) {
      return (Song) data;
    }
    return null;
  }

  /**
   * An unchecked convenience method, use with caution.
   */
  public Message getMessage() {
    // ADMIN and SHOUT items both carry a Message.
    if (type == ItemType.ADMIN || type == ItemType.SHOUT)
      return (Message) data;
    return null;
  }

  /**
   * An unchecked convenience method, use with caution.
   */
  public Ad getAd() {
    if (type == ItemType.AD) {
      return (Ad) data;
    }
    return null;
  }
}
