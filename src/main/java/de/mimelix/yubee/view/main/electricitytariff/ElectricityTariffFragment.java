/*
 * Shows the electricity tariff web page in a WebView, wrapped in the bottom navigation container
 * when bottomNavMode is set. onCreateView builds a router, creates the presenter and observes its
 * URL LiveData. onViewCreated then attaches the custom WebViewClient and hands the presenter the
 * page resource to show. URLs reach the WebView through both the LiveData and the factory
 * callback, and both paths end in loadUrl. onDestroyView releases the presenter's disposables and
 * empties the view cache.
 */
package de.mimelix.yubee.view.main.electricitytariff;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.ViewIds;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.databinding.ElectricityTariffFragmentBindingBase;
import de.mimelix.yubee.view.common.BottomNavContainer;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.web.ExternalLinkOpener;
import de.mimelix.yubee.view.main.documentviewer.CustomWebviewDocumentViewerResource;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerRouter;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerViewModel;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ElectricityTariffFragment extends Fragment {
    private HashMap viewCache;

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so the later callbacks see the
     * same instance; each of them null-checks it.
     */
    private ElectricityTariffPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ElectricityTariffFragmentBindingBase binding = ElectricityTariffFragmentBindingBase.inflate(inflater);
        FragmentActivity activity = getActivity();
        // With no host activity, no nav controller can be found, so no view is built.
        if (activity == null) {
            return null;
        } else {
            FragmentActivity safeActivity = activity;
            // bottomNavMode decides both which nav host the router uses and whether the layout is
            // wrapped.
            ElectricityTariffFragmentArgs args = ElectricityTariffFragmentArgs.fromBundle(this.getArguments());
            boolean bottomNavMode = args.getBottomNavMode();
            DocumentViewerRouter router = this.createRouter(safeActivity, bottomNavMode);
            // The callback given as the presenter's noConnectionCallback also loads the URL it
            // receives, just as a LiveData emission does.
            ElectricityTariffPresenter presenter = ElectricityTariffPresenterFactory.companion.create(router, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String url) {
                    ElectricityTariffFragment.this.loadUrl(url);
                    return Unit.INSTANCE;
                }
            });
            this.presenter = presenter;
            LiveData urlData;
            if (presenter != null && (urlData = presenter.getUrlData()) != null) {
                // Bound to the view lifecycle owner, so delivery stops with onDestroyView, and a
                // recreated view registers a new observer.
                urlData.observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String url) {
                        ElectricityTariffFragment.this.loadUrl(url);
                    }
                });
            }

            binding.setViewModel(this.presenter);
            binding.setLifecycleOwner(getViewLifecycleOwner());
            // In bottom navigation mode the binding root is inflated into a BottomNavContainer,
            // and that container is returned instead.
            return bottomNavMode ? BottomNavContainer.factory.inflateContainer(inflater, binding.getRoot()) : binding.getRoot();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is used through its DisposableHost type so its subscriptions are released
        // together with the view.
        DisposableHost disposableHost = this.presenter;
        if (disposableHost != null) {
            disposableHost.clearDisposables();
        }

        // Cached views belong to the destroyed view tree; clearing them lets a recreated view be
        // looked up fresh.
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((WebView) this.getCachedView(ViewIds.webviewElectricityTariff)).setBackgroundColor(0);
        WebView webView = (WebView) this.getCachedView(ViewIds.webviewElectricityTariff);
        View loadingIndicator = this.getCachedView(ViewIds.contentDetailLoadingIndicator);
        WebViewClient webViewClient = new ElectricityTariffWebViewClient(loadingIndicator, this.presenter, new ExternalLinkOpener(new Function1<Intent, Unit>() {
            @Override
            public Unit invoke(Intent intent) {
                ElectricityTariffFragment.this.startIntent(intent);
                return Unit.INSTANCE;
            }
        }));
        webView.setWebViewClient(webViewClient);
        ScreenName screenName = ScreenName.ELECTRICITY_TARIFF;
        // Bundles the tariff page URL, the title string and the analytics screen name;
        // showResource receives it only when the presenter exists.
        CustomWebviewDocumentViewerResource resource = new CustomWebviewDocumentViewerResource("https://www.brightvolt.example/strom/autostrom/?webviewyubee=autostrom", R.string.electricity_tariff_title, screenName);
        DocumentViewerViewModel viewModel = this.presenter;
        if (viewModel != null) {
            viewModel.showResource(resource);
        }

    }

    private final void startIntent(Intent intent) {
        this.startActivity(intent);
    }

    /**
     * Both the LiveData observer and the presenter callback end here; JavaScript is switched on
     * before every load, and the second lookup is served from the view cache.
     */
    private final void loadUrl(String url) {
        WebView webView = (WebView) this.getCachedView(ViewIds.webviewElectricityTariff);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        ((WebView) this.getCachedView(ViewIds.webviewElectricityTariff)).loadUrl(url);
    }

    private final DocumentViewerRouter createRouter(FragmentActivity activity, boolean bottomNavMode) {
        // Uses the nav controller of the bottom navigation host when bottomNavMode is true,
        // otherwise that of the main fragment host.
        return bottomNavMode ? new DocumentViewerRouter(Navigation.findNavController(activity, R.id.fragmentHostBottomNavigation)) : new DocumentViewerRouter(Navigation.findNavController(activity, R.id.fragmentHost));
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    // Looks views up by id once and keeps them until the cache is cleared.
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            // Before the view exists or after it is gone, getView is null, so the result is null
            // and nothing is cached.
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A missing id stores null, and because null counts as a miss, the next call searches
            // the tree again.
            this.viewCache.put(id, view);
        }

        return view;
    }

}
