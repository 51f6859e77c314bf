/*
 * Provides the typed view holder for the song_activity layout: fifteen public view references and
 * two bindable variables, a SongViewModel and a SongHandler. The static inflate methods build a
 * binding by inflating that layout through ViewDataBinding.inflateInternal. The bind methods
 * attach a binding to a view that was already inflated from it. In both cases the subclass
 * constructor fills the final view fields once, and they never change after that. Callers then
 * hand in the variables through setViewModel and setHandler, which a subclass implements. The
 * getters only return what was last stored.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.song.SongHandler;
import com.melvolin.commotion.ui.song.SongViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class SongActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutTheArtistTitle;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView artistBio;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final MaterialButton favoriteButton;

  @NonNull
  public final MaterialButton previewButton;

  @NonNull
  public final MaterialButton readMoreButton;

  @NonNull
  public final ImageView songArtwork;

  @NonNull
  public final ConstraintLayout songArtworkLayout;

  @NonNull
  public final TextView songDetailArtistName;

  @NonNull
  public final TextView songDetailSongName;

  @NonNull
  public final ImageView songDislikeButton;

  @NonNull
  public final ImageView songLikeButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Only the subclass's setViewModel writes this field, and it is null until then. When it is
   * null, the subclass binds null text and default colors.
   */
  @Bindable
  protected SongViewModel mViewModel;

  /**
   * The subclass reads this field when a click happens, not during view binding, so a replaced
   * handler takes effect on the very next click.
   */
  @Bindable
  protected SongHandler mHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Each view argument is
   * stored unchanged into its public final field for the life of the binding.
   */
  protected SongActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutTheArtistTitle, AppBarLayout appbarLayout, TextView artistBio, Barrier barrier2,
      MaterialButton favoriteButton, MaterialButton previewButton, MaterialButton readMoreButton,
      ImageView songArtwork, ConstraintLayout songArtworkLayout, TextView songDetailArtistName,
      TextView songDetailSongName, ImageView songDislikeButton, ImageView songLikeButton,
      Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTheArtistTitle = aboutTheArtistTitle;
    this.appbarLayout = appbarLayout;
    this.artistBio = artistBio;
    this.barrier2 = barrier2;
    this.favoriteButton = favoriteButton;
    this.previewButton = previewButton;
    this.readMoreButton = readMoreButton;
    this.songArtwork = songArtwork;
    this.songArtworkLayout = songArtworkLayout;
    this.songDetailArtistName = songDetailArtistName;
    this.songDetailSongName = songDetailSongName;
    this.songDislikeButton = songDislikeButton;
    this.songLikeButton = songLikeButton;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable SongViewModel viewModel);

  @Nullable
  public SongViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable SongHandler handler);

  @Nullable
  public SongHandler getHandler() {
    return mHandler;
  }

  /**
   * This overload behaves like LayoutInflater. With attachToRoot true, the inflated root is added
   * to root. With a root but false, the root only supplies layout parameters.
   */
  @NonNull
  public static SongActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SongActivityBinding>inflateInternal(inflater, R.layout.song_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static SongActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SongActivityBinding>inflateInternal(inflater, R.layout.song_activity, null, false, component);
  }

  /**
   * The view must come from the song_activity layout, because the overload below looks the binding
   * up by that layout id and casts the result.
   */
  public static SongActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SongActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SongActivityBinding)bind(component, view, R.layout.song_activity);
  }
}
