/*
 * Binds one station row. setStation and setHandler store values and set dirty bits, and
 * executeBindings then copies the station's icon, title and tagline into the image and text views.
 * A tap on the root layout is routed through _internalCallbackOnClick to the handler. Dirty bits
 * are 0x1 for the station, 0x2 for the handler and 0x4 for a full invalidation; the handler needs
 * no view update because it is read at click time.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.stationselect.StationSelectHandler;

public class StationSelectItemBindingImpl extends StationSelectItemBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is registered by id; mapBindings finds all four through their tags, with the
        // root at index 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public StationSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StationSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 11 is the id setStation notifies with and 5 the one setHandler notifies with; any other
        // id returns false, telling the caller the variable is not part of this layout.
        if (11 == variableId) {
            setStation((Station) variable);
        }
        else if (5 == variableId) {
            setHandler((StationSelectHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStation(@Nullable Station Station) {
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the station property changed, before the binding
        // pass is queued.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setHandler(@Nullable StationSelectHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2, so a new handler queues a pass that
            // updates no views; clicks pick it up by reading mHandler directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
        com.melvolin.commotion.model.Station station = mStation;
        java.lang.String stationTagline = null;
        com.melvolin.commotion.ui.stationselect.StationSelectHandler handler = mHandler;
        java.lang.String stationIconString = null;
        java.lang.String stationTitle = null;

        // Mask 0x5 covers a station change (0x1) or a full invalidation (0x4); a change to the
        // handler alone (0x2) skips these reads.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null station all three strings stay null, and the views below are set to
                // null values rather than left unchanged.
                if (station != null) {
                    // read station.stationIcon
                    stationIconString = station.stationIcon;
                    // read station.title
                    stationTitle = station.title;
                    // read station.tagline
                    stationTagline = station.tagline;
                }
        }
        // Runs only on full invalidation, which the constructor triggers, so clipping and the
        // click listener are installed at creation and again on any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setClipToOutline(this.imageView, true);
            this.mboundView0.setOnClickListener(mCallback5);
        }
        // Example: after setStation, dirtyFlags is 0x1 and 0x1 & 0x5 is nonzero, so the views
        // refresh; after setHandler alone, 0x2 & 0x5 is zero, so they keep their values.
        if ((dirtyFlags & 0x5L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.imageView, stationIconString, (android.graphics.drawable.Drawable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, stationTagline);
        }
    }
    /**
     * sourceId is ignored because the row has one listener; both fields are read at the moment of
     * the tap, so the station and handler set most recently are the ones used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // station
        com.melvolin.commotion.model.Station station = mStation;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.melvolin.commotion.ui.stationselect.StationSelectHandler handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            // The station may be null here and is passed on as is.
            handler.onStationSelect(station);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
