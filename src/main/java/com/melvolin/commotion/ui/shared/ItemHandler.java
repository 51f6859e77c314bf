package com.melvolin.commotion.ui.shared;

import android.view.View;

import com.melvolin.commotion.model.Item;

/**
 * Events from the stream item rows bound by {@link ItemAdapter}.
 */
public interface ItemHandler {

    void onDisplayStreamItem(View view, Item item);

    void onClickStreamAd(View view, Item item);

    void onClickStreamSong(View view, Item item);

    void onClickStreamMessage(View view, Item item);

    void onClickStreamAttachment(View view, Item item);
}
