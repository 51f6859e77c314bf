/*
 * Carries the clicks from one item's ad options dialog back to the stream fragment's view model,
 * covering opening the ad link and adding or removing the item as a favorite.
 */
package com.melvolin.commotion.ui.activity;

import android.net.Uri;
import android.util.Log;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.ui.dialogs.adoptions.AdOptionsDialogFragment;
import com.melvolin.commotion.util.Utils;

class AdOptionsListener implements AdOptionsDialogFragment.OnClickListener {
    final StreamItemHandler itemHandler;
    final Item item;

    AdOptionsListener(StreamItemHandler itemHandler, Item item) {
        this.itemHandler = itemHandler;
        this.item = item;
    }

    @Override
    public void onClickViewLink() {
        // The click is recorded before the link is opened, so it counts even when the context is
        // gone and the web view never starts.
        itemHandler.streamFragment.mViewModel.recordAdClick(item);

        try {
            Uri uri = Uri.parse(item.getAd().link);
            Utils.startWebViewActivity(itemHandler.streamFragment.requireContext(), uri);
        } catch (IllegalStateException e) {
            Log.e("ActivityStreamFrag", "Tried to start a Web Activity, but context was missing", e);
        }
    }

    @Override
    public void onClickAddFavorite() {
        itemHandler.streamFragment.mViewModel.addFavorite(item);
    }

    @Override
    public void onClickRemoveFavorite() {
        itemHandler.streamFragment.mViewModel.removeFavorite(item);
    }
}
