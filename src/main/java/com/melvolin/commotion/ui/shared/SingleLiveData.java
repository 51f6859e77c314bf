package com.melvolin.commotion.ui.shared;

import android.util.Log;

import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the Single to completion at most once per instance, even when observers come and go; a run
 * cancelled when observers leave starts again when one returns. Later observers
 * receive the value LiveData already holds.
 */
public class SingleLiveData<T> extends LiveData<T>
{
    private static final String TAG = "SingleLiveData";

    private Single<T> mSingle;
    private Disposable mDisposable;
    private AtomicBoolean mHasExecuted;

    public SingleLiveData(Single<T> single)
    {
        mSingle = single;
        mHasExecuted = new AtomicBoolean(false);
    }

    @Override
    protected void onActive()
    {
        super.onActive();
        // compareAndSet makes the check and the flag change one step, so a second activation
        // cannot subscribe again while a run is live or finished.
        if (mHasExecuted.compareAndSet(false, true))
        {
            mDisposable = mSingle.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::setValue,
                            throwable ->
                            {
                                Log.e(TAG, "Error: " + throwable.getMessage());
                                throwable.printStackTrace();
                            });
        }
    }

    @Override
    protected void onInactive()
    {
        super.onInactive();
        if (mDisposable != null && !mDisposable.isDisposed())
        {
            mDisposable.dispose();
            mHasExecuted.set(false);
        }
    }
}
