/*
 * Shows the article detail and the electricity tariff fragments in a FragmentHost and works on
 * their WebViews through Robolectric shadows. The shadows record the last loaded URL and expose
 * the installed WebViewClient. The article test fakes a failed load by calling the client's error
 * callback directly, checks that the no-connection layout replaces the web view, then retries. The
 * tariff test asks the client which URLs stay in the web view and which start another activity.
 */
package de.mimelix.yubee.view.main.contentdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.ViewIds;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.databinding.ContentDetailBaseBinding;
import de.mimelix.yubee.view.main.FragmentHost;
import de.mimelix.yubee.view.main.ScreenTestSupport;
import de.mimelix.yubee.view.main.documentviewer.CustomWebviewDocumentViewerResource;
import de.mimelix.yubee.view.main.electricitytariff.ElectricityTariffFragment;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The article and tariff screens show their page in the web view; a failed load offers a retry, foreign links open in the browser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebScreensTest {
    /**
     * A fresh host for every test, built in setUp after the test application is in place.
     */
    private FragmentHost host;

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.useApplication();
        host = new FragmentHost();
    }

    /**
     * Shows the fragment with bottomNavMode forced to false and returns the web view found under
     * the given id. The caller's bundle is changed in place, so it must be mutable and not shared.
     */
    private WebView show(Fragment fragment, int webViewId, Bundle arguments) {
        arguments.putBoolean("bottomNavMode", false);
        return host.show(fragment, arguments).getView().findViewById(webViewId);
    }

    /**
     * A minimal request that carries only the URL. The other answers are fixed: sub-frame, no
     * redirect, with a gesture, GET, and no headers. The error callback in this test receives only
     * this object and a null error.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public android.net.Uri getUrl() {
                return android.net.Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return false;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }

    @Test
    public void articleIsShownAndReloadedAfterAFailedLoad() {
        Bundle arguments = new Bundle();
        arguments.putParcelable("resourceToShow",
                new CustomWebviewDocumentViewerResource("http://127.0.0.1/article", R.string.content_article_header_title, ScreenName.MAGAZINE_ARTICLE));
        ContentDetailFragment fragment = new ContentDetailFragment();
        WebView webView = show(fragment, ViewIds.webviewContentDetail, arguments);
        // Loading starts while the fragment's view is created, so the URL is already recorded when
        // show returns.
        assertEquals("http://127.0.0.1/article", Shadows.shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = Shadows.shadowOf(webView).getWebViewClient();
        // The test passes a null WebResourceError, so the screen's switch to the error state
        // cannot depend on the error's detail.
        client.onReceivedError(webView, request("http://127.0.0.1/article"), null);
        // The switch to the error layout goes through the main looper. Idling it runs that switch
        // before the visibility checks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ContentDetailBaseBinding binding = DataBindingUtil.getBinding(fragment.getView());
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, binding.noConnectionBinding.getRoot().getVisibility());
        // Loads another page first, so the final check proves the retry loaded the article again
        // rather than finding the earlier URL still recorded.
        webView.loadUrl("about:blank");
        binding.noConnectionBinding.retryButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1/article", Shadows.shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void tariffPageIsShownAndForeignLinksOpenTheBrowser() {
        // The tariff fragment needs no arguments beyond the flag that show adds.
        WebView webView = show(new ElectricityTariffFragment(), ViewIds.webviewElectricityTariff, new Bundle());
        String tariffPage = Shadows.shadowOf(webView).getLastLoadedUrl();
        assertTrue(tariffPage.contains("brightvolt.example"));

        WebViewClient client = Shadows.shadowOf(webView).getWebViewClient();
        // false keeps the link in the web view: a link on the tariff site's own shop subdomain
        // stays in the app.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://shop.brightvolt.example/order"));
        // true means the client handled the URL itself, here by starting an activity. The shadow
        // activity records that activity as the next started intent.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://elsewhere.example/"));
        Intent browser = Shadows.shadowOf(host.activity).getNextStartedActivity();
        assertEquals("https://elsewhere.example/", browser.getDataString());
    }
}
