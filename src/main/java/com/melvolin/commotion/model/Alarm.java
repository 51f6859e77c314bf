package com.melvolin.commotion.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Calendar;

/**
 * A daily wake-up time that starts the station's audio.
 */
@Entity(tableName = "alarms")
public class Alarm {

  @PrimaryKey(autoGenerate = true)
  public long id;
  public int hour;
  public int minute;

  public Alarm(int hour, int minute) {
    this.hour = hour;
    this.minute = minute;
  }

  /**
   * Today at hour:minute, with seconds and milliseconds 0.
   */
  public Calendar toCalendar() {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.HOUR_OF_DAY, hour);
    calendar.set(Calendar.MINUTE, minute);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar;
  }
}
