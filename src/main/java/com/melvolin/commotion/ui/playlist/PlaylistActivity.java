/*
 * Shows the active station's playlist in a RecyclerView through an ItemAdapter. The view model
 * supplies station and playlist LiveData, which onCreate wires to the adapter. The anonymous item
 * handler sends row events back to the view model or to other screens. Ad displays are recorded,
 * and ad clicks open an options dialog to follow the link or change the favorite state. Song
 * clicks open SongActivity with a scene transition.
 */
package com.melvolin.commotion.ui.playlist;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.PlaylistActivityBinding;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.ui.dialogs.adoptions.AdOptionsDialogFragment;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.shared.FrameDecoration;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.util.CommotionViewBindings;
import com.melvolin.commotion.util.Utils;

@CommotionViewBindings(
        layout = R.layout.playlist_activity,
        model = PlaylistViewModel.class
)
public class PlaylistActivity extends CommotionActivity<PlaylistViewModel, PlaylistActivityBinding> {

    private static final String TAG = "PlaylistActivity";

    private ItemAdapter mItemAdapter;
    /**
     * Overrides only three callbacks; every other event uses BaseItemHandler's behaviour. It reads
     * mViewModel lazily, so it is safe to build as a field initializer before onCreate runs.
     */
    private ItemHandler mItemHandler = new BaseItemHandler() {

        @Override
        public void onDisplayStreamItem(View v, Item item) {
            // Only items backed by Ad data count as an ad view; songs and other data are ignored
            // here.
            if (item.data instanceof Ad) {
                mViewModel.recordAdView(item);
            }
        }

        @Override
        public void onClickStreamAd(View v, Item item) {
            // The dialog receives the item and the view model's favorite flag, and each of its
            // three callbacks routes back into the view model.
            AdOptionsDialogFragment.create(item, mViewModel.isFavorite(item), new AdOptionsDialogFragment.OnClickListener() {
                @Override
                public void onClickViewLink() {
                    // The click is recorded before the link is parsed, so it counts even if the
                    // web screen then fails to open.
                    mViewModel.recordAdClick(item);

                    // Only IllegalStateException is caught and logged, which lets the callback
                    // return normally; any other exception still propagates.
                    try {
                        Uri uri = Uri.parse(item.getAd().link);
                        Utils.startWebViewActivity(PlaylistActivity.this, uri);
                    } catch (IllegalStateException e) {
                        Log.e(TAG, "Tried to start a Web Activity, but context was missing", e);
                    }
                }

                @Override
                public void onClickAddFavorite() {
                    mViewModel.addFavorite(item);
                }

                @Override
                public void onClickRemoveFavorite() {
                    mViewModel.removeFavorite(item);
                }
            }).show(getSupportFragmentManager(), "AdOptionsDialogFragment");
        }

        @Override
        public void onClickStreamSong(View v, Item item) {
            // The song screen is looked up by the item's instanceId and opened with this
            // activity's scene-transition options.
            startActivity(SongActivity.getIntent(PlaylistActivity.this, item.instanceId), getSceneTransitionOptions());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mItemAdapter = new ItemAdapter();
        mItemAdapter.setHandler(mItemHandler);
        // Rows on this screen are shown without timestamps.
        mItemAdapter.setShowTimestamp(false);

        mBinding.recyclerView.setAdapter(mItemAdapter);

        mBinding.toolbar.setNavigationOnClickListener(v -> finishAfterTransition());

        // Each station change is pushed straight into the adapter.
        mViewModel.station.observe(this, mItemAdapter::setStation);
        mViewModel.playlist.observe(this, resource -> {
            // Null, loading and error resources leave the adapter's current rows untouched; only a
            // successful resource replaces the list.
            if (resource != null && resource.success()) {
                mItemAdapter.setContents(resource.data);
            }
        });

        Drawable divider = getDrawable(R.drawable.recent_divider);

        mBinding.recyclerView.addItemDecoration(new FrameDecoration(divider, LinearLayout.VERTICAL));

        mBinding.setViewModel(mViewModel);
        // Setting the lifecycle owner lets binding expressions observe the view model's LiveData
        // and update while the activity is active.
        mBinding.setLifecycleOwner(this);
    }
}
