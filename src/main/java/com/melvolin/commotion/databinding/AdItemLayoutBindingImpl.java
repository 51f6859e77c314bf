/*
 * Binds a non-dismissable ad card to an Item and an ItemHandler. The item's data, read as an Ad,
 * supplies the title, body and image, and a click on the card forwards the view and the item to
 * the handler. The handler and item setters mark dirty bits and request a rebind, and
 * executeBindings later takes and clears the bits and updates only the dependent views. Station
 * and showTimestamp are accepted and stored but mark no bit, so setting them alone starts no
 * rebind, and no view here reads them.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public class AdItemLayoutBindingImpl extends AdItemLayoutBinding  implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions go to slots 5 and 6 of the 7-slot bindings array.
        sViewsWithIds.put(R.id.promoted_text_view, 5);
        sViewsWithIds.put(R.id.materialCardView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits are 0x2 handler, 0x4 item and 0x10 full rebind. Once the constructor's invalidateAll
     * replaces this all-ones start value, 0x1 and 0x8 are never set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, and its slot numbers match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.adItemBody.setTag(null);
        this.adItemImage.setTag(null);
        this.adItemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both tested masks, 0x14 and 0x10, so a full invalidation rebinds the
                // texts, the image and the card listener.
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
        // Ids 11 and 10 still return true, although their setters only store the value.
        if (11 == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (5 == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.ItemHandler) variable);
        }
        else if (7 == variableId) {
            setItem((com.melvolin.commotion.model.Item) variable);
        }
        else if (10 == variableId) {
            setShowTimestamp((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only, with no dirty bit, no notifyPropertyChanged and no rebind.
     */
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
    }
    /**
     * Marks 0x2, but no mask tested in executeBindings contains 0x2. A new handler takes effect
     * through the click callback, which reads mHandler at click time.
     */
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.ItemHandler Handler) {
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
    public void setShowTimestamp(@Nullable java.lang.Boolean ShowTimestamp) {
        this.mShowTimestamp = ShowTimestamp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.shared.ItemHandler Handler = mHandler;
        com.melvolin.commotion.model.Item Item = mItem;
        java.lang.String adItemTitleItemDataAdTitle = null;
        com.melvolin.commotion.model.stream.Ad itemDataAd = null;
        java.lang.String adItemBodyItemDataAdContent = null;
        java.lang.Object ItemData = null;


        // Runs on item changes or full rebinds. For example, flags 0x4 give 0x4 & 0x14 = 0x4, so
        // the texts and image refresh, while flags 0x2 give 0, so nothing here runs.
        if ((dirtyFlags & 0x14L) != 0) {



                if (Item != null) {
                    // read Item.data
                    ItemData = Item.data;
                }


                // Item.data must be an Ad or null; any other type makes the cast throw
                // ClassCastException.
                if (ItemData != null) {
                    // read (Item.data as com.melvolin.commotion.model.stream.Ad)
                    itemDataAd = ((com.melvolin.commotion.model.stream.Ad) (ItemData));
                }


                if (itemDataAd != null) {
                    // read (Item.data as com.melvolin.commotion.model.stream.Ad).title
                    adItemTitleItemDataAdTitle = itemDataAd.title;
                    // read (Item.data as com.melvolin.commotion.model.stream.Ad).content
                    adItemBodyItemDataAdContent = itemDataAd.content;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adItemBody, adItemBodyItemDataAdContent);
            // loadAdImage gets the Item itself, null included.
            com.melvolin.commotion.ui.shared.AdItemBindingAdapters.loadAdImage(this.adItemImage, Item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adItemTitle, adItemTitleItemDataAdTitle);
        }
        if ((dirtyFlags & 0x10L) != 0)
        {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback3);
        }
    }
    /**
     * sourceId is ignored because only one callback exists here, and with a null handler the click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.melvolin.commotion.ui.shared.ItemHandler Handler = mHandler;
        com.melvolin.commotion.model.Item Item = mItem;
        int HandlerJavaLangObjectNull = 0;



        HandlerJavaLangObjectNull = ((Handler) != (null)) ? 1 : 0;
        if (HandlerJavaLangObjectNull != 0) {




            Handler.onClickStreamAd(callbackArg_0, Item);
        }
    }
}
