/*
 * A WebView subclass that only passes the context and XML attributes to WebView, so layouts can
 * name it.
 */
package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of web_layout.
 */
public class CommotionWebView extends WebView {

    public CommotionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
