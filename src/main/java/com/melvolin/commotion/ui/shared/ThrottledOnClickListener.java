/*
 * Wraps a click listener so that, after a forwarded click, further clicks within 1250 ms are
 * dropped.
 */
package com.melvolin.commotion.ui.shared;

import android.view.View;

import java.util.Date;

/**
 * A View.OnClickListener.class wrapper that throttles clicks to prevent duplicate entries.
 */
public class ThrottledOnClickListener implements View.OnClickListener
{
    private static final long CLICK_THROTTLE_MS = 1250;

    private boolean mFirstClick = true;
    private long mLastClickTime;

    private final View.OnClickListener mWrappedListener;

    public ThrottledOnClickListener(View.OnClickListener listener)
    {
        mWrappedListener = listener;
    }

    private boolean shouldThrottleClick(long nowMillis)
    {
        // The first click always passes. After a forwarded click at 1000 ms, a click at 2000 ms is
        // dropped (1000 < 1250), while one at 2300 ms passes; dropped clicks do not move the
        // reference time.
        return !mFirstClick && (nowMillis - mLastClickTime) < CLICK_THROTTLE_MS;
    }

    @Override
    public void onClick(View v)
    {
        long now = new Date().getTime();

        if (!shouldThrottleClick(now))
        {
            mLastClickTime = now;
            mFirstClick = false;
            mWrappedListener.onClick(v);
        }
    }
}
