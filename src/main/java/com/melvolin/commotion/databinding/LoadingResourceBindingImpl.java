/*
 * Drives the loading_resource panel. The whole panel shows while the status is LOADING or ERROR,
 * the error text and message show on ERROR, the loading text is labelled from the status, and a
 * retry button calls the handler. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings then works out visibility from status and handler and updates only the
 * views whose inputs changed. One click listener, made in the constructor, passes taps to whatever
 * handler is set when the tap happens.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoadingResourceBindingImpl extends LoadingResourceBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes or id-only views, mapBindings fills the four slots from tagged views
        // alone: 0 root, 1 loading text, 2 error text, 3 retry button.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoadingResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoadingResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: every input arrives through a setter, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.errorText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryButton.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask used in executeBindings (0xb, 0xa, 0xc, 0x8), so the
                // first pass sets every view, including the click listener.
                mDirtyFlags = 0x8L;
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
        // 5, 12 and 9 select handler, status and message, matching the ids each setter passes to
        // notifyPropertyChanged; other ids return false.
        if (5 == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.RetryHandler) variable);
        }
        else if (12 == variableId) {
            setStatus((com.melvolin.commotion.model.ResourceStatus) variable);
        }
        else if (9 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.RetryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable com.melvolin.commotion.model.ResourceStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.shared.RetryHandler handler = mHandler;
        com.melvolin.commotion.model.ResourceStatus status = mStatus;
        java.lang.String message = mMessage;
        boolean androidxDatabindingViewDataBindingSafeUnboxHandlerInt0Boolean = false;
        boolean booleanOrFalseStatusErrorBooleanBooleanFalse2StatusErrorStatus1Boolean = false;

        // 0xb covers flags 0, 1 and 3: the retry button depends on both handler and status, so a
        // change in either recomputes it.
        if ((dirtyFlags & 0xbL) != 0) {
            if (handler != null) {
                // read handler != null ? 1 : 0
                androidxDatabindingViewDataBindingSafeUnboxHandlerInt0Boolean = (handler) != (null);
            }
            // The outcome is recorded in the local copy as flag 5 (0x20, handler present) or flag
            // 4 (0x10, handler absent) for the checks below.
            if ((dirtyFlags & 0xbL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxHandlerInt0Boolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xa covers flags 1 and 3: status changed or full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

                // read status == com.melvolin.commotion.model.ResourceStatus.ERROR
                booleanOrFalseStatusErrorBooleanBooleanFalse2StatusErrorStatus1Boolean = (status) == (com.melvolin.commotion.model.ResourceStatus.ERROR);
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxHandlerInt0BooleanTrueHandlerStatusErrorBooleanFalse = false;
        boolean booleanOrFalseStatusErrorBooleanBooleanFalse2StatusErrorStatus1Boolean_1 = false;

        // Reached only with a non-null handler; otherwise the button value stays false. Example: a
        // handler plus status ERROR sets 0x20 and the comparison is true, so the button shows;
        // status LOADING makes it false.
        if ((dirtyFlags & 0x20L) != 0) {

                // read status == com.melvolin.commotion.model.ResourceStatus.ERROR
                booleanOrFalseStatusErrorBooleanBooleanFalse2StatusErrorStatus1Boolean_1 = (status) == (com.melvolin.commotion.model.ResourceStatus.ERROR);
        }
        // retry button is shown only with a handler and an error status
        if ((dirtyFlags & 0x20L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxHandlerInt0BooleanTrueHandlerStatusErrorBooleanFalse = ((booleanOrFalseStatusErrorBooleanBooleanFalse2StatusErrorStatus1Boolean_1) ? (androidxDatabindingViewDataBindingSafeUnboxHandlerInt0Boolean) : (false));
        }
        // 0xc covers flags 2 and 3, so the error text is reset only when the message changes or
        // everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, message);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.errorText, booleanOrFalseStatusErrorBooleanBooleanFalse2StatusErrorStatus1Boolean);
            // Any status other than ERROR or LOADING, including null, passes false and hides the
            // whole panel.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView0, booleanOrFalseStatusErrorBooleanBooleanFalse2StatusErrorStatus1Boolean || (status) == (com.melvolin.commotion.model.ResourceStatus.LOADING));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, com.melvolin.commotion.ui.shared.BindingAdapters.resourceStatusToString(status));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on full invalidation because mCallback11 never changes; the handler is read
            // when the click happens.
            this.retryButton.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.retryButton, androidxDatabindingViewDataBindingSafeUnboxHandlerInt0BooleanTrueHandlerStatusErrorBooleanFalse);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback11;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this is the only callback. Reading mHandler at click
        // time uses the latest handler, and with a null handler a tap does nothing.
        com.melvolin.commotion.ui.shared.RetryHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): status
        flag 2 (0x4L): message
        flag 3 (0x8L): null
        flag 4 (0x10L): handler == null
        flag 5 (0x20L): handler != null
      flag mapping end*/
}
