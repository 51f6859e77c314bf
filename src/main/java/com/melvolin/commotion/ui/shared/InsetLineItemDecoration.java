package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.util.Utils;

/**
 * Draws a divider after each child, starting a fixed inset in from the leading edge (left for
 * vertical lists, top for horizontal ones) and running to the far edge.
 */
public class InsetLineItemDecoration extends RecyclerView.ItemDecoration
{

    private static final String TAG = "TestItemDecoration";

    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;

    private int mInset;

    private int mOrientation;

    /**
     * Reused by both draw passes so that no Rect is allocated per frame.
     */
    private final Rect mBounds = new Rect();

    /**
     * Creates a divider {@link RecyclerView.ItemDecoration} that can be used with a
     * {@link LinearLayoutManager}.
     *
     * @param cntx        Current context, it will be used to access resources.
     * @param inset       Inset of the divider in dp.
     * @param orientation Divider orientation. Should be {@link #HORIZONTAL} or {@link #VERTICAL}.
     */
    public InsetLineItemDecoration(Context cntx, int inset, int orientation)
    {
        final TypedArray a = cntx.obtainStyledAttributes(ATTRS);

        mDivider = a.getDrawable(0);
        // With no divider, getItemOffsets reserves no space and onDraw draws nothing, so the list
        // lays out as undecorated.
        if (mDivider == null)
            Log.w(TAG,
                    "@android:attr/listDivider was not set in the theme used for this " +
                            "DividerItemDecoration. Please set that attribute all call setDrawable()");

        a.recycle();

        setOrientation(orientation);
        setInset(cntx, inset);
    }

    /**
     * Sets the orientation for this divider. This should be called if
     * {@link RecyclerView.LayoutManager} changes orientation.
     *
     * @param orientation {@link #HORIZONTAL} or {@link #VERTICAL}
     */
    public void setOrientation(int orientation)
    {
        // Any other value is rejected, so mOrientation is always HORIZONTAL or VERTICAL.
        if (orientation != HORIZONTAL && orientation != VERTICAL)
        {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

    public void setInset(Context context, int inset)
    {
        // mInset holds the value from Utils.dpToPixel and is used directly as a canvas coordinate.
        mInset = Utils.dpToPixel(context, inset);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        if (mDivider == null)
        {
            outRect.set(0, 0, 0, 0);
            return;
        }

        // The space is reserved after each item (below or to the right), and the draw passes paint
        // the divider inside that space.
        if (mOrientation == VERTICAL)
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        else
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        if (parent.getLayoutManager() == null || mDivider == null)
            return;

        if (mOrientation == VERTICAL)
            drawVertical(c, parent);
        else
            drawHorizontal(c, parent);
    }

    private void drawVertical(Canvas canvas, RecyclerView parent)
    {
        canvas.save();

        final int left;
        final int right;

        // With clip-to-padding on, the inset is measured from the padding edge and drawing is
        // clipped to the padded area. Example: left padding 16 px and inset 72 px put the
        // divider's left edge at 88 px.
        if (parent.getClipToPadding())
        {
            left = parent.getPaddingLeft() + mInset;
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        }
        else
        {
            left = mInset;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        // Every attached child, including the last, gets a divider in its reserved space. With zero
        // children the loop does not run.
        for (int i = 0; i < childCount; i++)
        {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding the translation keeps the divider attached to a child that is moving in an
            // item animation.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent)
    {
        canvas.save();

        final int top;
        final int bottom;

        if (parent.getClipToPadding())
        {
            top = parent.getPaddingTop() + mInset;
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        }
        else
        {
            top = mInset;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        // As in the vertical pass, every attached child, including the last, gets a divider here.
        for (int i = 0; i < childCount; i++)
        {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            final int right = mBounds.right + Math.round(child.getTranslationX());
            final int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }
}
