/*
 * Gives typed access to the station_select layout: a binding holds the layout's RecyclerView, and
 * its static factories either inflate the layout or attach to a view that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.station_select, and
 * both bind overloads end in ViewDataBinding.bind, each filling in DataBindingUtil's default
 * component when none is passed.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;

public abstract class StationSelectBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass located for this id, and never
   * reassigned.
   */
  @NonNull
  public final RecyclerView stationSelectRecyclerView;

  protected StationSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView stationSelectRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationSelectRecyclerView = stationSelectRecyclerView;
  }

  @NonNull
  public static StationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StationSelectBinding>inflateInternal(inflater, R.layout.station_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached and takes no layout params from a
   * parent.
   */
  @NonNull
  public static StationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StationSelectBinding>inflateInternal(inflater, R.layout.station_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from station_select instead of inflating a new one, using the
   * default component.
   */
  public static StationSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StationSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (StationSelectBinding)bind(component, view, R.layout.station_select);
  }
}
