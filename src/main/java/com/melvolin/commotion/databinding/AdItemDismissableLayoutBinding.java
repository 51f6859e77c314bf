/*
 * Binding for the ad_item_dismissable_layout resource that exposes six views as final fields,
 * alongside three bindable variables: an Item, a Station and an AdItemHandler. The setters for
 * those variables are abstract and come from a concrete subclass, while the getters here return
 * whatever that subclass stored. The static inflate and bind overloads without a component
 * argument fetch the default DataBindingUtil component and forward to the deprecated overloads
 * that take one.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.AdItemHandler;
import com.google.android.material.card.MaterialCardView;

public abstract class AdItemDismissableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView adItemBody;

  @NonNull
  public final ImageView adItemImage;

  @NonNull
  public final TextView adItemTitle;

  @NonNull
  public final ImageButton dismissButton;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView promotedTextView;

  /**
   * These protected fields are written by the subclass setters; each getter returns null until its
   * setter has run.
   */
  @Bindable
  protected Item mItem;

  @Bindable
  protected Station mStation;

  @Bindable
  protected AdItemHandler mHandler;

  /**
   * Stores each resolved view in its matching final field. Callers must follow this argument order
   * exactly, since several arguments share the TextView type and a swapped pair would still
   * type-check.
   */
  protected AdItemDismissableLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adItemBody, ImageView adItemImage, TextView adItemTitle,
      ImageButton dismissButton, MaterialCardView materialCardView, TextView promotedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adItemBody = adItemBody;
    this.adItemImage = adItemImage;
    this.adItemTitle = adItemTitle;
    this.dismissButton = dismissButton;
    this.materialCardView = materialCardView;
    this.promotedTextView = promotedTextView;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setHandler(@Nullable AdItemHandler handler);

  @Nullable
  public AdItemHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static AdItemDismissableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed unchanged, together with the layout id, to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdItemDismissableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdItemDismissableLayoutBinding)ViewDataBinding.<AdItemDismissableLayoutBinding>inflateInternal(inflater, R.layout.ad_item_dismissable_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdItemDismissableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdItemDismissableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return (AdItemDismissableLayoutBinding)ViewDataBinding.<AdItemDismissableLayoutBinding>inflateInternal(inflater, R.layout.ad_item_dismissable_layout, null, false, component);
  }

  @NonNull
  public static AdItemDismissableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdItemDismissableLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view rather than inflating one; the cast assumes that view came from
    // ad_item_dismissable_layout.
    return (AdItemDismissableLayoutBinding)bind(component, view, R.layout.ad_item_dismissable_layout);
  }
}
