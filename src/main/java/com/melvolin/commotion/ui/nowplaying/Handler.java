/*
 * Abstract click and seek-bar handler for now-playing views that forwards favorite, play, vote and
 * volume actions to a NowPlayingViewModel. Subclasses supply the ad-item callbacks. Vote clicks
 * are serialized through userVoteRequest: a new vote is recorded only when the previous request is
 * absent, has no value yet, or is no longer LOADING.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.ui.shared.AdItemHandler;

public abstract class Handler implements SeekBar.OnSeekBarChangeListener, AdItemHandler {
    private static final String TAG = "NowPlayingHandler";

    private final NowPlayingViewModel mViewModel;
    /**
     * Holds the most recent vote request. It is null until the first vote click and stays pointing
     * at the last request after it finishes.
     */
    private LiveData<Resource<Void>> userVoteRequest;

    protected Handler(NowPlayingViewModel viewModel) {
        mViewModel = viewModel;
    }

    public void toggleFavorite(View view, Item item, boolean checked) {
        mViewModel.toggleFavorite(item, checked);
    }

    public void clickPlayButton(View view) {
        mViewModel.toggleAudio();
    }

    public void handleVoteClick(View view, final Vote.Value value) {
        // Ignore clicks while a previous vote request is still loading
        if (userVoteRequest != null && userVoteRequest.getValue() != null
                && userVoteRequest.getValue().status == ResourceStatus.LOADING) {
            return;
        }

        // Replaces the field before observing. Because no new vote can start while this request is
        // LOADING, the field still refers to this request when the observer later removes itself
        // through it.
        userVoteRequest = mViewModel.recordVote(value);

        final Observer<Resource<Void>> voteRequestObserver = new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> voteRequest) {
                if (voteRequest.status != ResourceStatus.LOADING) {
                    // Detaches once the request leaves LOADING. An observeForever observer has no
                    // lifecycle owner, so without this it would stay registered.
                    userVoteRequest.removeObserver(this);
                }
            }
        };

        // observeForever is used because a Handler has no lifecycle owner. If the request already
        // holds a non-LOADING value, the observer fires and detaches immediately.
        userVoteRequest.observeForever(voteRequestObserver);
    }

    public void clickUpvote(View view) {
        handleVoteClick(view, Vote.Value.UP);
    }

    public void clickDownvote(View view) {
        handleVoteClick(view, Vote.Value.DOWN);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Skips programmatic progress changes, such as a binding setting the bar, so they are not
        // echoed back into the view model.
        if (!fromUser) {
            return;
        }
        // Scales progress by 1/100, so progress 50 becomes volume 0.5. A bar with max 100
        // therefore yields volumes 0.0 to 1.0.
        mViewModel.setVolume((float) (progress / 100.0));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // no-op
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // no-op
    }
}
