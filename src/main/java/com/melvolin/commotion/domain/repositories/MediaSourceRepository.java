package com.melvolin.commotion.domain.repositories;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;

import io.reactivex.rxjava3.core.Maybe;

/**
 * Builds the player's media source for a stream URL.
 */
public interface MediaSourceRepository {
    Maybe<MediaSource> getMediaSource(Uri streamUrl, String sourceHint);
}
