/*
 * Hosts one WebView that loads a single URL taken from fragment arguments, with a progress bar
 * tinted in the station color while it loads. create packs name, URL and type into the arguments;
 * onCreateView wires the WebView and its clients, onStart loads the URL unless a page has already
 * finished, resume and pause are forwarded to the WebView, and onDestroy tears it down. The two
 * client callbacks drive mPageLoaded and the progress bar, and for the video type a script removes
 * autoplay once the page finishes.
 */
package com.melvolin.commotion.ui.featured;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;

public class WebFragment extends Fragment {

    private static final String TAG = "WebFragment";

    /**
     * Values stored under the "type" argument; only WEB_VIDEO changes behavior, in onPageFinished.
     */
    public static final int WEB_PAGE = -1;

    public static final int WEB_VIDEO = -2;

    private ConstraintLayout mFragmentLayout;

    private ContentLoadingProgressBar mContentLoadingProgressBar;

    private WebView mWebView;

    private WebChromeClient mWebChromeClient;

    private WebViewClient mWebViewClient;

    private ColorStateList mProgressBarColorStateList;

    /**
     * Latest progress from the chrome client, 0 to 100.
     */
    private int mPageLoadingProgress;

    /**
     * Reset on page start and on new views, set on page finish; onStart reads it to avoid
     * reloading.
     */
    private boolean mPageLoaded;

    /**
     * Kept only in this field, not in the arguments, so it is whatever setStation last gave this
     * instance and null if never called.
     */
    private Station mStation;

    private boolean mShouldLoad;

    /**
     * Must be called before onCreateView for the tint to apply.
     */
    public void setStation(Station station) {
        mStation = station;
    }

    public String getName() {
        // Requires arguments set by create; otherwise getArguments() returns null.
        return getArguments().getString("name");
    }

    public String getUrl() {
        return getArguments().getString("url");
    }

    public int getType() {
        return getArguments().getInt("type");
    }

    /**
     * The first call caches the list, so later calls return it whatever station they receive.
     */
    public ColorStateList getProgressBarColorStateList(Station station) {
        if (mProgressBarColorStateList == null) {
            // One empty state set matches every state, so the bar uses the tint color in all
            // states.
            mProgressBarColorStateList = new ColorStateList(
                    new int[][] {new int[] {}},
                    new int[] {station.getTintColor()}
            );
        }

        return mProgressBarColorStateList;
    }

    /**
     * Create in initialize the fragment with both type and url
     * @param name Module name
     * @param url Url to load
     * @param type can load a web page or a video
     * @return new instance of WebFragment
     */
    public static WebFragment create(String name, String url, int type) {
        WebFragment fragment = new WebFragment();
        Bundle arguments = new Bundle();

        arguments.putInt("type", type);
        arguments.putString("url", url);
        arguments.putString("name", name);

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");

        mPageLoadingProgress = 0;
        mPageLoaded = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.web_layout, container, false);

        mFragmentLayout = (ConstraintLayout) root;
        mContentLoadingProgressBar = root.findViewById(R.id.progress_bar);

        // Without a station the bar keeps the tint from its layout.
        if (mStation != null) {
            mContentLoadingProgressBar.setEnabled(true);
            mContentLoadingProgressBar.setProgressTintList(getProgressBarColorStateList(mStation));
        }

        mWebView = root.findViewById(R.id.web_view);
        // A newly inflated WebView is empty even if an earlier view finished, so the flag is
        // cleared to let onStart load it.
        mPageLoaded = false;
        if (mWebView != null) {
            mWebView.setWebChromeClient(getWebChromeClient());
            mWebView.setWebViewClient(getWebViewClient());
            configureWebSettings(mWebView.getSettings());
        }

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart also runs when returning to the foreground; skipping a finished page keeps the
        // current content rather than reloading.
        if (!mPageLoaded) {
            mWebView.loadUrl(getUrl());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before onCreateView ran, and a second call
        // after the field was cleared.
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(false);
            // Replacing the page with a blank one before destroy stops its scripts and media.
            mWebView.loadUrl("about:blank");
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    private void configureWebSettings(WebSettings webSettings) {
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Lets a secure page load some insecure subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        // Video or audio in the page waits for a user tap before playing.
        webSettings.setMediaPlaybackRequiresUserGesture(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    /**
     * Runs a page script that removes the autoplay attribute from the first video element only.
     */
    private void disableAutoplay() {
        if (mWebView == null) {
            return;
        }

        mWebView.loadUrl("javascript:" +
                "(function() {" +
                " var element = document.getElementsByTagName('video')[0];" +
                "element.removeAttribute('autoplay');" +
                "})()");
    }

    private WebViewClient getWebViewClient() {
        return new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true cancels the navigation; that happens only when the target equals
                // this module's URL, and any other link loads inside this WebView.
                if (request.getUrl().equals(Uri.parse(getUrl()))) {
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Each new navigation marks the page unloaded and restarts the bar from 0.
                mPageLoaded = false;
                mContentLoadingProgressBar.setProgress(0);
                mContentLoadingProgressBar.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                mPageLoaded = true;

                mContentLoadingProgressBar.animate();
                mContentLoadingProgressBar.setProgress(100);
                mContentLoadingProgressBar.hide();

                // Autoplay can only be removed once the page's video element exists, hence after
                // finish.
                if (getType() == WEB_VIDEO) {
                    disableAutoplay();
                }
            }

        };
    }

    private WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                mPageLoadingProgress = newProgress;

                // The bar follows the WebView's own percentage, e.g. 40 then 85 then 100.
                mContentLoadingProgressBar.setProgress(mPageLoadingProgress);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d(TAG, consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
                // Returning true marks the message as handled after it is written to the log.
                return true;
            }
        };
    }

}
