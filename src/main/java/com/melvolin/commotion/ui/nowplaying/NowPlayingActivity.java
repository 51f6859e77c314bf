/*
 * Activity screen for the now-playing layout. onCreate wires a Handler and the view model into the
 * data binding, sets up the toolbar menu, observes displayAd, and connects the view model;
 * onDestroy disconnects it. Each displayAd emission slides the ad view in over the song view or
 * back out. Both slide directions share the single contentAnimatorSet field, so starting a slide
 * cancels any slide in flight. Ad clicks read the favorite state once and open an options dialog.
 * The activity also hands out its injected fragment injector.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.NowPlayingActivityBinding;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.ui.dialogs.adoptions.AdOptionsDialogFragment;
import com.melvolin.commotion.ui.playlist.PlaylistActivity;
import com.melvolin.commotion.ui.shared.AnimatorHelpers;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.util.CommotionViewBindings;
import com.melvolin.commotion.util.Utils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

@CommotionViewBindings(layout = R.layout.now_playing_activity, model = NowPlayingViewModel.class)
public class NowPlayingActivity
        extends CommotionActivity<NowPlayingViewModel, NowPlayingActivityBinding>
        implements HasSupportFragmentInjector {

    private static final String TAG = "NowPlayingActivity";

    /**
     * Animator durations are in milliseconds, so each slide takes half a second.
     */
    private static final long SLIDE_IN_DURATION = 500;
    private static final long SLIDE_OUT_DURATION = 500;

    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    /**
     * The slide currently running, or null when none is. Each slide's end listener resets it to
     * null.
     */
    private AnimatorSet contentAnimatorSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same handler serves both as the binding's click target and, below, as the volume
        // seek-bar listener.
        final Handler handler = getHandler(mViewModel);
        mBinding.setHandler(handler);
        mBinding.setViewModel(mViewModel);
        // Lets LiveData-backed expressions in the layout update with this activity's lifecycle.
        mBinding.setLifecycleOwner(this);

        configureToolbar(mBinding.toolbar);

        mBinding.nowPlayingLayout.volumeControlBar.setOnSeekBarChangeListener(handler);

        // Observe Items that should be displayed as ads.
        mViewModel.displayAd.observe(this, this::displayAd);

        // Paired with disconnect in onDestroy, so the connection lasts the activity's lifetime.
        mViewModel.connect(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.disconnect();
    }

    private void configureToolbar(Toolbar toolbar) {
        // The navigation icon closes the screen with the exit transition, not a plain finish.
        toolbar.setNavigationOnClickListener(v -> finishAfterTransition());
        toolbar.inflateMenu(R.menu.menu_nowplaying);
        toolbar.setOnMenuItemClickListener(menuItem -> {

            switch (menuItem.getItemId()) {
                case R.id.playlist_menu_item:
                    // Returns true to mark the playlist item handled. Any other id returns false,
                    // leaving it to default handling.
                    startActivity(new Intent(this, PlaylistActivity.class), getSceneTransitionOptions());
                    return true;
                default:
                    return false;
            }
        });
    }

    private View getAdView() {
        // Returns null before the binding exists, which displayAd treats as nothing to animate.
        return mBinding == null ? null : mBinding.nowPlayingLayout.adItem.getRoot();
    }

    private View getSongView() {
        return mBinding == null ? null : mBinding.nowPlayingLayout.songItemLayout;
    }

    private Handler getHandler(NowPlayingViewModel viewModel) {
        return new Handler(viewModel) {
            @Override
            public void onClickAdItem(View view, final Item item) {
                // Reads the favorite state once to choose the dialog's add or remove option.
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
                                            // The ad link is parsed as given. The
                                            // IllegalStateException from starting the web view is
                                            // caught and logged.
                                            Uri targetUri = Uri.parse(item.getAd().link);
                                            Utils.startWebViewActivity(NowPlayingActivity.this, targetUri);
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
                                        // Explicit true or false values are passed rather than
                                        // flipping state, so the dialog's choice is applied as
                                        // shown.
                                        mViewModel.toggleFavorite(item, false);
                                    }
                                })
                                .show(getSupportFragmentManager(), "AdOptionsDialogFragment");

                        // Only need to observe once
                        isFavoriteLiveData.removeObserver(this);
                    }
                };
                // Bound to the activity lifecycle. The observer removes itself after the first
                // value, so toggling a favorite from the dialog does not open a second dialog.
                isFavoriteLiveData.observe(NowPlayingActivity.this, isFavoriteObserver);
            }

            @Override
            public void onClickDismiss(View view) {
                mViewModel.dismissAd();
            }
        };
    }

    private void displayAd(Item adItem) {
        View adView = getAdView();
        View songView = getSongView();
        // Without both views there is nothing to slide, so the emission is ignored.
        if (adView == null || songView == null) {
            return;
        }

        // A null item hides the ad by sliding right, and a non-null item slides the ad in and
        // records one ad view. Both use the root width as the slide distance, for example 1080
        // pixels on a 1080-pixel-wide layout.
        if (adItem == null) {
            runSlideRightAnimation(adView, songView, mBinding.getRoot().getWidth(),
                    SLIDE_OUT_DURATION);
        } else {
            runSlideLeftAnimation(adView, songView, mBinding.getRoot().getWidth(),
                    SLIDE_IN_DURATION);
            mViewModel.recordAdView(adItem);
        }
    }

    private void runSlideLeftAnimation(
            final View adView, final View songView, float displayWidth, long animationDuration) {
        // Cancels a running slide so two animator sets never move the same views at once.
        if (contentAnimatorSet != null) {
            contentAnimatorSet.cancel();
            adView.clearAnimation();
            songView.clearAnimation();
        }

        // The ad view must be visible before it slides in. Slide-out hides it again only when its
        // animation ends.
        adView.setVisibility(View.VISIBLE);

        contentAnimatorSet = AnimatorHelpers.getSlideLeftAnimator(adView, songView, displayWidth,
                animationDuration, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        contentAnimatorSet = null;
                    }
                });

        contentAnimatorSet.start();
    }

    private void runSlideRightAnimation(
            final View adView, final View songView, float displayWidth, long animationDuration) {
        if (contentAnimatorSet != null) {
            contentAnimatorSet.cancel();

            adView.clearAnimation();
            songView.clearAnimation();
        }

        // The song view is passed first here, while slide-left passes the ad view first.
        contentAnimatorSet = AnimatorHelpers.getSlideRightAnimator(songView, adView, displayWidth,
                animationDuration, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Hides the ad only after it has moved off-screen, then marks no slide as
                        // running.
                        adView.setVisibility(View.INVISIBLE);
                        contentAnimatorSet = null;
                    }
                });
        contentAnimatorSet.start();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

}
