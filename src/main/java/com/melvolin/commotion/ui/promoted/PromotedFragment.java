/*
 * Shows the web page of the active station's promoted module in a WebView, under a progress bar
 * tinted with the station's color. PromotedViewModel supplies two LiveData streams. One is the
 * station, whose tint color is applied to the bar. The other is the station's first module of type
 * STATION, whose URL is loaded only when its config is a WebModule. The clients from
 * getWebViewClient and getWebChromeClient drive the bar: a page start resets it to 0 and shows it,
 * each progress report moves it, and a page finish sets it to 100 and hides it. The WebView pauses
 * and resumes with the fragment, and onDestroy blanks it.
 */
package com.melvolin.commotion.ui.promoted;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.ContentLoadingProgressBar;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.WebLayoutBinding;
import com.melvolin.commotion.model.config.WebModule;
import com.melvolin.commotion.ui.shared.CommotionFragment;
import com.melvolin.commotion.util.CommotionViewBindings;

/**
 * A Fragment that displays content stored in a web view.
 */
@CommotionViewBindings(layout = R.layout.web_layout, model = PromotedViewModel.class)
public class PromotedFragment extends CommotionFragment<PromotedViewModel, WebLayoutBinding> {

    private static final String TAG = "PromotedFragment";

    private ContentLoadingProgressBar mContentLoadingProgressBar;
    /**
     * Latest load progress from the chrome client, in the 0 to 100 range the WebView reports; it
     * starts at 0 in onCreate.
     */
    private int mPageLoadingProgress;
    /**
     * True from onPageFinished until the next onPageStarted.
     */
    private boolean mPageLoaded;
    /**
     * Taken from the binding in onCreateView and set to null in onDestroy. onResume and onPause
     * use it without a check, so they rely on the view having been created first.
     */
    private WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPageLoadingProgress = 0;
        mPageLoaded = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The clients below update this bar and record page state. LiveData only delivers to the
        // observers set up below once the view is started, which is after this point, so
        // those loads go through these clients.
        mContentLoadingProgressBar = mBinding.progressBar;
        mWebView = mBinding.webView;
        // Both clients must be attached before any loadUrl call, so that the first page's start,
        // progress and finish callbacks reach the progress bar.
        mWebView.setWebChromeClient(getWebChromeClient());
        mWebView.setWebViewClient(getWebViewClient());

        final WebSettings webSettings = mWebView.getSettings();
        configureWebSettings(webSettings);

        mViewModel.station.observe(getViewLifecycleOwner(), station -> {
            mBinding.progressBar.setEnabled(true);
            // An empty state array matches every view state, so this one-entry list paints the bar
            // in the station's tint color whatever state it is in.
            mBinding.progressBar.setProgressTintList(new ColorStateList(new int[][]{new int[0]},
                    new int[]{station.getTintColor()}));
        });

        mViewModel.promotedModule.observe(getViewLifecycleOwner(), promotedModule -> {
            // The view model maps a station with no STATION-type module to null, so nothing is
            // loaded in that case.
            if (promotedModule == null) {
                return;
            }

            // Module configs of other types are ignored. Each new WebModule emission loads its URL
            // again, which restarts the page and the progress bar.
            if (promotedModule.config instanceof WebModule) {
                WebModule webModule = (WebModule) promotedModule.config;
                mBinding.webView.loadUrl(webModule.url);
            }
        });

        return view;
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
        // The null check makes a second call a no-op. clearCache(false) drops only the in-memory
        // cache and keeps disk files, and loading about:blank replaces the current page before the
        // reference is dropped.
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(false);
            mWebView.loadUrl("about:blank");
            mWebView = null;
        }
        super.onDestroy();

    }

    private void configureWebSettings(WebSettings webSettings) {
        // Enable caching for this webview.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Allow some http content to load inside https pages.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // With this setting and the JavaScript window setting below both off, pages cannot open a
        // second window.
        webSettings.setSupportMultipleWindows(false);

        // Disable zoom controls.
        webSettings.setBuiltInZoomControls(false);
        // Starts each page zoomed out so that its full width fits the view.
        webSettings.setLoadWithOverviewMode(true);

        // Enable JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

        // Lets audio and video start without a tap on the page.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // Moves page content into one column as wide as the view.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    private void disableAutoplay() {
        mWebView.loadUrl("javascript:(function() { "
                + "var element = document.getElementsByTagName('video')[0];"
                + "element.removeAttribute('autoplay');"
                + "})()");
    }

    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A new load clears the finished flag and restarts the bar from 0.
                // ContentLoadingProgressBar.show() waits a short delay before the bar appears, so
                // very fast loads may never show it.
                mPageLoaded = false;
                mContentLoadingProgressBar.setProgress(0);
                mContentLoadingProgressBar.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mPageLoaded = true;
                mContentLoadingProgressBar.animate();
                // Fills the bar before hide(). hide() may keep the bar visible a little longer to
                // meet its minimum show time.
                mContentLoadingProgressBar.setProgress(100);
                mContentLoadingProgressBar.hide();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Keep navigation inside this web view.
                return false;
            }
        };
    }

    private WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                // Stores the WebView's 0 to 100 progress and forwards it to the bar, which moves
                // it between the reset in onPageStarted and the fill in onPageFinished.
                mPageLoadingProgress = progress;
                mContentLoadingProgressBar.setProgress(mPageLoadingProgress);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                // By returning true, this tells the browser not to show any console messages
                return true;
            }
        };
    }

}
