package com.melvolin.commotion.ui.shared;

import android.view.View;

import com.melvolin.commotion.model.Item;

/**
 * An {@link ItemHandler} that ignores every event; subclasses override the ones they handle.
 */
public class BaseItemHandler implements ItemHandler {

    @Override
    public void onDisplayStreamItem(View view, Item item) {
    }

    @Override
    public void onClickStreamAd(View view, Item item) {
    }

    @Override
    public void onClickStreamSong(View view, Item item) {
    }

    @Override
    public void onClickStreamMessage(View view, Item item) {
    }

    @Override
    public void onClickStreamAttachment(View view, Item item) {
    }
}
