package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Observable;

/**
 * Items pushed live on a channel.
 */
public interface RealtimeRepository {
    Observable<Item> getChannelObservable(String channelId);
}
