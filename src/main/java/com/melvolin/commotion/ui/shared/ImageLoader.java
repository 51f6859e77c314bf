/*
 * Static helpers that start loads through the generated GlideApp. Three of them put an image into
 * an ImageView, tied to that view's lifecycle, and differ in what shows first. The fourth hands
 * the loaded drawable to a callback instead.
 */
package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.util.GlideApp;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads remote images through Glide.
 */
public class ImageLoader {

    /**
     * Receives a loaded drawable.
     */
    public interface DrawableCallback {
        void onDrawable(Drawable drawable);
    }

    public static void loadImageIntoView(ImageView imageView, String url) {
        GlideApp.with(imageView)
                .load(url)
                .into(imageView);
    }

    /**
     * The image at placeholderUrl is shown until the one at url arrives, and stays if it fails.
     */
    public static void loadImageIntoView(ImageView imageView, String url, String placeholderUrl) {
        GlideApp.with(imageView)
                .load(url)
                .thumbnail(GlideApp.with(imageView).load(placeholderUrl))
                .into(imageView);
    }

    /**
     * The given drawable is shown while the image at url loads.
     */
    public static void loadImageIntoView(ImageView imageView, String url, Drawable placeholder) {
        GlideApp.with(imageView)
                .load(url)
                .placeholder(placeholder)
                .into(imageView);
    }

    /**
     * The load is tied to the context's lifecycle rather than to a view.
     */
    public static void loadImageIntoDrawable(Context context, String url, DrawableCallback callback) {
        GlideApp.with(context)
                .load(url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Only a successful load reaches the callback, and Glide calls it on the
                        // main thread; a failed load calls nothing.
                        callback.onDrawable(resource);
                    }
                });
    }
}
