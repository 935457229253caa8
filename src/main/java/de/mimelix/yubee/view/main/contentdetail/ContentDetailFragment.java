/*
 * Shows a content page in a WebView and connects it to a presenter and a navigation router.
 * onCreateView reads bottomNavMode from the arguments, builds a router on the matching nav host,
 * and creates the presenter with a callback that loads URLs. It observes the presenter's URL
 * LiveData, binds the layout, and in bottom-nav mode wraps the root in a container. onViewCreated
 * then installs a LoadingWebViewClient and hands the presenter the resource from the arguments, so
 * it relies on onCreateView having stored the presenter first. onDestroyView clears the
 * presenter's disposables and the view cache, because both are tied to the current view.
 */
package de.mimelix.yubee.view.main.contentdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import de.mimelix.yubee.databinding.ContentDetailBaseBinding;
import de.mimelix.yubee.view.common.BottomNavContainer;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.web.ExternalLinkOpener;
import de.mimelix.yubee.view.common.web.LoadingWebViewClient;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerFragmentArgs;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerResource;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerRouter;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ContentDetailFragment extends Fragment {
    /**
     * Maps a view id to its View for the current view only; it is created lazily on first lookup
     * and emptied when the view is destroyed.
     */
    private HashMap _$_findViewCache;
    /**
     * Set in onCreateView and read by onViewCreated and onDestroyView; it stays null if
     * onCreateView returned early without an activity.
     */
    private ContentDetailPresenter presenter;

    /**
     * Picks which NavController the router drives: the fragmentHostBottomNavigation host in
     * bottom-nav mode, otherwise the fragmentHost host; the not-null checks throw if the lookup
     * yields null.
     */
    private final DocumentViewerRouter createRouter(FragmentActivity activity, boolean bottomNavMode) {
        if (bottomNavMode) {
            NavController bottomNavController = Navigation.findNavController(activity, de.mimelix.beelectric.R.id.fragmentHostBottomNavigation);
            Intrinsics.checkNotNullExpressionValue(bottomNavController, "Navigation.findNavContro…igation\n                )");
            return new DocumentViewerRouter(bottomNavController);
        }
        NavController navController = Navigation.findNavController(activity, de.mimelix.beelectric.R.id.fragmentHost);
        Intrinsics.checkNotNullExpressionValue(navController, "Navigation.findNavContro…entHost\n                )");
        return new DocumentViewerRouter(navController);
    }

    /**
     * Used only through the intent launcher given to ExternalLinkOpener in onViewCreated, so links
     * are started from this fragment.
     */
    private final void launchIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * Serves both the presenter's URL stream and its callback; JavaScript is re-enabled on every
     * call before loading. The not-null check throws if the WebView cannot be found, for example
     * when no view exists yet.
     */
    private final void loadWebPage(String str) {
        WebView webviewContentDetail = (WebView) _$_findCachedViewById(de.mimelix.yubee.ViewIds.webviewContentDetail);
        Intrinsics.checkNotNullExpressionValue(webviewContentDetail, "webviewContentDetail");
        WebSettings settings = webviewContentDetail.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webviewContentDetail.settings");
        settings.setJavaScriptEnabled(true);
        ((WebView) _$_findCachedViewById(de.mimelix.yubee.ViewIds.webviewContentDetail)).loadUrl(str);
    }

    /**
     * Called from onDestroyView so a later view never receives View objects cached from the
     * destroyed one.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Caches views looked up by id until the view is destroyed.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A missing entry and an entry holding null look the same here, so a null result is looked
        // up again on the next call.
        if (view == null) {
            View view2 = getView();
            // Without a view nothing is cached, so a call before the view exists or after it is
            // destroyed returns null.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Bundle arguments = getArguments();
        // The arguments bundle is required; without one a NullPointerException is thrown before
        // any view is built.
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ContentDetailFragmentArgs fromBundle = ContentDetailFragmentArgs.fromBundle(arguments);
        Intrinsics.checkNotNullExpressionValue(fromBundle, "ContentDetailFragmentArg…    arguments!!\n        )");
        // False when the key is absent, because getBottomNavMode only accepts Boolean.TRUE.
        boolean bottomNavMode = fromBundle.getBottomNavMode();
        ContentDetailBaseBinding inflate = ContentDetailBaseBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentContentDetailBinding.inflate(inflater)");
        FragmentActivity activity = getActivity();
        // Without an activity no router can be built, so null is returned, no view is created and
        // presenter stays unset.
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "activity ?: return null");
            // Handed to the presenter so it can have a given URL loaded into the WebView through
            // loadWebPage.
            Function1<String, Unit> noConnectionCallback = url -> {
                loadWebPage(url);
                return Unit.INSTANCE;
            };
            ContentDetailPresenterFactory.Companion companion = ContentDetailPresenterFactory.companion;
            DocumentViewerRouter createRouter = createRouter(activity, bottomNavMode);
            ContentDetailPresenter createPresenter = companion.createPresenter(createRouter, noConnectionCallback);
            this.presenter = createPresenter;
            if (createPresenter != null) {
                // Each URL the presenter emits is loaded when it arrives. The observer is bound to
                // the view's lifecycle, not the fragment's.
                LiveData urlToLoad = createPresenter.getUrlData();
                if (urlToLoad != null) {
                    urlToLoad.observe(getViewLifecycleOwner(), new Observer<String>() {
                        @Override
                        public void onChanged(String url) {
                            loadWebPage(url);
                        }
                    });
                }
            }
            // Binding uses the view lifecycle, so LiveData in the layout stops updating once the
            // view is destroyed, while the fragment may live on.
            inflate.setViewModel(this.presenter);
            inflate.setLifecycleOwner(getViewLifecycleOwner());
            // In bottom-nav mode the returned view is the container, with the binding root inside
            // it, so cached lookups search from that container.
            if (bottomNavMode) {
                BottomNavContainer.Factory factory = BottomNavContainer.factory;
                View root = inflate.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return factory.inflateContainer(layoutInflater, root);
            }
            return inflate.getRoot();
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DisposableHost disposableHost = this.presenter;
        if (disposableHost != null) {
            // Releases the presenter's subscriptions with the view; the presenter object itself is
            // kept.
            disposableHost.clearDisposables();
        }
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((WebView) _$_findCachedViewById(de.mimelix.yubee.ViewIds.webviewContentDetail)).setBackgroundColor(0);
        WebView webviewContentDetail = (WebView) _$_findCachedViewById(de.mimelix.yubee.ViewIds.webviewContentDetail);
        Intrinsics.checkNotNullExpressionValue(webviewContentDetail, "webviewContentDetail");
        View contentDetailLoadingIndicator = _$_findCachedViewById(de.mimelix.yubee.ViewIds.contentDetailLoadingIndicator);
        Intrinsics.checkNotNullExpressionValue(contentDetailLoadingIndicator, "contentDetailLoadingIndicator");
        ContentDetailPresenter contentDetailPresenter = this.presenter;
        Function1<Intent, Unit> intentLauncher = intent -> {
            launchIntent(intent);
            return Unit.INSTANCE;
        };
        // The client gets the loading indicator, the presenter and an opener whose intents go to
        // launchIntent.
        webviewContentDetail.setWebViewClient(new LoadingWebViewClient(contentDetailLoadingIndicator, contentDetailPresenter, new ExternalLinkOpener(intentLauncher)));
        Bundle arguments = getArguments();
        if (arguments != null) {
            Intrinsics.checkNotNullExpressionValue(arguments, "arguments ?: return");
            // The same arguments bundle is read as DocumentViewerFragmentArgs, whose fromBundle
            // rejects a missing or null resourceToShow.
            DocumentViewerFragmentArgs fromBundle = DocumentViewerFragmentArgs.fromBundle(arguments);
            Intrinsics.checkNotNullExpressionValue(fromBundle, "DocumentViewerFragmentArgs.fromBundle(bundle)");
            DocumentViewerViewModel documentViewerViewModel = this.presenter;
            // The presenter is used here as a DocumentViewerViewModel; if it is null, no resource
            // is shown.
            if (documentViewerViewModel != null) {
                DocumentViewerResource resourceToShow = fromBundle.getResourceToShow();
                Intrinsics.checkNotNullExpressionValue(resourceToShow, "args.resourceToShow");
                documentViewerViewModel.showResource(resourceToShow);
            }
        }
    }
}
