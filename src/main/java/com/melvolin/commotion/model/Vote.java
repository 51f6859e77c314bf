/*
 * Stores a user's up, down or neutral vote on a song within a stream as a Room row in the votes
 * table. The table is keyed by songId, so it holds one vote per song. Factories build votes from
 * raw ids or from an Item and Song.
 */
package com.melvolin.commotion.model;

import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.util.Utils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "votes")
public class Vote {

  public enum Value {

    UP(1),
    DOWN(-1),
    NONE(0);

    private int mValue;

    public int getValue() {
      return mValue;
    }

    /**
     * Any number other than -1 or 1 maps to NONE, for example 5 gives NONE, so the mapping never
     * fails.
     */
    public static Value valueFor(int v) {
      switch (v) {
        case -1:
          return DOWN;
        case 1:
          return UP;
        default:
          return NONE;
      }
    }

    Value(int value) {
      mValue = value;
    }
  }

  public Value value;
  /**
   * ZERO_UUID defaults keep both ids set on votes built through the empty constructor.
   */
  public String streamId = Utils.ZERO_UUID;
  @PrimaryKey @NonNull
  public String songId = Utils.ZERO_UUID;
  public int id;

  public static Vote create(String streamId, String songId, Value value) {
    return new Vote(streamId, songId, value);
  }

  public static Vote up(String streamId, String songId) {
    return Vote.create(streamId, songId, Value.UP);
  }

  /**
   * Takes the stream id from the item's instanceId and the song id from the song.
   */
  public static Vote up(Item item, Song song) {
    return up(item.instanceId, song.id);
  }

  public static Vote down(String streamId, String songId) {
    return Vote.create(streamId, songId, Value.DOWN);
  }

  public static Vote down(Item item, Song song) {
    return down(item.instanceId, song.id);
  }

  public static Vote none(String streamId, String songId) {
    return Vote.create(streamId, songId, Value.NONE);
  }

  public static Vote none(Item item, Song song) {
    return none(item.instanceId, song.id);
  }

  public Vote() {

  }

  private Vote(String streamId, String songId, Value value) {
    this.value = value;
    this.songId = songId;
    this.streamId = streamId;
  }

  public boolean none() {
    return value == Value.NONE;
  }

  public boolean up() {
    return value == Value.UP;
  }

  public boolean down() {
    return value == Value.DOWN;
  }
}
