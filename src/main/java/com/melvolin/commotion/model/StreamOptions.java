package com.melvolin.commotion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class StreamOptions {

  @SerializedName("queryParams") public Map<String, String> queryParams;
  /**
   * The stream's playlist format: "m3u8", "pls" or "m3u".
   */
  @SerializedName("urlHint") public String urlHint;
}
