/*
 * Keeps the profile screen's views in step with three plain values. station tints the drawables of
 * two text views, userIdentifier sets the text of textView13, and handler supplies the click
 * listener of stationInfoSetting. Each setter ORs its own bit into mDirtyFlags and requests a
 * rebind. executeBindings then updates only the views whose mask meets a pending bit, with 0x8
 * standing for a full refresh. No observable fields are watched, so changes made inside a Station
 * object show up only after setStation is called again.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public class ProfileActivityBindingImpl extends ProfileActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_accounts_view, 4);
        sViewsWithIds.put(R.id.account_recycler_view, 5);
        sViewsWithIds.put(R.id.materialCardView2, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Cached listener reused across binds; only its handler reference is swapped, so
     * stationInfoSetting keeps the same listener object.
     */
    private OnClickListenerImpl mHandlerOnClickViewHistoryAndroidViewViewOnClickListener;

    public ProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 3 are the three text views found by tag, and 4 to 7 are
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stationInfoSetting.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and each mask in executeBindings (0x9, 0xa, 0xc)
                // includes it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the three setters pass to notifyPropertyChanged: 11 for
        // station, 5 for handler, 14 for userIdentifier. An unknown id returns false.
        if (11 == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (5 == variableId) {
            setHandler((com.melvolin.commotion.ui.profile.ProfileActivity.Handler) variable);
        }
        else if (14 == variableId) {
            setUserIdentifier((java.lang.String) variable);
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
    public void setHandler(@Nullable com.melvolin.commotion.ui.profile.ProfileActivity.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setUserIdentifier(@Nullable java.lang.String UserIdentifier) {
        this.mUserIdentifier = UserIdentifier;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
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
        com.melvolin.commotion.ui.profile.ProfileActivity.Handler handler = mHandler;
        java.lang.String userIdentifier = mUserIdentifier;
        // Stays 0 when station is null, so the tint calls below receive 0 rather than being
        // skipped.
        int StationTintColor = 0;
        android.view.View.OnClickListener handlerOnClickViewHistoryAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x9L) != 0) {



                if (station != null) {
                    // read station.getTintColor()
                    StationTintColor = station.getTintColor();
                }
        }
        // 0xa is handler (0x2) or full refresh (0x8); a change to the station or the identifier
        // alone never touches the listener.
        if ((dirtyFlags & 0xaL) != 0) {



                if (handler != null) {
                    // read (handler)::onClickViewHistory
                    handlerOnClickViewHistoryAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mHandlerOnClickViewHistoryAndroidViewViewOnClickListener == null) ? (mHandlerOnClickViewHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickViewHistoryAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Example: after only setUserIdentifier, dirtyFlags is 0x4. 0x4 & 0xc is 0x4, while 0x4 &
        // 0x9 and 0x4 & 0xa are both 0, so only this text is set.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, userIdentifier);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.stationInfoSetting.setOnClickListener(handlerOnClickViewHistoryAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both text views get the same tint, taken from the station, or 0 when the station is
            // null.
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.stationInfoSetting, StationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.textView12, StationTintColor);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.profile.ProfileActivity.Handler value;
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.profile.ProfileActivity.Handler value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener instead of one
            // whose onClick would have no handler to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads value at click time; the binding installs this instance only after setting a
            // non-null handler.
            this.value.onClickViewHistory(arg0); 
        }
    }
    /**
     * Starts with every bit set, so the binding counts as dirty from the start; invalidateAll
     * narrows this to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): handler
        flag 2 (0x4L): userIdentifier
        flag 3 (0x8L): null
    flag mapping end*/
}
