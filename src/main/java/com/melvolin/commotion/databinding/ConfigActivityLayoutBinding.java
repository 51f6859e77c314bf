/*
 * Declares the typed view handle for the config activity layout: public fields expose the app bar,
 * the collapsing toolbar, the toolbar and the website text view, plus three nested bindings for
 * included sections. Four bindable variables, a view model and three handlers, live in protected
 * fields. A concrete subclass implements their abstract setters, and the getters return the last
 * value set. Instances come from inflate over R.layout.config_activity_layout or from bind on a
 * root that is already inflated, with the default binding component unless one is passed in.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.config.AboutUsHandler;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.config.ConfigPrefsHandler;
import com.melvolin.commotion.ui.config.ConfigViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

@SuppressWarnings("unused")
public abstract class ConfigActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * These are nested binding objects, one per included section, and each exposes its own views and
   * variables.
   */
  @NonNull
  public final ConfigAlarmLayoutBinding configAlarmLayout;

  @NonNull
  public final ConfigPreferencesLayoutBinding configPreferencesLayout;

  @NonNull
  public final ConfigStationContactLayoutBinding configStationContactLayout;

  @NonNull
  public final CollapsingToolbarLayout stationToolbarLayout;

  @NonNull
  public final TextView stationWebsite;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ConfigViewModel mViewModel;

  /**
   * Typed with the nested Handler type of ConfigActivity, which is a different type from the two
   * handler types below.
   */
  @Bindable
  protected ConfigActivity.Handler mHandler;

  @Bindable
  protected AboutUsHandler mAboutUsHandler;

  @Bindable
  protected ConfigPrefsHandler mConfigPrefsHandler;

  /**
   * The fields are final and are assigned once here, from the views and nested bindings the
   * subclass has already located.
   */
  protected ConfigActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConfigAlarmLayoutBinding configAlarmLayout,
      ConfigPreferencesLayoutBinding configPreferencesLayout,
      ConfigStationContactLayoutBinding configStationContactLayout,
      CollapsingToolbarLayout stationToolbarLayout, TextView stationWebsite, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.configAlarmLayout = configAlarmLayout;
    this.configPreferencesLayout = configPreferencesLayout;
    this.configStationContactLayout = configStationContactLayout;
    this.stationToolbarLayout = stationToolbarLayout;
    this.stationWebsite = stationWebsite;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable ConfigActivity.Handler handler);

  @Nullable
  public ConfigActivity.Handler getHandler() {
    return mHandler;
  }

  /**
   * aboutUsHandler and configPrefsHandler are separate variables, so each one has to be set on its
   * own.
   */
  public abstract void setAboutUsHandler(@Nullable AboutUsHandler aboutUsHandler);

  @Nullable
  public AboutUsHandler getAboutUsHandler() {
    return mAboutUsHandler;
  }

  public abstract void setConfigPrefsHandler(@Nullable ConfigPrefsHandler configPrefsHandler);

  @Nullable
  public ConfigPrefsHandler getConfigPrefsHandler() {
    return mConfigPrefsHandler;
  }

  /**
   * root only supplies layout parameters; with attachToRoot false the result is not added to it,
   * and root may be null.
   */
  @NonNull
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigActivityLayoutBinding>inflateInternal(inflater, R.layout.config_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<ConfigActivityLayoutBinding>inflateInternal(inflater, R.layout.config_activity_layout, null, false, component);
  }

  /**
   * For a view inflated elsewhere from config_activity_layout; the layout id passed below picks
   * the binding type that wraps it.
   */
  public static ConfigActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfigActivityLayoutBinding)bind(component, view, R.layout.config_activity_layout);
  }
}
