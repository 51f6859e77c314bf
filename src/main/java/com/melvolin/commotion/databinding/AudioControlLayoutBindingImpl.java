/*
 * Keeps an audio control bar in step with a view model and a click handler. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads
 * those bits to decide which views to refresh. Bits 0x1, 0x2, 0x4 and 0x8 mark the artist,
 * playback state, station and title LiveData; 0x10 marks the handler, 0x20 the view model and 0x40
 * a full invalidation. The view model drives the now-playing text, the two button tints and the
 * play button's selected state, while the handler drives the click listeners through two reusable
 * stub classes.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public class AudioControlLayoutBindingImpl extends AudioControlLayoutBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only view2 is located by its id; it lands in slot 5 of the bindings array, which the
        // super constructor receives as the plain View argument.
        sViewsWithIds.put(R.id.view2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnAudioControlButtonClickAndroidViewViewOnClickListener;
    /**
     * These two cached stubs, one per handler method, live as long as the binding and are
     * retargeted in executeBindings, so a new handler does not allocate new listeners.
     */
    private OnClickListenerImpl1 mHandlerOnViewPlaylistClickedAndroidViewViewOnClickListener;

    /**
     * Asks mapBindings for a six-slot array: slot 0 is the ConstraintLayout kept as mboundView0
     * and slots 1 to 5 are the other views. The array is then passed to the private constructor.
     */
    public AudioControlLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AudioControlLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots that onFieldChange handles (0 to 3), and the casts fix
        // which array slot feeds each view field.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Tags on the mapped views are cleared once their slots are filled; view2, found by id, is
        // not touched here.
        this.audioControlNowPlayingText.setTag(null);
        this.audioControlPlayButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nowPlayingTextLayout.setTag(null);
        this.playlistButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty with 0x40 and requests the first rebind, replacing the all-ones
        // value from the field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x40 alone matches every mask
                // tested in executeBindings: each of 0x50, 0x6f, 0x6d, 0x64 and 0x62 contains
                // 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a recorded change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two handled below returns false and leaves both variables
        // unchanged.
        boolean variableSet = true;
        // 5 is the handler variable, 15 the view model variable
        if (5 == variableId) {
            setHandler((com.melvolin.commotion.ui.audio.AudioControlHandler) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.melvolin.commotion.ui.audio.AudioControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.audio.AudioControlHandler Handler) {
        // Bit 0x10 only reaches the listener block (mask 0x50), so a handler change does not
        // recompute the text, tints or selected state.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.audio.AudioControlViewModel ViewModel) {
        // Bit 0x20 is in masks 0x6f, 0x6d, 0x64 and 0x62 but not 0x50. A new view model therefore
        // re-registers all four LiveData and refreshes the text, tints and selected state, while
        // the listeners stay as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // artist, 1 playback state, 2 station, 3 title. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArtist((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaybackState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArtist(androidx.lifecycle.LiveData<java.lang.String> ViewModelArtist, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, sets the artist bit 0x1 and
        // returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the artist callback, with bit 0x2, which feeds only the play button's
     * selected state.
     */
    private boolean onChangeViewModelPlaybackState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlaybackState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for the station drives both the now-playing text (mask 0x6d) and the tints (mask
     * 0x64).
     */
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for the title feeds only the now-playing text.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change recorded while this pass
        // runs then sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelArtist = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPlaybackState = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        com.melvolin.commotion.ui.audio.AudioControlHandler handler = mHandler;
        com.melvolin.commotion.ui.audio.AudioControlViewModel viewModel = mViewModel;
        int viewModelStationGetTintColor = 0;
        java.lang.String viewModelArtistGetValue = null;
        OnClickListenerImpl handlerOnAudioControlButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnViewPlaylistClickedAndroidViewViewOnClickListener = null;
        // Stays 0 when the playback state LiveData or its value is null, since safeUnbox maps a
        // null Integer to 0.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPlaybackStateGetValue = 0;

        // Mask 0x50 is the handler bit or full invalidation. With a null handler both listener
        // locals stay null, so the setters further down remove the click listeners.
        if ((dirtyFlags & 0x50L) != 0) {
                if (handler != null) {
                    // read handler::onAudioControlButtonClick
                    if (mHandlerOnAudioControlButtonClickAndroidViewViewOnClickListener == null) {
                        mHandlerOnAudioControlButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue points the cached stub at the current handler and returns the stub
                    // itself.
                    handlerOnAudioControlButtonClickAndroidViewViewOnClickListener = mHandlerOnAudioControlButtonClickAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onViewPlaylistClicked
                    if (mHandlerOnViewPlaylistClickedAndroidViewViewOnClickListener == null) {
                        mHandlerOnViewPlaylistClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerOnViewPlaylistClickedAndroidViewViewOnClickListener = mHandlerOnViewPlaylistClickedAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // 0x6f is every bit except the handler bit, so a handler-only change skips all view model
        // reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // The three LiveData are read together because setNowPlayingText takes all three
            // values. Example: a title change alone gives dirtyFlags 0x8, which matches 0x6d but
            // neither 0x64 nor 0x62, so only the text is rebound.
            if ((dirtyFlags & 0x6dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.artist
                        viewModelArtist = viewModel.artist;
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registration runs even when these references are null, keeping slots 0, 2
                    // and 3 in line with the current view model.
                    updateLiveDataRegistration(0, viewModelArtist);
                    updateLiveDataRegistration(2, viewModelStation);
                    updateLiveDataRegistration(3, viewModelTitle);
                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }


                    if (viewModelArtist != null) {
                        // read viewModel.artist.getValue()
                        viewModelArtistGetValue = viewModelArtist.getValue();
                    }
                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }


                // The tint is read only when the station, view model or invalidation bit is set,
                // and stays 0 if there is no station value.
                if ((dirtyFlags & 0x64L) != 0) {
                    if(viewModelStationGetValue != null) {
                        // read viewModel.station.getValue().getTintColor()
                        viewModelStationGetTintColor = viewModelStationGetValue.getTintColor();
                    }
                }
            }
            // 0x62 covers playback state, view model and invalidation, so this block runs
            // independently of the text block above.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playbackState
                        viewModelPlaybackState = viewModel.playbackState;
                    }
                    updateLiveDataRegistration(1, viewModelPlaybackState);
                if(viewModelPlaybackState != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playbackState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPlaybackStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaybackState.getValue());
                }
            }
        }
        if ((dirtyFlags & 0x6dL) != 0) {
            // The three values are passed as read, and any of them may be null.
            com.melvolin.commotion.ui.audio.AudioControlBindings.setNowPlayingText(this.audioControlNowPlayingText, viewModelTitleGetValue, viewModelArtistGetValue, viewModelStationGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // setImageTintList exists only from API 21, so on older devices the tint is not
            // applied.
            if(getBuildSdkInt() >= 21) {

                // Both buttons get the same station tint; 0 is passed when there is no station.
                this.audioControlPlayButton.setImageTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationGetTintColor));
                this.playlistButton.setImageTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationGetTintColor));
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.audioControlPlayButton, handlerOnAudioControlButtonClickAndroidViewViewOnClickListener);
            // The text layout gets a plain listener while both buttons go through the throttled
            // adapter. The text layout and the playlist button share the playlist listener.
            this.nowPlayingTextLayout.setOnClickListener(handlerOnViewPlaylistClickedAndroidViewViewOnClickListener);
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.playlistButton, handlerOnViewPlaylistClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The playback state integer, 0 when absent, is handed to the selected adapter for the
            // play button.
            com.melvolin.commotion.ui.shared.BindingAdapters.selected(this.audioControlPlayButton, androidxDatabindingViewDataBindingSafeUnboxViewModelPlaybackStateGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.audio.AudioControlHandler value;
        /**
         * Returns itself for a non-null handler and null otherwise, so the caller can clear a
         * view's listener with the same assignment.
         */
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.audio.AudioControlHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only calls setValue with a non-null handler, so value is set on any
            // stub a view holds; the click goes to onAudioControlButtonClick.
            this.value.onAudioControlButtonClick(arg0) ;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.audio.AudioControlHandler value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.audio.AudioControlHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding as the other stub, to onViewPlaylistClicked; both the text layout
            // and the playlist button hold this stub.
            this.value.onViewPlaylistClicked(arg0) ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
