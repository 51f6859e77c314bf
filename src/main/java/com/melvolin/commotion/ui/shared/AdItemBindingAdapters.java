/*
 * Binding helper that loads an ad item's image into an ImageView, doing nothing for a null item.
 */
package com.melvolin.commotion.ui.shared;

import android.widget.ImageView;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;

public class AdItemBindingAdapters {
    public static void loadAdImage(ImageView imageView, Item adItem) {
        if(adItem==null)
            return;
        // The item's data is cast to Ad, so an item holding anything else throws
        // ClassCastException.
        Ad ad=(Ad) adItem.data;
        ImageLoader.loadImageIntoView(imageView,ad.image);
    }
}
