/*
 * Declares the typed handle for the now_playing_fragment layout. It holds final references to its
 * text views, image buttons, a seek bar, an image view, constraint layouts, a card view and an
 * included ad binding, plus the view model and handler variables. A concrete subclass fills these
 * through the protected constructor and implements the two setters. Callers get instances from the
 * static inflate and bind methods, which find the layout by its resource id and fall back to the
 * default component.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NowPlayingFragmentBinding extends ViewDataBinding {
    /**
     * adItem is the nested binding for an include, not a view; that layout's variables are set
     * through it.
     */
    @NonNull
    public final com.melvolin.commotion.databinding.AdItemDismissableLayoutBinding adItem;
    @NonNull
    public final android.widget.TextView artistTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout audioControlLayout;
    @NonNull
    public final android.widget.ImageButton downvoteButton;
    @NonNull
    public final android.widget.ImageButton favoriteButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageContainer;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.ImageButton playButton;
    @NonNull
    public final android.widget.ImageButton playlistButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout songDetailsLayout;
    @NonNull
    public final android.widget.ImageButton songFavoriteButton;
    @NonNull
    public final com.google.android.material.card.MaterialCardView songItemLayout;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.ImageButton upvoteButton;
    @NonNull
    public final android.widget.SeekBar volumeControlBar;
    /**
     * The current variables, null until the subclass setters run; the getters below return them as
     * they are.
     */
    @Bindable
    protected com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel mViewModel;

    @Bindable
    protected com.melvolin.commotion.ui.nowplaying.Handler mHandler;
    protected NowPlayingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melvolin.commotion.databinding.AdItemDismissableLayoutBinding adItem
        , android.widget.TextView artistTextView
        , androidx.constraintlayout.widget.ConstraintLayout audioControlLayout
        , android.widget.ImageButton downvoteButton
        , android.widget.ImageButton favoriteButton
        , androidx.constraintlayout.widget.ConstraintLayout imageContainer
        , android.widget.ImageView imageView5
        , android.widget.ImageButton playButton
        , android.widget.ImageButton playlistButton
        , androidx.constraintlayout.widget.ConstraintLayout songDetailsLayout
        , android.widget.ImageButton songFavoriteButton
        , com.google.android.material.card.MaterialCardView songItemLayout
        , android.widget.TextView titleTextView
        , android.widget.ImageButton upvoteButton
        , android.widget.SeekBar volumeControlBar
        ) {
        // Each field is assigned once here and never changes, so a binding instance stays tied to
        // one view tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.adItem = adItem;
        this.artistTextView = artistTextView;
        this.audioControlLayout = audioControlLayout;
        this.downvoteButton = downvoteButton;
        this.favoriteButton = favoriteButton;
        this.imageContainer = imageContainer;
        this.imageView5 = imageView5;
        this.playButton = playButton;
        this.playlistButton = playlistButton;
        this.songDetailsLayout = songDetailsLayout;
        this.songFavoriteButton = songFavoriteButton;
        this.songItemLayout = songItemLayout;
        this.titleTextView = titleTextView;
        this.upvoteButton = upvoteButton;
        this.volumeControlBar = volumeControlBar;
    }
    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel ViewModel);
    @Nullable
    public com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.nowplaying.Handler Handler);
    @Nullable
    public com.melvolin.commotion.ui.nowplaying.Handler getHandler() {
        return mHandler;
    }
    @NonNull
    public static NowPlayingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NowPlayingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates now_playing_fragment and returns its binding; with attachToRoot
        // true the new view is added to root.
        return androidx.databinding.ViewDataBinding.<NowPlayingFragmentBinding>inflateInternal(inflater, com.melvolin.commotion.R.layout.now_playing_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static NowPlayingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NowPlayingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the caller must attach the returned root itself.
        return androidx.databinding.ViewDataBinding.<NowPlayingFragmentBinding>inflateInternal(inflater, com.melvolin.commotion.R.layout.now_playing_fragment, null, false, component);
    }
    public static NowPlayingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NowPlayingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the resource id tells the library which layout's
        // binding to build, and the result is cast to this type.
        return (NowPlayingFragmentBinding)bind(component, view, com.melvolin.commotion.R.layout.now_playing_fragment);
    }
}
