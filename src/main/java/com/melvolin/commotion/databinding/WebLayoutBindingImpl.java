/*
 * Binds web_layout, which has no view expressions. The constructor maps the root, web view and
 * progress bar, and executeBindings only clears the dirty flags. setStation stores the station
 * without setting a dirty bit, notifying or requesting a rebind, so only getStation observes it.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebLayoutBindingImpl extends WebLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is the root; the web view and progress bar take indices 1 and 2, so mapBindings
        // uses 3 slots.
        sViewsWithIds.put(com.melvolin.commotion.R.id.web_view, 1);
        sViewsWithIds.put(com.melvolin.commotion.R.id.progress_bar, 2);
    }
    private long mDirtyFlags = -1L;

    public WebLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            ,(androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            ,(com.melvolin.commotion.ui.shared.CommotionWebView) bindings[1]
            );
        // Only the root's tag is cleared; the other two views are found by id.
        this.fragmentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Station id 11 is the only variable accepted.
        if (11 == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings false; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
