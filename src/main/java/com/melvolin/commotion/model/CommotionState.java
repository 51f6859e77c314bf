package com.melvolin.commotion.model;

import java.util.Date;

/**
 * The app's saved settings. A new instance holds the first-run values.
 */
public class CommotionState {
  /**
   * The id of the active station, -1 until one is chosen.
   */
  public int currentStation = -1;
  public Boolean isAutoPlayEnabled = false;
  public boolean isAutoPlaySet = false;
  /**
   * The rating reminder is due from the first run.
   */
  public Date nextRatingReminder = new Date();
}
