package com.melvolin.commotion.ui.shared;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A ViewModel whose subscriptions, handed to {@link #autoDispose}, end when it is cleared.
 */
public abstract class CommotionViewModel extends ViewModel {

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected void autoDispose(Disposable disposable) {
        mDisposables.add(disposable);
    }

    /**
     * Ends every subscription handed to {@link #autoDispose} so far.
     */
    public void dispose() {
        mDisposables.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        dispose();
    }
}
