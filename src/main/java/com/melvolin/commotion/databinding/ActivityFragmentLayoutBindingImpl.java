/*
 * Concrete binding for activity_fragment_layout that fills the base class's view fields and tracks
 * through mDirtyFlags whether a rebind is pending. The view model is stored when set but drives no
 * view updates and does not request a rebind, so executeBindings only clears the flags.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public class ActivityFragmentLayoutBindingImpl extends ActivityFragmentLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is the
   * root, so the constructor casts bindings[1] and bindings[2] to match these entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
    sViewsWithIds.put(R.id.activity_stream_view, 2);
  }

  private long mDirtyFlags = -1;

  public ActivityFragmentLayoutBindingImpl(
    @Nullable androidx.databinding.DataBindingComponent bindingComponent,
    @NonNull View root
  ) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityFragmentLayoutBindingImpl(
    androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    Object[] bindings
  ) {
    super(
      bindingComponent,
      root,
      0,
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
      (androidx.recyclerview.widget.RecyclerView) bindings[2],
      (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
    );

    this.activityFragmentLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero mask makes hasPendingBindings return true until executeBindings resets it
        // to 0. The synchronized blocks keep these reads and writes consistent across threads.
        mDirtyFlags = 0x2L;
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
    // Only variable id 15 is accepted and routed to setViewModel; any other id returns false so
    // the caller knows it was not handled.
    if (15 == variableId) {
      setViewModel((com.melvolin.commotion.ui.activity.ActivityStreamViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.melvolin.commotion.ui.activity.ActivityStreamViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
