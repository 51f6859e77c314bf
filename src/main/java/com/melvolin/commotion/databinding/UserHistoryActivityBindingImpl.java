/*
 * Shows the empty-history text only when the view model's history LiveData holds a Resource that
 * is not loading and whose list is null or empty. Bit 0x1 means the LiveData changed, 0x2 means
 * the view model was replaced, and 0x4 is full invalidation. executeBindings re-registers the
 * LiveData in observer slot 0, reads its current value and computes visibility. Bits 0x8 and 0x10
 * exist only inside one pass and select the loading or not-loading branch.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserHistoryActivityBindingImpl extends UserHistoryActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map the recycler view, app bar and toolbar to indices 2, 3 and 4. Index 0 is the
        // root and index 1 is the empty text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolin.commotion.R.id.user_history_recycler_view, 2);
        sViewsWithIds.put(com.melvolin.commotion.R.id.user_history_appbar_layout, 3);
        sViewsWithIds.put(com.melvolin.commotion.R.id.user_history_toolbar, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.TextView emptyTextView;
    /**
     * All bits set makes hasPendingBindings true until invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public UserHistoryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserHistoryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is the history LiveData, observed in slot 0.
        super(bindingComponent, root, 1
            ,(com.google.android.material.appbar.AppBarLayout) bindings[3]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[2]
            ,(androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyTextView = (android.widget.TextView) bindings[1];
        this.emptyTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 15 is accepted; every other id returns false.
        if (15 == variableId) {
            setViewModel((com.melvolin.commotion.ui.history.UserHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.history.UserHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made by updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHistory((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistory(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> HistoryLiveData, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Other ids return false and request nothing.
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
        com.melvolin.commotion.ui.history.UserHistoryViewModel viewModel = mViewModel;

        java.lang.Boolean viewModelHistoryLoading = null;
        java.util.List<com.melvolin.commotion.model.Item> viewModelHistoryDataVar = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> viewModelHistory = null;
        boolean viewModelHistoryDataVarResultVar = false;
        com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>> viewModelHistoryValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryDataVarResultVarViewVISIBLEViewGONE = false;

        long dirtyFlagsProcessed = dirtyFlags & 0x7L;
        if (dirtyFlagsProcessed != 0) {



                if (viewModel != null) {
                    // read viewModel.history
                    viewModelHistory = viewModel.history;
                }
                // Runs on each relevant pass with the current history, which is null when there is
                // no view model or no history, so the observed LiveData follows the view model.
                updateLiveDataRegistration(0, viewModelHistory);


                if (viewModelHistory != null) {
                    // read viewModel.history.value
                    viewModelHistoryValue = viewModelHistory.getValue();
                }


                if (viewModelHistoryValue != null) {
                    // read viewModel.history.value.loading
                    viewModelHistoryLoading = viewModelHistoryValue.isLoading();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.history.value.loading)
                androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHistoryLoading);
            // Selects one branch. For example, a Resource with loading false adds 0x10 so the list
            // is inspected, while loading true adds 0x8 so the list is skipped.
            if((dirtyFlagsProcessed & 0x7L) != 0) {
                if(!androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        long dirtyFlagsProcessed1 = dirtyFlags & 0x10L;
        if ((dirtyFlagsProcessed1 != 0)) {

                // A null Resource leaves data null, so the check below counts it as empty.
                if (viewModelHistoryValue != null) {
                    // read viewModel.history.value.data
                    viewModelHistoryDataVar = viewModelHistoryValue.data;
                }


                // a missing or empty list counts as empty
                viewModelHistoryDataVarResultVar = (viewModelHistoryDataVar != null ? viewModelHistoryDataVar.size() : 0) == 0;
        }

        long dirtyFlagsProcessed2 = dirtyFlags & 0x8L;
        if ((dirtyFlagsProcessed2 != 0)) {

            // still loading: keep the empty text hidden
            viewModelHistoryDataVarResultVar = false;
        }
        // Worked cases: not loading with an empty list gives true; loading gives false; a null
        // view model gives loading false and data null, so the text is shown.
        if ((dirtyFlags & 0x7L) != 0) {

                // show the empty text only when not loading and the history is empty
                androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryDataVarResultVarViewVISIBLEViewGONE = ((!androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryLoading) ? (viewModelHistoryDataVarResultVar) : (false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The computed flag goes to the app's isVisible adapter.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.emptyTextView, androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryDataVarResultVarViewVISIBLEViewGONE);
        }
    }
}
