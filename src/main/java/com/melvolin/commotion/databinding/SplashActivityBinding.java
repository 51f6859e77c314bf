/*
 * Base type for the splash_activity layout binding. Its static inflate and bind methods create an
 * instance for that layout or attach one to an existing view. Subclasses implement setViewModel,
 * which stores the view model in mViewModel and schedules a rebind.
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

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.splash.SplashViewModel;

public abstract class SplashActivityBinding extends ViewDataBinding {
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil. root and attachToRoot have the same
        // meaning as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
    }
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and the view is not attached, so the caller must add the returned
        // root view to a hierarchy.
        return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
    }
    public static SplashActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of a splash_activity layout, since the lookup uses that
        // layout id.
        return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
    }
    @Bindable
    protected SplashViewModel mViewModel;
    protected SplashActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the value and mark the view model dirty so the splash image is read
     * again.
     */
    public abstract void setViewModel(@Nullable SplashViewModel ViewModel);
    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }
}
