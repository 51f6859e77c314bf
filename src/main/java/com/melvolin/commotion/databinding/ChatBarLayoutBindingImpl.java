/*
 * Implements the chat bar binding with a bit set of dirty flags, one per input: the three LiveData
 * fields of the view model, the handler, the view model itself, and a flag that forces a full
 * refresh. Setters and LiveData change callbacks only set bits and ask for a rebind.
 * executeBindings later copies and clears the bits, reads just the inputs whose bits are set, and
 * pushes the results into the views in blocks guarded by masks. The listener wrappers are created
 * once and then pointed at the current handler, so clicks and text changes reach whichever handler
 * is bound.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.chat.ChatBarHandler;
import com.melvolin.commotion.ui.chat.ChatBarViewModel;

public class ChatBarLayoutBindingImpl extends ChatBarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.text_input_layout, 9);
        sViewsWithIds.put(R.id.view4, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickRemoveAttachmentAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnClickSendAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnClickAddAttachmentAndroidViewViewOnClickListener;
    private OnTextChangedImpl mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public ChatBarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: eight tagged views plus three views that are known only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the observable slots that updateLiveDataRegistration uses for account,
        // attachment and station. The array indices must match the slots mapped above; for
        // example, bindings[9] is the text input layout registered under 9.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Clearing the tags removes the markers that mapBindings used to find the bound views.
        this.addAttachmentButton.setTag(null);
        this.button.setTag(null);
        this.chatbarAttachmentLayout.setTag(null);
        this.imageButton2.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputEdit.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: 0x20 falls inside every mask that
                // executeBindings tests, so every block runs and every input is read again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 5 goes to setHandler and 15 to setViewModel. Any other id returns
     * false, so the caller knows this binding has no such variable; a wrong type for a known id
     * fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setHandler((ChatBarHandler) variable);
        }
        else if (15 == variableId) {
            setViewModel((ChatBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ChatBarHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x8 is tested only by the 0x28 masks, so a new handler rebuilds and reattaches the
            // four listeners without touching the views driven by the view model.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding learn that the handler variable changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ChatBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies inside the 0x31, 0x32 and 0x34 masks, so a new view model re-reads and
            // re-registers all three LiveData fields; for example, 0x10 & 0x32 = 0x10, which is
            // non-zero.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is account, 1 attachment
        // and 2 station. Returning true means a bit was set and a rebind is needed; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account>) object, fieldId);
            case 1 :
                return onChangeViewModelAttachment((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Attachment>) object, fieldId);
            case 2 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account> ViewModelAccount, int fieldId) {
        // Only field id 0, meaning the LiveData value itself, marks the account bit; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachment(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Attachment> ViewModelAttachment, int fieldId) {
        // Same rule as for account, but it sets the attachment bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // Same rule again, setting the station bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are updated sets fresh bits and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.chat.ChatBarHandler handler = mHandler;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged handlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account> viewModelAccount = null;
        com.melvolin.commotion.model.user.Account viewModelAccountValue = null;
        int viewModelStationGetTintColor = 0;
        android.view.View.OnClickListener handlerOnClickAddAttachmentAndroidViewViewOnClickListener = null;
        com.melvolin.commotion.model.Station viewModelStationValue = null;
        com.melvolin.commotion.model.Attachment viewModelAttachmentValue = null;
        boolean viewModelAttachmentValueIsNull = false;
        android.view.View.OnClickListener handlerOnClickSendAndroidViewViewOnClickListener = null;
        boolean viewModelAttachmentValueNotNull = false;
        com.melvolin.commotion.ui.chat.ChatBarViewModel viewModel = mViewModel;
        android.view.View.OnClickListener handlerOnClickRemoveAttachmentAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Attachment> viewModelAttachment = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.model.Attachment.Type viewModelAttachmentValueType = null;

        // 0x28 covers the handler bit and the full-refresh bit.
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null handler the four listener locals stay null, and the block below
                // passes null to every listener setter.
                if (handler != null) {
                    // read Handler::onTextChanged
                    handlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(handler));
                    // read Handler::onClickRemoveAttachment
                    handlerOnClickRemoveAttachmentAndroidViewViewOnClickListener = (((mHandlerOnClickRemoveAttachmentAndroidViewViewOnClickListener == null) ? (mHandlerOnClickRemoveAttachmentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickRemoveAttachmentAndroidViewViewOnClickListener).setValue(handler));
                    // read Handler::onClickSend
                    handlerOnClickSendAndroidViewViewOnClickListener = (((mHandlerOnClickSendAndroidViewViewOnClickListener == null) ? (mHandlerOnClickSendAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickSendAndroidViewViewOnClickListener).setValue(handler));
                    // read Handler::onClickAddAttachment
                    handlerOnClickAddAttachmentAndroidViewViewOnClickListener = (((mHandlerOnClickAddAttachmentAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAddAttachmentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnClickAddAttachmentAndroidViewViewOnClickListener).setValue(handler));
                }

        }
        // 0x37 is the union of the account, attachment, station, view model and full-refresh bits;
        // a change to the handler alone (0x8) skips this whole read phase.
        if ((dirtyFlags & 0x37L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                        // read ViewModel.account
                        viewModelAccount = null;
                    if ((viewModel != null)) {
                        // read ViewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    // Moves observation in slot 0 to the current LiveData, or drops it when the
                    // view model or its field is null, so that later emissions of that LiveData
                    // arrive through onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read ViewModel.account.getValue()
                        viewModelAccountValue = viewModelAccount.getValue();
                    }
                }
                // For the attachment, a null view model, a null LiveData or a null value all leave
                // the value null. That gives isNull true, notNull false and a null type.
                if ((dirtyFlags & 0x32L) != 0) {
                        // read ViewModel.attachment
                        viewModelAttachment = null;
                    if ((viewModel != null)) {
                        // read ViewModel.attachment
                        viewModelAttachment = viewModel.attachment;
                    }
                    updateLiveDataRegistration(1, viewModelAttachment);


                    if (viewModelAttachment != null) {
                        // read ViewModel.attachment.getValue()
                        viewModelAttachmentValue = viewModelAttachment.getValue();
                    }


                        // read ViewModel.attachment.getValue() == null
                        viewModelAttachmentValueIsNull = viewModelAttachmentValue == null;


                    // read ViewModel.attachment.getValue() != null
                    viewModelAttachmentValueNotNull = viewModelAttachmentValue  != null;
                    if (viewModelAttachmentValue != null) {
                        // read ViewModel.attachment.getValue().type
                        viewModelAttachmentValueType = viewModelAttachmentValue.type;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // read ViewModel.station
                        viewModelStation = null;
                    if ((viewModel != null)) {
                        // read ViewModel.station
                        viewModelStation = viewModel.station;
                    }
                    updateLiveDataRegistration(2, viewModelStation);


                    if (viewModelStation != null) {
                        // read ViewModel.station.getValue()
                        viewModelStationValue = viewModelStation.getValue();
                    }


                    // The tint stays 0 when there is no station value, and the three icons then
                    // receive 0.
                    if (viewModelStationValue != null) {
                        // read ViewModel.station.getValue().getTintColor()
                        viewModelStationGetTintColor = viewModelStationValue.getTintColor();
                    }
                }
        }
        // Example: with no attachment, the add button is enabled, the attachment layout gets false
        // and the label is built from a null type. Once an attachment is present, the add button
        // is disabled and the layout gets true.
        if ((dirtyFlags & 0x32L) != 0) {

            this.addAttachmentButton.setEnabled(viewModelAttachmentValueIsNull);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.chatbarAttachmentLayout, viewModelAttachmentValueNotNull);
            com.melvolin.commotion.ui.shared.BindingAdapters.displayAttachment(this.imageView3, viewModelAttachmentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, com.melvolin.commotion.ui.shared.BindingAdapters.attachmentTypeToString(viewModelAttachmentValueType));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.addAttachmentButton, handlerOnClickAddAttachmentAndroidViewViewOnClickListener);
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.button, handlerOnClickSendAndroidViewViewOnClickListener);
            this.imageButton2.setOnClickListener(handlerOnClickRemoveAttachmentAndroidViewViewOnClickListener);
            // Only the on-text-changed callback is wired here; the before, after and
            // inverse-binding slots are null, so no two-way binding writes the text back into the
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, handlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setAttachmentIconTint(this.addAttachmentButton, viewModelStationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setAttachmentIconTint(this.button, viewModelStationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setAttachmentIconTint(this.imageButton2, viewModelStationGetTintColor);
        }
        // Runs only after invalidateAll: the send button starts disabled and the preview image is
        // clipped to its outline. No other block in this method changes the send button's enabled
        // state.
        if ((dirtyFlags & 0x20L) != 0) {

            this.button.setEnabled(false);
            com.melvolin.commotion.ui.shared.BindingAdapters.setClipToOutline(this.imageView3, true);
        }
        // The account value may be null here, when the view model, its LiveData or the value is
        // missing.
        if ((dirtyFlags & 0x31L) != 0) {

            com.melvolin.commotion.ui.chat.ChatBarBindingAdapters.bindAccountToTextEditHint(this.textInputEdit, viewModelAccountValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to; it is kept across rebinds and replaced through
         * setValue.
         */
        private ChatBarHandler value;
        /**
         * Returns null for a null handler, so the caller attaches no listener; otherwise it
         * returns this same instance, now pointing at the new handler.
         */
        public OnClickListenerImpl setValue(ChatBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickRemoveAttachment(arg0); 
        }
    }
    /**
     * Forwards clicks to the current handler's onClickSend, and is reused across rebinds in the
     * same way.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ChatBarHandler value;
        public OnClickListenerImpl1 setValue(ChatBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickSend(arg0); 
        }
    }
    /**
     * Forwards clicks to the current handler's onClickAddAttachment.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ChatBarHandler value;
        public OnClickListenerImpl2 setValue(ChatBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickAddAttachment(arg0); 
        }
    }
    /**
     * Forwards every text change with its start, before and count arguments to the current
     * handler.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private ChatBarHandler value;
        public OnTextChangedImpl setValue(ChatBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.attachment
        flag 2 (0x4L): viewModel.station
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
