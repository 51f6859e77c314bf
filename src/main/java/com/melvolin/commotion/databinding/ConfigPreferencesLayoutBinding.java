/*
 * Declares typed handles for the config_preferences_layout views, plus the handler and view model
 * variables that a subclass binds into them. The static inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those inflate the fixed
 * layout id through inflateInternal. bind attaches to a view that was already inflated from that
 * layout. setHandler and setViewModel are abstract, and the getters only return the protected
 * fields those setters store, so both getters return null until they are set.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.config.ConfigPrefsHandler;
import com.melvolin.commotion.ui.config.ConfigViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ConfigPreferencesLayoutBinding extends ViewDataBinding {
  /**
   * Checkbox whose checked state and button tint follow the view model in the subclass, and whose
   * toggles are forwarded to the handler.
   */
  @NonNull
  public final CheckBox autoplayAudioSetting;

  @NonNull
  public final TextView preferencesSettingTitle;

  @NonNull
  public final MaterialCardView profileSettingsView;

  /**
   * Stored by the subclass's setHandler and read when bindings execute, so the views change only
   * after the rebind that the setter requests.
   */
  @Bindable
  protected ConfigPrefsHandler mHandler;

  @Bindable
  protected ConfigViewModel mViewModel;

  /**
   * The views arrive already located in the inflated hierarchy, and _localFieldCount tells the
   * base class how many observable fields the subclass will register.
   */
  protected ConfigPreferencesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox autoplayAudioSetting, TextView preferencesSettingTitle,
      MaterialCardView profileSettingsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoplayAudioSetting = autoplayAudioSetting;
    this.preferencesSettingTitle = preferencesSettingTitle;
    this.profileSettingsView = profileSettingsView;
  }

  public abstract void setHandler(@Nullable ConfigPrefsHandler handler);

  @Nullable
  public ConfigPrefsHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigPreferencesLayoutBinding>inflateInternal(inflater, R.layout.config_preferences_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ConfigPreferencesLayoutBinding>inflateInternal(inflater, R.layout.config_preferences_layout, null, false, component);
  }

  @NonNull
  public static ConfigPreferencesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigPreferencesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a config_preferences_layout hierarchy, because the
    // lookup is keyed by that layout id.
    return (ConfigPreferencesLayoutBinding)bind(component, view, R.layout.config_preferences_layout);
  }
}
