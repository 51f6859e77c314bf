/*
 * Provides the typed view holder for the song_item_layout: five view references (a card, the
 * artist and song names, an image and a timestamp) and four bindable variables, an ItemHandler, a
 * Station, an Item and a Boolean showTimestamp. The static inflate methods create a binding from
 * that layout, and the bind methods attach one to a view already inflated from it. A subclass
 * implements the abstract setters, which store the variables and trigger a rebind. The getters
 * return the last stored value, which is null until a setter has run.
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

public abstract class SongItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView songDetailArtistName;

  @NonNull
  public final ImageView songDetailImageView;

  @NonNull
  public final TextView songDetailSongName;

  @NonNull
  public final TextView songItemTimestamp;

  @Bindable
  protected ItemHandler mHandler;

  @Bindable
  protected Station mStation;

  @Bindable
  protected Item mItem;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false. The getter returns it
   * exactly as stored.
   */
  @Bindable
  protected Boolean mShowTimestamp;

  /**
   * The views arrive already located and cast. The public final fields keep them for the lifetime
   * of the binding.
   */
  protected SongItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView songDetailArtistName, ImageView songDetailImageView,
      TextView songDetailSongName, TextView songItemTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.songDetailArtistName = songDetailArtistName;
    this.songDetailImageView = songDetailImageView;
    this.songDetailSongName = songDetailSongName;
    this.songItemTimestamp = songItemTimestamp;
  }

  public abstract void setHandler(@Nullable ItemHandler handler);

  @Nullable
  public ItemHandler getHandler() {
    return mHandler;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  public abstract void setShowTimestamp(@Nullable Boolean showTimestamp);

  @Nullable
  public Boolean getShowTimestamp() {
    return mShowTimestamp;
  }

  /**
   * With attachToRoot false and a non-null root, the root only supplies layout parameters,
   * matching LayoutInflater.
   */
  @NonNull
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SongItemLayoutBinding>inflateInternal(inflater, R.layout.song_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SongItemLayoutBinding>inflateInternal(inflater, R.layout.song_item_layout, null, false, component);
  }

  /**
   * The view must have been inflated from song_item_layout, because the binding is looked up by
   * that layout id and then cast.
   */
  public static SongItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SongItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SongItemLayoutBinding)bind(component, view, R.layout.song_item_layout);
  }
}
