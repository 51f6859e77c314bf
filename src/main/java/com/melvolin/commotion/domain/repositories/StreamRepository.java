/*
 * Station stream access: profile, item, replies and whole-stream reads each emit once, as does
 * each sendMessage variant.
 */
package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ReplyContext;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

/**
 * A station's stream of items, its artists, and posting messages to it.
 */
public interface StreamRepository {
    Single<Response.ArtistProfile> getArtistProfile(String apiKey, String artistKey);
    Single<Item> getStreamItem(String apiKey, String streamItemId);
    Single<Response.Stream> getUserStream(String apiKey, String userKey);
    Single<List<Item>> getStreamItemReplies(String apiKey, String streamItemId);
    Single<List<Item>> getStream(String apiKey);
    Single<Response.Empty> sendMessage(String apiKey, String userKey, String message, Map<String, String> data);
    /**
     * With a null last argument, these two calls are ambiguous to the compiler, because both
     * overloads take ReplyContext fourth; cast the null to Map or Attachment to choose one.
     */
    Single<Response.Empty> sendMessage(String apiKey, String userKey, String message, ReplyContext replyContext, Map<String, String> data);
    Single<Response.Empty> sendMessage(String apiKey, String userKey, String message, ReplyContext context, Attachment attachment);
}
