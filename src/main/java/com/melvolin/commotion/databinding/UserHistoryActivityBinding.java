/*
 * Declares the binding for the user_history_activity layout. It exposes the app bar, recycler view
 * and toolbar as final fields, plus a bindable UserHistoryViewModel. The static inflate and bind
 * methods all pass that layout id to ViewDataBinding. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The subclass provides setViewModel, which writes
 * mViewModel.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.ui.history.UserHistoryViewModel;

public abstract class UserHistoryActivityBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout userHistoryAppbarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView userHistoryRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar userHistoryToolbar;

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected UserHistoryViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's slots for observed objects; the subclass passes 1
     * for the history LiveData.
     */
    protected UserHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout userHistoryAppbarLayout,
        androidx.recyclerview.widget.RecyclerView userHistoryRecyclerView,
        androidx.appcompat.widget.Toolbar userHistoryToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userHistoryAppbarLayout = userHistoryAppbarLayout;
        this.userHistoryRecyclerView = userHistoryRecyclerView;
        this.userHistoryToolbar = userHistoryToolbar;
    }

    public abstract void setViewModel(@Nullable UserHistoryViewModel viewModel);

    @Nullable
    public UserHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the given parent, attaching to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserHistoryActivityBinding)ViewDataBinding.inflateInternal(inflater, com.melvolin.commotion.R.layout.user_history_activity, root, attachToRoot, component);
    }
    @NonNull
    public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (UserHistoryActivityBinding)ViewDataBinding.inflateInternal(inflater, com.melvolin.commotion.R.layout.user_history_activity, null, false, component);
    }
    @NonNull
    public static UserHistoryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, using the same layout id as inflate.
        return (UserHistoryActivityBinding)bind(component, view, com.melvolin.commotion.R.layout.user_history_activity);
    }
}
