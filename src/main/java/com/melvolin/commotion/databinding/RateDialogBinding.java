/*
 * Declares the binding for the rating dialog layout. It has public final fields for the dialog's
 * two buttons, two text views and reminder checkbox, bindable handler and view model values, and
 * static methods that either inflate R.layout.rate_dialog or bind an existing view. The setters
 * are abstract, so storing a value and refreshing the views is left to the concrete binding; the
 * getters return the last stored value.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.rating.RateDialogHandlers;
import com.melvolin.commotion.ui.rating.RateDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class RateDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final TextView ratingRationaleTextView;
    @NonNull
    public final TextView ratingTitleTextView;
    @NonNull
    public final CheckBox reminderCheckBox;
    /**
     * Stored by the concrete setHandler and may be null.
     */
    @Bindable
    protected RateDialogHandlers mHandler;
    /**
     * Stored by the concrete setViewModel and may be null.
     */
    @Bindable
    protected RateDialogViewModel mViewModel;

    /**
     * Views come already resolved from the inflated layout; _localFieldCount tells the base class
     * how many observed fields the concrete binding tracks.
     */
    protected RateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton cancelButton, MaterialButton continueButton,
        TextView ratingRationaleTextView, TextView ratingTitleTextView,
        CheckBox reminderCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
        this.ratingRationaleTextView = ratingRationaleTextView;
        this.ratingTitleTextView = ratingTitleTextView;
        this.reminderCheckBox = reminderCheckBox;
    }

    public abstract void setHandler(@Nullable RateDialogHandlers handler);

    public RateDialogHandlers getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable RateDialogViewModel viewModel);

    public RateDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, then follows the same path as the overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true, the inflated dialog layout is added to root; with false, root
        // only supplies layout parameters.
        return ViewDataBinding.<RateDialogBinding>inflateInternal(inflater, R.layout.rate_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.<RateDialogBinding>inflateInternal(inflater, R.layout.rate_dialog, null, false, component);
    }

    @NonNull
    public static RateDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RateDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a rate_dialog layout.
        return (RateDialogBinding)bind(component, view, R.layout.rate_dialog);
    }
}
