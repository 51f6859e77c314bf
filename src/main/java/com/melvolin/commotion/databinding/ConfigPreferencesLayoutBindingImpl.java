/*
 * Implements the preferences binding: it records in the bit set mDirtyFlags which inputs changed,
 * and when the base class runs executeBindings it pushes only the affected values into the
 * checkbox and the manage-subscriptions text view. Setting the handler or the view model sets a
 * bit and requests a rebind. Updates from the view model's station and isAutoPlayEnabled LiveData
 * arrive through onFieldChange as local fields 0 and 1. Checkbox toggles go through the
 * OnCheckedChangeListener callback with source id 1 to _internalCallbackOnCheckedChanged. Clicks
 * on the subscriptions view go through a reused OnClickListenerImpl that holds the handler.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.shared.BindingAdapters;

public class ConfigPreferencesLayoutBindingImpl extends ConfigPreferencesLayoutBinding implements com.melvolin.commotion.generated.callback.OnCheckedChangeListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The title is the only view located by its id, at slot 3 of the bindings array; the views
    // that carry expressions are located by tag, and the constructor clears those tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.preferences_setting_title, 3);
  }
  // views
  @NonNull
  private final TextView manageSubscriptionsView;
  // listeners
  private OnClickListenerImpl manageSubscriptionsClickListener;
  /**
   * Created once in the constructor with source id 1, and installed on the checkbox only in a
   * full-refresh pass.
   */
  private final android.widget.CompoundButton.OnCheckedChangeListener autoplayCheckedListener;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ConfigPreferencesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four binding slots: root card at 0, checkbox at 1, subscriptions text at 2, title at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ConfigPreferencesLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 matches the two LiveData registered in executeBindings and handled
    // in onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.CheckBox) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      );
    this.autoplayAudioSetting.setTag(null);
    this.manageSubscriptionsView = (android.widget.TextView) bindings[2];
    this.manageSubscriptionsView.setTag(null);
    this.profileSettingsView.setTag(null);
    // Tags the root so that a later lookup on this view finds this binding instead of creating
    // another.
    setRootTag(root);
    // listeners
    autoplayCheckedListener = new com.melvolin.commotion.generated.callback.OnCheckedChangeListener(this, 1);
    // Schedules the first executeBindings; without it no values, tints or listeners would reach
    // the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of ORing is enough, because 0x10 is part of every mask tested in
        // executeBindings; for example 0x1a & 0x10 is nonzero.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including one set by a LiveData change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller that the variable does not belong to this
    // layout.
    if (5 == variableId) {
      setHandler((com.melvolin.commotion.ui.config.ConfigPrefsHandler) variable);
    }
    else if (15 == variableId) {
      setViewModel((com.melvolin.commotion.ui.config.ConfigViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigPrefsHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x4 reruns only the click-listener branch, because the checkbox callback reads
      // mHandler at toggle time and needs no rebind.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.melvolin.commotion.ui.config.ConfigViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in both 0x19 and 0x1a, so a new view model re-reads both LiveData, re-registers
      // their observers, and reapplies the tint and checked state.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the first argument of updateLiveDataRegistration: 0 is station and 1
    // is isAutoPlayEnabled.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
      case 1 :
        return onChangeViewModelIsAutoPlayEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
    // fieldId 0 is the whole-value change a LiveData observer reports; returning true makes the
    // base class schedule a rebind, and other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsAutoPlayEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAutoPlayEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing the flags under the lock means a change that arrives while the views
      // are updated sets fresh bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    int viewModelStationTintColor = 0;
    androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
    com.melvolin.commotion.model.Station viewModelStationValue = null;
    com.melvolin.commotion.ui.config.ConfigPrefsHandler handler = mHandler;
    com.melvolin.commotion.ui.config.ConfigViewModel viewModel = mViewModel;
    boolean viewModelIsAutoPlayEnabledUnboxed = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAutoPlayEnabled = null;
    java.lang.Boolean viewModelIsAutoPlayEnabledGetValue = null;
    OnClickListenerImpl handlerOnClickManageSubscriptionsAndroidViewViewOnClickListener = null;

    // 0x14 is the handler bit or full refresh; with a null handler the listener stays null, so the
    // click listener below is cleared.
    long handlerMask = (dirtyFlags & 0x14L);
    if (handlerMask != 0) {
      if (handler != null) {
        // read handler::onClickManageSubscriptions
        handlerOnClickManageSubscriptionsAndroidViewViewOnClickListener = (((manageSubscriptionsClickListener == null) ? (manageSubscriptionsClickListener = new OnClickListenerImpl()) : manageSubscriptionsClickListener).setValue(handler));
      }
    }
    // 0x1b covers station, isAutoPlayEnabled, viewModel and full refresh, which are all the inputs
    // that reach the view model's LiveData.
    long viewModelMask = (dirtyFlags & 0x1bL);
    if (viewModelMask != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.station
          viewModelStation = viewModel.station;
        }
        // Called even when viewModelStation is null, so the observer on a previous station
        // LiveData is dropped when the view model is gone.
        updateLiveDataRegistration(0, viewModelStation);

        if (viewModelStation != null) {
          // read viewModel.station.getValue()
          viewModelStationValue = viewModelStation.getValue();
        }
        // The tint stays 0 when there is no view model, no station LiveData or no value yet, and
        // that 0 still goes to intToColorStateList below.
        if (viewModelStationValue != null) {
          // read viewModel.station.getValue().getTintColor()
          viewModelStationTintColor = viewModelStationValue.getTintColor();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          // read viewModel.isAutoPlayEnabled
          viewModelIsAutoPlayEnabled = viewModel.isAutoPlayEnabled;
        }
        updateLiveDataRegistration(1, viewModelIsAutoPlayEnabled);

        // A null LiveData or a null value unboxes to false through safeUnbox, so the checkbox
        // shows unchecked until a value arrives.
        if (viewModelIsAutoPlayEnabled != null) {
          // read viewModel.isAutoPlayEnabled.getValue()
          viewModelIsAutoPlayEnabledGetValue = viewModelIsAutoPlayEnabled.getValue();
        }
        // read safeUnbox(viewModel.isAutoPlayEnabled.getValue())
        viewModelIsAutoPlayEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAutoPlayEnabledGetValue);
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // CompoundButtonBindingAdapter.setChecked skips the call when the state already matches, so
      // writing the same value does not re-fire the checked listener.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoplayAudioSetting, viewModelIsAutoPlayEnabledUnboxed);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Passing no inverse listener means a user toggle reaches only the handler and never writes
      // back into isAutoPlayEnabled.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoplayAudioSetting, (android.widget.CompoundButton.OnCheckedChangeListener)autoplayCheckedListener, (androidx.databinding.InverseBindingListener)null);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // tint lists need API 21

      if (getBuildSdkInt() >= 21) {
        if (getBuildSdkInt() >= 21) {
          this.autoplayAudioSetting.setButtonTintList(BindingAdapters.intToColorStateList(viewModelStationTintColor));
        }
        if (getBuildSdkInt() >= 21) {
          this.manageSubscriptionsView.setBackgroundTintList(BindingAdapters.intToColorStateList(viewModelStationTintColor));
        }
      }
      BindingAdapters.setTextDrawableTint(this.manageSubscriptionsView, viewModelStationTintColor);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.manageSubscriptionsView.setOnClickListener(handlerOnClickManageSubscriptionsAndroidViewViewOnClickListener);
    }
  }
  // callback impls
  public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
    // mHandler is read at toggle time, so a handler set after binding is used without a rebind,
    // and a null handler makes the toggle do nothing.
    com.melvolin.commotion.ui.config.ConfigPrefsHandler handler = mHandler;
    boolean handlerJavaLangObjectNull = false;



    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {



      handler.onCheckAutoPlayAudio(callbackArg_0, callbackArg_1);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.melvolin.commotion.ui.config.ConfigPrefsHandler value;
    public OnClickListenerImpl setValue(com.melvolin.commotion.ui.config.ConfigPrefsHandler value) {
      this.value = value;
      // Returning null for a null handler lets executeBindings clear the click listener instead of
      // installing one whose onClick would dereference null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onClickManageSubscriptions(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.station
      flag 1 (0x2L): viewModel.isAutoPlayEnabled
      flag 2 (0x4L): handler
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
