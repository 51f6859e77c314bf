/*
 * Binding for the activity_fragment_layout resource, keeping typed references to its root
 * ConstraintLayout, SwipeRefreshLayout and RecyclerView plus an ActivityStreamViewModel variable.
 * The static inflate and bind overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads call ViewDataBinding's inflateInternal or bind with the layout id, and the concrete
 * subclass supplies setViewModel.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.activity.ActivityStreamViewModel;

public abstract class ActivityFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityFragmentLayout;

  @NonNull
  public final RecyclerView activityStreamView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Protected so the subclass's setViewModel can store it; getViewModel returns null until a view
   * model is set.
   */
  @Bindable
  protected ActivityStreamViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy and are kept as final
   * fields.
   */
  protected ActivityFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityFragmentLayout, RecyclerView activityStreamView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFragmentLayout = activityFragmentLayout;
    this.activityStreamView = activityStreamView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ActivityStreamViewModel viewModel);

  @Nullable
  public ActivityStreamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed unchanged, together with the layout id, to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFragmentLayoutBinding)ViewDataBinding.<ActivityFragmentLayoutBinding>inflateInternal(inflater, R.layout.activity_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not
    // attached anywhere.
    return (ActivityFragmentLayoutBinding)ViewDataBinding.<ActivityFragmentLayoutBinding>inflateInternal(inflater, R.layout.activity_fragment_layout, null, false, component);
  }

  @NonNull
  public static ActivityFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the cast assumes that view came
    // from activity_fragment_layout.
    return (ActivityFragmentLayoutBinding)bind(component, view, R.layout.activity_fragment_layout);
  }
}
