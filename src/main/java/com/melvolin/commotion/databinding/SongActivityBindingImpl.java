/*
 * Keeps the song screen's views in step with a SongViewModel and sends its five clicks to a
 * SongHandler. Setters and LiveData change callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits in one locked step, reads the view
 * model's song, station, profile, isFavorite and vote LiveData, and writes only the views whose
 * masks overlap the taken bits. Each LiveData is observed under a fixed slot from 0 to 4, and
 * onFieldChange maps that slot back to its dirty bit. The click listeners call
 * _internalCallbackOnClick with ids 1 to 5. That method reads the current handler and view model
 * at click time and calls the handler only when they and the LiveData it needs are non-null.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

/**
 * Implementing Listener lets each OnClickListener built in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
public class SongActivityBindingImpl extends SongActivityBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to binding slots 11 to 15. These are views that receive no values
        // and only need to be found, such as the barrier and the app bar. Slots 0 to 10 hold the
        // root and the views that get text, colors or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.song_artwork_layout, 11);
        sViewsWithIds.put(R.id.barrier2, 12);
        sViewsWithIds.put(R.id.about_the_artist_title, 13);
        sViewsWithIds.put(R.id.appbar_layout, 14);
        sViewsWithIds.put(R.id.toolbar_layout, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * There are five listeners, one per clickable view. Each carries the source id it passes to
     * _internalCallbackOnClick: mCallback6 is id 1 (like), mCallback7 id 2 (dislike), mCallback8
     * id 3 (preview), mCallback9 id 4 (favorite) and mCallback10 id 5 (read more).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Bit set of pending work. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 stand for the song, station,
     * profile, isFavorite and vote LiveData, 0x20 for the handler, 0x40 for the view model and
     * 0x80 for a full rebind. The field starts as all ones so the binding counts as pending until
     * invalidateAll in the constructor narrows it to 0x80. Every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public SongActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 16-element array, indices 0 to 15, which the
        // private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SongActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the number of LiveData slots, matching registrations 0 to 4 in
        // executeBindings and the cases in onFieldChange. Array indices map to fields in argument
        // order; for example, slot 13 becomes aboutTheArtistTitle and slot 1 becomes songArtwork.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            );
        // Tags on the bound views are cleared once mapBindings has found them. setRootTag then
        // stores this binding on the root view.
        this.artistBio.setTag(null);
        this.favoriteButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previewButton.setTag(null);
        this.readMoreButton.setTag(null);
        this.songArtwork.setTag(null);
        this.songDetailArtistName.setTag(null);
        this.songDetailSongName.setTag(null);
        this.songDislikeButton.setTag(null);
        this.songLikeButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 2);
        // Sets 0x80 and schedules the first executeBindings, which fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing loses nothing. Every mask that executeBindings tests
        // contains 0x80, and 0x20, the only other bit, drives no view.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20 from setHandler, until executeBindings
            // takes the flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the handler and 15 is the view model, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false and stores nothing. A value of the
        // wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setHandler((com.melvolin.commotion.ui.song.SongHandler) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.melvolin.commotion.ui.song.SongViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 appears in no mask inside executeBindings, so a new handler updates no view. The
     * click callbacks pick it up from mHandler when a click happens.
     */
    public void setHandler(@Nullable com.melvolin.commotion.ui.song.SongHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of every data mask (0xc1, 0xc2, 0xc3, 0xc4, 0xc8, 0xd0). The next pass
     * therefore rereads all five LiveData and moves the observers onto the new view model's
     * objects.
     */
    public void setViewModel(@Nullable com.melvolin.commotion.ui.song.SongViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration: 0
        // song, 1 station, 2 profile, 3 isFavorite, 4 vote. A true return tells the base class to
        // schedule a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSong((androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 2 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<com.melvolin.commotion.model.ArtistProfile>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVote((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSong(androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song> ViewModelSong, int fieldId) {
        // Only fieldId 0 marks the song dirty, with bit 0x1. Any other field id is ignored and
        // returns false, the same rule the four handlers below follow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // Station maps to bit 0x2. That bit drives the tint colors, the toolbar theme and the
        // artwork fallback.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<com.melvolin.commotion.model.ArtistProfile> ViewModelProfile, int fieldId) {
        // Profile maps to bit 0x4, which covers only the artist bio text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        // isFavorite maps to bit 0x8, which covers the favorite button's text and icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVote(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote> ViewModelVote, int fieldId) {
        // Vote maps to bit 0x10, which covers the like and dislike button state.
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
        // Taking and zeroing the flags inside one lock means a change that arrives during this
        // pass sets fresh bits and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileBio = null;
        com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song> viewModelSong = null;
        com.melvolin.commotion.model.stream.Song viewModelSongGetValue = null;
        java.lang.String favoriteButtonAndroidStringSongActivityAddFavore = null;
        java.lang.String stationMissingAlbumArt = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.ArtistProfile> viewModelProfile = null;
        java.lang.String songArtist = null;
        java.lang.String songTitle = null;
        int stationTintColor = 0;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote> viewModelVote = null;
        boolean viewModelProfileBioIsNull = false;
        android.graphics.drawable.Drawable favoriteButtonAndroidDrawableIcStarBlackOutline24dpFavoriteButtonAndroidDrawableIcStarBlack24dp = null;
        java.lang.String songImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavorite = null;
        java.lang.Boolean viewModelIsFavoriteGetValue = null;
        boolean viewModelIsFavoriteGetValueBoolean = false;
        com.melvolin.commotion.model.Vote viewModelVoteGetValue = null;
        com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
        com.melvolin.commotion.model.ArtistProfile viewModelProfileGetValue = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;

        // 0xdf is every tracked bit except 0x20. A pass triggered only by setHandler therefore
        // reads nothing, and none of the write blocks below match it either.
        if ((dirtyFlags & 0xdfL) != 0) {



                // 0xc3 is 0x80 | 0x40 | 0x2 | 0x1. Song and station are read together because the
                // artwork needs both the song's image URL and the station's fallback.
                if ((dirtyFlags & 0xc3L) != 0) {

                        // With a null view model both LiveData references stay null. The
                        // registrations below then drop any earlier observers, and the views get
                        // null text and a tint of 0.
                        if (viewModel != null) {
                            // read viewModel.song
                            viewModelSong = viewModel.song;
                            // read viewModel.station
                            viewModelStation = viewModel.station;
                        }
                        // Registration runs on every such pass, so after setViewModel the new view
                        // model's LiveData take over slots 0 and 1.
                        updateLiveDataRegistration(0, viewModelSong);
                        updateLiveDataRegistration(1, viewModelStation);


                        // An observed LiveData may still hold no value, so a null here leaves
                        // every derived string null.
                        if (viewModelSong != null) {
                            // read viewModel.song.getValue()
                            viewModelSongGetValue = viewModelSong.getValue();
                        }
                        if (viewModelStation != null) {
                            // read viewModel.station.getValue()
                            viewModelStationGetValue = viewModelStation.getValue();
                        }


                        // Title and artist are only needed when the song side changed (0xc1), not
                        // for a station-only change with bit 0x2.
                        if ((dirtyFlags & 0xc1L) != 0) {

                                if (viewModelSongGetValue != null) {
                                    // read viewModel.song.getValue().title
                                    songTitle = viewModelSongGetValue.title;
                                    // read viewModel.song.getValue().artist
                                    songArtist = viewModelSongGetValue.artist;
                                }
                        }

                            // These are read for any 0xc3 pass, because loadImage uses both
                            // values. A station change alone (0x2) therefore still reloads the
                            // artwork with the new fallback.
                            if (viewModelSongGetValue != null) {
                                // read viewModel.song.getValue().getImageUrl(300)
                                songImageUrl = viewModelSongGetValue.getImageUrl(300);
                            }
                            if (viewModelStationGetValue != null) {
                                // read viewModel.station.getValue().missingAlbumArt
                                stationMissingAlbumArt = viewModelStationGetValue.missingAlbumArt;
                            }
                        // The tint color stays 0 whenever the station LiveData or its value is
                        // null.
                        if ((dirtyFlags & 0xc2L) != 0) {

                                if (viewModelStationGetValue != null) {
                                    // read viewModel.station.getValue().getTintColor()
                                    stationTintColor = viewModelStationGetValue.getTintColor();
                                }
                        }
                }

                // 0xc4 covers the profile. Only the bio from its current value is used.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.profile
                            viewModelProfile = viewModel.profile;
                        }
                        updateLiveDataRegistration(2, viewModelProfile);


                        // A registered profile whose value has not arrived yet gives a null value
                        // and thus a null bio.
                        if (viewModelProfile != null) {
                            // read viewModel.profile.getValue()
                            viewModelProfileGetValue = viewModelProfile.getValue();
                        }


                        if (viewModelProfileGetValue != null) {
                            // read viewModel.profile.getValue().bio
                            viewModelProfileBio = viewModelProfileGetValue.bio;
                        }


                        // read viewModel.profile.getValue().bio == null
                        viewModelProfileBioIsNull = (viewModelProfileBio) == (null);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelProfileBioIsNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }

                // safeUnbox turns a null or missing isFavorite into false. With no value, the
                // button shows song_activity_add_favorite with the outline star. With true, it
                // shows song_activity_remove_favorite and the filled star.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isFavorite
                            viewModelIsFavorite = viewModel.isFavorite;
                        }
                        // Slot 3 observes isFavorite, so toggling it reruns only the blocks gated
                        // on 0xc8.
                        updateLiveDataRegistration(3, viewModelIsFavorite);


                        if (viewModelIsFavorite != null) {
                            // read viewModel.isFavorite.getValue()
                            viewModelIsFavoriteGetValue = viewModelIsFavorite.getValue();
                        }


                        // read safeUnbox(viewModel.isFavorite.getValue())
                        viewModelIsFavoriteGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteGetValue);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelIsFavoriteGetValueBoolean) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read favoriteButton.getResources().getString((viewModelIsFavoriteGetValueBoolean) ? (R.string.song_activity_remove_favorite) : (R.string.song_activity_add_favorite))
                    favoriteButtonAndroidStringSongActivityAddFavore = favoriteButton.getResources().getString((viewModelIsFavoriteGetValueBoolean) ? (R.string.song_activity_remove_favorite) : (R.string.song_activity_add_favorite));
                    // read (viewModelIsFavoriteGetValueBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(favoriteButton.getContext(), R.drawable.ic_star_black_24dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(favoriteButton.getContext(), R.drawable.ic_star_black_outline_24dp))
                    favoriteButtonAndroidDrawableIcStarBlackOutline24dpFavoriteButtonAndroidDrawableIcStarBlack24dp = ((viewModelIsFavoriteGetValueBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(favoriteButton.getContext(), R.drawable.ic_star_black_24dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(favoriteButton.getContext(), R.drawable.ic_star_black_outline_24dp)));
                }

                // Vote needs only the LiveData's current value. A null value is passed on to
                // SongBindings unchanged.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.vote
                            viewModelVote = viewModel.vote;
                        }
                        updateLiveDataRegistration(4, viewModelVote);


                        if (viewModelVote != null) {
                            // read viewModel.vote.getValue()
                            viewModelVoteGetValue = viewModelVote.getValue();
                        }
                }
        }

        // When the profile, its value or its bio is null, the text falls back to the no_artist_bio
        // string. For example, a loaded profile with a null bio still shows that placeholder
        // instead of empty text.
        if ((dirtyFlags & 0xc4L) != 0) {
            if(viewModelProfileBioIsNull) {
                // read viewModel.profile.getValue().bio != null ? viewModel.profile.getValue().bio : @string/no_artist_bio
                viewModelProfileBio = (viewModelProfileBio != null) ? viewModelProfileBio : artistBio.getResources().getString(R.string.no_artist_bio);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistBio, viewModelProfileBio);
        }
        // Listeners are attached only on a full rebind (0x80), which comes from invalidateAll.
        // Their instances never change after the constructor.
        if ((dirtyFlags & 0x80L) != 0) {

            this.favoriteButton.setOnClickListener(mCallback9);
            this.previewButton.setOnClickListener(mCallback8);
            this.readMoreButton.setOnClickListener(mCallback10);
            this.songDislikeButton.setOnClickListener(mCallback7);
            this.songLikeButton.setOnClickListener(mCallback6);
        }
        // Text and icon are written together, so they always reflect the same isFavorite value.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteButton, favoriteButtonAndroidStringSongActivityAddFavore);
            this.favoriteButton.setIcon(favoriteButtonAndroidDrawableIcStarBlackOutline24dpFavoriteButtonAndroidDrawableIcStarBlack24dp);
        }
        // One station tint int colors several things: the favorite and preview text, icon and
        // stroke, the like and dislike icons, and the read-more background. applyStationTheme
        // receives the raw station value, which may be null.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.favoriteButton.setTextColor(stationTintColor);
            this.favoriteButton.setIconTint(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationTintColor));
            this.favoriteButton.setStrokeColor(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationTintColor));
            this.previewButton.setTextColor(stationTintColor);
            this.previewButton.setIconTint(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationTintColor));
            this.previewButton.setStrokeColor(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationTintColor));
            com.melvolin.commotion.ui.shared.BindingAdapters.setAttachmentIconTint(this.songDislikeButton, stationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setAttachmentIconTint(this.songLikeButton, stationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.toolbar, viewModelStationGetValue);
            // setBackgroundTintList on View exists only from API 21, so older devices keep the
            // read-more button's default background.
            if(getBuildSdkInt() >= 21) {

                this.readMoreButton.setBackgroundTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationTintColor));
            }
        }
        // loadImage receives the song's URL and the station's missingAlbumArt. Either may be null
        // when the matching LiveData has no value.
        if ((dirtyFlags & 0xc3L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.songArtwork, songImageUrl, stationMissingAlbumArt);
        }
        // The toolbar title follows the song title, so a missing song leaves all three text
        // targets null.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songDetailArtistName, songArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songDetailSongName, songTitle);
            this.toolbar.setTitle(songTitle);
        }
        // The same vote value, possibly null, drives both buttons, so like and dislike stay
        // consistent with each other.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.melvolin.commotion.ui.song.SongBindings.setDownVote(this.songDislikeButton, viewModelVoteGetValue);
            com.melvolin.commotion.ui.song.SongBindings.setUpVote(this.songLikeButton, viewModelVoteGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id given to each OnClickListener in the constructor. callbackArg_0 is
        // the clicked view, which is passed through to the handler. Every case reads mHandler and
        // mViewModel at click time and does nothing if either is null.
        switch(sourceId) {
            // Like requires the item LiveData, its current Resource and the song LiveData to be
            // non-null. The item data and the song value may still be null when passed on.
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                // viewModel
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
                // viewModel.item != null
                boolean viewModelItemJavaLangObjectNull = false;
                // viewModel.item.getValue()
                com.melvolin.commotion.model.Resource viewModelItemGetValue = null;
                // viewModel.song != null
                boolean viewModelSongJavaLangObjectNull = false;
                // viewModel.item.getValue().data
                com.melvolin.commotion.model.Item viewModelItemGetValueData = null;
                // viewModel.song
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song> viewModelSong = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.item
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> viewModelItem = null;
                // viewModel.song.getValue()
                com.melvolin.commotion.model.stream.Song viewModelSongGetValue = null;



                handlerJavaLangObjectNull = (handler) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (handlerJavaLangObjectNull) {
                    if (viewModelJavaLangObjectNull) {

                        viewModelItem = viewModel.item;

                        viewModelItemJavaLangObjectNull = (viewModelItem) != (null);
                        if (viewModelItemJavaLangObjectNull) {


                            viewModelItemGetValue = viewModelItem.getValue();

                            viewModelSong = viewModel.song;
                            viewModelSongJavaLangObjectNull = (viewModelSong) != (null);
                            // data is cast to Item because the Resource is read as a raw type. A
                            // Resource whose data is null passes a null Item.
                            if (viewModelItemGetValue != null) {
                                // read viewModel.item.getValue().data
                                viewModelItemGetValueData = (com.melvolin.commotion.model.Item) viewModelItemGetValue.data;
                            }
                            // The song LiveData is only checked for null, not its value, so
                            // onClickLike can receive a null Song.
                            if (viewModelItemGetValue != null && viewModelSongJavaLangObjectNull) {


                                viewModelSongGetValue = viewModelSong.getValue();


                                handler.onClickLike(callbackArg_0, viewModelItemGetValueData, viewModelSongGetValue);
                            }
                        }
                    }
                }
                break;
            }
            // Favorite uses the same item checks as like. The third argument is the current
            // isFavorite value, with null unboxed to false, so a missing value is treated as not
            // yet a favorite.
            case 4: {
                // viewModel.item != null
                boolean viewModelItemJavaLangObjectNull = false;
                // viewModel.isFavorite != null
                boolean viewModelIsFavoriteJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // viewModel.isFavorite
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavorite = null;
                // handler
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                // viewModel
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
                // viewModel.item.getValue()
                com.melvolin.commotion.model.Resource viewModelItemGetValue = null;
                // viewModel.item
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> viewModelItem = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.isFavorite.getValue()
                java.lang.Boolean viewModelIsFavoriteGetValue = null;
                // viewModel.item.getValue().data
                com.melvolin.commotion.model.Item viewModelItemGetValueData = null;



                handlerJavaLangObjectNull = (handler) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (handlerJavaLangObjectNull) {
                    if (viewModelJavaLangObjectNull) {

                        viewModelItem = viewModel.item;

                        viewModelItemJavaLangObjectNull = (viewModelItem) != (null);
                        if (viewModelItemJavaLangObjectNull) {


                            viewModelItemGetValue = viewModelItem.getValue();

                            viewModelIsFavorite = viewModel.isFavorite;
                            viewModelIsFavoriteJavaLangObjectNull = (viewModelIsFavorite) != (null);
                            if (viewModelItemGetValue != null) {
                                // read viewModel.item.getValue().data
                                viewModelItemGetValueData = (com.melvolin.commotion.model.Item) viewModelItemGetValue.data;
                            }
                            if (viewModelItemGetValue != null && viewModelIsFavoriteJavaLangObjectNull) {


                                viewModelIsFavoriteGetValue = viewModelIsFavorite.getValue();


                                handler.onClickFavorite(callbackArg_0, viewModelItemGetValueData, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteGetValue));
                            }
                        }
                    }
                }
                break;
            }
            // Preview needs no item, only the station and song LiveData. Their values are read
            // without checks and may be null.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.song != null
                boolean viewModelSongJavaLangObjectNull = false;
                // viewModel.song
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song> viewModelSong = null;
                // handler
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                // viewModel
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // viewModel.station.getValue()
                com.melvolin.commotion.model.Station viewModelStationGetValue = null;
                // viewModel.song.getValue()
                com.melvolin.commotion.model.stream.Song viewModelSongGetValue = null;
                // viewModel.station != null
                boolean viewModelStationJavaLangObjectNull = false;
                // viewModel.station
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;



                handlerJavaLangObjectNull = (handler) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (handlerJavaLangObjectNull) {
                    if (viewModelJavaLangObjectNull) {

                        viewModelSong = viewModel.song;
                        viewModelStation = viewModel.station;

                        viewModelSongJavaLangObjectNull = (viewModelSong) != (null);
                        viewModelStationJavaLangObjectNull = (viewModelStation) != (null);
                        if (viewModelStationJavaLangObjectNull) {


                            // The station value is read before the song check, but the handler is
                            // only called once both LiveData exist.
                            viewModelStationGetValue = viewModelStation.getValue();

                            if (viewModelSongJavaLangObjectNull) {


                                viewModelSongGetValue = viewModelSong.getValue();


                                handler.onClickPreview(callbackArg_0, viewModelStationGetValue, viewModelSongGetValue);
                            }
                        }
                    }
                }
                break;
            }
            // Read more only requires the profile LiveData to exist. A profile with no value yet
            // still reaches onClickReadMore as null.
            case 5: {
                // viewModel
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
                // viewModel.profile != null
                boolean viewModelProfileJavaLangObjectNull = false;
                // viewModel.profile
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.ArtistProfile> viewModelProfile = null;
                // handler
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // viewModel.profile.getValue()
                com.melvolin.commotion.model.ArtistProfile viewModelProfileGetValue = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (handlerJavaLangObjectNull) {
                    if (viewModelJavaLangObjectNull) {

                        viewModelProfile = viewModel.profile;

                        viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                        if (viewModelProfileJavaLangObjectNull) {


                            viewModelProfileGetValue = viewModelProfile.getValue();


                            handler.onClickReadMore(callbackArg_0, viewModelProfileGetValue);
                        }
                    }
                }
                break;
            }
            // Dislike mirrors like exactly. It requires the item LiveData, its Resource and the
            // song LiveData, then calls onClickDislike.
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                // viewModel.song
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song> viewModelSong = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.song != null
                boolean viewModelSongJavaLangObjectNull = false;
                // viewModel.item.getValue()
                com.melvolin.commotion.model.Resource viewModelItemGetValue = null;
                // viewModel.song.getValue()
                com.melvolin.commotion.model.stream.Song viewModelSongGetValue = null;
                // viewModel.item
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> viewModelItem = null;
                // viewModel.item != null
                boolean viewModelItemJavaLangObjectNull = false;
                // viewModel.item.getValue().data
                com.melvolin.commotion.model.Item viewModelItemGetValueData = null;
                // viewModel
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;



                handlerJavaLangObjectNull = (handler) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (handlerJavaLangObjectNull) {
                    if (viewModelJavaLangObjectNull) {

                        viewModelItem = viewModel.item;

                        viewModelItemJavaLangObjectNull = (viewModelItem) != (null);
                        if (viewModelItemJavaLangObjectNull) {


                            viewModelItemGetValue = viewModelItem.getValue();

                            viewModelSong = viewModel.song;
                            viewModelSongJavaLangObjectNull = (viewModelSong) != (null);
                            if (viewModelItemGetValue != null) {
                                // read viewModel.item.getValue().data
                                viewModelItemGetValueData = (com.melvolin.commotion.model.Item) viewModelItemGetValue.data;
                            }
                            // As with like, only the song LiveData is checked, so onClickDislike
                            // can receive a null Song or a null Item.
                            if (viewModelItemGetValue != null && viewModelSongJavaLangObjectNull) {


                                viewModelSongGetValue = viewModelSong.getValue();


                                handler.onClickDislike(callbackArg_0, viewModelItemGetValueData, viewModelSongGetValue);
                            }
                        }
                    }
                }
                break;
            }
        }
    }

}
