/*
 * Fragment version of the now-playing UI. The Handler is created and the view model connected in
 * onCreate, before any view exists. The handler is bound to the view in onViewCreated, and
 * onDestroy disconnects, so the connection spans the fragment's lifetime rather than its view's.
 * Dismissing an ad does nothing here. Ad clicks open the options dialog through the child fragment
 * manager.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.NowPlayingFragmentBinding;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.ui.dialogs.adoptions.AdOptionsDialogFragment;
import com.melvolin.commotion.ui.shared.CommotionFragment;
import com.melvolin.commotion.util.CommotionViewBindings;
import com.melvolin.commotion.util.Utils;

@CommotionViewBindings(layout = R.layout.now_playing_fragment, model = NowPlayingViewModel.class)
public class NowPlayingFragment
        extends CommotionFragment<NowPlayingViewModel, NowPlayingFragmentBinding> {

    private static final String TAG = "NowPlayingFragment";

    /**
     * Kept in a field so the same handler is rebound each time the view is recreated.
     */
    private Handler mHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHandler = getHandler(mViewModel);

        // Paired with disconnect in onDestroy, not with view teardown.
        mViewModel.connect(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.setHandler(mHandler);
        mBinding.setLifecycleOwner(this);

        // The handler also receives seek-bar events, so user volume drags reach the view model.
        mBinding.volumeControlBar.setOnSeekBarChangeListener(mHandler);

        // Both vote buttons start disabled, so clicking them cannot reach handleVoteClick unless
        // something later re-enables them.
        mBinding.upvoteButton.setEnabled(false);
        mBinding.downvoteButton.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewModel.disconnect();
    }

    private Handler getHandler(NowPlayingViewModel viewModel) {
        return new Handler(viewModel) {
            @Override
            public void onClickDismiss(View view) {
                // NO-OP
            }

            @Override
            public void onClickAdItem(View view, final Item item) {
                // Reads the favorite state once so the dialog can offer add or remove.
                final LiveData<Boolean> isFavoriteLiveData = mViewModel.isFavorite(item);
                final Observer<Boolean> isFavoriteObserver = new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isFavorite) {
                        AdOptionsDialogFragment
                                .create(item, isFavorite, new AdOptionsDialogFragment.OnClickListener() {
                                    @Override
                                    public void onClickViewLink() {
                                        mViewModel.recordAdClick(item);
                                        try {
                                            Uri targetUri = Uri.parse(item.getAd().link);
                                            // requireContext throws IllegalStateException when the
                                            // fragment is detached, and the catch below logs that
                                            // case.
                                            Utils.startWebViewActivity(requireContext(), targetUri);
                                        } catch (IllegalStateException e) {
                                            Log.e(TAG, "Tried to start a Web Activity, but context was missing", e);
                                        }
                                    }

                                    @Override
                                    public void onClickAddFavorite() {
                                        mViewModel.toggleFavorite(item, true);
                                    }

                                    @Override
                                    public void onClickRemoveFavorite() {
                                        mViewModel.toggleFavorite(item, false);
                                    }
                                })
                                .show(getChildFragmentManager(), "AdOptionsDialogFragment");

                        // Only need to observe once
                        isFavoriteLiveData.removeObserver(this);
                    }
                };
                // Bound to the fragment lifecycle. The observer removes itself after the first
                // value, so there is one dialog per click.
                isFavoriteLiveData.observe(NowPlayingFragment.this, isFavoriteObserver);

            }
        };
    }
}
