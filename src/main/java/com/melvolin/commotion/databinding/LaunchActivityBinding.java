/*
 * Abstract binding for the launch_activity layout, giving typed access to two FrameLayout holders
 * and two bindable variables, a retry handler and a view model. Subclasses supply the setters; the
 * getters read the protected fields the setters are expected to fill. Each static inflate overload
 * ends in inflateInternal with R.layout.launch_activity, and the overloads without a component
 * argument pass DataBindingUtil's default component. bind wraps a view that already exists instead
 * of inflating a new one.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.LaunchViewModel;
import com.melvolin.commotion.ui.shared.RetryHandler;

public abstract class LaunchActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout launchFragmentHolder;

  @NonNull
  public final FrameLayout webFragmentPrep;

  @Bindable
  protected RetryHandler mHandler;

  @Bindable
  protected LaunchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; both views come from
   * the subclass's mapped bindings array and are stored as given.
   */
  protected LaunchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout launchFragmentHolder, FrameLayout webFragmentPrep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.launchFragmentHolder = launchFragmentHolder;
    this.webFragmentPrep = webFragmentPrep;
  }

  /**
   * getHandler returns mHandler, so an implementation must assign that field or the getter keeps
   * returning null.
   */
  public abstract void setHandler(@Nullable RetryHandler handler);

  @Nullable
  public RetryHandler getHandler() {
    return mHandler;
  }

  /**
   * Same contract as setHandler: getViewModel only sees what the implementation stores in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<LaunchActivityBinding>inflateInternal(inflater, R.layout.launch_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view that has no parent layout parameters.
    return ViewDataBinding.<LaunchActivityBinding>inflateInternal(inflater, R.layout.launch_activity, null, false, component);
  }

  public static LaunchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LaunchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id; its result is cast down to this type.
    return (LaunchActivityBinding)bind(component, view, R.layout.launch_activity);
  }
}
