package com.melvolin.commotion.data.sources;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Generic datasource that stores data in memory
 *
 * @param <T> Type of the stored value
 */
public class MemoryDataSource<T> {
    /**
     * Guards reads and writes of mValue; the subject is notified outside the lock.
     */
    private final Object mLock = new Object();
    private T mValue = null;
    private PublishSubject<T> mPublishSubject = PublishSubject.create();

    /**
     * Is there no stored value
     */
    public boolean isEmpty() {
        return (mValue == null);
    }

    /**
     * Get the latest value
     */
    public T get() {
        synchronized (mLock) {
            return mValue;
        }
    }

    /**
     * Store the value in Memory
     *
     * @param value Value
     */
    public void put(T value) {
        synchronized (mLock) {
            mValue = value;
        }
        // Emitted after the store, so a subscriber that calls get() sees the new value.
        if (value != null) {
            mPublishSubject.onNext(value);
        }
    }

    /**
     * Fetch the stored value as a Maybe
     *
     * @return Maybe that either emits or does not
     */
    public Maybe<T> maybe() {
        T value = get();
        // A stored null gives an empty Maybe, because Maybe cannot carry null.
        return (value == null) ? Maybe.empty() : Maybe.just(value);
    }

    /**
     * Get a stream of values
     *
     * @return Observable stream
     */
    public Observable<T> observable() {
        // With no stored value, subscribers see only later puts. Otherwise they first get the
        // value read when they subscribe, then later puts.
        return Observable.defer(() -> {
            T storedValue = get();

            // If we have a previous value, return a subject that has a starting value
            if (storedValue == null) {
                return mPublishSubject;
            } else {
                return mPublishSubject.startWithItem(storedValue);
            }
        });
    }
}
