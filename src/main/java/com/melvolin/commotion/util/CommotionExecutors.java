package com.melvolin.commotion.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * App-wide executors: one thread for disk work (so database writes run in order), a small pool for
 * network work, and the main thread.
 */
@Singleton
public class CommotionExecutors {

    private static final int NETWORK_THREAD_COUNT = 3;

    private final Executor mDiskIO;
    private final Executor mNetworkIO;
    private final MainThreadExecutor mMainThread;

    @Inject
    public CommotionExecutors() {
        mDiskIO = Executors.newSingleThreadExecutor();
        mNetworkIO = Executors.newFixedThreadPool(NETWORK_THREAD_COUNT);
        mMainThread = new MainThreadExecutor();
    }

    public Executor getDiskIO() {
        return mDiskIO;
    }

    public Executor getNetworkIO() {
        return mNetworkIO;
    }

    public MainThreadExecutor getMainThread() {
        return mMainThread;
    }

    /**
     * Runs work on the main Looper, now or after a delay.
     */
    public static class MainThreadExecutor implements Executor {

        private final Handler mHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mHandler.post(command);
        }

        /**
         * @param delayMillis Delay in milliseconds before command runs
         */
        public void executeAfter(Runnable command, long delayMillis) {
            mHandler.postDelayed(command, delayMillis);
        }
    }
}
