/*
 * Base type for the station_activity layout binding. It exposes that layout's app bar, toolbar,
 * bottom navigation and two fragment containers as public fields, and holds a StationViewModel and
 * a Menu as bindable variables. Static inflate and bind methods create an instance for the layout
 * or attach one to an existing view. Subclasses implement the two setters, which store the value
 * and schedule the rebind that themes the toolbar and navigation.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.station.StationViewModel;

public abstract class StationActivityBinding extends ViewDataBinding {
    @NonNull
    public static StationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil. root and attachToRoot have the same
        // meaning as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StationActivityBinding>inflateInternal(inflater, R.layout.station_activity, root, attachToRoot, component);
    }
    @NonNull
    public static StationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must place the returned root view itself.
        return ViewDataBinding.<StationActivityBinding>inflateInternal(inflater, R.layout.station_activity, null, false, component);
    }
    public static StationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StationActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of a station_activity layout, since the lookup uses that
        // layout id.
        return (StationActivityBinding)bind(component, view, R.layout.station_activity);
    }
    /**
     * Each view field is assigned once in the constructor from the mapped layout and cannot change
     * afterwards.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView audioControls;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView stationCurrentFragment;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Source of the station, the switch-station flag and the active account that the subclass
     * observes.
     */
    @Bindable
    protected StationViewModel mViewModel;
    /**
     * Menu passed in by the owner; the subclass uses it with the active account to set the
     * toolbar's profile icon. It stays null until setMenu is called.
     */
    @Bindable
    protected Menu mMenu;
    /**
     * _localFieldCount is the number of LiveData slots the subclass observes. The views arrive
     * already cast from the mapped layout.
     */
    protected StationActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
        @NonNull androidx.fragment.app.FragmentContainerView audioControls,
        @NonNull com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView,
        @NonNull androidx.fragment.app.FragmentContainerView stationCurrentFragment,
        @NonNull androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.audioControls = audioControls;
        this.bottomNavigationView = bottomNavigationView;
        this.stationCurrentFragment = stationCurrentFragment;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the model and mark every view-model-derived value for re-reading.
     */
    public abstract void setViewModel(@Nullable StationViewModel ViewModel);
    @Nullable
    public StationViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations store the menu and mark only the profile icon for update.
     */
    public abstract void setMenu(@Nullable Menu Menu);
    @Nullable
    public Menu getMenu() {
        return mMenu;
    }
}
