/*
 * Bridges an RxJava Observable into LiveData. A subscription exists only while the LiveData has
 * active observers, and each emission is stored with setValue on the main thread. Going inactive
 * disposes the subscription, so each reactivation subscribes again.
 */
package com.melvolin.commotion.ui.shared;

import android.util.Log;

import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A lifecycle-safe LiveData wrapper to work with an RxJava Observable.
 */
public class ObservableLiveData<T> extends LiveData<T>
{
    private static final String TAG = "ObservableLiveData";

    private final Observable<T> mObservable;
    private Disposable mDisposable;

    public ObservableLiveData(Observable<T> observable)
    {
        mObservable = observable;
    }

    @Override
    protected void onActive()
    {
        super.onActive();
        // observeOn is needed because setValue must run on the main thread; errors are only
        // logged, and the last value stays.
        mDisposable = mObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::setValue,
                        throwable ->
                        {
                            Log.e(TAG, "Error: " + throwable.getMessage());
                            throwable.printStackTrace();
                        });
    }

    @Override
    protected void onInactive()
    {
        super.onInactive();
        if (mDisposable != null)
            mDisposable.dispose();
    }
}
