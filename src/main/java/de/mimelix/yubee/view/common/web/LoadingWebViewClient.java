/*
 * Keeps a web view in step with its page loads: the indicator appears when a page starts and
 * disappears when it finishes. The web view is shown on finish only if no error arrived during
 * that load. onReceivedError hides and stops the web view, clears loadSucceeded and asks the
 * NoConnectionModel to show its error view; onPageFinished then resets the flag for the next load.
 * Link clicks stay in the view only for URLs that isAllowedUrl accepts against the model's current
 * URL, and all others go to the ExternalLinkOpener.
 */
package de.mimelix.yubee.view.common.web;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LiveData;

import de.mimelix.yubee.view.main.documentviewer.DocumentViewerViewModel;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public class LoadingWebViewClient extends WebViewClient {
    private final ExternalLinkOpener browserLauncher;
    private final View loadingIndicator;
    /**
     * Starts true so a first load with no error reveals the web view.
     */
    private boolean loadSucceeded = true;
    private final NoConnectionModel noConnectionModel;

    public LoadingWebViewClient(View view, NoConnectionModel noConnectionModel, ExternalLinkOpener externalLinkOpener) {
        Intrinsics.checkNotNullParameter(view, "loadingIndicator");
        this.loadingIndicator = view;
        this.noConnectionModel = noConnectionModel;
        this.browserLauncher = externalLinkOpener;
    }

    public ExternalLinkOpener getBrowserLauncher() {
        return this.browserLauncher;
    }

    public View getLoadingIndicator() {
        return this.loadingIndicator;
    }

    public NoConnectionModel getNoConnectionModel() {
        return this.noConnectionModel;
    }

    // A URL stays in the web view if it matches the campaign marker or the current document URL.
    public boolean isAllowedUrl(String currentUrl, String url) {
        boolean allowed = false;
        if (url != null) {
            if (StringsKt.contains(url, "mehralsdudenkst", false)) {
                return true;
            }
            if (currentUrl != null) {
                allowed = StringsKt.contains(url, currentUrl, false);
            }
        }
        return allowed;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        getLoadingIndicator().setVisibility(View.GONE);
        if (this.loadSucceeded && webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        // Reset here so an error on one load does not keep the next successful load hidden.
        this.loadSucceeded = true;
        super.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        getLoadingIndicator().setVisibility(View.VISIBLE);
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
        this.loadSucceeded = false;
        if (webView != null) {
            // The view stays hidden until a later load finishes without an error.
            webView.stopLoading();
        }
        NoConnectionModel noConnectionModel = getNoConnectionModel();
        if (noConnectionModel != null) {
            noConnectionModel.showError();
        }
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String requestedUrl) {
        boolean overridden;
        String url;
        // Without a model or URL data, the current URL counts as null, so only marker URLs stay in
        // the view.
        DocumentViewerViewModel noConnectionModel = getNoConnectionModel();
        if (noConnectionModel != null) {
            LiveData urlData = noConnectionModel.getUrlData();
            if (urlData != null) {
                url = (String) urlData.getValue();
                if (isAllowedUrl(url, requestedUrl)) {
                    overridden = false;
                } else {
                    ExternalLinkOpener browserLauncher = getBrowserLauncher();
                    if (browserLauncher != null) {
                        browserLauncher.openUrl(requestedUrl);
                    }
                    // Returning true tells the web view not to load the URL itself, even when
                    // there is no opener to open it elsewhere.
                    overridden = true;
                }
                return overridden;
            }
        }
        url = null;
        if (isAllowedUrl(url, requestedUrl)) {
            overridden = false;
        } else {
            ExternalLinkOpener browserLauncher2 = getBrowserLauncher();
            if (browserLauncher2 != null) {
                browserLauncher2.openUrl(requestedUrl);
            }
            overridden = true;
        }
        return overridden;
    }
}
