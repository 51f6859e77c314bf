/*
 * Fans realtime messages from one RealtimeDataSource out to per-channel Rx streams. A single
 * listener, set in the constructor, looks up the Channel for each message's id and publishes to
 * it. Channels are created on first request and stay in the map. Each Channel counts its Rx
 * subscribers and keeps the data source subscribed to its id while that count is above zero.
 */
package com.melvolin.commotion.data.repositories;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.melvolin.commotion.data.sources.RealtimeDataSource;
import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RealtimeRepositoryImpl implements RealtimeRepository {
    private static final String TAG = "RealtimeRepo";

    private final Map<String, Channel> mRealtimeChannels;
    private final RealtimeDataSource mRealtimeDataSource;

    private RealtimeDataSource.OnMessageListener getMessageListener() {
        return new RealtimeDataSource.OnMessageListener() {
            @Override
            public void onMessage(String channelId, Item item) {
                // Messages for ids not in the map are dropped with a warning; a channel exists
                // only once getChannelObservable has been called for it.
                Channel channel = mRealtimeChannels.get(channelId);
                if (channel == null) {
                    // Message for a channel that has never been requested.
                    Log.w(TAG, "Receieved a message for an empty channel: " + channelId);
                    return;
                }
                channel.publish(item);
            }
        };
    }

    @Inject
    public RealtimeRepositoryImpl(RealtimeDataSource realtimeDataSource) {
        mRealtimeChannels = new ArrayMap<>();
        mRealtimeDataSource = realtimeDataSource;
        mRealtimeDataSource.setMessageListener(getMessageListener());
    }

    /**
     * Returns the same Channel for repeated requests of an id, so all observers of a channel share
     * one PublishSubject and one listener count.
     */
    private Channel getRealtimeChannel(String channelId) {
        Channel channel = mRealtimeChannels.get(channelId);
        if (channel == null) {
            channel = new Channel(mRealtimeDataSource, channelId);
            mRealtimeChannels.put(channelId, channel);
        }
        return channel;
    }

    @Override
    public Observable<Item> getChannelObservable(String channelId) {
        return getRealtimeChannel(channelId)
                .toObservable();
    }

    private static class Channel {
        private RealtimeDataSource mDataSource;
        private String mChannelId;
        private final AtomicInteger mListenerCount;
        private PublishSubject<Item> mChannelPublisher;

        private Channel(RealtimeDataSource dataSource,
                        String channelId) {
            mListenerCount = new AtomicInteger(0);
            mDataSource = dataSource;
            mChannelId = channelId;
            mChannelPublisher = PublishSubject.create();
        }

        public String getChannelId() {
            return mChannelId;
        }

        /**
         * Example with two subscribers: the first raises the count to 1 and subscribes the data
         * source, and the second raises it to 2 and finds it already subscribed. Disposing both
         * brings the count back to 0 and unsubscribes.
         */
        private void onListenerSubscribe(Disposable disposable) {
            if (mListenerCount.incrementAndGet() > 0) {
                // Ensures the channel is subscribed to in the data source.
                if (!mDataSource.isSubscribed(mChannelId)) {
                    mDataSource.subscribe(mChannelId);
                }
            }
        }

        private void onListenerRemove() {
            if (mListenerCount.decrementAndGet() == 0) {
                // Unsubscribe in data source on listener removal.
                if (mDataSource.isSubscribed(mChannelId)) {
                    mDataSource.unsubscribe(mChannelId);
                }
            }
        }

        public void publish(Item item) {
            // Items arriving while nobody is subscribed are dropped, and PublishSubject only
            // delivers to observers present at emission, so late subscribers get no backlog.
            if (mListenerCount.intValue() > 0) {
                mChannelPublisher.onNext(item);
            }
        }

        /**
         * doOnLifecycle counts a subscriber when it subscribes and uncounts it only on dispose, so
         * subscribers must dispose to release the data source subscription.
         */
        public Observable<Item> toObservable() {
            return mChannelPublisher
                    .doOnLifecycle(this::onListenerSubscribe, this::onListenerRemove);
        }
    }

}
