/*
 * Binds a single TextView, which is the layout root, to a message, a station tint and an add
 * handler. Each setter marks one dirty bit and requests a rebind. executeBindings takes and clears
 * the bits and sets the text, the click listener or the drawable tint as needed. A click calls the
 * handler's onAddItem when a handler is set.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AddItemLayoutBindingImpl extends AddItemLayoutBinding  implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither map is needed, because the root TextView is slot 0 of a one-slot bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Bits are 0x1 station, 0x2 handler, 0x4 message and 0x8 full rebind. The constructor's
     * invalidateAll replaces this all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AddItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AddItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every tested mask (0x9, 0xc and 0x8), so a full invalidation sets
                // the text, the listener and the tint.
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
        if (11 == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (5 == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.OnAddItemHandler) variable);
        }
        else if (9 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.OnAddItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in no mask tested in executeBindings; a new handler is picked up at click
            // time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station Station = mStation;
        com.melvolin.commotion.ui.shared.OnAddItemHandler Handler = mHandler;
        int stationGetTintColor = 0;
        java.lang.String message = mMessage;

        // For example, flags 0x1 give 0x1 & 0x9 = 0x1, so the tint is read. A null station leaves
        // the tint color at 0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (Station != null) {
                    // read Station.getTintColor()
                    stationGetTintColor = Station.getTintColor();
                }
        }
        // Runs on message changes or full rebinds, and a null message sets null text.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, message);
        }
        if ((dirtyFlags & 0x8L) != 0)
        {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback12);
        }
        // With flags 0x4 only, 0x4 & 0x9 = 0, so the tint is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.mboundView0, stationGetTintColor);
        }
    }
    /**
     * Reads mHandler at click time and ignores sourceId; with no handler the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.melvolin.commotion.ui.shared.OnAddItemHandler Handler = mHandler;
        int HandlerJavaLangObjectNull = 0;



        HandlerJavaLangObjectNull = ((Handler) != (null)) ? 1 : 0;
        if (HandlerJavaLangObjectNull != 0) {




            Handler.onAddItem();
        }
    }
}
