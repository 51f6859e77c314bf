package com.melvolin.commotion.util.glide;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that shows the placeholder, the loaded image or the error image as a menu item's
 * icon.
 */
public class MenuItemTarget extends CustomTarget<Drawable> {

    private final MenuItem mMenuItem;

    public MenuItemTarget(MenuItem menuItem) {
        mMenuItem = menuItem;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        mMenuItem.setIcon(placeholder);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        mMenuItem.setIcon(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        mMenuItem.setIcon(errorDrawable);
    }

    /**
     * The loaded image may be recycled after this, so the placeholder replaces it.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        mMenuItem.setIcon(placeholder);
    }
}
