/*
 * Holds a station's configuration, with each field filled by Gson from the JSON key named in its
 * SerializedName annotation. From those fields it derives three values: an API key joining two of
 * them, a tint color that is parsed once and then cached, and a MediaDescriptionCompat built from
 * the key, icon, title and tagline.
 */
package com.melvolin.commotion.model;

import android.graphics.Color;
import android.net.Uri;
import android.support.v4.media.MediaDescriptionCompat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Station {

  @SerializedName("audioStreamUrl") public String streamUrl;
  @SerializedName("androidStationIcon") public String stationIcon;
  @SerializedName("stationTitle") public String title;
  @SerializedName("stationKey") public String publicApiKey;
  @SerializedName("androidKey") public String androidEndpoint;
  @SerializedName("iosKey") public String iOSEndpoint;
  @SerializedName("webKey") public String webEndpoint;
  @SerializedName("stationId") public int id;
  @SerializedName("missingAlbumArt") public String missingAlbumArt;
  @SerializedName("menuItems") public List<Module<?>> modules;
  @SerializedName("titleButtonHexColor") public String titleButtonHexColor;
  @SerializedName("defaultAutoPlay") public Boolean enableAutoPlay;
  @SerializedName("termsOfServiceUrl") public String termsOfService;
  @SerializedName("privacyPolicyUrl") public String privacyPolicy;
  @SerializedName("aboutUsWebsite") public String contactWebsite;
  @SerializedName("aboutUsPhone") public String contactPhone;
  @SerializedName("stationTagline") public String tagline;
  @SerializedName("buttonTintHexColor") public String tintColor;
  @SerializedName("toolbarTintHexColor") public String toolbarColor;
  @SerializedName("audioStreamOptions") public StreamOptions streamOpts;
  @SerializedName("shoutPlaceHolderText") public String defaultShoutMessage;
  @SerializedName("splashScreens") public List<SplashScreen> splashScreens;
  @SerializedName("toolbarImageUrl") public String toolbarIcon;
  @SerializedName("defaultSongArtworkOnly") public boolean defaultSongArtworkOnly = false;

  /**
   * Defaults to 0, which is Color.TRANSPARENT, so that value is returned while tintColor is null.
   */
  private int mTintColor;
  private boolean mHasParsedTintColor = false;

  /**
   * Parse out the tint color, cache the result.
   *
   * @return a color, or Color.TRANSPARENT if the Station doesn't define a color
   */
  public int getTintColor() {
    // Don't waste valuable cycles parsing this everytime
    // someone needs a tint color
    if (!mHasParsedTintColor && tintColor != null) {
      // Color.parseColor throws IllegalArgumentException for text it cannot parse, so the flag
      // below is set only after a successful parse; once it is set, later changes to tintColor are
      // ignored.
      mTintColor = Color.parseColor(tintColor);
      mHasParsedTintColor = true;
    }
    return mTintColor;
  }

  /**
   * Returns a key that can be used to retrieve data from the API.
   */
  public String getApiKey() {
    // Joins the two keys with an underscore, for example "abc" and "droid" give "abc_droid"; a
    // null field becomes the text "null".
    return publicApiKey + "_" + androidEndpoint;
  }

  /**
   * Get a MediaDescriptionCompat representation of this station.
   */
  public MediaDescriptionCompat getMediaDescription() {
    MediaDescriptionCompat.Builder builder = new MediaDescriptionCompat.Builder();
    // The API key doubles as the media ID, so a media item can be traced back to the station whose
    // key built it.
    builder.setMediaId(getApiKey());
    builder.setIconUri(Uri.parse(stationIcon));
    builder.setTitle(title);
    builder.setSubtitle(tagline);
    return builder.build();
  }
}
