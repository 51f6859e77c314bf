package com.melvolin.commotion.ui.shared;

/**
 * A click on the trailing "add" row of a list.
 */
public interface OnAddItemHandler {

    void onAddItem();
}
