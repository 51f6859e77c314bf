/*
 * Declares typed handles for the config_station_contact_layout views: the card, the title, and
 * four tappable entries (contact, website, terms and privacy policy). It also declares the station
 * and AboutUsHandler variables that a subclass binds into them. The inflate overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, and those
 * inflate the fixed layout through inflateInternal. bind attaches to a view already inflated from
 * that layout. The setters are abstract and the getters only return what those setters stored, so
 * they are null until set.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.config.AboutUsHandler;
import com.google.android.material.card.MaterialCardView;

public abstract class ConfigStationContactLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView stationInfo;

  @NonNull
  public final TextView stationInfoSetting;

  @NonNull
  public final TextView stationInfoTitle;

  @NonNull
  public final TextView stationPrivacyPolicy;

  @NonNull
  public final TextView stationTos;

  @NonNull
  public final TextView stationWebsite;

  /**
   * The subclass applies this station's tint colour to the text drawables of the four entries;
   * while it is null, that colour is 0.
   */
  @Bindable
  protected Station mStation;

  /**
   * Supplies the click targets for the four entries; while it is null, the subclass clears their
   * click listeners.
   */
  @Bindable
  protected AboutUsHandler mAboutUsHandler;

  /**
   * Six views come from the bindings array; the subclass passes a local field count of 0 because
   * neither variable is observed for its own changes.
   */
  protected ConfigStationContactLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView stationInfo, TextView stationInfoSetting,
      TextView stationInfoTitle, TextView stationPrivacyPolicy, TextView stationTos,
      TextView stationWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationInfo = stationInfo;
    this.stationInfoSetting = stationInfoSetting;
    this.stationInfoTitle = stationInfoTitle;
    this.stationPrivacyPolicy = stationPrivacyPolicy;
    this.stationTos = stationTos;
    this.stationWebsite = stationWebsite;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setAboutUsHandler(@Nullable AboutUsHandler aboutUsHandler);

  @Nullable
  public AboutUsHandler getAboutUsHandler() {
    return mAboutUsHandler;
  }

  @NonNull
  public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the hierarchy joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigStationContactLayoutBinding>inflateInternal(inflater, R.layout.config_station_contact_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached and gets no parent layout parameters.
    return ViewDataBinding.<ConfigStationContactLayoutBinding>inflateInternal(inflater, R.layout.config_station_contact_layout, null, false, component);
  }

  @NonNull
  public static ConfigStationContactLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigStationContactLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a config_station_contact_layout hierarchy, since
    // the lookup is keyed by that layout id.
    return (ConfigStationContactLayoutBinding)bind(component, view, R.layout.config_station_contact_layout);
  }
}
