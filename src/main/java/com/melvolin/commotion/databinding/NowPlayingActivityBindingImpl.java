/*
 * Binds the now playing screen. It themes and tints the toolbar from the view model's station
 * LiveData, and passes the view model and handler to the included now playing fragment binding,
 * which binds the rest of the views. Setters and the station observer set bits in mDirtyFlags.
 * executeBindings takes those bits, updates only the parts whose bits are set, and then runs the
 * include. Lifecycle owner, invalidation and pending checks are forwarded to the include, so both
 * bind as one.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NowPlayingActivityBindingImpl extends NowPlayingActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the toolbar at 1, the include at 2 and the app bar at 3. The
        // root ConstraintLayout directly holds the now_playing_fragment include, which is stored
        // at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"now_playing_fragment"},
            new int[] {2},
            new int[] {com.melvolin.commotion.R.layout.now_playing_fragment});
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar has an id but no expressions, so it gets the fixed index 3.
        sViewsWithIds.put(com.melvolin.commotion.R.id.appbar_layout, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NowPlayingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NowPlayingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the station LiveData and slot 1 is the included binding, as
        // onFieldChange expects.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.melvolin.commotion.databinding.NowPlayingFragmentBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the fragment binding a child of this one, so its rebind requests go through here.
        setContainedBinding(this.nowPlayingLayout);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask checked in executeBindings (0x19, 0x14, 0x18), so this
                // forces a full pass; the include is then invalidated as well.
                mDirtyFlags = 0x10L;
        }
        nowPlayingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nowPlayingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 sets the handler and id 15 the view model. Unknown ids return false, and a value of
        // the wrong type fails the cast.
        if (5 == variableId) {
            setHandler((com.melvolin.commotion.ui.nowplaying.Handler) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.melvolin.commotion.ui.nowplaying.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 only forwards the handler (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 forwards the view model and re-reads the station (masks 0x18 and 0x19).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes its LiveData under the same owner.
        nowPlayingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 1 :
                return onChangeNowPlayingLayout((com.melvolin.commotion.databinding.NowPlayingFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false, so no rebind is asked
        // for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNowPlayingLayout(com.melvolin.commotion.databinding.NowPlayingFragmentBinding NowPlayingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears the flags under the lock, so changes made during the
            // pass schedule another one.
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.nowplaying.Handler handler = mHandler;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;

        // 0x19 means the station changed, the view model was replaced, or a full rebind was
        // requested. Registering slot 0 follows the current view model's LiveData; a null view
        // model passes null, which stops observing.
        if ((dirtyFlags & 0x19L) != 0) {



                // read viewModel.station
                viewModelStation = viewModel != null ? viewModel.station : null;
                updateLiveDataRegistration(0, viewModelStation);


                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationGetValue = viewModelStation.getValue();
                }
        }
        // 0x14 means the handler changed or a full rebind was requested; the fragment include
        // receives the same handler.
        if ((dirtyFlags & 0x14L) != 0) {

            this.nowPlayingLayout.setHandler(handler);
        }
        // 0x18 means the view model changed or a full rebind was requested; the include receives
        // the whole view model and reads its own fields from it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.nowPlayingLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both calls receive the same Station, which may be null, for example when no view
            // model is set.
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.toolbar, viewModelStationGetValue);
            com.melvolin.commotion.ui.nowplaying.NowPlayingBindings.tintToolbarIcons(this.toolbar, viewModelStationGetValue);
        }
        // Runs the include after its variables are set above, so its views update in this pass.
        executeBindingsOn(nowPlayingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.station
        flag 1 (0x2L): nowPlayingLayout
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
