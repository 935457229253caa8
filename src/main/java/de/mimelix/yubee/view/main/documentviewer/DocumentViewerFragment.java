/*
 * Hosts a WebView that displays one document resource passed as a navigation argument.
 * onCreateView builds the view model from the activity's bottom-navigation NavController and
 * subscribes to its URL stream. onViewCreated then reads the argument and hands it to the view
 * model, whose posted URL reaches that observer and is loaded. The view model lives in a field
 * shared by these callbacks, and its disposables are released in onDestroyView.
 */
package de.mimelix.yubee.view.main.documentviewer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import androidx.navigation.Navigation;
import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.ViewIds;
import de.mimelix.yubee.databinding.DocumentViewerBinding;
import de.mimelix.yubee.view.common.BottomNavContainer;
import de.mimelix.yubee.view.common.DisposableHost;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class DocumentViewerFragment extends Fragment {

   /**
    * Id-to-View lookups, filled lazily by _$_findCachedViewById and emptied when the view is
    * destroyed.
    */
   private HashMap _$_findViewCache;
   private DocumentViewerViewModel viewModel;

   private final void loadUrlIntoWebView(String url) {
      // The lookup needs the fragment's view to exist; otherwise it yields null and the following
      // check throws.
      WebView webView = (WebView)this._$_findCachedViewById(ViewIds.webview);
      Intrinsics.checkNotNullExpressionValue(webView, "webview");
      WebSettings settings = webView.getSettings();
      Intrinsics.checkNotNullExpressionValue(settings, "webview.settings");
      settings.setJavaScriptEnabled(true);
      ((WebView)this._$_findCachedViewById(ViewIds.webview)).loadUrl(url);
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      DocumentViewerBinding binding = DocumentViewerBinding.inflate(inflater);
      Intrinsics.checkNotNullExpressionValue(binding, "FragmentDocumentViewerBinding.inflate(inflater)");
      // Without a host activity no NavController can be found, so the method returns null and no
      // view is created.
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         Intrinsics.checkNotNullExpressionValue(activity, "activity ?: return null");
         DocumentViewerViewModelProvider.Factory factory = DocumentViewerViewModelProvider.factory;
         NavController navController = Navigation.findNavController(activity, R.id.fragmentHostBottomNavigation);
         Intrinsics.checkNotNullExpressionValue(navController, "Navigation.findNavContro\u2026igation\n                )");
         // Each call creates a new view model; it is not retained across view recreation.
         this.viewModel = factory.create(navController);
         DocumentViewerViewModel currentViewModel = this.viewModel;
         if (currentViewModel != null) {
            LiveData<String> urlData = currentViewModel.getUrlData();
            if (urlData != null) {
               // Every URL the view model posts is loaded into the WebView while this fragment is
               // at least started.
               urlData.observe((LifecycleOwner)this, (Observer)(new Observer<String>() {
                  public final void onChanged(String url) {

                     Intrinsics.checkNotNullExpressionValue(url, "url");
                     loadUrlIntoWebView(url);
                  }
               }));
            }
         }

         binding.setViewModel(this.viewModel);
         binding.setLifecycleOwner((LifecycleOwner)this);
         BottomNavContainer.Factory containerFactory = BottomNavContainer.factory;
         View root = binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "binding.root");
         // The data-bound layout is wrapped in the shared bottom-navigation container, which is
         // returned as the fragment's root view.
         return (View)containerFactory.inflateContainer(inflater, root);
      } else {
         return null;
      }
   }

   public void onDestroyView() {
      super.onDestroyView();
      // The view model is used through its DisposableHost supertype so its subscriptions end with
      // the view.
      DisposableHost disposableHost = this.viewModel;
      if (disposableHost != null) {
         disposableHost.clearDisposables();
      }

      // Cached views belong to the destroyed hierarchy, so the cache is cleared to keep them from
      // being returned for a new view.
      this._$_clearFindViewByIdCache();
   }

   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Without arguments nothing is shown, and the toolbar keeps the view model's default title.
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         Intrinsics.checkNotNullExpressionValue(arguments, "arguments ?: return");
         // fromBundle throws if the resource argument is missing or null.
         DocumentViewerFragmentArgs args = DocumentViewerFragmentArgs.fromBundle(arguments);
         Intrinsics.checkNotNullExpressionValue(args, "DocumentViewerFragmentArgs.fromBundle(bundle)");
         DocumentViewerViewModel currentViewModel = this.viewModel;
         if (currentViewModel != null) {
            DocumentViewerResource resource = args.getResourceToShow();
            Intrinsics.checkNotNullExpressionValue(resource, "args.resourceToShow");
            // Runs after onCreateView, so the URL observer is already registered when the URL is
            // posted.
            currentViewModel.showResource(resource);
         }
      }

   }

   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   // Looks up a view by id once and caches it until the view is destroyed.
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cachedView = (View)this._$_findViewCache.get(id);
      View result = cachedView;
      // A miss, including an earlier null lookup, searches the current view again; before the view
      // exists nothing is cached and null is returned.
      if (cachedView == null) {
         cachedView = this.getView();
         if (cachedView == null) {
            return null;
         }

         result = cachedView.findViewById(id);
         this._$_findViewCache.put(id, result);
      }

      return result;
   }
}
