/*
 * Binds the rating dialog layout to a RateDialogViewModel and a RateDialogHandlers object. Setters
 * and the station LiveData observer only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock and updates just the
 * views whose inputs changed. The handler bits decide the click listeners of the cancel and
 * continue buttons. The view model and station bits recolour the cancel text, the continue button
 * background and the reminder checkbox with the station's tint colour. The constructor runs
 * invalidateAll so the first pass binds everything.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;

public class RateDialogBindingImpl extends RateDialogBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; the title and rationale text views land in
     * slots 4 and 5 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rating_title_text_view, 4);
        sViewsWithIds.put(R.id.rating_rationale_text_view, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnClickRateAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnClickCancelAndroidViewViewOnClickListener;

    public RateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into an array indexed as the private constructor expects:
        // 0 root, 1 checkbox, 2 cancel, 3 continue, 4 title, 5 rationale.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; slot 0 holds the
        // station LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            );
        this.cancelButton.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reminderCheckBox.setTag(null);
        setRootTag(root);
        // Marks the full-refresh bit so the first pass sets listeners and colours even before any
        // variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the 0x8 bit alone meets both masks in executeBindings (0x8 &
                // 0xa and 0x8 & 0xd are non-zero), so every view is rebound.
                mDirtyFlags = 0x8L;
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
        // Ids 5 and 15 select the handler and the view model; any other id returns false so the
        // caller learns the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (5 == variableId) {
            setHandler((com.melvolin.commotion.ui.rating.RateDialogHandlers) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.melvolin.commotion.ui.rating.RateDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.rating.RateDialogHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 meets only the 0xa mask, so a new handler rebuilds the click listeners but
            // leaves the colours alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.rating.RateDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 meets only the 0xd mask, so a new view model re-reads the station and its
            // tint but not the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // A LiveData change arrives with field id 0; setting bit 0x1 makes the next pass re-read
        // the station's tint colour, and true reports the change as handled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter running during the
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the view model, its station LiveData or the station value is null, so the
        // views then get colour int 0.
        int tintColor = 0;
        com.melvolin.commotion.ui.rating.RateDialogHandlers handler = mHandler;
        com.melvolin.commotion.ui.rating.RateDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.model.Station viewModelStationValue = null;
        OnClickListenerImpl handlerOnClickRate = null;
        OnClickListenerImpl1 handlerOnClickCancel = null;

        if ((dirtyFlags & 0xaL) != 0) {



                if (handler != null) {
                    // read handler::onClickRate
                    if (mHandlerOnClickRateAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickRateAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The listener objects are created once and reused, with setValue pointing
                    // them at the current handler. With a null handler both locals stay null and
                    // the buttons' listeners are cleared.
                    handlerOnClickRate = mHandlerOnClickRateAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onClickCancel
                    if (mHandlerOnClickCancelAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerOnClickCancel = mHandlerOnClickCancelAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                // Runs on every 0xd pass, even with a null LiveData, so a replaced or removed view
                // model drops the old observer in slot 0 and a present one is watched instead.
                updateLiveDataRegistration(0, viewModelStation);

                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationValue = viewModelStation.getValue();
                }


                if (viewModelStationValue != null) {
                    // read viewModel.station.getValue().tintColor
                    tintColor = viewModelStationValue.getTintColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.cancelButton.setOnClickListener(handlerOnClickCancel);
            this.continueButton.setOnClickListener(handlerOnClickRate);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.cancelButton.setTextColor(tintColor);
            // The tint-list setters exist from API 21; on older builds only the cancel button's
            // text colour follows the station.
            if (getBuildSdkInt() >= 21) {
                this.continueButton.setBackgroundTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(tintColor));
                this.reminderCheckBox.setButtonTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(tintColor));
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.rating.RateDialogHandlers value;
        /**
         * Returns null for a null handler so the caller attaches no listener; otherwise returns
         * this same instance.
         */
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.rating.RateDialogHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings only attaches this listener after setValue received a non-null
            // handler.
            this.value.onClickRate(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.rating.RateDialogHandlers value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.rating.RateDialogHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickCancel(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.station
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
