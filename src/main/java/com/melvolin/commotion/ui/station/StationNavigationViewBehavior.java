/*
 * A CoordinatorLayout behavior that fits its child into the space between the app bar above and
 * the audio controls and bottom navigation below. onDependentViewChanged records how much room
 * each of those three views takes and asks the child for a new layout. onMeasureChild then takes
 * the sum of that room from the height, and onLayoutChild places the child just under the app
 * bar's bottom edge. Each offset stays zero until its view is first reported, so a screen without
 * one of the views reserves no space for it.
 */
package com.melvolin.commotion.ui.station;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melvolin.commotion.R;

public class StationNavigationViewBehavior<V extends ViewGroup> extends CoordinatorLayout.Behavior<V> {

    private int mAppBarOffset = 0;
    private int mAudioControlOffset = 0;
    private int mBottomNavOffset = 0;

    public StationNavigationViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // The width used is passed as 0, so the child may take the full width. Example: app bar
        // bottom at 56, audio controls 64 tall, navigation 48 above the parent's bottom gives 168
        // pixels less height.
        parent.onMeasureChild(child, parentWidthMeasureSpec, 0, parentHeightMeasureSpec, heightUsed + mAppBarOffset + mAudioControlOffset + mBottomNavOffset);
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        int measuredHeight = child.getMeasuredHeight();
        int measuredWidth = child.getMeasuredWidth();
        // Only the top follows the app bar; the child keeps its measured size and starts at the
        // left edge.
        child.layout(0, mAppBarOffset, measuredWidth, mAppBarOffset + measuredHeight);
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View view) {
        int viewId = view.getId();
        return viewId == R.id.app_bar_layout || viewId == R.id.audio_controls || viewId == R.id.bottom_navigation_view;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View view) {
        int viewId = view.getId();
        if (viewId == R.id.app_bar_layout) {
            // Y plus height is the app bar's bottom edge in the parent, so as it scrolls up (Y
            // below zero) the offset shrinks and the child moves up with it.
            mAppBarOffset = (int) (view.getY() + view.getHeight());
            child.requestLayout();
            return true;
        } else if (viewId == R.id.audio_controls) {
            // Only the height counts here, not the position, so moving the controls without
            // resizing them changes nothing.
            mAudioControlOffset = view.getHeight();
            child.requestLayout();
            return true;
        } else if (viewId == R.id.bottom_navigation_view) {
            // Distance from the bar's top edge to the parent's bottom. Example: parent 1000 high,
            // bar at Y 952 gives 48, and sliding the bar down shrinks it.
            mBottomNavOffset = (int) (parent.getHeight() - view.getY());
            child.requestLayout();
            return true;
        }
        // Any other view leaves the offsets and layout as they are.
        return false;
    }

}
