/*
 * Maps MIME content types and file extensions to stream formats, with UNKNOWN as the fallback
 * because its empty lists never match anything.
 */
package com.melvolin.commotion.data.utils;

import java.util.Arrays;
import java.util.List;

public enum StreamingMediaType {

  MP3(new String[]{"audio/mpeg", "audio/MPA", "audio/mpa-robust"}, new String[]{".mp3", ".bit"}),
  AAC(new String[]{"audio/aac", "audio/aacp"}, new String[]{".aac"}),
  PLS(new String[]{"audio/x-scpls"}, new String[]{".pls"}),
  HLS(new String[]{"audio/mpegurl", "application/vnd.apple.mpegurl"}, new String[]{".m3u8"}),
  M3U(new String[]{"audio/mpegurl", "application/mpegurl", "audio/x-mpegurl", "application/x-mpegurl"},
      new String[]{".m3u"}),
  UNKNOWN(new String[]{}, new String[] {});

  private final List<String> contentTypes;
  private final List<String> extensions;

  /**
   * Scans the constants in declaration order and keeps the first whose extension list matches.
   * Matching uses endsWith on the argument, so a full name such as "live.m3u8" works, and ".m3u8"
   * is not caught by M3U because it does not end in ".m3u". Case matters here.
   */
  public static StreamingMediaType fromExtension(String extension) {

    return Arrays.stream(StreamingMediaType.values())
        .filter(type -> type.supportsExtension(extension))
        .findFirst()
        .orElse(UNKNOWN);
  }

  /**
   * "audio/mpegurl" is listed under both HLS and M3U; HLS is declared first, so it wins. The
   * comparison ignores case.
   */
  public static StreamingMediaType fromContentType(String contentType) {

    return Arrays.stream(StreamingMediaType.values())
        .filter(type -> type.matchesContentType(contentType))
        .findFirst()
        .orElse(UNKNOWN);
  }

  StreamingMediaType(String[] contentTypes, String[] extensions) {
    this.contentTypes = Arrays.asList(contentTypes);
    this.extensions = Arrays.asList(extensions);
  }

  public List<String> getContentTypes() {
    return contentTypes;
  }

  public boolean matchesContentType (String contentType) {
    return getContentTypes().stream().anyMatch(contentType::equalsIgnoreCase);
  }

  public List<String> getExtensions() {
    return extensions;
  }

  public boolean supportsExtension(String extension) {
    return getExtensions().stream().anyMatch(extension::endsWith);
  }
}
