/*
 * Typed entry point for featured_content_layout, exposing three views found by id,
 * noFeaturedItemsView, tabLayout and viewPager, together with the bound FeaturedContentViewModel.
 * Each static inflate overload either fills in DataBindingUtil's default component or passes the
 * given one to inflateInternal with R.layout.featured_content_layout, so all inflation ends in the
 * same call and the mapper picks the concrete binding. bind instead wraps an existing view tree
 * and casts the mapper's result.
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
import androidx.viewpager.widget.ViewPager;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.featured.FeaturedContentViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FeaturedContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View noFeaturedItemsView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected FeaturedContentViewModel mViewModel;

  /**
   * Subclasses pass the views they found in the tree; the fields are final, so they are set here
   * once and stay fixed for the life of this binding.
   */
  protected FeaturedContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View noFeaturedItemsView, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noFeaturedItemsView = noFeaturedItemsView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable FeaturedContentViewModel viewModel);

  @Nullable
  public FeaturedContentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturedContentLayoutBinding>inflateInternal(inflater, R.layout.featured_content_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeaturedContentLayoutBinding>inflateInternal(inflater, R.layout.featured_content_layout, null, false, component);
  }

  public static FeaturedContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeaturedContentLayoutBinding)bind(component, view, R.layout.featured_content_layout);
  }
}
