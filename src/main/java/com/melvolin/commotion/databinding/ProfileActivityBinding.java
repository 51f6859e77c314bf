/*
 * Declares the profile screen binding. It holds the layout's views as public final fields, the
 * three bindable values station, user identifier and handler, and static entry points that either
 * inflate R.layout.profile_activity or bind an already inflated view. The setters are abstract, so
 * the concrete binding decides how storing a value refreshes the views; the getters only return
 * the last value stored.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.google.android.material.card.MaterialCardView;

public abstract class ProfileActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView accountRecyclerView;
    @NonNull
    public final MaterialCardView materialCardView2;
    @NonNull
    public final MaterialCardView profileAccountsView;
    @NonNull
    public final TextView stationInfoSetting;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Stored by the concrete setStation and may be null; with null, the concrete binding tints its
     * text views with 0.
     */
    @Bindable
    protected Station mStation;
    @Bindable
    protected String mUserIdentifier;
    @Bindable
    protected ProfileActivity.Handler mHandler;

    /**
     * _localFieldCount is how many observable fields the concrete binding watches; the views
     * arrive already resolved from the inflated layout.
     */
    protected ProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView accountRecyclerView, MaterialCardView materialCardView2,
        MaterialCardView profileAccountsView, TextView stationInfoSetting, TextView textView12,
        TextView textView13, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountRecyclerView = accountRecyclerView;
        this.materialCardView2 = materialCardView2;
        this.profileAccountsView = profileAccountsView;
        this.stationInfoSetting = stationInfoSetting;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.toolbar = toolbar;
    }

    public abstract void setStation(@Nullable Station station);

    public Station getStation() {
        return mStation;
    }

    public abstract void setUserIdentifier(@Nullable String userIdentifier);

    public String getUserIdentifier() {
        return mUserIdentifier;
    }

    public abstract void setHandler(@Nullable ProfileActivity.Handler handler);

    public ProfileActivity.Handler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent and then follows the same path as the overload
        // that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, null, false, component);
    }

    @NonNull
    public static ProfileActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a profile_activity layout.
        return (ProfileActivityBinding)bind(component, view, R.layout.profile_activity);
    }
}
