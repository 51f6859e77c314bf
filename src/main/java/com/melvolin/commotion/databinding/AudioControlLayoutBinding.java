/*
 * Declares the views and variables of the audio_control_layout binding, plus the static ways to
 * obtain one. The constructor fills the five view references once, among them the play and
 * playlist buttons and the now-playing text. The @Bindable view model and handler are read through
 * getters and written only through abstract setters that a subclass implements. inflate creates
 * the layout and its binding together, while bind wraps an existing root view. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.audio.AudioControlHandler;
import com.melvolin.commotion.ui.audio.AudioControlViewModel;

public abstract class AudioControlLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioControlNowPlayingText;

  @NonNull
  public final ImageButton audioControlPlayButton;

  @NonNull
  public final LinearLayout nowPlayingTextLayout;

  @NonNull
  public final ImageButton playlistButton;

  @NonNull
  public final View view2;

  @Bindable
  protected AudioControlViewModel mViewModel;

  @Bindable
  protected AudioControlHandler mHandler;

  /**
   * The view arguments come from the subclass's mapped bindings and are stored as given.
   */
  protected AudioControlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioControlNowPlayingText, ImageButton audioControlPlayButton,
      LinearLayout nowPlayingTextLayout, ImageButton playlistButton, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioControlNowPlayingText = audioControlNowPlayingText;
    this.audioControlPlayButton = audioControlPlayButton;
    this.nowPlayingTextLayout = nowPlayingTextLayout;
    this.playlistButton = playlistButton;
    this.view2 = view2;
  }

  /**
   * Abstract, so the implementation decides which dirty bits a new view model marks and when the
   * views refresh.
   */
  public abstract void setViewModel(@Nullable AudioControlViewModel ViewModel);

  @Nullable
  public AudioControlViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable AudioControlHandler Handler);

  @Nullable
  public AudioControlHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioControlLayoutBinding>inflateInternal(inflater, R.layout.audio_control_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is detached and gets no parent layout parameters.
    return ViewDataBinding.<AudioControlLayoutBinding>inflateInternal(inflater, R.layout.audio_control_layout, null, false, component);
  }

  @NonNull
  public static AudioControlLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioControlLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of audio_control_layout.
    return (AudioControlLayoutBinding)bind(component, view, R.layout.audio_control_layout);
  }
}
