/*
 * Gives typed access to the station_select_item row layout: an image, two text views and two
 * bindable variables, a Station and a StationSelectHandler, that the row reads. Callers inflate or
 * bind through the static factories, which resolve against R.layout.station_select_item. They then
 * supply data through setStation and setHandler, which a subclass implements. Each getter returns
 * the value last stored, or null before any set.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.stationselect.StationSelectHandler;

public abstract class StationSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  /**
   * Read when the row is tapped rather than for display; protected so the subclass can reach it at
   * click time.
   */
  @Bindable
  protected StationSelectHandler mHandler;

  /**
   * Source of the row's icon, title and tagline; a null station leaves those views set to null
   * values.
   */
  @Bindable
  protected Station mStation;

  protected StationSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.textView5 = textView5;
  }

  /**
   * Implemented by the subclass, which stores the handler and marks the binding dirty.
   */
  public abstract void setHandler(@Nullable StationSelectHandler handler);

  @Nullable
  public StationSelectHandler getHandler() {
    return mHandler;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  @NonNull
  public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StationSelectItemBinding>inflateInternal(inflater, R.layout.station_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StationSelectItemBinding>inflateInternal(inflater, R.layout.station_select_item, null, false, component);
  }

  /**
   * Uses the default component, then delegates to the two-argument overload with the row layout
   * id.
   */
  public static StationSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StationSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StationSelectItemBinding)bind(component, view, R.layout.station_select_item);
  }
}
