/*
 * Declares the typed view handle for the chat bar layout: each public final field holds one view
 * of R.layout.chat_bar_layout, and two bindable variables, a ChatBarHandler and a
 * ChatBarViewModel, feed its expressions. Callers get an instance from inflate, which inflates
 * R.layout.chat_bar_layout, or from bind, which wraps a view that is already inflated. Both use
 * the default binding component unless one is passed in. The setters are abstract, so the concrete
 * subclass decides how a new variable marks the bindings dirty and schedules a rebind, while the
 * getters here just read the protected fields.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.chat.ChatBarHandler;
import com.melvolin.commotion.ui.chat.ChatBarViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unused")
public abstract class ChatBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addAttachmentButton;

  @NonNull
  public final ImageView button;

  @NonNull
  public final ConstraintLayout chatbarAttachmentLayout;

  @NonNull
  public final ImageView imageButton2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextInputEditText textInputEdit;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view;

  @NonNull
  public final View view4;

  /**
   * Written by the subclass's setHandler; getHandler returns whatever was last set, which is null
   * before any call.
   */
  @Bindable
  protected ChatBarHandler mHandler;

  @Bindable
  protected ChatBarViewModel mViewModel;

  /**
   * The views arrive already located and cast by the subclass; _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass will register.
   */
  protected ChatBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addAttachmentButton, ImageView button, ConstraintLayout chatbarAttachmentLayout,
      ImageView imageButton2, ImageView imageView3, TextInputEditText textInputEdit,
      TextInputLayout textInputLayout, TextView textView8, View view, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttachmentButton = addAttachmentButton;
    this.button = button;
    this.chatbarAttachmentLayout = chatbarAttachmentLayout;
    this.imageButton2 = imageButton2;
    this.imageView3 = imageView3;
    this.textInputEdit = textInputEdit;
    this.textInputLayout = textInputLayout;
    this.textView8 = textView8;
    this.view = view;
    this.view4 = view4;
  }

  public abstract void setHandler(@Nullable ChatBarHandler handler);

  @Nullable
  public ChatBarHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable ChatBarViewModel viewModel);

  @Nullable
  public ChatBarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it;
   * root may be null.
   */
  @NonNull
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chat_bar_layout and returns the binding attached to its
    // root view.
    return ViewDataBinding.<ChatBarLayoutBinding>inflateInternal(inflater, R.layout.chat_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view takes no layout parameters from a container.
    return ViewDataBinding.<ChatBarLayoutBinding>inflateInternal(inflater, R.layout.chat_bar_layout, null, false, component);
  }

  /**
   * Use this for a view that was inflated elsewhere; the layout id passed below selects which
   * binding type wraps the view.
   */
  public static ChatBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatBarLayoutBinding)bind(component, view, R.layout.chat_bar_layout);
  }
}
