/*
 * Binds the now-playing screen layout to a NowPlayingViewModel and a Handler, including a nested
 * ad layout binding. Setting either variable, or a change on one of seven observed view-model
 * LiveData fields or the ad binding, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the LiveData whose bits are
 * set, and pushes the values into views through binding adapters. Clicks reach the Handler through
 * small reusable listener objects or, for the song favorite button, through
 * _internalCallbackOnClick. The bits are 0x1 vote, 0x2 station, 0x4 ad binding, 0x8 favorite, 0x10
 * playback state, 0x20 display ad, 0x40 current song, 0x80 volume, 0x100 handler, 0x200 view model
 * and 0x400 full refresh.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NowPlayingFragmentBindingImpl extends NowPlayingFragmentBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots match the bindings array; the view at index 1 (imageContainer) holds the
        // included ad_item_dismissable_layout, whose binding is stored in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"ad_item_dismissable_layout"},
            new int[] {13},
            new int[] {com.melvolin.commotion.R.layout.ad_item_dismissable_layout});
        // These three views are located by resource id rather than by binding tag and land at
        // indices 14 to 16, which the constructor casts to a MaterialCardView and two
        // ConstraintLayouts; unlike the tagged views they get no setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolin.commotion.R.id.song_item_layout, 14);
        sViewsWithIds.put(com.melvolin.commotion.R.id.song_details_layout, 15);
        sViewsWithIds.put(com.melvolin.commotion.R.id.audio_control_layout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Album-art image view from bindings[2], filled by loadImage from the current song's image
     * URL.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private OnClickListenerImpl mHandlerClickDownvoteAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on first need and then reused across rebinds; only the Handler
     * they hold is swapped through setValue.
     */
    private OnClickListenerImpl1 mHandlerClickUpvoteAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerClickPlayButtonAndroidViewViewOnClickListener;
    /**
     * Single listener for the song favorite button; it forwards clicks to _internalCallbackOnClick
     * with source id 1.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 17-slot array with the tagged views, the
     * included ad binding and the id-located views, which the private constructor then casts into
     * fields.
     */
    public NowPlayingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NowPlayingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 given to the base class is the number of observed local fields, matching ids 0 to
        // 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (com.melvolin.commotion.databinding.AdItemDismissableLayoutBinding) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.SeekBar) bindings[12]
            );
        // Attaches the included ad binding to this one as its containing binding.
        setContainedBinding(this.adItem);
        // Clears the binding tags that mapBindings used to find these views.
        this.artistTextView.setTag(null);
        this.downvoteButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.imageContainer.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.playButton.setTag(null);
        this.playlistButton.setTag(null);
        this.songFavoriteButton.setTag(null);
        this.titleTextView.setTag(null);
        this.upvoteButton.setTag(null);
        this.volumeControlBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 flags with a full-refresh mark so the first executeBindings pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400 is set, but every mask tested in executeBindings includes that bit,
                // so all blocks run.
                mDirtyFlags = 0x400L;
        }
        // The included ad binding keeps its own dirty flags, so it is invalidated separately.
        adItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers that wait on this binding
        // wait for the ad layout too.
        if (adItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 15 are the ones each setter passes to notifyPropertyChanged, for handler and
        // viewModel.
        if (5 == variableId) {
            setHandler((com.melvolin.commotion.ui.nowplaying.Handler) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable was not consumed by
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.nowplaying.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x100 makes the next pass rebuild the three button listeners and give the ad
            // binding the new handler.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this property, then only schedules a rebind; views change when
        // executeBindings runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every LiveData mask (0x6xx), so a new view model re-reads and
            // re-registers all seven LiveData fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its LiveData observers follow the same
        // lifecycle.
        adItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration (0, 1 and 3 to 7) or 2 for
        // the ad binding; each case sets exactly one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentSongVote((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 2 :
                return onChangeAdItem((com.melvolin.commotion.databinding.AdItemDismissableLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsCurrentSongFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPlaybackState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDisplayAd((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Item>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentSong((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Item>) object, fieldId);
            case 7 :
                return onChangeViewModelVolume((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown ids return false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelCurrentSongVote(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote> ViewModelCurrentSongVote, int fieldId) {
        // fieldId 0 means the whole object changed, which is how a LiveData value update arrives;
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdItem(com.melvolin.commotion.databinding.AdItemDismissableLayoutBinding AdItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is left out of mask 0x6fb, so an ad-binding change reads no
                    // view-model data here; the ad layout's own updates run through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCurrentSongFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCurrentSongFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaybackState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPlaybackState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayAd(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Item> ViewModelDisplayAd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSong(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Item> ViewModelCurrentSong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVolume(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so every block in this pass sees the same handler
        // and view model.
        com.melvolin.commotion.ui.nowplaying.Handler handler = mHandler;
        // Derived values start at null, false or 0, which is what views receive when the view
        // model, a LiveData or its value is missing.
        java.lang.String stationMissingAlbumArt = null;
        OnClickListenerImpl handlerClickDownvoteAndroidViewViewOnClickListener = null;
        java.lang.String currentSongSongArtist = null;
        OnClickListenerImpl2 handlerClickPlayButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerClickUpvoteAndroidViewViewOnClickListener = null;
        com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote> viewModelCurrentSongVote = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.model.Vote viewModelCurrentSongVoteGetValue1 = null;
        java.lang.String currentSongSongImageUrl = null;
        com.melvolin.commotion.model.stream.Song currentSongSong = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCurrentSongFavorite = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPlaybackState = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Item> viewModelDisplayAd = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue1 = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Item> viewModelCurrentSong = null;
        boolean viewModelIsCurrentSongFavoriteGetValue = false;
        com.melvolin.commotion.model.Item viewModelDisplayAdGetValue = null;
        com.melvolin.commotion.model.Item viewModelCurrentSongGetValue = null;
        int viewModelPlaybackStateGetValue = 0;
        int viewModelVolumeGetValue = 0;
        int stationTintColor = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVolume = null;
        java.lang.String currentSongSongTitle = null;

        // 0x500 is the full-refresh bit 0x400 or the handler bit 0x100.
        if ((dirtyFlags & 0x500L) != 0) {



                // With a null handler the three listener locals stay null, so the button listeners
                // are cleared further down.
                if (handler != null) {
                    // read handler::clickDownvote
                    handlerClickDownvoteAndroidViewViewOnClickListener = (((mHandlerClickDownvoteAndroidViewViewOnClickListener == null) ? (mHandlerClickDownvoteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerClickDownvoteAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::clickUpvote
                    handlerClickUpvoteAndroidViewViewOnClickListener = (((mHandlerClickUpvoteAndroidViewViewOnClickListener == null) ? (mHandlerClickUpvoteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerClickUpvoteAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::clickPlayButton
                    handlerClickPlayButtonAndroidViewViewOnClickListener = (((mHandlerClickPlayButtonAndroidViewViewOnClickListener == null) ? (mHandlerClickPlayButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerClickPlayButtonAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0x6fb covers every LiveData bit plus 0x200 and 0x400 but not 0x4 or 0x100, so a
        // handler-only change skips all view-model reads.
        if ((dirtyFlags & 0x6fbL) != 0) {


                // 0x601 is the vote bit, a new view model or a full refresh.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentSongVote
                            viewModelCurrentSongVote = viewModel.currentSongVote;
                        }
                    // Moves the observer for local field 0 to the current LiveData; a null
                    // argument drops the old registration.
                    updateLiveDataRegistration(0, viewModelCurrentSongVote);


                            if (viewModelCurrentSongVote != null) {
                                // read viewModel.currentSongVote.getValue()
                                viewModelCurrentSongVoteGetValue1 = viewModelCurrentSongVote.getValue();
                            }
                }
                // 0x642 includes the current-song bit because the album-art load needs the
                // station's missingAlbumArt even when only the song changed; flags of just 0x40
                // give 0x642 & 0x40 != 0 and re-read the station.
                if ((dirtyFlags & 0x642L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.station
                            viewModelStation = viewModel.station;
                        }
                    updateLiveDataRegistration(1, viewModelStation);


                            if (viewModelStation != null) {
                                // read viewModel.station.getValue()
                                viewModelStationGetValue1 = viewModelStation.getValue();
                            }

                            if (viewModelStationGetValue1 != null) {
                                // read viewModel.station.getValue().missingAlbumArt
                                stationMissingAlbumArt = viewModelStationGetValue1.missingAlbumArt;
                            }
                            // Tint is read only under 0x602 (station, view model or full refresh);
                            // a song-only change leaves stationTintColor at 0, and the tint block
                            // is skipped then too.
                            if ((dirtyFlags & 0x602L) != 0 && viewModelStationGetValue1 != null) {
                                // read viewModel.station.getValue().tintColor
                                stationTintColor = viewModelStationGetValue1.getTintColor();
                            }
                }
                if ((dirtyFlags & 0x648L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isCurrentSongFavorite
                            viewModelIsCurrentSongFavorite = viewModel.isCurrentSongFavorite;
                        }
                    // Registers field 3; the value is unboxed with safeUnbox, so a null LiveData
                    // or null value becomes false.
                    updateLiveDataRegistration(3, viewModelIsCurrentSongFavorite);


                            // read viewModel.isCurrentSongFavorite.getValue()
                            viewModelIsCurrentSongFavoriteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCurrentSongFavorite != null ? viewModelIsCurrentSongFavorite.getValue() : null);
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.playbackState
                            viewModelPlaybackState = viewModel.playbackState;
                        }
                    // Registers field 4; a null LiveData or value unboxes to 0.
                    updateLiveDataRegistration(4, viewModelPlaybackState);


                            // read viewModel.playbackState.getValue()
                            viewModelPlaybackStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaybackState != null ? viewModelPlaybackState.getValue() : null);
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.displayAd
                            viewModelDisplayAd = viewModel.displayAd;
                        }
                    // Registers field 5; the ad Item value may be null and is passed to the ad
                    // binding as it is.
                    updateLiveDataRegistration(5, viewModelDisplayAd);


                            if (viewModelDisplayAd != null) {
                                // read viewModel.displayAd.getValue()
                                viewModelDisplayAdGetValue = viewModelDisplayAd.getValue();
                            }
                }
                // 0x64a joins the image mask 0x642 and the favorite mask 0x648, both of which need
                // currentSong.getValue().
                if ((dirtyFlags & 0x64aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentSong
                            viewModelCurrentSong = viewModel.currentSong;
                        }
                    updateLiveDataRegistration(6, viewModelCurrentSong);


                            if (viewModelCurrentSong != null) {
                                // read viewModel.currentSong.getValue()
                                viewModelCurrentSongGetValue = viewModelCurrentSong.getValue();
                            }

                            // The song and its image URL are only needed for the 0x642 image
                            // binding; a null Item or song leaves the URL null.
                            if ((dirtyFlags & 0x642L) != 0) {

                                    if (viewModelCurrentSongGetValue != null) {
                                        // read viewModel.currentSong.getValue().song
                                        currentSongSong = viewModelCurrentSongGetValue.getSong();
                                    }


                                    if (currentSongSong != null) {
                                        // read viewModel.currentSong.getValue().song.getImageUrl(300)
                                        currentSongSongImageUrl = currentSongSong.getImageUrl(300);
                                    }
                            }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.volume
                            viewModelVolume = viewModel.volume;
                        }
                    // Registers field 7; a null LiveData or value unboxes to 0, which then drives
                    // both the volume icon and the seek bar.
                    updateLiveDataRegistration(7, viewModelVolume);


                            // read viewModel.volume.getValue()
                            viewModelVolumeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVolume != null ? viewModelVolume.getValue() : null);
                }

                // A null song leaves artist and title null, and the TextViews are given that null
                // text.
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModelCurrentSongGetValue != null) {
                            // read viewModel.currentSong.getValue().song
                            currentSongSong = viewModelCurrentSongGetValue.getSong();
                        }


                        if (currentSongSong != null) {
                            // read viewModel.currentSong.getValue().song.artist
                            currentSongSongArtist = currentSongSong.artist;
                            // read viewModel.currentSong.getValue().song.title
                            currentSongSongTitle = currentSongSong.title;
                        }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

            this.adItem.setItem(viewModelDisplayAdGetValue);
        }
        // A station change updates the ad binding and the tint of seven image buttons/views plus
        // the seek bar's progress and thumb.
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            this.adItem.setStation(viewModelStationGetValue1);
            // The tint-list setters used here require API 21, so on older devices these views keep
            // their existing tints; with no station the value passed to intToColorStateList is 0.
            if(getBuildSdkInt() >= 21) {
                // api target 21

                this.downvoteButton.setImageTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationTintColor));
                this.favoriteButton.setImageTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationTintColor));
                this.imageView5.setImageTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationTintColor));
                this.playButton.setImageTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationTintColor));
                this.playlistButton.setImageTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationTintColor));
                this.songFavoriteButton.setImageTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationTintColor));
                this.upvoteButton.setImageTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationTintColor));
                this.volumeControlBar.setProgressTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationTintColor));
                this.volumeControlBar.setThumbTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationTintColor));
            }
        }
        // The ad binding gets the same handler; its views update when executeBindingsOn runs at
        // the end.
        if ((dirtyFlags & 0x500L) != 0) {

            // api target 1

            this.adItem.setHandler(handler);
            // These listeners are null whenever the handler is null, which removes any earlier
            // listener.
            this.downvoteButton.setOnClickListener(handlerClickDownvoteAndroidViewViewOnClickListener);
            this.playButton.setOnClickListener(handlerClickPlayButtonAndroidViewViewOnClickListener);
            this.upvoteButton.setOnClickListener(handlerClickUpvoteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistTextView, currentSongSongArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, currentSongSongTitle);
        }
        // Both vote buttons read the same Vote; configureVoteButton is told which direction each
        // button stands for.
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            com.melvolin.commotion.ui.shared.BindingAdapters.configureVoteButton(this.downvoteButton, viewModelCurrentSongVoteGetValue1, com.melvolin.commotion.model.Vote.Value.DOWN);
            com.melvolin.commotion.ui.shared.BindingAdapters.configureVoteButton(this.upvoteButton, viewModelCurrentSongVoteGetValue1, com.melvolin.commotion.model.Vote.Value.UP);
        }
        // One volume integer sets both the level icon and the seek bar position.
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            com.melvolin.commotion.ui.nowplaying.NowPlayingBindings.setVolumeLevelImage(this.imageView5, viewModelVolumeGetValue);
            com.melvolin.commotion.ui.nowplaying.NowPlayingBindings.setProgress(this.volumeControlBar, viewModelVolumeGetValue);
        }
        // Only a full refresh applies the gradient background and the favorite listener, since
        // neither depends on a variable; mCallback1 checks handler and view model itself at click
        // time.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            com.melvolin.commotion.ui.shared.BindingAdapters.applyGradientBackground(this.mboundView0, true);
            this.songFavoriteButton.setOnClickListener(mCallback1);
        }
        // The station's missingAlbumArt is passed beside the URL; either may be null when the
        // station or song is missing.
        if ((dirtyFlags & 0x642L) != 0) {
            // api target 1

            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.mboundView2, currentSongSongImageUrl, stationMissingAlbumArt);
        }
        // The raw playback-state integer is handed to the selected adapter for the play button.
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            com.melvolin.commotion.ui.shared.BindingAdapters.selected(this.playButton, viewModelPlaybackStateGetValue);
        }
        // Receives the whole current Item, possibly null, together with the unboxed favorite flag.
        if ((dirtyFlags & 0x648L) != 0) {
            // api target 1

            com.melvolin.commotion.ui.shared.BindingAdapters.configureFavoriteButton(this.songFavoriteButton, viewModelCurrentSongGetValue, viewModelIsCurrentSongFavoriteGetValue);
        }
        // Runs the ad binding's pending updates after its item, station and handler were set
        // above, so they land in the same pass.
        executeBindingsOn(adItem);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.currentSong
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Item> viewModelCurrentSong = null;
        // viewModel.currentSong != null
        boolean viewModelCurrentSongJavaLangObjectNull = false;
        // viewModel.isCurrentSongFavorite != null
        boolean viewModelIsCurrentSongFavoriteJavaLangObjectNull = false;
        // viewModel.isCurrentSongFavorite
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCurrentSongFavorite = null;
        // handler
        com.melvolin.commotion.ui.nowplaying.Handler handler = mHandler;
        // viewModel
        com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel viewModel = mViewModel;
        // viewModel.currentSong.getValue()
        com.melvolin.commotion.model.Item viewModelCurrentSongGetValue = null;


        // sourceId is not checked because mCallback1 is the only callback; the click does nothing
        // unless handler, viewModel, currentSong and isCurrentSongFavorite are all non-null.
        handlerJavaLangObjectNull = (handler) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((handlerJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


            viewModelCurrentSong = viewModel.currentSong;

            viewModelCurrentSongJavaLangObjectNull = (viewModelCurrentSong) != (null);
            if (viewModelCurrentSongJavaLangObjectNull) {


                // The current song's value may itself be null and is still passed on to
                // toggleFavorite.
                viewModelCurrentSongGetValue = viewModelCurrentSong.getValue();

                viewModelIsCurrentSongFavorite = viewModel.isCurrentSongFavorite;

                viewModelIsCurrentSongFavoriteJavaLangObjectNull = (viewModelIsCurrentSongFavorite) != (null);
                // safeUnbox turns a null favorite value into false, so the handler then sees the
                // song as not favorite.
                if (viewModelIsCurrentSongFavoriteJavaLangObjectNull) {

                    // this being void - just a direct call
                    handler.toggleFavorite(callbackArg_0, viewModelCurrentSongGetValue, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCurrentSongFavorite.getValue()));
                }
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.nowplaying.Handler value;
        /**
         * Returns null for a null handler, so the caller installs no listener rather than one
         * holding a null handler.
         */
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.nowplaying.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so a later setValue on this cached object redirects
            // clicks to the new handler.
            this.value.clickDownvote(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to the handler's clickUpvote.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.nowplaying.Handler value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.nowplaying.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickUpvote(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to the handler's clickPlayButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.nowplaying.Handler value;
        public OnClickListenerImpl2 setValue(com.melvolin.commotion.ui.nowplaying.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickPlayButton(arg0); 
        }
    }
}
