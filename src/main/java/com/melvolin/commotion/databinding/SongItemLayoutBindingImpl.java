/*
 * Binds one song entry's views from four variables: a station, an item whose data holds a song, a
 * click handler and a show-timestamp flag. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Card clicks reach _internalCallbackOnClick
 * through mCallback2, which reads the handler and item at click time, so changing the handler
 * needs no view update.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SongItemLayoutBindingImpl extends SongItemLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SongItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the tagged views under root. Slot 0 is the root
        // layout, and slots 1 to 5 feed the superclass view fields in the order passed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SongItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.songDetailArtistName.setTag(null);
        this.songDetailImageView.setTag(null);
        this.songDetailSongName.setTag(null);
        this.songItemTimestamp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10 so the first binding pass pushes every value and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which every update mask in executeBindings
                // includes, so each view block runs on the next pass.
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
        // Ids 11, 5, 7 and 10 select station, handler, item and showTimestamp. Any other id stores
        // nothing and returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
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

    @Override
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // Bit 0x1 is in mask 0x15 only, so a new station redraws the image but not the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in no update mask, because the handler is read only when the card is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.melvolin.commotion.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is in masks 0x15 and 0x14, so a new item refreshes the image, both texts and
            // the timestamp.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setShowTimestamp(@Nullable java.lang.Boolean ShowTimestamp) {
        this.mShowTimestamp = ShowTimestamp;
        synchronized(this) {
            // Bit 0x8 is in mask 0x18 only, so it just changes the timestamp's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing outside the
        // setters marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets setters on other threads add bits for the
            // next pass without losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        com.melvolin.commotion.model.Item item = mItem;
        java.lang.Boolean showTimestamp = mShowTimestamp;
        java.lang.String stationMissingAlbumArt = null;
        java.lang.String streamSongGetImageUrlSize300 = null;
        java.lang.String streamSongTitle = null;
        java.lang.String streamSongArtist = null;
        java.util.Date itemDate = null;
        java.lang.Object itemData = null;
        com.melvolin.commotion.model.stream.Song streamSong = null;
        boolean showTimestampSafeUnboxShowTimestamp = false;

        // Mask 0x15 covers station, item or a full refresh. For example, after only setStation,
        // dirtyFlags is 0x1: 0x1 & 0x15 is nonzero, so the image URL is recomputed, while 0x1 &
        // 0x14 is zero, so the texts stay unchanged.
        if ((dirtyFlags & 0x15L) != 0) {



                if (station != null) {
                    // read station.missingAlbumArt
                    stationMissingAlbumArt = station.missingAlbumArt;
                }
                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }


                if (itemData != null) {
                    // read (Song) item.data
                    streamSong = ((com.melvolin.commotion.model.stream.Song) itemData);
                }


                if (streamSong != null) {
                    // read Song.getImageUrl(300)
                    streamSongGetImageUrlSize300 = streamSong.getImageUrl(300);
                }
            if ((dirtyFlags & 0x14L) != 0) {

                    if (streamSong != null) {
                        // read Song.title
                        streamSongTitle = streamSong.title;
                        // read Song.artist
                        streamSongArtist = streamSong.artist;
                    }

                    if (item != null) {
                        // read item.date
                        itemDate = item.date;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {


                // read safeUnbox(showTimestamp)
                showTimestampSafeUnboxShowTimestamp = androidx.databinding.ViewDataBinding.safeUnbox(showTimestamp);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh, and the same listener object stays attached across
            // later passes.
            this.cardView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songDetailArtistName, streamSongArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songDetailSongName, streamSongTitle);
            // If the item or its song is null, these values stay null and are still passed on, so
            // the views receive null texts and a null date.
            com.melvolin.commotion.ui.shared.BindingAdapters.getTimeAgo(this.songItemTimestamp, itemDate);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.songDetailImageView, streamSongGetImageUrlSize300, stationMissingAlbumArt);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.songItemTimestamp, showTimestampSafeUnboxShowTimestamp);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        // item
        com.melvolin.commotion.model.Item item = mItem;



        // The handler and item are read at click time, so the latest values set are used. A null
        // handler drops the click, while a null item is passed on unchanged.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onClickStreamSong(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): showTimestamp
        flag 4 (0x10L): null
    flag mapping end*/
}
