/*
 * Lists the user's favorite items in a RecyclerView and opens a song screen or an ad options
 * dialog when an entry is tapped. The view model's station and favorites LiveData feed one
 * ItemAdapter created in onCreate, and onViewCreated attaches that adapter to each new view.
 * mViewModel and mBinding are inherited from CommotionFragment, and the class annotation names the
 * layout and the view model class.
 */
package com.melvolin.commotion.ui.favorites;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.FavoritesFragmentLayoutBinding;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.ui.dialogs.adoptions.AdOptionsDialogFragment;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.CommotionFragment;
import com.melvolin.commotion.ui.shared.FrameDecoration;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.util.CommotionViewBindings;
import com.melvolin.commotion.util.Utils;

import java.util.List;

@CommotionViewBindings(
        layout = R.layout.favorites_fragment_layout,
        model = FavoritesViewModel.class
)
public class FavoritesFragment extends CommotionFragment<FavoritesViewModel, FavoritesFragmentLayoutBinding> {

    private static final String TAG = "FavoritesFrag";

    private ItemAdapter mAdapter;

    private ItemHandler mHandler = new BaseItemHandler(){

        @Override
        public void onClickStreamAd(View v, final Item item) {
            // isFavorite gives a fresh one-value LiveData per tap, so the dialog opens once with
            // the item's current favorite state.
            final LiveData<Boolean> isFavorite = mViewModel.isFavorite(item);
            isFavorite.observe( FavoritesFragment.this, isFav -> {
                AdOptionsDialogFragment.create(item, isFav, new AdOptionsDialogFragment.OnClickListener() {

                    @Override
                    public void onClickViewLink() {
                        try {
                            final Uri adUri = Uri.parse(item.getAd().link);
                            // requireContext throws IllegalStateException when the fragment is no
                            // longer attached; in that case the exception is logged and the link
                            // is not opened.
                            Utils.startWebViewActivity(requireContext(), adUri);
                        } catch (IllegalStateException exception) {
                            Log.e(TAG, "Tried to start a Web Activity, but context was missing", exception);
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
                } ).show(getChildFragmentManager(), "AdOptionsDialogFragment");
                // Removing the observer after the first value keeps a later emission from opening
                // a second dialog; only this tap's LiveData is affected.
                isFavorite.removeObservers(FavoritesFragment.this);
            });
        }

        @Override
        public void onClickStreamSong(View v, Item item) {
            // Opens the song screen for the tapped item's instanceId with the transition options
            // supplied by getActivityOptions.
            startActivity(SongActivity.getIntent(getContext(), item.instanceId),
                    getActivityOptions());
        }
    };

    public FavoritesFragment() { };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onViewCreated, so the adapter and its observers, tied to the
        // fragment lifecycle, outlive view recreation and are registered once.
        mAdapter = new ItemAdapter();
        mAdapter.setHandler(mHandler);
        mViewModel.station.observe(this, mAdapter::setStation);
        mViewModel.favorites.observe(this, mAdapter::setContents);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        // Lets LiveData used in the layout's binding expressions update with this fragment's
        // lifecycle.
        mBinding.setLifecycleOwner(this);
        mBinding.favoritesRecyclerView.setAdapter(mAdapter);
        // Added to the newly created RecyclerView, so each new view gets one divider decoration.
        final FrameDecoration decoration = new FrameDecoration(getActivity().getDrawable(R.drawable.recent_divider),LinearLayout.VERTICAL);

        mBinding.favoritesRecyclerView.addItemDecoration(decoration);
    }

    /* Scrolls back to the top while the list has fewer than two items. */
    @Override
    public void onResume() {
        super.onResume();
        final List<Item> items = mViewModel.favorites.getValue();
        // A null value means no list has arrived yet. For example, 0 or 1 items scroll to position
        // 0, while 2 or more keep the current position.
        if (items == null || items.size() < 2){
            mBinding.favoritesRecyclerView.scrollToPosition(0);
        }
    }
}
