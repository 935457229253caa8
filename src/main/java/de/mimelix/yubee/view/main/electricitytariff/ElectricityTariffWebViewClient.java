/*
 * WebView client for the electricity tariff page that gives LoadingWebViewClient its loading
 * indicator, no-connection model and external link opener through overridden getters. It widens
 * the base URL rules for the brightvolt.example domain. It also drops load errors for requests
 * whose URL contains one marker string and passes every other case to the base class.
 */
package de.mimelix.yubee.view.main.electricitytariff;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import de.mimelix.yubee.view.common.web.ExternalLinkOpener;
import de.mimelix.yubee.view.common.web.LoadingWebViewClient;
import de.mimelix.yubee.view.common.web.NoConnectionModel;

import java.util.Locale;

public final class ElectricityTariffWebViewClient extends LoadingWebViewClient {
    private final View loadingIndicator;
    private final NoConnectionModel presenter;
    private final ExternalLinkOpener linkHandler;

    @Override
    public View getLoadingIndicator() {
        return this.loadingIndicator;
    }

    @Override
    public boolean isAllowedUrl(String url, String base) {
        // Parsing only the host means scheme and path do not affect this check; other urls fall
        // back to the base rules. The link asked for is the second argument, the page shown the
        // first (see LoadingWebViewClient.shouldOverrideUrlLoading).
        if (base != null && isBrightvoltHost(Uri.parse(base).getHost())) {
            return true;
        }
        return super.isAllowedUrl(url, base);
    }

    private static boolean isBrightvoltHost(String host) {
        if (host == null) {
            return false;
        }
        String normalized = host.toLowerCase(Locale.ROOT);
        // Case is folded first, and the leading dot keeps look-alike hosts out:
        // shop.brightvolt.example and BrightVolt.Example match, but otherbrightvolt.example does
        // not.
        return normalized.equals("brightvolt.example") || normalized.endsWith(".brightvolt.example");
    }

    @Override
    public NoConnectionModel getNoConnectionModel() {
        return this.presenter;
    }

    @Override
    public ExternalLinkOpener getBrowserLauncher() {
        return this.linkHandler;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError e) {
        // Errors of ad tracking requests are ignored.
        if (request != null) {
            Uri url = request.getUrl();
            if (url != null) {
                String urlString = url.toString();
                if (urlString != null && urlString.contains("ad4mat")) {
                    return;
                }
            }
        }

        // Reached for a null request, a null URL or any URL without the marker, so those errors
        // get the base handling.
        super.onReceivedError(view, request, e);
    }

    /**
     * Passes the same three collaborators to super and keeps its own references for the getter
     * overrides.
     */
    public ElectricityTariffWebViewClient(View loadingIndicator, NoConnectionModel presenter, ExternalLinkOpener linkHandler) {
        super(loadingIndicator, presenter, linkHandler);
        this.loadingIndicator = loadingIndicator;
        this.presenter = presenter;
        this.linkHandler = linkHandler;
    }
}
