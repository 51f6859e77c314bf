/*
 * Base for the audio dialog's binding. It holds the eight views as public final fields, the
 * @Bindable view model and handler, and static factories that inflate or bind the audio_dialog
 * layout. The setters are abstract so a subclass decides how a new variable is recorded and
 * rebound, while the getters return the last stored value.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class AudioDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialButton restartButton;

  @NonNull
  public final TextView textView11;

  @Bindable
  protected AudioClipViewModel mViewModel;

  @Bindable
  protected AudioClipDialogFragment.Handler mHandler;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * uses; the views are stored exactly as passed.
   */
  protected AudioDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, TextView caption, TextView detail, ImageView imageView,
      LinearLayout linearLayout, ContentLoadingProgressBar progressBar,
      MaterialButton restartButton, TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.caption = caption;
    this.detail = detail;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.restartButton = restartButton;
    this.textView11 = textView11;
  }

  public abstract void setViewModel(@Nullable AudioClipViewModel viewModel);

  @Nullable
  public AudioClipViewModel getViewModel() {
    // Null until setViewModel runs, and again after it is called with null.
    return mViewModel;
  }

  public abstract void setHandler(@Nullable AudioClipDialogFragment.Handler handler);

  @Nullable
  public AudioClipDialogFragment.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.audio_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates audio_dialog into root, attaching it only when attachToRoot is
    // true, and returns the binding typed to this class.
    return ViewDataBinding.<AudioDialogBinding>inflateInternal(inflater, R.layout.audio_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.audio_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioDialogBinding>inflateInternal(inflater, R.layout.audio_dialog, null, false, component);
  }

  public static AudioDialogBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AudioDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AudioDialogBinding)bind(component, view, R.layout.audio_dialog);
  }
}
