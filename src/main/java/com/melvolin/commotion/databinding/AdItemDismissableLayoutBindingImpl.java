/*
 * Binds a dismissable ad card's views to three variables, a Station, an AdItemHandler and an Item,
 * and pushes their values into the views on demand. Each setter stores its value, marks one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views that depend on them. The Item's data, read as an Ad, feeds the title, body and
 * image, and the station's tint color colors the dismiss button. The handler serves two click
 * paths: dismissal through a cached OnClickListenerImpl, and card clicks through
 * _internalCallbackOnClick.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public class AdItemDismissableLayoutBindingImpl extends AdItemDismissableLayoutBinding  implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. The two views that have ids but no binding expressions
        // are placed at slots 6 and 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promoted_text_view, 6);
        sViewsWithIds.put(R.id.materialCardView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * This dismiss listener is reused: it is created on the first bind with a non-null handler and
     * then re-pointed at each new handler instead of being reallocated.
     */
    private OnClickListenerImpl mHandlerOnClickDismissAndroidViewViewOnClickListener;
    /**
     * Dirty bits are 0x1 station, 0x2 handler, 0x4 item and 0x8 full rebind. The constructor's
     * invalidateAll replaces this all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdItemDismissableLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, indices 0 to 7, from the root's hierarchy; the slot
        // numbers match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdItemDismissableLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags used to locate these views once they are mapped.
        this.adItemBody.setTag(null);
        this.adItemImage.setTag(null);
        this.adItemTitle.setTag(null);
        this.dismissButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with every dependent block enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0x9, 0xa, 0xc and 0x8). A
                // full invalidation therefore rebinds every view and also reattaches the card
                // click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type for a known id throws ClassCastException.
        if (11 == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (5 == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.AdItemHandler) variable);
        }
        else if (7 == variableId) {
            setItem((com.melvolin.commotion.model.Item) variable);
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
        // Notifies observers with the same id that setVariable maps to setStation, then requests a
        // rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.AdItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItem(@Nullable com.melvolin.commotion.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station Station = mStation;
        com.melvolin.commotion.ui.shared.AdItemHandler Handler = mHandler;
        com.melvolin.commotion.model.Item Item = mItem;
        int adItemImageJavaLangObjectNullUiImagesUserBindingAdaptersIntToColorStateListStationGetTintColor = 0;
        java.lang.String adItemTitleItemDataAdTitle = null;
        java.lang.String adItemBodyItemDataAdContent = null;
        com.melvolin.commotion.model.stream.Ad itemDataAd = null;
        OnClickListenerImpl HandlerOnClickDismissAndroidViewViewOnClickListener = null;
        java.lang.Object ItemData = null;

        // This block runs on station or full changes. For example, after only setItem the flags
        // are 0x4, and 0x4 & 0x9 is 0, so the tint is not recomputed. A null station leaves the
        // color at 0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (Station != null) {
                    // read Station.getTintColor()
                    adItemImageJavaLangObjectNullUiImagesUserBindingAdaptersIntToColorStateListStationGetTintColor = Station.getTintColor();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null handler leaves the listener null, which removes the dismiss button's
                // click listener further down.
                if (Handler != null) {
                    // read Handler::onClickDismissAndroidViewView
                    HandlerOnClickDismissAndroidViewViewOnClickListener = (((mHandlerOnClickDismissAndroidViewViewOnClickListener == null) ? (mHandlerOnClickDismissAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickDismissAndroidViewViewOnClickListener).setValue(Handler));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (Item != null) {
                    // read Item.data
                    ItemData = Item.data;
                }


                // Item.data must be an Ad or null here; any other type makes the cast throw
                // ClassCastException.
                if (ItemData != null) {
                    // read (Item.data as com.melvolin.commotion.model.stream.Ad)
                    itemDataAd = ((com.melvolin.commotion.model.stream.Ad) (ItemData));
                }


                // If the item or its data is null, title and body stay null and both text views
                // are set to null text.
                if (itemDataAd != null) {
                    // read (Item.data as com.melvolin.commotion.model.stream.Ad).title
                    adItemTitleItemDataAdTitle = itemDataAd.title;
                    // read (Item.data as com.melvolin.commotion.model.stream.Ad).content
                    adItemBodyItemDataAdContent = itemDataAd.content;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adItemBody, adItemBodyItemDataAdContent);
            // The image adapter receives the whole Item, even when it is null.
            com.melvolin.commotion.ui.shared.AdItemBindingAdapters.loadAdImage(this.adItemImage, Item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adItemTitle, adItemTitleItemDataAdTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.dismissButton.setOnClickListener(HandlerOnClickDismissAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.dismissButton.setImageTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(adItemImageJavaLangObjectNullUiImagesUserBindingAdaptersIntToColorStateListStationGetTintColor));
            }
        }
        if ((dirtyFlags & 0x8L) != 0)
        {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback4);
        }
    }
    /**
     * Runs when the card area is clicked, and sourceId is not checked because this binding has one
     * such callback. Handler and item are read at click time, so the latest set values apply even
     * before any rebind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.melvolin.commotion.ui.shared.AdItemHandler Handler = mHandler;
        com.melvolin.commotion.model.Item Item = mItem;
        int HandlerJavaLangObjectNull = 0;



        HandlerJavaLangObjectNull = ((Handler) != (null)) ? 1 : 0;
        if (HandlerJavaLangObjectNull != 0) {




            Handler.onClickAdItem(callbackArg_0, Item);
        }
    }
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private com.melvolin.commotion.ui.shared.AdItemHandler value;
        /**
         * Returns this for a non-null handler and null otherwise, so the caller's listener is null
         * exactly when there is no handler to forward to.
         */
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.shared.AdItemHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickDismiss(arg0); 
        }
    }
}
