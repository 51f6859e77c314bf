/*
 * Typed entry point for favorites_fragment_layout: it exposes the layout's RecyclerView and the
 * bound view model, and offers static inflate and bind methods. The inflate overloads without a
 * component pass DataBindingUtil's default one, and all of them end in inflateInternal with
 * R.layout.favorites_fragment_layout. bind goes through the registered mapper, which checks the
 * root view's tag. FavoritesFragmentLayoutBindingImpl fills the fields through this constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.favorites.FavoritesViewModel;

public abstract class FavoritesFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView favoritesRecyclerView;

  /**
   * Written only by setViewModel in the subclass, so getViewModel returns null until that is
   * called.
   */
  @Bindable
  protected FavoritesViewModel mViewModel;

  protected FavoritesFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView favoritesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesRecyclerView = favoritesRecyclerView;
  }

  public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

  @Nullable
  public FavoritesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FavoritesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoritesFragmentLayoutBinding>inflateInternal(inflater, R.layout.favorites_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavoritesFragmentLayoutBinding>inflateInternal(inflater, R.layout.favorites_fragment_layout, null, false, component);
  }

  /**
   * The cast depends on the mapper returning FavoritesFragmentLayoutBindingImpl for this layout
   * id; a view with the wrong tag makes DataBinderMapperImpl throw before the cast is reached.
   */
  public static FavoritesFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritesFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FavoritesFragmentLayoutBinding)bind(component, view, R.layout.favorites_fragment_layout);
  }
}
