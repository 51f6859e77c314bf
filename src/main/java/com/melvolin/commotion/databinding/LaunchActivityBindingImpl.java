/*
 * Binds the launch screen's root layout, which holds two frame containers and an included
 * loading_resource layout, to a LaunchViewModel and a RetryHandler. Setters store a variable, set
 * one bit in mDirtyFlags and request a rebind, and onFieldChange sets a bit when the view model's
 * configurationLiveData changes. executeBindings later reads and clears those bits and passes only
 * the affected values to the included layout. The included binding is also invalidated, checked
 * for pending work, given the lifecycle owner and executed along with this one, so the two stay in
 * step.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LaunchActivityBindingImpl extends LaunchActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots match the four bindings mapBindings collects; the root in slot 0 includes the
        // loading_resource layout, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"loading_resource"},
            new int[] {1},
            new int[] {com.melvolin.commotion.R.layout.loading_resource});
        // Views with these ids land in slots 2 and 3, which the private constructor passes to the
        // superclass as its two FrameLayout fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolin.commotion.R.id.web_fragment_prep, 2);
        sViewsWithIds.put(com.melvolin.commotion.R.id.launch_fragment_holder, 3);
    }
    // views
    @NonNull
    private final com.melvolin.commotion.databinding.LoadingResourceBinding launchActLoadingLayout;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LaunchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LaunchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only configurationLiveData, registered as
        // field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.launchActLoadingLayout = (com.melvolin.commotion.databinding.LoadingResourceBinding) bindings[1];
        setContainedBinding(this.launchActLoadingLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value even if no setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 3 (0x8) alone satisfies both masks in
                // executeBindings, since 0xd and 0xa each contain it.
                mDirtyFlags = 0x8L;
        }
        launchActLoadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (launchActLoadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 routes to setHandler and 15 to setViewModel, the same ids those setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (5 == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.RetryHandler) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.melvolin.commotion.ui.LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.RetryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 matches only the 0xa mask, so just the handler is passed on to the include,
            // not the status or message.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches the 0xd mask, which rereads configurationLiveData from the new view
            // model and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        launchActLoadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfigurationLiveData((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Config>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfigurationLiveData(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Config>> ViewModelConfigurationLiveData, int fieldId) {
        // Only a whole-value change (BR._all) counts; bit 0x1 makes the next pass reread the
        // LiveData value, and returning true reports the bindings as stale.
        if (fieldId == com.melvolin.commotion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfigurationLiveDataMessage = null;
        com.melvolin.commotion.model.ResourceStatus viewModelConfigurationLiveDataStatus = null;
        com.melvolin.commotion.ui.shared.RetryHandler handler = mHandler;
        com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Config> viewModelConfigurationLiveDataValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Config>> viewModelConfigurationLiveData = null;
        com.melvolin.commotion.ui.LaunchViewModel viewModel = mViewModel;

        // 0xd covers flags 0, 2 and 3: the LiveData changed, the view model changed, or everything
        // was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.configurationLiveData
                    viewModelConfigurationLiveData = viewModel.configurationLiveData;
                }
                // This runs even when viewModel is null, so null is registered and any observer on
                // a previous view model's LiveData is dropped.
                updateLiveDataRegistration(0, viewModelConfigurationLiveData);


                if (viewModelConfigurationLiveData != null) {
                    // read viewModel.configurationLiveData.getValue()
                    viewModelConfigurationLiveDataValue = viewModelConfigurationLiveData.getValue();
                }


                // With no view model, no LiveData or no value yet, message and status stay null
                // and the include receives nulls.
                if (viewModelConfigurationLiveDataValue != null) {
                    // read viewModel.configurationLiveData.getValue().status
                    viewModelConfigurationLiveDataStatus = viewModelConfigurationLiveDataValue.status;
                    // read viewModel.configurationLiveData.getValue().message
                    viewModelConfigurationLiveDataMessage = viewModelConfigurationLiveDataValue.message;
                }
        }
        // 0xa covers flags 1 and 3. Example: after only setHandler, dirtyFlags is 0x2; 0x2 & 0xa
        // is nonzero so this block runs, while 0x2 & 0xd is zero so status and message are
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            launchActLoadingLayout.setHandler(handler);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            launchActLoadingLayout.setMessage(viewModelConfigurationLiveDataMessage);
            launchActLoadingLayout.setStatus(viewModelConfigurationLiveDataStatus);
        }
        // Runs the include's pending bindings now, so the values just set show in this same pass.
        executeBindingsOn(launchActLoadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.configurationLiveData
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
      flag mapping end*/
}
