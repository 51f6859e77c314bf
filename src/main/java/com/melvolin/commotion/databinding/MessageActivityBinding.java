/*
 * Declares the views and bindable variables of the message_activity layout, binding them to a
 * MessageViewModel and an ItemHandler. The views are a toolbar inside an app bar, a scroll view
 * holding the original message through a nested ShoutItemLayoutBinding, a responses label and a
 * RecyclerView of message history. The setters are abstract and are implemented by a subclass. The
 * static inflate and bind methods create or attach an instance for R.layout.message_activity, and
 * the shorter overloads supply DataBindingUtil's default component.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.message.MessageViewModel;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MessageActivityBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar messageActivityToolbar;
    @NonNull
    public final AppBarLayout messageActivityToolbarLayout;
    @NonNull
    public final RecyclerView messageHistory;
    @NonNull
    public final NestedScrollView messageScrollView;
    /**
     * This is the binding of an included layout, not a view; its own views and variables are
     * reached through it.
     */
    @NonNull
    public final ShoutItemLayoutBinding originalMessage;
    @NonNull
    public final TextView responsesTextView;
    /**
     * These hold the values given to the abstract setters and are returned by the getters below.
     */
    @Bindable
    protected MessageViewModel mViewModel;
    @Bindable
    protected ItemHandler mHandler;

    protected MessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar messageActivityToolbar, AppBarLayout messageActivityToolbarLayout,
            RecyclerView messageHistory, NestedScrollView messageScrollView,
            ShoutItemLayoutBinding originalMessage, TextView responsesTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageActivityToolbar = messageActivityToolbar;
        this.messageActivityToolbarLayout = messageActivityToolbarLayout;
        this.messageHistory = messageHistory;
        this.messageScrollView = messageScrollView;
        this.originalMessage = originalMessage;
        this.responsesTextView = responsesTextView;
    }

    public abstract void setViewModel(MessageViewModel viewModel);

    public abstract void setHandler(ItemHandler handler);

    public MessageViewModel getViewModel() {
        return mViewModel;
    }

    public ItemHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static MessageActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater, R.layout.message_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MessageActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageActivityBinding inflate(LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view and supply its
        // layout parameters.
        return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater, R.layout.message_activity, null, false, component);
    }

    @NonNull
    public static MessageActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageActivityBinding bind(View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from message_activity and casts it to
        // this type.
        return (MessageActivityBinding)bind(component, view, R.layout.message_activity);
    }
}
