/*
 * Base type for the startup_fragment_layout binding, offering static inflate and bind methods for
 * that layout. It declares no variables and no view fields, so a binding gives access only to its
 * root view.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public abstract class StartupFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public static StartupFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil. root and attachToRoot have the same
        // meaning as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StartupFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StartupFragmentLayoutBinding>inflateInternal(inflater, R.layout.startup_fragment_layout, root, attachToRoot, component);
    }
    @NonNull
    public static StartupFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StartupFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must place the returned root view itself.
        return ViewDataBinding.<StartupFragmentLayoutBinding>inflateInternal(inflater, R.layout.startup_fragment_layout, null, false, component);
    }
    public static StartupFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StartupFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of a startup_fragment_layout, since the lookup uses that
        // layout id.
        return (StartupFragmentLayoutBinding)bind(component, view, R.layout.startup_fragment_layout);
    }
    protected StartupFragmentLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount
    ) {
        // Subclasses pass 0 here because this layout observes no LiveData or observable fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
