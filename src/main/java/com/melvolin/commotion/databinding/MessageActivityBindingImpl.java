/*
 * Binds the message screen's views to a MessageViewModel and an ItemHandler, and passes station,
 * item and handler on to an included shout item binding. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits,
 * re-reads only the LiveData the bits touch, re-registers observers, and pushes the values into
 * views through BindingAdapters. The included binding is invalidated, given the lifecycle owner,
 * and run in the same pass, so its pending work also counts as pending here. The constructor ends
 * with invalidateAll so that the first pass binds everything.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MessageActivityBindingImpl extends MessageActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, one for each view index 0 to 8 that mapBindings fills; the count must match
        // the 9 passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The LinearLayout at index 1 holds the shout_item_layout include, whose binding is stored
        // at index 6 and becomes originalMessage.
        sIncludes.setIncludes(1, 
            new String[] {"shout_item_layout"},
            new int[] {6},
            new int[] {com.melvolin.commotion.R.layout.shout_item_layout});
        // These views have ids but no binding expressions, so they get fixed indices 7 and 8. That
        // lets the constructor hand the scroll view and the app bar to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolin.commotion.R.id.message_scroll_view, 7);
        sViewsWithIds.put(com.melvolin.commotion.R.id.message_activity_toolbar_layout, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MessageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 9-entry array, indexed as set up in the
        // static block, which the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MessageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching cases 0 to 4 in onFieldChange.
        // Each array index picks the view for the matching superclass field: for example, index 4
        // becomes the RecyclerView messageHistory and index 2 becomes responsesTextView.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.melvolin.commotion.databinding.ShoutItemLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout left binding tags on these views; they are cleared once each view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageActivityToolbar.setTag(null);
        this.messageHistory.setTag(null);
        // Makes originalMessage a child of this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.originalMessage);
        this.responsesTextView.setTag(null);
        setRootTag(root);
        // This must be the last step: it marks everything dirty, so the first executeBindings pass
        // sets every view even before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 alone forces a full pass, because each mask tested against the snapshot
                // at the top of executeBindings (0xdd, 0xc1, 0xc4, 0xd8, 0xd0, 0xa0) includes
                // 0x80.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated as well, so its own values are rebuilt in the same pass.
        originalMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns pending if any own flag bit is set or if the include still has work; the
            // lock is held only while mDirtyFlags is read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (originalMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 goes to setHandler and id 15 to setViewModel. Any other id returns false,
        // telling the caller this layout has no such variable; a value of the wrong type fails the
        // cast.
        if (5 == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.ItemHandler) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.melvolin.commotion.ui.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x20 triggers only the handler push to originalMessage (mask 0xa0).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvolin.commotion.ui.message.MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask that reads LiveData from the view model. A new view model
            // therefore re-reads item, station, replies and hasReplies, and moves the observers to
            // its LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes its LiveData under the same owner.
        originalMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is item, 2 station, 3
        // replies, 4 hasReplies, and 1 is the included binding. Returning true tells the caller a
        // rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>>) object, fieldId);
            case 1 :
                return onChangeOriginalMessage((com.melvolin.commotion.databinding.ShoutItemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 3 :
                return onChangeViewModelReplies((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>>) object, fieldId);
            case 4 :
                return onChangeViewModelHasReplies((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> ViewModelItem, int fieldId) {
        // Only fieldId 0 marks the flag; any other id is ignored and returns false. The handlers
        // below follow the same rule, each for its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOriginalMessage(com.melvolin.commotion.databinding.ShoutItemLayoutBinding OriginalMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplies(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> ViewModelReplies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasReplies(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasReplies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock. A change that arrives during
            // the pass then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null or false, which is what the views receive when the
        // view model or a LiveData is absent.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>> viewModelRepliesGetValue = null;
        com.melvolin.commotion.ui.message.MessageViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasRepliesGetValue = false;
        java.lang.Boolean viewModelHasRepliesGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasRepliesGetValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasRepliesGetValue2 = false;
        com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item> viewModelItemGetValue = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> viewModelItem = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasReplies = null;
        com.melvolin.commotion.model.Item viewModelItemGetValueData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading1 = false;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> viewModelReplies = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading2 = false;

        // 0xdd covers item, station, replies, hasReplies, the view model and invalidate-all. A
        // change to only the handler or only the include skips all LiveData reads.
        if ((dirtyFlags & 0xddL) != 0) {



                // 0xc1 means the item changed, the view model was replaced, or a full rebind was
                // requested.
                if ((dirtyFlags & 0xc1L) != 0) {

                        // read viewModel.item
                        viewModelItem = null;
                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                    }
                    // Registering on each pass moves observation to the current LiveData. Passing
                    // null, as happens when viewModel is null, drops the old observer.
                    updateLiveDataRegistration(0, viewModelItem);


                    if (viewModelItem != null) {
                        // read viewModel.item.getValue()
                        viewModelItemGetValue = viewModelItem.getValue();
                    }


                    // A null LiveData, value or Resource leaves data null, so the include is given
                    // a null item.
                    if (viewModelItemGetValue != null) {
                        // read viewModel.item.getValue().data
                        viewModelItemGetValueData = viewModelItemGetValue.data;
                    }
                }
                // 0xc4 means the station changed, the view model was replaced, or a full rebind
                // was requested.
                if ((dirtyFlags & 0xc4L) != 0) {

                        // read viewModel.station
                        viewModelStation = null;
                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    updateLiveDataRegistration(2, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }
                }
                // 0xd8 means replies or hasReplies changed, the view model was replaced, or a full
                // rebind was requested. hasReplies is in this mask because the empty-state text
                // depends on both values.
                if ((dirtyFlags & 0xd8L) != 0) {

                        // read viewModel.replies
                        viewModelReplies = null;
                    if (viewModel != null) {
                        // read viewModel.replies
                        viewModelReplies = viewModel.replies;
                    }
                    updateLiveDataRegistration(3, viewModelReplies);


                    if (viewModelReplies != null) {
                        // read viewModel.replies.getValue()
                        viewModelRepliesGetValue = viewModelReplies.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.replies.getValue().isLoading())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRepliesGetValue != null ? viewModelRepliesGetValue.isLoading() : null);
                    // The isLoading value read above treats a null Resource or a null isLoading()
                    // as false. Bit 0x200 (not loading) or 0x100 (loading) is set only on the
                    // local copy, never on mDirtyFlags, and it decides whether hasReplies is read
                    // below. For example, isLoading() returning false sets 0x200.
                    if((dirtyFlags & 0xd8L) != 0) {
                        if(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.replies.getValue().isLoading())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading;
                }
                // 0xd0 means hasReplies changed, the view model was replaced, or a full rebind was
                // requested. A null Boolean unboxes to false, which hides the history list and the
                // responses label.
                if ((dirtyFlags & 0xd0L) != 0) {

                        // read viewModel.hasReplies
                        viewModelHasReplies = null;
                    if (viewModel != null) {
                        // read viewModel.hasReplies
                        viewModelHasReplies = viewModel.hasReplies;
                    }
                    updateLiveDataRegistration(4, viewModelHasReplies);


                    if (viewModelHasReplies != null) {
                        // read viewModel.hasReplies.getValue()
                        viewModelHasRepliesGetValue = viewModelHasReplies.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasReplies.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasRepliesGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasRepliesGetValue);
                }
        }

        // Runs only when replies are not loading. It reads hasReplies again, falling back to the
        // value read above when the LiveData is null, and stores the negation for the empty-state
        // text.
        if ((dirtyFlags & 0x200L) != 0) {

                // read viewModel.hasReplies
                viewModelHasReplies = null;
            if (viewModel != null) {
                // read viewModel.hasReplies
                viewModelHasReplies = viewModel.hasReplies;
            }
            updateLiveDataRegistration(4, viewModelHasReplies);


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasReplies.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelHasRepliesGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasReplies != null ? viewModelHasReplies.getValue() : viewModelHasRepliesGetValue);


            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasReplies.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelHasRepliesGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelHasRepliesGetValue1;
        }

        // The empty-state flag is "not loading AND no replies". Trace: isLoading false and
        // hasReplies false give true. isLoading true gives false without looking at hasReplies,
        // which stayed false because 0x200 was not set.
        if ((dirtyFlags & 0xd8L) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.replies.getValue().isLoading()) ? !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasReplies.getValue()) : false
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading2 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading1) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelHasRepliesGetValue) : (false));
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            // mboundView3 is shown only when the empty-state flag is true.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading2);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The toolbar theme and the include's station receive the same value, which may be
            // null.
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.messageActivityToolbar, viewModelStationGetValue);
            this.originalMessage.setStation(viewModelStationGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The reply list and its label share one visibility: both are shown only when
            // hasReplies is true.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.messageHistory, androidxDatabindingViewDataBindingSafeUnboxViewModelHasRepliesGetValue2);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.responsesTextView, androidxDatabindingViewDataBindingSafeUnboxViewModelHasRepliesGetValue2);
        }
        // 0xa0 means the handler changed or a full rebind was requested.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.originalMessage.setHandler(handler);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the Item held inside the Resource, not the Resource itself.
            this.originalMessage.setItem(viewModelItemGetValueData);
        }
        // Runs the include's pending bindings only after its variables are set above, so it binds
        // with the new values in this same pass.
        executeBindingsOn(originalMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): originalMessage
        flag 2 (0x4L): viewModel.station
        flag 3 (0x8L): viewModel.replies
        flag 4 (0x10L): viewModel.hasReplies
        flag 5 (0x20L): handler
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.replies.getValue() is loading
        flag 9 (0x200L): viewModel.replies.getValue() is not loading
    flag mapping end*/
}
