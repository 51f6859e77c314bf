/*
 * Binds station_activity from a StationViewModel and a Menu. It observes three LiveData values
 * from the view model: can-switch-station, station and active account. Setters and LiveData
 * changes each set one bit in mDirtyFlags. executeBindings then takes the bits and, through masks,
 * re-reads only the affected values and calls the adapters that tint the navigation, theme and
 * configure the toolbar, and set the profile icon. A new view model re-registers all three
 * observers so they follow the new model's LiveData.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;

public class StationActivityBindingImpl extends StationActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three ids have no binding expressions, so mapBindings finds them by id and places
        // them in slots 3 to 5. Slots 0 to 2 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.station_current_fragment, 3);
        sViewsWithIds.put(R.id.audio_controls, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public StationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, bottom navigation, toolbar, fragment container, audio controls
        // container and app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slots 0, 1 and 2 hold canSwitchStation, station and activeAccount,
        // matching the updateLiveDataRegistration calls below.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.bottomNavigationView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full refresh and is included in masks 0x33, 0x32 and 0x3c, so
                // every adapter runs on the next pass.
                mDirtyFlags = 0x20L;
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
        // Id 8 selects the menu and 15 the view model; any other id stores nothing and returns
        // false.
        if (8 == variableId) {
            setMenu((android.view.Menu) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.melvolin.commotion.ui.station.StationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable android.view.Menu Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            // Bit 0x8 is in mask 0x3c only, so a new menu just re-applies the profile icon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.station.StationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new view model re-reads and re-registers all three
            // LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots. Returning true marks the binding dirty so
        // a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSwitchStation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 2 :
                return onChangeViewModelActiveAccount((androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanSwitchStation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSwitchStation, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData emission reports; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveAccount(androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account> ViewModelActiveAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        android.view.Menu menu = mMenu;
        com.melvolin.commotion.ui.station.StationViewModel viewModel = mViewModel;
        int viewModelStationGetTintColor = 0;
        boolean viewModelCanSwitchStationSafeUnboxViewModelCanSwitchStation_00 = false;
        java.lang.Boolean viewModelCanSwitchStationSafeUnboxViewModelCanSwitchStation_01 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSwitchStation = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        com.melvolin.commotion.model.user.Account viewModelActiveAccountGetValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account> viewModelActiveAccount = null;

        // 0x3f is the union of all six bits, so any pending change enters this block before the
        // narrower masks below select what to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x33L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.canSwitchStation
                        viewModelCanSwitchStation = viewModel.canSwitchStation;
                    }
                    // Registering slot 0 replaces any earlier observer. A null LiveData, for
                    // example from a null view model, just drops the observation.
                    updateLiveDataRegistration(0, viewModelCanSwitchStation);


                    if (viewModelCanSwitchStation != null) {
                        // read viewModel.canSwitchStation.getValue()
                        viewModelCanSwitchStationSafeUnboxViewModelCanSwitchStation_01 = viewModelCanSwitchStation.getValue();
                    }

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    updateLiveDataRegistration(1, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }
                    // The tint is read only when the station, the view model or a full refresh is
                    // pending (mask 0x32). A canSwitchStation change alone skips it.
                    if ((dirtyFlags & 0x32L) != 0) {

                            if (viewModelStationGetValue != null) {
                                // read viewModel.station.getValue().getTintColor()
                                viewModelStationGetTintColor = viewModelStationGetValue.getTintColor();
                            }
                    }

                // read safeUnbox(viewModel.canSwitchStation.getValue())
                viewModelCanSwitchStationSafeUnboxViewModelCanSwitchStation_00 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSwitchStationSafeUnboxViewModelCanSwitchStation_01);
            }
            // 0x3c covers activeAccount, menu, view model or a full refresh. A menu change
            // therefore also re-reads and re-registers the account LiveData.
            if ((dirtyFlags & 0x3cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.activeAccount
                        viewModelActiveAccount = viewModel.activeAccount;
                    }
                    updateLiveDataRegistration(2, viewModelActiveAccount);


                    if (viewModelActiveAccount != null) {
                        // read viewModel.activeAccount.getValue()
                        viewModelActiveAccountGetValue = viewModelActiveAccount.getValue();
                    }
            }
        }
        // For example, when the station LiveData emits, onChangeViewModelStation sets 0x2. 0x2 &
        // 0x32 is nonzero, so the tint and theme are re-applied; 0x2 & 0x33 also configures the
        // toolbar, while 0x2 & 0x3c is zero, so the profile icon is left alone.
        if ((dirtyFlags & 0x32L) != 0) {

            com.melvolin.commotion.ui.station.StationBindingAdapters.applyNavigationColorStateList(this.bottomNavigationView, viewModelStationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.toolbar, viewModelStationGetValue);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Runs when either the station or the canSwitchStation flag changes, so the toolbar
            // always gets both current values together.
            com.melvolin.commotion.ui.station.StationBindingAdapters.configureStationToolbar(this.toolbar, viewModelStationGetValue, viewModelCanSwitchStationSafeUnboxViewModelCanSwitchStation_00);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Receives the current menu together with the account, and either may be null.
            com.melvolin.commotion.ui.station.StationBindingAdapters.setUserProfileIcon(this.toolbar, menu, viewModelActiveAccountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canSwitchStation
        flag 1 (0x2L): viewModel.station
        flag 2 (0x4L): viewModel.activeAccount
        flag 3 (0x8L): menu
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
