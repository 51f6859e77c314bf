/*
 * Base type for the search screen's binding: its static methods inflate R.layout.search_activity
 * or bind an existing view, returning the concrete binding chosen by the data binding library. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones that take it. The layout exposes no variables and no view fields.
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

public abstract class SearchActivityBinding extends ViewDataBinding {
    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is only sized against root, not added to it.
        return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the root view's layout parameters are not resolved
        // against any container.
        return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, null, false, component);
    }
    @NonNull
    @Deprecated
    public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchActivityBinding)bind(component, view, R.layout.search_activity);
    }
    /**
     * _localFieldCount is the number of observables the concrete binding watches.
     */
    protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
