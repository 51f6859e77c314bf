/*
 * Holds a list of stream URIs read from M3U-style text. loadFrom appends one parsed URI per
 * non-comment line, and getEntry or getRandomEntry read from that list, so entries pile up across
 * repeated loadFrom calls.
 */
package com.melvolin.commotion.data.utils;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class M3USource
{
	
	private List<Uri> mPlaylist = new ArrayList<>();
	
	/**
	 * Appends without clearing; each line not starting with '#', blank lines in the middle included, becomes an entry.
	 */
	public void loadFrom(final String src)
	{
		for (final String line : src.split("\n"))
		{
			if (line.startsWith("#"))
			{
				continue;
			}
			mPlaylist.add(Uri.parse(line));
		}
	}
	
	public Uri getRandomEntry() throws IllegalArgumentException
	{
		final Random rand = new Random();
		// On an empty list nextInt(0) throws IllegalArgumentException, matching the declared
		// throws clause.
		final int entryIndex = rand.nextInt(mPlaylist.size());
		
		return getEntry(entryIndex);
	}
	
	public Uri getEntry(final int index) throws IllegalArgumentException
	{
		if (mPlaylist.isEmpty() || mPlaylist.size() <= index)
		{
			throw new IllegalArgumentException("Invalid playlist entry specified: " + index);
		}
		return mPlaylist.get(index);
	}
	
}
