/*
 * Shows a document page in a WebView during onboarding. onCreateView builds a fresh view model
 * through the factory from the activity's navigation controller and subscribes to its URL.
 * onViewCreated then passes the resource from the arguments to the model, which sets that URL.
 * LiveData only delivers while the view lifecycle is at least started, so the page loads after the
 * view exists and showUrl can find the WebView through the lookup cache. Tearing down the view
 * clears the model's disposables and the cache.
 */
package de.mimelix.yubee.view.start.onboarding.documentviewerforstart;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.ViewIds;
import de.mimelix.yubee.databinding.FragmentDocumentViewerStartBinding;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerFragmentArgs;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerResource;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class DocumentViewerForStartFragment extends Fragment {

  private DocumentViewerViewModel viewModel;

  private HashMap viewCache;

  /**
   * Enables JavaScript on the WebView before each load. Both lookups go through the cache, so the
   * second one is a map hit. If the view is gone, the lookup returns null and the not-null check
   * throws.
   */
  private final void showUrl(String url) {
    final WebView webview = (WebView)this.findCachedView(ViewIds.webview);
    Intrinsics.checkExpressionValueIsNotNull(webview, "webview");
    WebSettings webSettings = webview.getSettings();
    Intrinsics.checkExpressionValueIsNotNull(webSettings, "webview.settings");
    webSettings.setJavaScriptEnabled(true);
    ((WebView)this.findCachedView(ViewIds.webview)).loadUrl(url);
  }

  @Nullable
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    FragmentDocumentViewerStartBinding documentViewerBinding = FragmentDocumentViewerStartBinding.inflate(inflater);
    Intrinsics.checkExpressionValueIsNotNull(documentViewerBinding, "FragmentDocumentViewerSt\u2026Binding.inflate(inflater)");
    // Without a host activity, no model is made and no view is returned, so the fragment shows
    // nothing.
    FragmentActivity activity = this.getActivity();
    if (activity != null) {
      DocumentViewerViewModelFactory.Factory factory = DocumentViewerViewModelFactory.Companion;
      NavController navController = Navigation.findNavController(activity, R.id.fragmentHost);
      Intrinsics.checkExpressionValueIsNotNull(navController, "Navigation.findNavContro\u2026entHost\n                )");
      this.viewModel = factory.create(navController);
      DocumentViewerViewModel model = this.viewModel;
      if (model != null) {
        LiveData<String> urlData = model.getUrl();
        if (urlData != null) {
          // Observing with the view lifecycle owner ties the subscription to this view: it stops
          // when the view is destroyed, and a recreated view subscribes anew.
          urlData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(String url) {
              DocumentViewerForStartFragment fragment = DocumentViewerForStartFragment.this;
              Intrinsics.checkExpressionValueIsNotNull(url, "url");
              fragment.showUrl(url);
            }
          });
        }
      }

      documentViewerBinding.setDocumentViewer(this.viewModel);
      documentViewerBinding.setLifecycleOwner(getViewLifecycleOwner());
      return documentViewerBinding.getRoot();
    } else {
      return null;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the model's disposables together with the view; the next onCreateView creates a new
    // model anyway.
    DisposableHost host = this.viewModel;
    if (host != null) {
      host.clearDisposables();
    }

    // Cached views belong to the destroyed hierarchy; clearing the cache forces fresh lookups
    // against the next one.
    this.clearViewCache();
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);
    Bundle bundle = this.getArguments();
    // With no arguments, or no model because there was no activity, no resource is passed on and
    // nothing is shown.
    if (bundle != null) {
      DocumentViewerFragmentArgs safeArgs = DocumentViewerFragmentArgs.fromBundle(bundle);
      Intrinsics.checkExpressionValueIsNotNull(safeArgs, "DocumentViewerFragmentArgs.fromBundle(bundle)");
      DocumentViewerViewModel model = this.viewModel;
      if (model != null) {
        DocumentViewerResource resource = safeArgs.getResourceToShow();
        Intrinsics.checkExpressionValueIsNotNull(resource, "args.resourceToShow");
        model.showResource(resource);
      }
    }
  }

  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  /**
   * Looks each view up by id once and caches it. With no root view it returns null without caching
   * anything. A null lookup result is stored, but it reads back as null and is searched again next
   * time.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }
}
