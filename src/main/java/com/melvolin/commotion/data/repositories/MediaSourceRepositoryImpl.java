/*
 * Turns a stream URL into an ExoPlayer MediaSource. It picks a loading strategy from, in order, a
 * caller's hint, the URL's file extension, the server's Content-Type, and finally a plain
 * progressive source. HLS and direct audio URLs become sources at once. PLS and M3U playlists are
 * first downloaded through the shared OkHttpClient and parsed to pick one stream URL. Each lookup
 * is a Maybe, so an empty result hands over to the next strategy, and the two source factories are
 * created on first use and share the injected DataSource.Factory.
 */
package com.melvolin.commotion.data.repositories;

import android.net.Uri;

import com.melvolin.commotion.data.utils.M3USource;
import com.melvolin.commotion.data.utils.Playlist;
import com.melvolin.commotion.data.utils.PlaylistEntry;
import com.melvolin.commotion.data.utils.StreamingMediaType;
import com.melvolin.commotion.domain.repositories.MediaSourceRepository;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Optional;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MediaSourceRepositoryImpl implements MediaSourceRepository {

    /**
     * Hint values are matched with String equality, so they are case-sensitive: "M3U8" does not
     * match and falls to the default empty branch.
     */
    public static final String SOURCE_HINT_M3U8 = "m3u8";
    public static final String SOURCE_HINT_PLS = "pls";
    public static final String SOURCE_HINT_M3U = "m3u";

    /**
     * Built lazily by the getters below and then reused for every source of that kind.
     */
    private HlsMediaSource.Factory mHlsMediaSourceFactory;
    private ProgressiveMediaSource.Factory mExtractorMediaSourceFactory;

    /**
     * Underlying data source for both media source factories; the playlist downloads and
     * Content-Type requests go through mHttpClient instead.
     */
    private final DataSource.Factory mDataSourceFactory;

    private final OkHttpClient mHttpClient;

    private HlsMediaSource.Factory getHlsMediaSourceFactory() {
        if (mHlsMediaSourceFactory == null) {
            mHlsMediaSourceFactory = new HlsMediaSource.Factory(mDataSourceFactory);
        }
        return mHlsMediaSourceFactory;
    }

    final ProgressiveMediaSource.Factory getExtractorMediaSourceFactory() {
        if (mExtractorMediaSourceFactory == null) {
            mExtractorMediaSourceFactory = new ProgressiveMediaSource.Factory(mDataSourceFactory);
        }
        return mExtractorMediaSourceFactory;
    }

    @Inject
    public MediaSourceRepositoryImpl(OkHttpClient httpClient, DataSource.Factory dataSourceFactory) {
        mHttpClient = httpClient;
        mDataSourceFactory = dataSourceFactory;
    }

    /**
     * Maybe.just builds the source as soon as this method is called; no network request is made
     * here.
     */
    private Maybe<MediaSource> getHlsMediaSource(Uri streamUrl) {
        return Maybe.just(getHlsMediaSourceFactory()
                .createMediaSource(streamUrl));
    }

    private Maybe<MediaSource> getPlsMediaSource(Uri uri) {
        // The request is only sent when the Maybe is subscribed, and the result is emitted from
        // the OkHttp callback rather than on the subscriber's thread.
        return Maybe.create(emitter -> {
            Request request = new Request.Builder().url(uri.toString()).build();
            FirebasePerfOkHttpClient.enqueue(mHttpClient.newCall(request), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // A non-2xx response becomes an error carrying the status code, e.g. a 404
                    // emits "Request failed with: 404"; any exception from parsing is also routed
                    // to onError instead of escaping the callback.
                    if (response.isSuccessful()) {
                        try {
                            emitter.onSuccess(getSourceFromResponseBody(response.body()));
                        } catch (Exception ex) {
                            emitter.onError(ex);
                        }
                    } else {
                        emitter.onError(new RuntimeException(
                                "Request failed with: " + response.code()
                        ));
                    }
                    //Always close resources
                    response.close();
                }

                private MediaSource getSourceFromResponseBody(ResponseBody body)
                        throws IOException, RuntimeException {
                    // contentLength() is -1 when the server sends no length, so only a declared
                    // empty body is rejected here; a body of unknown length is still read.
                    if (body == null || body.contentLength() == 0) {
                        throw new RuntimeException("Empty Response");
                    }
                    try {
                        final Playlist playlist = new Playlist();
                        // The whole body is read into a string, and the entry returned by
                        // getNextEntry is the stream that gets played through a progressive
                        // source.
                        playlist.loadFrom(body.string());
                        final PlaylistEntry entry = playlist.getNextEntry();

                        Uri streamUrl = entry.getStreamUrl();
                        return getExtractorMediaSourceFactory()
                                .createMediaSource(streamUrl);
                    } catch (Playlist.PlsParser.PlsParserException ex) {
                        // Parser failures are rethrown unchecked so the catch in onResponse turns
                        // them into an error emission.
                        throw new RuntimeException("Failed to parse playlist");
                    }
                }
            });
        });
    }

    /**
     * Sends a HEAD request to learn the Content-Type without downloading the body. A parseable
     * header succeeds, a malformed one errors with IllegalArgumentException from MediaType.get,
     * and a missing one completes empty so callers can fall through.
     */
    private Maybe<MediaType> getMediaType(Uri streamUrl) {
        return Maybe.create(emitter -> {
            Request request = new Request.Builder()
                    .url(streamUrl.toString())
                    .addHeader("Connection", "close")
                    .head()
                    .build();
            FirebasePerfOkHttpClient.enqueue(mHttpClient.newCall(request), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String contentType = response.header("Content-Type");
                    if (contentType != null) {
                        try {
                            emitter.onSuccess(MediaType.get(contentType));
                        } catch (IllegalArgumentException ex) {
                            emitter.onError(ex);
                        }
                    } else {
                        emitter.onComplete();
                    }
                    // always close response to prevent leak;
                    response.close();
                }
            });
        });
    }

    /**
     * Same flow as the PLS loader, but the body is parsed by M3USource and the URI from
     * getRandomEntry is wrapped in a progressive source.
     */
    private Maybe<MediaSource> getM3uMediaSource(Uri streamUrl) {
        return Maybe.create(emitter -> {
            Request request = new Request.Builder().url(streamUrl.toString()).build();
            FirebasePerfOkHttpClient.enqueue(mHttpClient.newCall(request), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            emitter.onSuccess(getSourceFromResponseBody(response.body()));
                        } catch (Exception ex) {
                            emitter.onError(ex);
                        }
                    } else {
                        emitter.onError(new RuntimeException(
                                "Request failed with: " + response.code()
                        ));
                    }
                    //Always close resources
                    response.close();
                }

                private MediaSource getSourceFromResponseBody(ResponseBody body)
                        throws IOException, RuntimeException {
                    if (body == null || body.contentLength() == 0) {
                        throw new RuntimeException("Empty Response");
                    }
                    final M3USource playlist = new M3USource();
                    playlist.loadFrom(body.string());
                    final Uri entry = playlist.getRandomEntry();
                    return getExtractorMediaSourceFactory()
                            .createMediaSource(entry);
                }
            });
        });
    }

    /**
     * Fallback for direct audio streams: a progressive source over the URL as given, built
     * immediately.
     */
    private Maybe<MediaSource> getDefaultMediaSource(Uri streamUrl) {
        return Maybe.just(getExtractorMediaSourceFactory().createMediaSource(streamUrl));
    }

    /**
     * Routes by the caller's hint. A null hint yields an empty Maybe through fromOptional, and an
     * unrecognised hint such as "mp3" also yields empty, so getMediaSource moves on to the next
     * strategy.
     */
    public Maybe<MediaSource> getMediaSourceFromHint(Uri streamUrl, String sourceHint) {
        return Maybe.fromOptional(Optional.ofNullable(sourceHint)) // Check null hint.
                .flatMap(hint -> {
                    switch (hint) {
                        case SOURCE_HINT_M3U8: {
                            return getHlsMediaSource(streamUrl);
                        }
                        case SOURCE_HINT_PLS: {
                            return getPlsMediaSource(streamUrl);
                        }
                        case SOURCE_HINT_M3U: {
                            return getM3uMediaSource(streamUrl);
                        }
                        default: // Invalid hint
                            return Maybe.empty();
                    }
                });
    }

    /**
     * MP3 and AAC share the progressive loader; any other value yields empty. A null mediaType
     * makes the switch throw NullPointerException.
     */
    public Maybe<MediaSource> getMediaSourceByStreamType(Uri streamUrl, StreamingMediaType mediaType) {
        switch (mediaType) {
            case HLS: return getHlsMediaSource(streamUrl);
            case PLS: return getPlsMediaSource(streamUrl);
            case M3U: return getM3uMediaSource(streamUrl);
            case MP3:
            case AAC: return getDefaultMediaSource(streamUrl);
            default: return Maybe.empty();
        }
    }

    /**
     * Errors from the HEAD request are turned into empty so the fallback chain continues. The
     * MediaType is reduced to type/subtype, dropping parameters: "audio/mpeg; charset=utf-8"
     * becomes "audio/mpeg" before StreamingMediaType.fromContentType maps it.
     */
    public Maybe<MediaSource> getMediaSourceByContentType(Uri streamUrl) {
        return getMediaType(streamUrl)
                .onErrorResumeWith(Maybe.empty()) // Error in getMediaType so resume with empty.
                .map(mt ->  String.format("%s/%s", mt.type(), mt.subtype()))
                .map(StreamingMediaType::fromContentType)
                .flatMap(mt -> getMediaSourceByStreamType(streamUrl, mt));
    }

    public Maybe<MediaSource> getMediaSourceByExtension(Uri streamUrl) {
        return getMediaSourceByStreamType(streamUrl, StreamingMediaType.fromExtension(streamUrl.getPath()));
    }

    @Override
    public Maybe<MediaSource> getMediaSource(Uri streamUrl, String sourceHint) {
        // Strategies run in order: hint, extension, Content-Type, default. Each later step runs
        // only if all earlier ones completed empty, and Maybe.defer keeps the later lookups,
        // including the HEAD request, from being built or sent until needed. An error from the
        // hint or extension step is not caught here and ends the chain. The default step always
        // emits or errors, so the returned Maybe never completes empty.
        return getMediaSourceFromHint(streamUrl, sourceHint)
                .switchIfEmpty(
                        Maybe.defer(() -> getMediaSourceByExtension(streamUrl))
                )
                .switchIfEmpty(
                        Maybe.defer(() -> getMediaSourceByContentType(streamUrl))
                )
                .switchIfEmpty(
                        Maybe.defer(() -> getDefaultMediaSource(streamUrl))
                );
    }
}
