package com.melvolin.commotion.model.stream;

import com.google.gson.annotations.SerializedName;

/**
 * An advertisement in a station's stream.
 */
public class Ad {

  @SerializedName("id") public String id;
  @SerializedName("title") public String title;
  @SerializedName("content") public String content;
  /**
   * The URL of the ad's image.
   */
  @SerializedName("image") public String image;
  /**
   * The page the ad leads to, if any.
   */
  @SerializedName("link") public String link;
}
