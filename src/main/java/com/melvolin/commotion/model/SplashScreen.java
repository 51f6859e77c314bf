/*
 * Splash screen settings that Gson fills from the JSON keys named on each field.
 */
package com.melvolin.commotion.model;

import com.google.gson.annotations.SerializedName;

public class SplashScreen {

  @SerializedName("uuid") public String uuid;
  @SerializedName("url") public String url;
  /**
   * In seconds.
   */
  @SerializedName("displayTime") public Integer displayTime;
}
