/*
 * Declares the views and bindable state of the loading_resource layout: an error text, a retry
 * button and a loading text, plus the message, status and retry handler shown in them. The setters
 * are abstract and are implemented by a subclass. The static inflate and bind methods create or
 * attach an instance for R.layout.loading_resource, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.ui.shared.RetryHandler;
import com.google.android.material.button.MaterialButton;

public abstract class LoadingResourceBinding extends ViewDataBinding {
    @NonNull
    public final TextView errorText;
    @NonNull
    public final MaterialButton retryButton;
    @NonNull
    public final TextView textView2;
    /**
     * These hold the last value given to the abstract setters and back the getters below.
     */
    @Bindable
    protected String mMessage;
    @Bindable
    protected ResourceStatus mStatus;
    @Bindable
    protected RetryHandler mHandler;

    /**
     * The loadingText argument is stored in the field named textView2.
     */
    protected LoadingResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView errorText, MaterialButton retryButton, TextView loadingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
        this.retryButton = retryButton;
        this.textView2 = loadingText;
    }

    public abstract void setMessage(String message);

    public abstract void setStatus(ResourceStatus status);

    public abstract void setHandler(RetryHandler handler);

    public String getMessage() {
        return mMessage;
    }

    public ResourceStatus getStatus() {
        return mStatus;
    }

    public RetryHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static LoadingResourceBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingResourceBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoadingResourceBinding>inflateInternal(inflater, R.layout.loading_resource, root, attachToRoot, component);
    }

    @NonNull
    public static LoadingResourceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingResourceBinding inflate(LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view is detached and gets no
        // parent layout parameters.
        return ViewDataBinding.<LoadingResourceBinding>inflateInternal(inflater, R.layout.loading_resource, null, false, component);
    }

    @NonNull
    public static LoadingResourceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingResourceBinding bind(View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from loading_resource and casts it to
        // this type.
        return (LoadingResourceBinding)bind(component, view, R.layout.loading_resource);
    }
}
