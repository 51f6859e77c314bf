/*
 * Keeps the audio clip dialog in step with an AudioClipViewModel and a click handler. Setters and
 * LiveData change callbacks set bits in mDirtyFlags, and executeBindings refreshes only the views
 * whose masks match. Bits 0x1 and 0x2 mark the audio clip and station LiveData, 0x4 the handler,
 * 0x8 the view model and 0x10 a full invalidation. Clip fields feed the caption, detail, image
 * visibility and image load, station fields feed the tints and placeholder image, and the handler
 * feeds the restart and cancel listeners through two cached stubs.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public class AudioDialogBindingImpl extends AudioDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textView11 and linearLayout are found by id and land in slots 7 and 8. No bound values
        // touch them, so their tags are not cleared in the constructor.
        sViewsWithIds.put(R.id.textView11, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickRestartAndroidViewViewOnClickListener;
    /**
     * These two cached stubs, one for restart and one for cancel, are retargeted in
     * executeBindings rather than rebuilt for each handler.
     */
    private OnClickListenerImpl1 mHandlerOnClickCancelAndroidViewViewOnClickListener;

    public AudioDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the ConstraintLayout kept as mboundView0, 1 to 6 are the bound views,
        // and 7 and 8 are the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AudioDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.cancelButton.setTag(null);
        this.caption.setTag(null);
        this.detail.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.restartButton.setTag(null);
        setRootTag(root);
        // Sets 0x10 and requests the first rebind, replacing the all-ones field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x14, 0x1b, 0x1a, 0x19),
                // so assignment alone forces a full rebind.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false without touching either variable.
        boolean variableSet = true;
        // 5 is the handler variable, 15 the view model variable
        if (5 == variableId) {
            setHandler((com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler Handler) {
        // Bit 0x4 appears only in mask 0x14, so a handler change only rewires the two button
        // listeners.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel ViewModel) {
        // Bit 0x8 is in masks 0x1b, 0x19 and 0x1a. A new view model re-registers both LiveData and
        // refreshes text, image and tints, but not the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the audio clip LiveData and slot 1 the station, as registered in
        // executeBindings; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudioClip((androidx.lifecycle.LiveData<com.melvolin.commotion.model.AudioClip>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAudioClip(androidx.lifecycle.LiveData<com.melvolin.commotion.model.AudioClip> ViewModelAudioClip, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // Bit 0x2 drives the tints and the image load but not the caption or detail text.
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
            // Copying and clearing the flags under one lock means a change arriving mid-pass sets
            // fresh bits for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStationGetMissingAlbumArt = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.AudioClip> viewModelAudioClip = null;
        java.lang.String viewModelAudioClipGetArtist = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        java.lang.String viewModelAudioClipGetTitle = null;
        boolean viewModelAudioClipGetImageJavaLangObjectNull = false;
        com.melvolin.commotion.model.AudioClip viewModelAudioClipGetValue = null;
        java.lang.String viewModelAudioClipGetImageToString = null;
        android.net.Uri viewModelAudioClipGetImage = null;
        OnClickListenerImpl handlerOnClickRestartAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnClickCancelAndroidViewViewOnClickListener = null;
        com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler handler = mHandler;
        com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel viewModel = mViewModel;
        int viewModelStationGetTintColor = 0;

        // With a null handler both listener locals stay null, and the buttons lose their listeners
        // below.
        if ((dirtyFlags & 0x14L) != 0) {
                if (handler != null) {
                    // read handler::onClickRestart
                    if (mHandlerOnClickRestartAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickRestartAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerOnClickRestartAndroidViewViewOnClickListener = mHandlerOnClickRestartAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onClickCancel
                    if (mHandlerOnClickCancelAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerOnClickCancelAndroidViewViewOnClickListener = mHandlerOnClickCancelAndroidViewViewOnClickListener.setValue(handler);
                }
            }
        // 0x1b is every bit except the handler. Both LiveData are re-registered and read together
        // because loadImage needs a clip value and a station value.
        if ((dirtyFlags & 0x1bL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.audioClip
                        viewModelAudioClip = viewModel.audioClip;
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    updateLiveDataRegistration(0, viewModelAudioClip);
                    updateLiveDataRegistration(1, viewModelStation);
                    if (viewModelAudioClip != null) {
                        // read viewModel.audioClip.getValue()
                        viewModelAudioClipGetValue = viewModelAudioClip.getValue();
                    }
                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }


                    // The image is read whenever a clip value exists, even if only the station
                    // changed, because loadImage under mask 0x1b uses it. Example: a station
                    // change alone gives 0x2. Since 0x2 & 0x19 is 0, title and artist are skipped,
                    // but 0x2 & 0x1b is nonzero, so the image string is still computed.
                    if (viewModelAudioClipGetValue != null) {
                        if ((dirtyFlags & 0x19L) != 0) {
                            // read viewModel.audioClip.getValue().artist
                            viewModelAudioClipGetArtist = viewModelAudioClipGetValue.artist;
                            // read viewModel.audioClip.getValue().title
                            viewModelAudioClipGetTitle = viewModelAudioClipGetValue.title;
                        }
                        // read viewModel.audioClip.getValue().image
                        viewModelAudioClipGetImage = viewModelAudioClipGetValue.image;
                    }
                    if (viewModelStationGetValue != null) {
                        // read viewModel.station.getValue().missingAlbumArt
                        viewModelStationGetMissingAlbumArt = viewModelStationGetValue.missingAlbumArt;
                    }


                    // The Uri becomes a string for loadImage; with no clip or no image the string
                    // stays null.
                    if(viewModelAudioClipGetImage != null) {
                        // read viewModel.audioClip.getValue().image.toString()
                        viewModelAudioClipGetImageToString = viewModelAudioClipGetImage.toString();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.audioClip.getValue().image != null
                        viewModelAudioClipGetImageJavaLangObjectNull = (viewModelAudioClipGetImage) != (null);
                }
                // The tint stays 0 when there is no station value.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelStationGetValue != null) {
                        // read viewModel.station.getValue().getTintColor()
                        viewModelStationGetTintColor = viewModelStationGetValue.getTintColor();
                    }
                }
            }
        if ((dirtyFlags & 0x14L) != 0) {
            // Both listeners are set together, and a null listener removes the existing one.
            this.cancelButton.setOnClickListener(handlerOnClickCancelAndroidViewViewOnClickListener);
            this.restartButton.setOnClickListener(handlerOnClickRestartAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Text color is set on every API level, while the two tint lists below need API 21 and
            // are skipped on older devices.
            this.cancelButton.setTextColor(viewModelStationGetTintColor);
            if(getBuildSdkInt() >= 21) {

                this.progressBar.setProgressTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationGetTintColor));
                this.restartButton.setBackgroundTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationGetTintColor));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Caption and detail take the clip's title and artist, and the image view's visibility
            // follows whether an image Uri exists.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, viewModelAudioClipGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, viewModelAudioClipGetArtist);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.imageView, viewModelAudioClipGetImageJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Called with the image string and the station's missingAlbumArt, either of which may
            // be null.
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.imageView, viewModelAudioClipGetImageToString, viewModelStationGetMissingAlbumArt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler value;
        /**
         * Returns itself for a non-null handler and null otherwise, so the button's listener can
         * be cleared with the same assignment.
         */
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only passes a non-null handler to setValue, so value is set on any
            // stub a button holds; the click goes to onClickRestart.
            this.value.onClickRestart(arg0) ;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the cancel button's click view to the handler's onClickCancel.
            this.value.onClickCancel(arg0) ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
