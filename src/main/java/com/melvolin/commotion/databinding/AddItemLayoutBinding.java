/*
 * Declares the variables of the add_item_layout binding, a message string, a station and an
 * OnAddItemHandler, plus the static ways to obtain one. It holds no view fields. The @Bindable
 * fields are read through getters and written only through abstract setters that a subclass
 * implements. inflate creates the layout and its binding together, bind wraps an existing root
 * view, and overloads without a component use DataBindingUtil's default component.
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

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.OnAddItemHandler;

public abstract class AddItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected String mMessage;

  @Bindable
  protected Station mStation;

  @Bindable
  protected OnAddItemHandler mHandler;

  /**
   * No views are passed here, so subclasses keep their own view references.
   */
  protected AddItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable String Message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setStation(@Nullable Station Station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setHandler(@Nullable OnAddItemHandler Handler);

  @Nullable
  public OnAddItemHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddItemLayoutBinding>inflateInternal(inflater, R.layout.add_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<AddItemLayoutBinding>inflateInternal(inflater, R.layout.add_item_layout, null, false, component);
  }

  @NonNull
  public static AddItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of add_item_layout.
    return (AddItemLayoutBinding)bind(component, view, R.layout.add_item_layout);
  }
}
