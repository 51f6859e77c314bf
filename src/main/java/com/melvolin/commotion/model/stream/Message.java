package com.melvolin.commotion.model.stream;

import com.melvolin.commotion.R;
import com.google.gson.annotations.SerializedName;

/**
 * A chat message posted to a station's stream, with an optional image or audio attachment.
 */
public class Message {

  private static final String IMAGE_ATTACHMENT = "image";
  private static final String AUDIO_ATTACHMENT = "audio";
  private static final String TWITTER_NETWORK = "twitter";
  private static final String FACEBOOK_NETWORK = "facebook";

  @SerializedName("userName") public String userName;
  @SerializedName("userAvatarUrl") public String userAvatarUrl;
  @SerializedName("message") public String message;
  /**
   * The URL of the attached file.
   */
  @SerializedName("attachment") public String attachment;
  /**
   * "image" or "audio".
   */
  @SerializedName("attachmentType") public String attachmentType;
  /**
   * The social network the author posted as: "twitter", "facebook" or none.
   */
  @SerializedName("network") public String network;

  public boolean hasImageAttachment() {
    return attachment != null && IMAGE_ATTACHMENT.equalsIgnoreCase(attachmentType);
  }

  public boolean hasAudioAttachment() {
    return attachment != null && AUDIO_ATTACHMENT.equalsIgnoreCase(attachmentType);
  }

  /**
   * The drawable of the author's network, or the default user image.
   */
  public int getNetworkResource() {
    if (TWITTER_NETWORK.equalsIgnoreCase(network)) return R.drawable.twitter_logo_24dp;
    if (FACEBOOK_NETWORK.equalsIgnoreCase(network)) return R.drawable.facebook_logo_24dp;
    return R.drawable.ic_default_user_24dp;
  }
}
