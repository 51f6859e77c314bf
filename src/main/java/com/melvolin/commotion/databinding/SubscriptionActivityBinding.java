/*
 * Gives typed access to the subscription_activity screen: a collapsing toolbar area, an app bar, a
 * RecyclerView and a Toolbar, plus two bindable variables, a SubscriptionViewModel and a
 * RetryHandler. The static inflate and bind overloads resolve against
 * R.layout.subscription_activity and fall back to DataBindingUtil's default component. The object
 * returned implements setViewModel and setHandler, which store values for the layout expressions;
 * the getters return the value last stored, or null.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.shared.RetryHandler;
import com.melvolin.commotion.ui.subscription.SubscriptionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class SubscriptionActivityBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located, so it refers to the same
   * view for the binding's lifetime.
   */
  @NonNull
  public final CollapsingToolbarLayout stationToolbarLayout;

  @NonNull
  public final AppBarLayout subAppBarLayout;

  @NonNull
  public final RecyclerView subRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Supplies the station LiveData whose current value themes the toolbar.
   */
  @Bindable
  protected SubscriptionViewModel mViewModel;

  /**
   * Stored for the layout; executeBindings does not read it.
   */
  @Bindable
  protected RetryHandler mHandler;

  protected SubscriptionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout stationToolbarLayout, AppBarLayout subAppBarLayout,
      RecyclerView subRecyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationToolbarLayout = stationToolbarLayout;
    this.subAppBarLayout = subAppBarLayout;
    this.subRecyclerView = subRecyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which stores the value and queues a binding pass so the views
   * reflect it.
   */
  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable RetryHandler handler);

  @Nullable
  public RetryHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the parent through, so LayoutInflater takes layout params from root even when
   * attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionActivityBinding>inflateInternal(inflater, R.layout.subscription_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionActivityBinding>inflateInternal(inflater, R.layout.subscription_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from subscription_activity instead of inflating a new one.
   */
  public static SubscriptionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscriptionActivityBinding)bind(component, view, R.layout.subscription_activity);
  }
}
