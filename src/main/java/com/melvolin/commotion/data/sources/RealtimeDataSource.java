/*
 * Joins and leaves realtime socket.io channels and turns each incoming message into an Item for a
 * single listener. The set of active channels is the shared state: subscribe and unsubscribe
 * update it and emit join or leave events, and the connect handler replays a join for every
 * channel in it, so subscriptions survive reconnects. With a null socket, the constructor logs an
 * error and subscribe and unsubscribe do nothing.
 */
package com.melvolin.commotion.data.sources;

import android.util.Log;

import com.melvolin.commotion.model.Item;
import com.google.gson.Gson;

import io.socket.client.Socket;


import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Connects to the realtime socket service for realtime updates
 */
@Singleton
public class RealtimeDataSource {

    // Constants
    private static final String TAG = "RealtimeService";
    private static final String JOIN_CHANNEL_EVENT = "join_channel";
    private static final String LEAVE_CHANNEL_EVENT = "leave_channel";

    private final Socket mRealtimeSocket;
    private final Gson mGson;
    /**
     * A concurrent key set, so the connect handler can iterate it while channels are added or
     * removed.
     */
    private final Set<String> mActiveChannels;
    private OnMessageListener mMessageListener;

    /**
     * OnMessageListener
     */
    public interface OnMessageListener {
        void onMessage(String channelId, Item item);
    }

    /**
     * Constructor
     *
     * @param realtimeSocket Realtime socket
     * @param parser         Gson parser
     */
    @Inject
    public RealtimeDataSource(Socket realtimeSocket, Gson parser) {
        // Attach our socket
        mRealtimeSocket = realtimeSocket;
        mActiveChannels = ConcurrentHashMap.newKeySet();
        mGson = parser;

        if (realtimeSocket == null) {
            Log.e(TAG, "No realtime socket provided - realtime messages disabled.");
        } else {
            // Handlers are registered before connect() so that the first connect event is not
            // missed.
            setupSocket(realtimeSocket);
            realtimeSocket.connect();
        }
    }

    private void setupSocket(Socket realtimeSocket) {
        realtimeSocket
                .on("connect",
                        args -> {
                            // Rejoin all active channels
                            mActiveChannels.stream()
                                    .forEach(channel -> realtimeSocket.emit(JOIN_CHANNEL_EVENT, channel));
                        })
                .on("disconnect",
                        args -> Log.d(TAG, "EVENT_DISCONNECT"))
                .on("reconnect_attempt",
                        args -> Log.d(TAG, "EVENT_RECONNECT_ATTEMPT"))
                .on("message",
                        args -> {
                            try {
                                // Parse a generic JSON object out
                                JSONObject jsonObject = (JSONObject) args[0];

                                // Notify listeners with parsed item
                                notifyMessageListener(jsonObject.getString("channel"),
                                        mGson.fromJson(jsonObject.toString(), Item.class));

                            } catch (JSONException ex) {
                                Log.e(TAG, "Failed to parse realtime message: " + ex.getMessage());
                            }
                        })
                .on("reconnect_error",
                        args -> Log.d(TAG, "EVENT_RECONNECT_ERROR"))
                .on("connect_error",
                        args -> Log.d(TAG, "EVENT_CONNECT_ERROR"))
                .on("error",
                        args -> Log.d(TAG, "EVENT_ERROR"));
    }

    /*
     * Notify our message listener
     */
    private void notifyMessageListener(String channelId, Item item) {
        // Read once into a local, so a listener replaced or cleared between the null check and the
        // call cannot cause a null dereference.
        OnMessageListener listener = mMessageListener;
        if (listener != null) {
            listener.onMessage(channelId, item);
        }
    }

    /**
     * Provide a message listener to receive realtime update callbacks
     *
     * @param listener Listener
     */
    public void setMessageListener(OnMessageListener listener) {
        mMessageListener = listener;
    }

    /**
     * Is the channel subscribed to?
     */
    public boolean isSubscribed(String channelId) {
        return mActiveChannels.contains(channelId);
    }

    /**
     * Subscribe to a channel
     */
    public void subscribe(String channelId) {
        // The channel is added to the set before the join is emitted, so a reconnect racing this
        // call still rejoins it; a repeat subscribe sends no second join.
        if (mRealtimeSocket != null && !isSubscribed(channelId)) {
            mActiveChannels.add(channelId);
            mRealtimeSocket.emit(JOIN_CHANNEL_EVENT, channelId);
        }
    }

    /**
     * Unsubscribe from a channel
     */
    public void unsubscribe(String channelId) {
        if (mRealtimeSocket != null && isSubscribed(channelId)) {
            mActiveChannels.remove(channelId);
            // Removed from the set first, so a later reconnect does not rejoin it.
            mRealtimeSocket.emit(LEAVE_CHANNEL_EVENT, channelId);
        }
    }
}
