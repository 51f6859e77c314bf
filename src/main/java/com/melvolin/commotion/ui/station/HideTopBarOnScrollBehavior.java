/*
 * Slides a top bar out of view by moving it up by its own height as content scrolls toward the
 * bottom, and back to its resting position as content scrolls toward the top. CoordinatorLayout
 * reports the bar's size through onLayoutChild and the scroll deltas through the nested-scroll
 * callbacks. slideUp and slideDown share a two-value state and one running animator, so a repeated
 * request is skipped and a new one cancels the slide in flight. The manual methods let an activity
 * reveal or hide the bar outside of scrolling.
 */
package com.melvolin.commotion.ui.station;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.animation.AnimationUtils;

/**
 * Hides a top bar by sliding it up out of view while content scrolls, and slides it back in
 * when scrolling the other way.
 */
public class HideTopBarOnScrollBehavior<V extends View>
    extends CoordinatorLayout.Behavior<V>
{

    /**
     * Durations are in milliseconds: slideUp (hiding) runs for 225 ms and slideDown (showing) for
     * 175 ms.
     */
    protected static final int ENTER_ANIMATION_DURATION = 225;
    protected static final int EXIT_ANIMATION_DURATION = 175;
    private static final int STATE_SCROLLED_DOWN = 1;
    private static final int STATE_SCROLLED_UP = 2;

    private int height = 0;
    /**
     * The bar starts in its shown position (translationY 0), so the first slideDown call does
     * nothing.
     */
    private int currentState = STATE_SCROLLED_DOWN;
    /**
     * Non-null only while an animation started by animateChildTo is running, and cleared by that
     * animation's end listener.
     */
    private ViewPropertyAnimator currentAnimator;

    public HideTopBarOnScrollBehavior() {
    }

    public HideTopBarOnScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(
        @NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection)
    {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // Distance the bar moves when hidden, refreshed on every layout; for example, a 56 px bar
        // with a 4 px bottom margin is moved to translationY -60.
        height = child.getMeasuredHeight() + lp.bottomMargin;
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                               V child,
                               View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               int type,
                               int[] consumed)
    {
        if (dyConsumed < 0 || dyUnconsumed < 0) {
            // Scrolling toward the top, including overscroll at the top edge during a nested
            // scroll.
            slideDown(child);
        } else if (dyConsumed > 0) {
            // User scrolled up
            slideUp(child);
        }
    }

    protected void slideUp(V child)
    {
        if (currentState == STATE_SCROLLED_UP) return;

        // Stops a half-finished slide so the new animation starts from the bar's current position
        // instead of competing with the old one.
        if (currentAnimator != null)
        {
            currentAnimator.cancel();
            child.clearAnimation();
        }

        currentState = STATE_SCROLLED_UP;
        // The state is set before animating, so a second scroll event during the slide is ignored
        // by the early return above.
        animateChildTo(child, -height,
                       ENTER_ANIMATION_DURATION, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }

    public void manualSlideUp(V child)
    {
        slideUp(child);
    }

    protected void slideDown(V child)
    {
        if (currentState == STATE_SCROLLED_DOWN) return;


        if (currentAnimator != null)
        {
            currentAnimator.cancel();
            child.clearAnimation();
        }

        currentState = STATE_SCROLLED_DOWN;
        animateChildTo(child, 0,
                       EXIT_ANIMATION_DURATION, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);
    }

    public void manualSlideDown(V child)
    {
        slideDown(child);
    }

    private void animateChildTo(V child, int targetY, long duration,
                                TimeInterpolator interpolator)
    {
        currentAnimator = child.animate()
                               .translationY(targetY)
                               .setInterpolator(interpolator)
                               .setDuration(duration)
                               .setListener(new AnimatorListenerAdapter()
                               {
                                   @Override
                                   public void onAnimationEnd(Animator animation)
                                   {
                                       currentAnimator = null;
                                   }
                               });
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull V child,
                                       @NonNull View directTargetChild,
                                       @NonNull View target,
                                       int axes,
                                       int type)
    {
        // Claims only purely vertical nested scrolls; if axes also carries the horizontal bit, the
        // bar ignores that scroll.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
