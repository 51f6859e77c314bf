package com.melvolin.commotion.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class Config {

  @SerializedName("stations") public List<Station> stations;
  /**
   * Colours keyed primaryColor, primaryDarkColor and accentColor, each "#RRGGBB".
   */
  @SerializedName("theme") public Map<String, String> theme;
}
