package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SplashActivityBindingImpl extends SplashActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public SplashActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SplashActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes viewModel.splashScreen.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 (flag 2) is the full-refresh bit and the only bit set here.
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
        if (15 == variableId) {
            setViewModel((com.melvolin.commotion.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the splashScreen LiveData registered in executeBindings. Any other
                // slot is not observed and returns false.
                return onChangeViewModelSplashScreen((androidx.lifecycle.LiveData<com.melvolin.commotion.model.SplashScreen>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSplashScreen(androidx.lifecycle.LiveData<com.melvolin.commotion.model.SplashScreen> ViewModelSplashScreen, int fieldId) {
        // fieldId 0 means the whole LiveData value changed, so the image is marked dirty.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.splash.SplashViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.SplashScreen> viewModelSplashScreen = null;
        com.melvolin.commotion.model.SplashScreen viewModelSplashScreenGetValue = null;

        // 0x7 covers all three bits. A new view model, a new splashScreen value or a full refresh
        // all reload the image.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.splashScreen
                    viewModelSplashScreen = viewModel.splashScreen;
                }
                // This runs even when the LiveData is null, so the LiveData of a replaced or
                // cleared view model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelSplashScreen);


                if (viewModelSplashScreen != null) {
                    // read viewModel.splashScreen.getValue()
                    viewModelSplashScreenGetValue = viewModelSplashScreen.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is null when there is no view model, no LiveData, or no value posted yet.
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.mboundView1, viewModelSplashScreenGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.splashScreen
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
