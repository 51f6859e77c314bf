package com.melvolin.commotion.model;

import android.net.Uri;

/**
 * A file the user attaches to a chat message.
 */
public class Attachment {

  public enum Type {
    IMAGE,
    Audio
  }

  public Type type;
  public Uri file;

  public Attachment(Type type, Uri file) {
    this.type = type;
    this.file = file;
  }
}
