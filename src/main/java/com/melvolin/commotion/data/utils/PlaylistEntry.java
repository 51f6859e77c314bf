/*
 * Mutable holder for one playlist entry's stream URI, length and title. The defaults are a null
 * URI, length 0 and an empty title, and hasStreamUrl tells whether a URI was ever set.
 */
package com.melvolin.commotion.data.utils;

import android.net.Uri;

public class PlaylistEntry {
	private Uri mStreamUri = null;
	private int mStreamLength = 0;
	private String mStreamTitle = "";

	public void setStreamUrl(Uri streamUrl) {
		mStreamUri = streamUrl;
	}

	public Uri getStreamUrl() {
		return mStreamUri;
	}

	public Boolean hasStreamUrl() {
		return !(mStreamUri == null);
	}

	public void setStreamLength(int streamLength) {
		mStreamLength = streamLength;
	}

	public int getStreamLength() {
		return mStreamLength;
	}

	public void setStreamTitle(String streamTitle) {
		mStreamTitle = streamTitle;
	}

	public String getStreamTitle() {
		return mStreamTitle;
	}
}
