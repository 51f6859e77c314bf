/*
 * Extends Material's hide-on-scroll behavior for a bottom view so callers can slide it in or out
 * on demand, and so upward scroll that the content could not consume also reveals it.
 */
package com.melvolin.commotion.ui.station;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public class HideBottomBarOnScrollBehavior<V extends View>
    extends HideBottomViewOnScrollBehavior<V>
{


    public HideBottomBarOnScrollBehavior()
    {
        super();
    }

    public HideBottomBarOnScrollBehavior(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void manualSlideUp(V child)
    {
        slideUp(child);
    }

    public void manualSlideDown(V child)
    {
        slideDown(child);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed)
    {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // Negative dy means scrolling toward the top, and checking dyUnconsumed as well covers
        // pulling past the top edge of a list.
        if (dyConsumed < 0 || dyUnconsumed < 0) {
            manualSlideUp(child);
        }
    }


}
