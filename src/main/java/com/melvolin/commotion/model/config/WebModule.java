package com.melvolin.commotion.model.config;

import com.google.gson.annotations.SerializedName;

/**
 * The config of a module that shows a web page.
 */
public class WebModule {

  @SerializedName("url") public String url;
}
