package com.melvolin.commotion.ui.shared;

import android.view.View;

import com.melvolin.commotion.model.Item;

/**
 * Clicks on a dismissable ad banner.
 */
public interface AdItemHandler {

    void onClickAdItem(View view, Item item);

    void onClickDismiss(View view);
}
