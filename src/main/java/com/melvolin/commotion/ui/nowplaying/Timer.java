/*
 * One-shot main-thread countdown. start moves it from ready to started, calls onStarted at once
 * and posts complete after the duration; cancel or that posted completion then ends it.
 * compareAndSet on the atomic state lets each transition happen at most once, so only one of
 * onComplete and onCanceled reaches the listener, and a finished timer cannot start again.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public class Timer {
    private static final int STATE_READY = 0;
    private static final int STATE_STARTED = 1;
    private static final int STATE_COMPLETE = 2;
    private static final int STATE_CANCELED = 3;

    private int mDuration;
    private final AtomicInteger mState = new AtomicInteger(STATE_READY);
    private Handler mHandler;
    private Listener mListener;

    public Timer(int timeoutMilliseconds, Handler handler) {
        mDuration = timeoutMilliseconds;
        mHandler = handler;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * The main looper runs the posted completion, so onComplete is called on the main thread.
     */
    public static Timer create(int timeoutMilliseconds) {
        return new Timer(timeoutMilliseconds, new Handler(Looper.getMainLooper()));
    }

    public Boolean isRunning() {
        return mState.get() == STATE_STARTED;
    }

    private void complete() {
        if (!mState.compareAndSet(STATE_STARTED, STATE_COMPLETE)) {
            return;
        }

        if (mListener != null) {
            mListener.onComplete();
        }
    }

    public void start() {
        if (!mState.compareAndSet(STATE_READY, STATE_STARTED)) {
            return;
        }

        // cancel does not remove this posted call. When it runs later, its compareAndSet fails
        // because the state is CANCELED, so it does nothing.
        mHandler.postDelayed(this::complete, mDuration);

        if (mListener != null) {
            mListener.onStarted();
        }
    }

    public void cancel() {
        if (!mState.compareAndSet(STATE_STARTED, STATE_CANCELED)) {
            return;
        }

        if (mListener != null) {
            mListener.onCanceled();
        }
    }

    public interface Listener {
        void onStarted();
        void onCanceled();
        void onComplete();
    }
}
