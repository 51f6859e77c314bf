/*
 * Parses PLS playlist text into numbered entries and hands them out in a cycle. loadFrom passes
 * the text to the inner PlsParser, which splits it into key=value PlaylistLine objects. loadFrom
 * then merges the File, Title and Length lines that share an index into one PlaylistEntry, and
 * records NumberOfEntries and Version. getNextEntry and getPlaylistEntry read the map that
 * loadFrom builds, so loadFrom must run first. isValid requires a positive entry count and version
 * 2.
 */
package com.melvolin.commotion.data.utils;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Playlist {

	private static final String TAG = "PlsPlaylist";

	private static final String PLS_PLAYLIST_HEADER_LINE = "[playlist]";
	private static final String PLS_PLAYLIST_VERSION_LINE = "Version";
	private static final String PLS_PLAYLIST_ENTRIES_LINE = "NumberOfEntries";
	private static final String PLS_PLAYLIST_FILE_LINE = "File";
	private static final String PLS_PLAYLIST_LENGTH_LINE = "Length";
	private static final String PLS_PLAYLIST_TITLE_LINE = "Title";
	/**
	 * Stays 0 unless a NumberOfEntries line is read, and is also the modulus in getNextEntry.
	 */
	private Integer mNumberOfEntries = 0;
	/**
	 * Stays -1 until a Version line is read, so isValid fails for text without one.
	 */
	private Integer mPlsVersion = -1;
	/**
	 * Keyed by the number taken from keys such as File1, so the first PLS entry is key 1, not 0.
	 */
	private HashMap<Integer, PlaylistEntry> mPlsEntries;
	private Integer mNextEntry = 0;

	public PlaylistEntry getPlaylistEntry(final Integer entryNum) {
		return mPlsEntries.get(entryNum);
  }

  /**
   * Increments before the lookup, then wraps. With 3 entries the cursor goes 0→1, 1→2, 2→3 and
   * then 3%3=0, yielding entries 1, 2, 3, 1 and so on. An entry count of zero makes the modulo
   * throw ArithmeticException.
   */
  public PlaylistEntry getNextEntry() {
    final PlaylistEntry playlistEntry;
    playlistEntry = getPlaylistEntry(++mNextEntry);
    mNextEntry %= mNumberOfEntries;  // Cycle around.

    return playlistEntry;
  }

  public boolean isValid() {
    return mNumberOfEntries > 0 && mPlsVersion == 2;
  }

	public void loadFrom(final String data) throws PlsParser.PlsParserException {
    final PlsParser plsParser = new PlsParser();
    	plsParser.setDataSource(data);

    PlaylistEntry plsEntry;
    PlsParser.PlaylistLine plsEntryData;

    // Built locally and assigned to mPlsEntries only after the whole input is read, so an
    // exception partway leaves the previous map in place, although the count and version fields
    // may already have changed.
    final HashMap<Integer, PlaylistEntry> plsEntries;
    plsEntries = new HashMap<>();

    // Read entries from the pls data.
    while ((plsEntryData = plsParser.nextPair()) != null) {
      final String lineType = plsEntryData.getType();
      // The same index can appear on File, Title and Length lines in any order; each branch
      // fetches or creates the entry for that index, so the three lines fill one object.
      if (lineType.startsWith(PLS_PLAYLIST_FILE_LINE)) {
        final Integer index = plsEntryData.getIndex();
        plsEntry = plsEntries.get(index);
        if (plsEntry == null) {
          plsEntry = new PlaylistEntry();
        }
        plsEntry.setStreamUrl(Uri.parse(plsEntryData.getValue()));
        plsEntries.put(index, plsEntry);
      } else if (lineType.startsWith(PLS_PLAYLIST_TITLE_LINE)) {
        final Integer index = plsEntryData.getIndex();
        plsEntry = plsEntries.get(index);
        if (plsEntry == null) {
          plsEntry = new PlaylistEntry();
        }
        plsEntry.setStreamTitle(plsEntryData.getValue());
        plsEntries.put(index, plsEntry);
      } else if (lineType.startsWith(PLS_PLAYLIST_LENGTH_LINE)) {
        final Integer index = plsEntryData.getIndex();
        plsEntry = plsEntries.get(index);
        if (plsEntry == null) {
          plsEntry = new PlaylistEntry();
        }
        // A non-numeric value makes Integer.valueOf throw NumberFormatException, which is
        // unchecked and not wrapped in PlsParserException.
        plsEntry.setStreamLength(Integer.valueOf(plsEntryData.getValue()));
        plsEntries.put(index, plsEntry);
      } else if (lineType.startsWith(PLS_PLAYLIST_ENTRIES_LINE)) {
        mNumberOfEntries = Integer.valueOf(plsEntryData.getValue());
      } else if (lineType.startsWith(PLS_PLAYLIST_VERSION_LINE)) {
        mPlsVersion = Integer.valueOf(plsEntryData.getValue());
      }
    }
    mPlsEntries = plsEntries;
  }

  /**
   * Simple playlist parser for '.pls' format radio stations.
   */

  public class PlsParser {

    private String mRawInput;
    private ArrayList<PlaylistLine> mPlaylistChunks;
    private Integer mCurrentChunk = -1;

    public void setDataSource(final String rawInput) throws PlsParserException {
      mRawInput = rawInput;

      // Parse the input into (name:value) pairs.
      mPlaylistChunks = parse(mRawInput);
      mCurrentChunk = 0;
    }

    /**
     * Rejects input that does not start with "[playlist]" at offset 0, then turns every remaining
     * non-empty line except the header into a PlaylistLine.
     */
    private ArrayList<PlaylistLine> parse(final String input) throws PlsParserException {
      if (!isValid(input)) {
        throw new PlsParserException("Input not in pls format");
      }

      final ArrayList<PlaylistLine> playlistChunks;
      playlistChunks = new ArrayList<>();

      // Each line is an entry.
      for (final String entry : input.split("\n")) {
        // We currently ignore the '[playlist]' header.
        if (!entry.startsWith(PLS_PLAYLIST_HEADER_LINE) && entry.length() != 0) {
          // Chunk into key-value pairs.
          playlistChunks.add(new PlaylistLine(entry));
        }
      }

      return playlistChunks;
    }

    private Boolean isValid(final String input) {
        return input.startsWith(PLS_PLAYLIST_HEADER_LINE);
    }

    /**
     * Returns lines in input order, then null once they run out or when setDataSource has not been
     * called.
     */
    public PlaylistLine nextPair() {
        if (      mRawInput != null &&
                  mPlaylistChunks != null &&
                  mPlaylistChunks.size() > mCurrentChunk) {
          return mPlaylistChunks.get(mCurrentChunk++);
        }
        return null;
    }

    public class PlaylistLine {

        private String mLineType;
        private String mLineValue;
        private Integer mLineIndex = -1;

        public PlaylistLine(final String rawPlsDataLine) {
          parse(rawPlsDataLine);
        }

        private Boolean lineHasIndex(final String input) {
          // Some lines carry an index, e.g. 'File1', some don't, like 'Version'.
          return (input.startsWith(PLS_PLAYLIST_FILE_LINE)) ||
              (input.startsWith(PLS_PLAYLIST_LENGTH_LINE)) ||
              (input.startsWith(PLS_PLAYLIST_TITLE_LINE));
        }

        private void parse(final String plsChunkEntry) {
          // Parse a line in the playlist.

          // trim leading or trailing whitespace
          // split a line into a type-value pair
          final String[] chunkSplit = plsChunkEntry.trim().split("=", 2);
          final String chunkAttribute = chunkSplit[0];
          mLineValue = chunkSplit[1];

          // Match (and extract) the digits from the chunk key, to use them as index.
          final Pattern numPattern = Pattern.compile("[0-9]");

          // For "Title12" the first digit is at offset 5, so the type becomes "Title" and the
          // index 12; keys without an index keep the default -1.
          if (lineHasIndex(chunkAttribute)) {
            final Matcher matches = numPattern.matcher(chunkAttribute);

            matches.find();  // Find the first digit in the chunk key.

              final int firstDigitIndex = matches.start();
              // Store a separate key name
              mLineType = chunkAttribute.substring(0, firstDigitIndex);
              mLineIndex = Integer.valueOf(chunkAttribute.substring(firstDigitIndex));

          } else {
            mLineType = chunkAttribute;
          }
        }

        public String getType() {
          return mLineType;
        }

        public String getValue() {
          return mLineValue;
        }

        public Integer getIndex() {
          return mLineIndex;
        }

    }

    public class PlsParserException extends Exception {
        public PlsParserException(final String message) {
            super(message);
        }
    }

  }

}
