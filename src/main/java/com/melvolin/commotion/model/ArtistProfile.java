/*
 * Holder for an artist's bio and further-reading Uri; both fields start null.
 */
package com.melvolin.commotion.model;

import android.net.Uri;

public class ArtistProfile {
  public String bio;
  public Uri readMoreAddress;
}
