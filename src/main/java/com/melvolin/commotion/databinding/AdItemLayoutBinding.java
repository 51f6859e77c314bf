/*
 * Declares the bound views and variables of the ad_item_layout binding, plus the static ways to
 * obtain one. The constructor fills the five view fields once. The four @Bindable fields hold the
 * current handler, station, item and timestamp flag; they are read through getters and written
 * only through abstract setters that a subclass implements. inflate creates the layout and its
 * binding together, while bind attaches a binding to an already inflated view. The overloads
 * without a component use DataBindingUtil's default component.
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
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.google.android.material.card.MaterialCardView;

public abstract class AdItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView adItemBody;

  @NonNull
  public final ImageView adItemImage;

  @NonNull
  public final TextView adItemTitle;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView promotedTextView;

  @Bindable
  protected ItemHandler mHandler;

  @Bindable
  protected Station mStation;

  @Bindable
  protected Item mItem;

  @Bindable
  protected Boolean mShowTimestamp;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected AdItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adItemBody, ImageView adItemImage, TextView adItemTitle,
      MaterialCardView materialCardView, TextView promotedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adItemBody = adItemBody;
    this.adItemImage = adItemImage;
    this.adItemTitle = adItemTitle;
    this.materialCardView = materialCardView;
    this.promotedTextView = promotedTextView;
  }

  /**
   * The setters are abstract, so the implementation decides which dirty bits to mark and whether
   * to rebind.
   */
  public abstract void setHandler(@Nullable ItemHandler Handler);

  @Nullable
  public ItemHandler getHandler() {
    return mHandler;
  }

  public abstract void setStation(@Nullable Station Station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setItem(@Nullable Item Item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  public abstract void setShowTimestamp(@Nullable Boolean ShowTimestamp);

  @Nullable
  public Boolean getShowTimestamp() {
    return mShowTimestamp;
  }

  @NonNull
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdItemLayoutBinding>inflateInternal(inflater, R.layout.ad_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the returned root view is in no hierarchy yet.
    return ViewDataBinding.<AdItemLayoutBinding>inflateInternal(inflater, R.layout.ad_item_layout, null, false, component);
  }

  @NonNull
  public static AdItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of ad_item_layout, whose binding is resolved by
    // layout id.
    return (AdItemLayoutBinding)bind(component, view, R.layout.ad_item_layout);
  }
}
