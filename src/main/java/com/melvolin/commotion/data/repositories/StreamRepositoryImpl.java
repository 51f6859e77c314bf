/*
 * Serves station message streams, single items, replies and user messages, and sends messages with
 * an optional reply context and image attachment. Most reads pass straight through to
 * CommotionDataSource. The station stream instead goes through a per-API-key Stream held in
 * mStreams, which keeps one cached request and reissues it only when a forced or time-based
 * refresh asks for it. getStreamItem looks in that cached stream first when it is loaded, then
 * falls back to a direct item request. The sendMessage overloads chain: attachment upload, then
 * reply fields, then userKey and msg before posting.
 */
package com.melvolin.commotion.data.repositories;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.melvolin.commotion.data.sources.RealtimeDataSource;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.ImageUploadDataSource;
import com.melvolin.commotion.data.sources.api.InputRequestBody;
import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ReplyContext;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;

@Singleton
public class StreamRepositoryImpl implements StreamRepository {

    private final Context mApplicationContext;
    private final CommotionDataSource mCommotionDataSource;
    private final RealtimeDataSource mRealtimeDataSource;
    private final ImageUploadDataSource mImageUploadDataSource;
    /**
     * Holds one Stream per API key, created on first use by getStationStream and kept for the life
     * of this repository.
     */
    private Map<String, Stream> mStreams;

    @Inject
    public StreamRepositoryImpl(Application application,
                                CommotionDataSource commotionDataSource,
                                RealtimeDataSource realtimeDataSource,
                                ImageUploadDataSource imageUploadDataSource)
    {
        mApplicationContext = application.getApplicationContext();
        mCommotionDataSource = commotionDataSource;
        mRealtimeDataSource = realtimeDataSource;
        mImageUploadDataSource = imageUploadDataSource;

        mStreams = new HashMap<>();
    }

    /**
     * Creates and registers the Stream lazily, so repeated calls for one API key share a single
     * cache.
     */
    private Stream getStationStream(String apiKey) {
        Stream stream = mStreams.get(apiKey);
        if (stream == null) {
            stream = new Stream(mCommotionDataSource, apiKey);
            mStreams.put(apiKey, stream);
        }

        return stream;
    }

    @Override
    public Single<Response.ArtistProfile> getArtistProfile(final String apiKey, final String artistKey) {
        return mCommotionDataSource.getArtistProfile(apiKey, artistKey);
    }

    @Override
    public Single<Item> getStreamItem(String apiKey, String streamItemId) {
        // defer postpones building the item request until subscription, so it is issued only when
        // actually used, either returned directly or reached through switchIfEmpty. A null or
        // empty stream list in the response becomes an error.
        Single<Item> streamItem = Single.defer(() -> mCommotionDataSource.getStreamItem(apiKey, streamItemId).flatMap(response -> {
            if (response.stream != null && response.stream.size() > 0)
                return Single.just(response.stream.get(0));
            return Single.<Item>error(new RuntimeException("Stream item not found."));
        }));

        Stream theStream = getStationStream(apiKey);
        // With a loaded cache, fetch(false) reuses the cached response without refreshing and
        // matches the item by instanceId. If nothing matches, the Maybe completes empty and the
        // direct request runs instead.
        if (theStream.isLoaded()) {
            return theStream.fetch(false).flatMapMaybe(response -> {
                for (Item item : response.stream) {
                    if (TextUtils.equals(item.instanceId, streamItemId)) {
                        return Maybe.just(item);
                    }
                }

                return Maybe.empty();
            }).switchIfEmpty(streamItem);
        }

        return streamItem;
    }

    @Override
    public Single<Response.Stream> getUserStream(String apiKey, String userKey) {
        return mCommotionDataSource.getUserMessages(apiKey, userKey, "now", 50);
    }

    @Override
    public Single<List<Item>> getStreamItemReplies(String apiKey, String streamItemId) {
        return mCommotionDataSource.getStreamItemReplies(apiKey, streamItemId, "now").map(response -> response.replies);
    }

    @Override
    public Single<List<Item>> getStream(String apiKey) {
        // The list is copied, so callers get their own list rather than the one inside the cached
        // response that later fetches replay.
        return getStationStream(apiKey).fetch().map(response -> new ArrayList<>(response.stream));
    }

    @Override
    public Single<Response.Empty> sendMessage(String apiKey, String userKey, String message, Map<String, String> data) {
        // A null map is replaced with a new ArrayMap. A map that is passed in is written to
        // directly, so the caller's map gains userKey and msg, overwriting any entries already
        // under those keys.
        if (data == null) {
            data = new ArrayMap<>();
        }

        data.put("userKey", userKey);
        data.put("msg", message);

        return mCommotionDataSource.postStreamMessage(apiKey, data);
    }

    public Single<ImageUploadDataSource.Response> uploadImageAttachment(Attachment attachment) {
        // Both failures, a null request body and a FileNotFoundException, come back as an error
        // Single instead of being thrown, so callers handle them inside the reactive chain.
        try {
            InputRequestBody requestFile;
            requestFile = InputRequestBody.create(mApplicationContext, attachment.file);
            if (requestFile == null)
                return Single.error(new RuntimeException("Unable to find attached image file."));

            MultipartBody.Part body = MultipartBody.Part.createFormData("img", "photo.jpg", requestFile);
            return mImageUploadDataSource.uploadImage(body);
        } catch (FileNotFoundException notFoundException) {
            return Single.error(notFoundException);
        }
    }

    @Override
    public Single<Response.Empty> sendMessage(String apiKey, String userKey, String message, ReplyContext replyContext, Map<String, String> data) {
        if (data == null) {
            data = new ArrayMap<>();
        }

        // Reply fields are added only when there is a reply context. The map then goes through the
        // plain overload, which adds userKey and msg.
        if (replyContext != null) {
            data.put("replyid", replyContext.id);
            data.put("replycaption", replyContext.caption);
            data.put("replycontext", replyContext.message);
        }

        return sendMessage(apiKey, userKey, message, data);
    }

    @Override
    public Single<Response.Empty> sendMessage(String apiKey, String userKey, String message, ReplyContext context, Attachment attachment) {
        // The cast selects the Map overload, since a bare null would also match the Attachment
        // overload.
        if (attachment == null) {
            return sendMessage(apiKey, userKey, message, context, (Map<String, String>) null);
        }

        // The upload runs first, and an upload error fails the whole send. photoUrl is added only
        // when the upload reports status ok with a non-empty image; otherwise the message is still
        // sent, without a photo.
        return uploadImageAttachment(attachment).flatMap(imageResponse -> {
            ArrayMap<String, String> data = new ArrayMap<>();

            if (TextUtils.equals(imageResponse.status, "ok") && !TextUtils.isEmpty(imageResponse.image)) {
                data.put("photoUrl", imageResponse.image);
            }

            return sendMessage(apiKey, userKey, message, context, data);
        });
    }

    /**
     * Holds the cached request for one station stream, along with when a request for it last
     * succeeded.
     */
    private static class Stream {
        /**
         * Minimum age in milliseconds, five seconds, that the last success must exceed before
         * fetch() reissues the request.
         */
        private static final long MIN_REFRESH_DELAY = 5 * 1000;

        private final CommotionDataSource mCommotionDataSource;
        private Date mLastRefresh;
        private String mApiKey;

        private Single<Response.Stream> mStreamContents;

        private Stream(CommotionDataSource commotionDataSource, String apiKey) {
            mCommotionDataSource = commotionDataSource;
            mApiKey = apiKey;
            mLastRefresh = null;
            mStreamContents = null;
        }

        private void setRefreshDate(Date refreshTime) {
            mLastRefresh = refreshTime;
        }

        /**
         * Example: a last refresh at 1000 ms and now at 7000 ms give dt 6000, which is above 5000,
         * so the result is true. At exactly 5000 ms it stays false. With no success yet it returns
         * false, and fetch loads only because no cached request exists.
         */
        private boolean shouldRefresh(Date now) {
            if (mLastRefresh != null) {
                long dt = now.getTime() - mLastRefresh.getTime();
                if (dt > MIN_REFRESH_DELAY)
                    return true;
            }

            return false;
        }

        /**
         * cache() shares one request among all subscribers and replays its result. The refresh
         * time is set only on success; a failed request is dropped, so the next fetch starts anew.
         */
        private Single<Response.Stream> getStreamContents() {
            return mCommotionDataSource.getStream(mApiKey, "now", 50)
                    .doOnSuccess(streamResponse -> setRefreshDate(new Date()))
                    .doOnError(throwable -> mStreamContents = null)
                    .cache();
        }

        /**
         * True when a cached request exists and some request has already succeeded. A failure
         * clears mStreamContents, so this turns false until the next fetch.
         */
        public boolean isLoaded() {
            return mStreamContents != null && mLastRefresh != null;
        }

        /**
         * A new cached request replaces the old one when none exists or a refresh is asked for.
         * Otherwise every caller gets the same cached Single and its replayed result.
         */
        public Single<Response.Stream> fetch(Boolean forceRefresh) {
            if (mStreamContents == null || (forceRefresh)) {
                mStreamContents = getStreamContents();
            }

            return mStreamContents;
        }

        /**
         * Refreshes only when the last success is more than MIN_REFRESH_DELAY old.
         */
        public Single<Response.Stream> fetch() {
            return fetch(shouldRefresh(new Date()));
        }
    }
}
