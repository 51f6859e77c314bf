/*
 * Declares the typed handle for the now_playing_activity layout: public references to the app bar,
 * the toolbar and the included fragment binding, plus the view model and handler variables. A
 * concrete subclass implements the setters. The static inflate and bind methods all pass this
 * layout's resource id to the data binding library, using the default component when none is
 * given.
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

public abstract class NowPlayingActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final com.melvolin.commotion.databinding.NowPlayingFragmentBinding nowPlayingLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel mViewModel;

    @Bindable
    protected com.melvolin.commotion.ui.nowplaying.Handler mHandler;
    protected NowPlayingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , com.melvolin.commotion.databinding.NowPlayingFragmentBinding nowPlayingLayout
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        // The local field count tells the base class how many observable slots the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.nowPlayingLayout = nowPlayingLayout;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel ViewModel);
    @Nullable
    public com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.nowplaying.Handler Handler);
    @Nullable
    public com.melvolin.commotion.ui.nowplaying.Handler getHandler() {
        return mHandler;
    }
    @NonNull
    public static NowPlayingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NowPlayingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<NowPlayingActivityBinding>inflateInternal(inflater, com.melvolin.commotion.R.layout.now_playing_activity, root, attachToRoot, component);
    }
    @NonNull
    public static NowPlayingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NowPlayingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the caller must attach the returned root itself.
        return androidx.databinding.ViewDataBinding.<NowPlayingActivityBinding>inflateInternal(inflater, com.melvolin.commotion.R.layout.now_playing_activity, null, false, component);
    }
    public static NowPlayingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NowPlayingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the resource id tells the library which layout's
        // binding to build, and the result is cast to this type.
        return (NowPlayingActivityBinding)bind(component, view, com.melvolin.commotion.R.layout.now_playing_activity);
    }
}
