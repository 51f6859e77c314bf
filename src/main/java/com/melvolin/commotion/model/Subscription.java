/*
 * Topic fields filled by Gson; when the JSON has no "subscribed" key, the primitive field stays
 * false.
 */
package com.melvolin.commotion.model;

import com.google.gson.annotations.SerializedName;

/**
 * A notification topic of a station.
 */
public class Subscription {

  @SerializedName("id") public String id;
  @SerializedName("name") public String name;
  @SerializedName("description") public String description;
  @SerializedName("subscribed") public boolean subscribed;
}
