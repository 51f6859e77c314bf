/*
 * Gives typed access to the subscription_list_item row: a checkbox, two text views and three
 * bindable variables, a SubscriptionActivity.Handler, a Station and a Subscription. Rows are
 * created through the static inflate overloads or attached to an existing view with bind. All of
 * them resolve against R.layout.subscription_list_item and use DataBindingUtil's default component
 * unless one is passed. The abstract setters are left to a subclass, and each getter returns the
 * value last stored, or null before any set.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;

public abstract class SubscriptionListItemBinding extends ViewDataBinding {
  /**
   * Exposed so callers can reach the checkbox without a view lookup; assigned once in the
   * constructor.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed as the Handler nested in SubscriptionActivity, so this binding depends on that activity
   * class.
   */
  @Bindable
  protected SubscriptionActivity.Handler mHandler;

  @Bindable
  protected Station mStation;

  /**
   * Together with mStation, the data a row describes; both stay null until their setters run.
   */
  @Bindable
  protected Subscription mSubscription;

  protected SubscriptionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, TextView descriptionTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setHandler(@Nullable SubscriptionActivity.Handler handler);

  @Nullable
  public SubscriptionActivity.Handler getHandler() {
    return mHandler;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  /**
   * The implementing subclass stores the value and decides whether to queue a binding pass.
   */
  public abstract void setSubscription(@Nullable Subscription subscription);

  @Nullable
  public Subscription getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the three-argument overload supplies the default component and delegates here.
   */
  @NonNull
  @Deprecated
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionListItemBinding>inflateInternal(inflater, R.layout.subscription_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionListItemBinding>inflateInternal(inflater, R.layout.subscription_list_item, null, false, component);
  }

  public static SubscriptionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the subscription_list_item layout id to this
   * type.
   */
  @Deprecated
  public static SubscriptionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscriptionListItemBinding)bind(component, view, R.layout.subscription_list_item);
  }
}
