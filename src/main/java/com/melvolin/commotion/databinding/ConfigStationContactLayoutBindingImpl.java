/*
 * Implements the station contact binding: setting the station or the AboutUsHandler sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings then applies only what changed. A station
 * change recolours the text drawables of the four entries with the station's tint. A handler
 * change points each entry's click listener at a reused holder object that forwards to one
 * AboutUsHandler method. Nothing is observed through LiveData, so later changes inside the station
 * object reach the views only when setStation or invalidateAll runs again.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.shared.BindingAdapters;

public class ConfigStationContactLayoutBindingImpl extends ConfigStationContactLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title is the only view found by id, at slot 5; the five views found by tag fill slots 0
    // to 4.
    sViewsWithIds.put(R.id.station_info_title, 5);
  }
  // listeners
  private OnClickListenerImpl viewTosClickListener;
  private OnClickListenerImpl1 viewPrivacyPolicyClickListener;
  private OnClickListenerImpl2 contactByPhoneClickListener;
  private OnClickListenerImpl3 visitWebsiteClickListener;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ConfigStationContactLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six binding slots: card 0, contact entry 1, website 2, terms 3, privacy 4, title 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ConfigStationContactLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are registered, which is why
    // onFieldChange has no cases.
    super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.stationInfo.setTag(null);
    this.stationInfoSetting.setTag(null);
    this.stationPrivacyPolicy.setTag(null);
    this.stationTos.setTag(null);
    this.stationWebsite.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit, and both masks 0x5 and 0x6 include it, so the next pass
        // sets the tints and the listeners.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 11 sets the station and id 1 sets the handler; any other id returns false.
    if (11 == variableId) {
      setStation((com.melvolin.commotion.model.Station) variable);
    }
    else if (1 == variableId) {
      setAboutUsHandler((com.melvolin.commotion.ui.config.AboutUsHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
    this.mStation = Station;
    synchronized(this) {
      // Bit 0x1 selects only the tint branch and leaves the click listeners untouched.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  public void setAboutUsHandler(@Nullable com.melvolin.commotion.ui.config.AboutUsHandler AboutUsHandler) {
    this.mAboutUsHandler = AboutUsHandler;
    synchronized(this) {
      // Bit 0x2 re-points all four click listeners and leaves the tints untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing the flags under the lock lets a setter that runs during binding queue
      // another pass.
      mDirtyFlags = 0;
    }
    com.melvolin.commotion.model.Station station = mStation;
    int stationTintColor = 0;
    com.melvolin.commotion.ui.config.AboutUsHandler aboutUsHandler = mAboutUsHandler;
    OnClickListenerImpl3 aboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 aboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 aboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener = null;
    OnClickListenerImpl aboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener = null;

    long stationMask = (dirtyFlags & 0x5L);
    if (stationMask != 0) {
      // With no station the tint is 0, and that 0 is still passed to setTextDrawableTint below.
      if (station != null) {
        // read station.getTintColor()
        stationTintColor = station.getTintColor();
      }
    }
    long aboutUsHandlerMask = (dirtyFlags & 0x6L);
    if (aboutUsHandlerMask != 0) {
      // With a null handler all four listener variables stay null, so the views below get null
      // click listeners.
      if (aboutUsHandler != null) {
        // read aboutUsHandler::onClickVisitWebsite
        aboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener = (((visitWebsiteClickListener == null) ? (visitWebsiteClickListener = new OnClickListenerImpl3()) : visitWebsiteClickListener).setValue(aboutUsHandler));
        // read aboutUsHandler::onClickContactByPhone
        aboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener = (((contactByPhoneClickListener == null) ? (contactByPhoneClickListener = new OnClickListenerImpl2()) : contactByPhoneClickListener).setValue(aboutUsHandler));
        // read aboutUsHandler::onClickViewPrivacyPolicy
        aboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener = (((viewPrivacyPolicyClickListener == null) ? (viewPrivacyPolicyClickListener = new OnClickListenerImpl1()) : viewPrivacyPolicyClickListener).setValue(aboutUsHandler));
        // read aboutUsHandler::onClickViewTOS
        aboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener = (((viewTosClickListener == null) ? (viewTosClickListener = new OnClickListenerImpl()) : viewTosClickListener).setValue(aboutUsHandler));
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The mapping is: contact entry to onClickContactByPhone, privacy to
      // onClickViewPrivacyPolicy, terms to onClickViewTOS, website to onClickVisitWebsite.
      this.stationInfoSetting.setOnClickListener(aboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener);
      this.stationPrivacyPolicy.setOnClickListener(aboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener);
      this.stationTos.setOnClickListener(aboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener);
      this.stationWebsite.setOnClickListener(aboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The same station colour is applied to all four entries; a station change alone does not
      // rebuild their listeners.
      BindingAdapters.setTextDrawableTint(this.stationInfoSetting, stationTintColor);
      BindingAdapters.setTextDrawableTint(this.stationPrivacyPolicy, stationTintColor);
      BindingAdapters.setTextDrawableTint(this.stationTos, stationTintColor);
      BindingAdapters.setTextDrawableTint(this.stationWebsite, stationTintColor);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.melvolin.commotion.ui.config.AboutUsHandler value;
    public OnClickListenerImpl setValue(com.melvolin.commotion.ui.config.AboutUsHandler value) {
      this.value = value;
      // Returns null for a null handler, so the caller sets no listener instead of one whose
      // onClick would dereference null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onClickViewTOS(arg0);
    }
  }
  /**
   * Follows the same null rule as OnClickListenerImpl but forwards to onClickViewPrivacyPolicy; it
   * is assigned to the privacy entry.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.melvolin.commotion.ui.config.AboutUsHandler value;
    public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.config.AboutUsHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onClickViewPrivacyPolicy(arg0);
    }
  }
  /**
   * Forwards to onClickContactByPhone and is assigned to the stationInfoSetting entry.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.melvolin.commotion.ui.config.AboutUsHandler value;
    public OnClickListenerImpl2 setValue(com.melvolin.commotion.ui.config.AboutUsHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onClickContactByPhone(arg0);
    }
  }
  /**
   * Forwards to onClickVisitWebsite and is assigned to the website entry.
   */
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private com.melvolin.commotion.ui.config.AboutUsHandler value;
    public OnClickListenerImpl3 setValue(com.melvolin.commotion.ui.config.AboutUsHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onClickVisitWebsite(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): station
      flag 1 (0x2L): aboutUsHandler
      flag 2 (0x4L): null
    flag mapping end*/
}
