/*
 * Declares the binding for the web_layout layout. It exposes the ConstraintLayout root, a
 * ContentLoadingProgressBar and a CommotionWebView as final fields, plus a bindable Station. The
 * static inflate and bind methods pass that layout id to ViewDataBinding. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). The subclass supplies setStation, and
 * getStation returns what it stored.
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

public abstract class WebLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentLayout;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final com.melvolin.commotion.ui.shared.CommotionWebView webView;

    /**
     * Written only through the subclass's setStation; no expression in the layout's binding reads
     * it.
     */
    @Bindable
    protected com.melvolin.commotion.model.Station mStation;

    protected WebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout fragmentLayout,
        androidx.core.widget.ContentLoadingProgressBar progressBar,
        com.melvolin.commotion.ui.shared.CommotionWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentLayout = fragmentLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public abstract void setStation(@Nullable com.melvolin.commotion.model.Station station);

    @Nullable
    public com.melvolin.commotion.model.Station getStation() {
        return mStation;
    }

    @NonNull
    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching when attachToRoot is true, and casts the result.
        return (WebLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.melvolin.commotion.R.layout.web_layout, root, attachToRoot, component);
    }
    @NonNull
    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (WebLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.melvolin.commotion.R.layout.web_layout, null, false, component);
    }
    @NonNull
    public static WebLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WebLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (WebLayoutBinding)bind(component, view, com.melvolin.commotion.R.layout.web_layout);
    }
}
