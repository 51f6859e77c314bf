/*
 * Fills one shout list row from an Item whose data is a Message, colours it with a Station and
 * routes row and attachment clicks to an ItemHandler. Each setter sets its own bit in mDirtyFlags
 * and requests a rebind; executeBindings takes and clears the bits, reads only the inputs whose
 * bit or the full-refresh bit is set, then pushes the results to the views through BindingAdapters
 * and TextViewBindingAdapter. Click listeners are attached once, on a full refresh, and look up
 * the handler and item only when a click happens.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;

public class ShoutItemLayoutBindingImpl extends ShoutItemLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // cardView has an id but no expression, so it gets slot 6, after the six bound views.
        sViewsWithIds.put(R.id.cardView, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;

    public ShoutItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 timestamp, 2 textView10, 3 audio attachment, 4 image attachment,
        // 5 message, 6 card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShoutItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: no variable is watched for inner changes, so a changed Item or
        // Station must be set again to update the row.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.audioAttachment.setTag(null);
        this.imageAttachment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.shoutItemTimestamp.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone meets every mask in executeBindings, including the listener-only 0x10
                // block.
                mDirtyFlags = 0x10L;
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
        // Ids 11, 7, 10 and 5 map to station, item, showTimestamp and handler; other ids return
        // false. A value of the wrong type throws ClassCastException.
        if (11 == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (7 == variableId) {
            setItem((com.melvolin.commotion.model.Item) variable);
        }
        else if (10 == variableId) {
            setShowTimestamp((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.ItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // Bit 0x1 meets the 0x11 masks, so only the audio drawable tint, the link colour and
            // the header background are redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.melvolin.commotion.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 meets 0x12, which re-reads the message and redoes texts, images,
            // visibilities and the time-ago label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setShowTimestamp(@Nullable java.lang.Boolean ShowTimestamp) {
        this.mShowTimestamp = ShowTimestamp;
        synchronized(this) {
            // Bit 0x4 meets only 0x14, the timestamp's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 meets no mask in executeBindings, so a new handler costs a pass with no view
            // work; clicks read mHandler directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter called during the pass leaves fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when station is null, so the tints and link colour then use colour int 0.
        int stationTintColor = 0;
        com.melvolin.commotion.model.Station station = mStation;
        com.melvolin.commotion.model.Item item = mItem;
        java.lang.Boolean showTimestamp = mShowTimestamp;
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        java.lang.Object itemData = null;
        java.util.Date itemDate = null;
        com.melvolin.commotion.model.stream.Message itemDataMessage = null;
        java.lang.String itemDataMessageUserAvatarUrl = null;
        int itemDataMessageNetworkResource = 0;
        java.lang.String itemDataMessageUserName = null;
        boolean itemDataMessageHasAudioAttachment = false;
        java.lang.String itemDataMessageMessage = null;
        boolean itemDataMessageHasImageAttachment = false;
        boolean itemDataMessageMessageLengthInt0 = false;
        boolean safeUnboxShowTimestamp = false;

        if ((dirtyFlags & 0x11L) != 0) {



                    if (station != null) {
                        // read station.tintColor
                        stationTintColor = station.getTintColor();
                    }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                if (item != null) {
                    // read item.data
                    itemData = item.data;
                    // read item.date
                    itemDate = item.date;
                }

                if (itemData != null) {
                    // read (Message) item.data
                    itemDataMessage = (com.melvolin.commotion.model.stream.Message) itemData;
                }

                // With no item or no Message every read keeps its default: null strings, resource
                // 0 and false for both attachment flags, which hides both attachments.
                if (itemDataMessage != null) {
                    // read item.data.userAvatarUrl
                    itemDataMessageUserAvatarUrl = itemDataMessage.userAvatarUrl;
                    // read item.data.networkResource
                    itemDataMessageNetworkResource = itemDataMessage.getNetworkResource();
                    // read item.data.userName
                    itemDataMessageUserName = itemDataMessage.userName;
                    // read item.data.hasAudioAttachment()
                    itemDataMessageHasAudioAttachment = itemDataMessage.hasAudioAttachment();
                    // read item.data.message
                    itemDataMessageMessage = itemDataMessage.message;
                    // read item.data.hasImageAttachment()
                    itemDataMessageHasImageAttachment = itemDataMessage.hasImageAttachment();
                }


                // read item.data.message.length() > 0
                itemDataMessageMessageLengthInt0 = (itemDataMessageMessage != null ? itemDataMessageMessage.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x14L) != 0) {



                    // read safeUnbox(showTimestamp)
                    safeUnboxShowTimestamp = androidx.databinding.ViewDataBinding.safeUnbox(showTimestamp);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.audioAttachment, stationTintColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.audioAttachment, itemDataMessageHasAudioAttachment);
            // loadImage gets the whole Message, which is null when the item has no Message data.
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.imageAttachment, itemDataMessage);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.imageAttachment, itemDataMessageHasImageAttachment);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.message, itemDataMessageMessageLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, itemDataMessageMessage);
            com.melvolin.commotion.ui.shared.BindingAdapters.getTimeAgo(this.shoutItemTimestamp, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, itemDataMessageUserName);
            com.melvolin.commotion.ui.shared.BindingAdapters.setDrawableLeftImage(this.textView10, itemDataMessageUserAvatarUrl);
            com.melvolin.commotion.ui.shared.BindingAdapters.setDrawableRightImage(this.textView10, itemDataMessageNetworkResource);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.shoutItemTimestamp, safeUnboxShowTimestamp);
        }
        // Only a full refresh attaches the listeners; they can stay fixed because each click reads
        // mHandler and mItem at that moment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.audioAttachment.setOnClickListener(mCallback14);
            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.message.setLinkTextColor(stationTintColor);
            // The header background takes the Station object itself, null included.
            com.melvolin.commotion.ui.shared.BindingAdapters.setHeaderBackground(this.textView10, station);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
                com.melvolin.commotion.model.Item item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                // A click with no handler set is ignored; the item is passed as it is, even when
                // null.
                if (handlerJavaLangObjectNull) {



                    handler.onClickStreamMessage(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
                com.melvolin.commotion.model.Item item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Same rule for the audio attachment, which reports through
                    // onClickStreamAttachment.
                    handler.onClickStreamAttachment(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): item
        flag 2 (0x4L): showTimestamp
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
