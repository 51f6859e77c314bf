package com.melvolin.commotion.model;

import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;

/**
 * The kind of content an Item holds. The id is the stream's "streamtypeid" and the class is the
 * type its "detail" is read as.
 */
public enum ItemType {

  SONG(1, Song.class),
  SHOUT(2, Message.class),
  AD(3, Ad.class),
  ADMIN(4, Message.class),
  DELETE(5, null);

  private final int mId;
  private final Class<?> mKlass;

  ItemType(int id, Class<?> klass) {
    mId = id;
    mKlass = klass;
  }

  public int getId() {
    return mId;
  }

  public Class<?> getKlass() {
    return mKlass;
  }

  /**
   * Returns null for an id that matches no type.
   */
  public static ItemType get(Integer id) {
    for (ItemType type : values()) {
      if (id != null && type.mId == id) return type;
    }
    return null;
  }
}
