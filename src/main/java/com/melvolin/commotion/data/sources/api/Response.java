package com.melvolin.commotion.data.sources.api;

import com.melvolin.commotion.model.Config;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Subscription;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The body of every backend response: a status, "ok" on success, and an error message otherwise.
 * Each nested class adds what its call returns.
 */
public class Response {

    @SerializedName("status") public String status;
    @SerializedName("error") public String error;

    public boolean isSuccess() {
        return "ok".equals(status);
    }

    public boolean isError() {
        return !isSuccess();
    }

    public String getErrorMessage() {
        return error;
    }

    public static class Configuration extends Response {
        @SerializedName("configuration") public Config configuration;
    }

    public static class Stream extends Response {
        @SerializedName("stream") public List<Item> stream;
    }

    public static class Replies extends Response {
        @SerializedName("replies") public List<Item> replies;
    }

    public static class Empty extends Response {
    }

    public static class User extends Response {
    }

    public static class ArtistProfile extends Response {
        /**
         * The artist's details; "bio" holds the biography.
         */
        @SerializedName("artist") public Map<String, Object> artist;
    }

    public static class Subscriptions extends Response {
        @SerializedName("subscriptions") public List<Subscription> subscriptions;
    }
}
