/*
 * A SingleObserver that keeps the subscription handed to onSubscribe and disposes it once the
 * Single succeeds or fails, ignoring the value or error.
 */
package com.melvolin.commotion.domain.utils;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class OneTimeObserver<T> implements SingleObserver<T> {
    private Disposable mDisposable;

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }

    @Override
    public void onSuccess(T t) {
        mDisposable.dispose();
    }

    @Override
    public void onError(Throwable e) {
        mDisposable.dispose();
    }

}
