/*
 * Full-screen dialog that shows the feedback HTML page in a WebView and exposes a JavaScript
 * bridge to it. onCreateView builds the view model with a router that dismisses this dialog,
 * observes its URL LiveData and registers the bridge. onViewCreated then asks the view model for
 * the page, and the posted URL comes back through the observer into loadUrl. The soft input mode
 * read from the activity window is kept in a field and written to the dialog window in
 * onDestroyView, which also empties the view cache.
 */
package de.mimelix.yubee.view.main.errornotification;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.ViewIds;
import de.mimelix.yubee.databinding.ZenloopFeedbackBaseBinding;
import de.mimelix.yubee.version.AppVersionInfoProvider;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.view.common.outline.OutlineClipHelper;

import java.util.HashMap;

public final class FeedbackDialogFragment extends DialogFragment {
    private HashMap viewCache;
    /**
     * Null when no activity window attributes were available in onCreateView; in that case
     * onDestroyView leaves the soft input mode alone.
     */
    private Integer savedSoftInputMode;
    private FeedbackViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // Color 0 gives a transparent window background, so only the bound layout is
                // drawn.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        ZenloopFeedbackBaseBinding binding = ZenloopFeedbackBaseBinding.inflate(inflater);
        // The same router goes to the view model and the bridge, so both the close button and the
        // page's finish action dismiss this dialog.
        DialogFeedbackRouter router = new DialogFeedbackRouter(this);
        FeedbackViewModel viewModel = new FeedbackViewModel(router);
        this.viewModel = viewModel;
        LiveData urlData;
        if (viewModel != null && (urlData = viewModel.getUrlLiveData()) != null) {
            // Observed with the fragment itself as lifecycle owner; each emitted URL is loaded
            // into the WebView.
            urlData.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String url) {
                    FeedbackDialogFragment.this.loadUrl(url);
                }
            });
        }

        binding.setViewModel(this.viewModel);
        Integer softInputMode = null;
        // The notifier is built with its default value for the second argument.
        ZenloopJsBridge bridge = new ZenloopJsBridge(router, new AppVersionInfoProvider(), new FinishMessageNotifier(new ResourceProvider(), (Activity) de.mimelix.yubee.resources.ContextProvider.Companion.getInstance().getActivityContext()));
        // Page scripts reach the bridge under the name AndroidWebAppInterface.
        binding.webView.addJavascriptInterface(bridge, "AndroidWebAppInterface");
        Activity activity = this.getActivity();
        if (activity != null) {
            Window activityWindow = activity.getWindow();
            if (activityWindow != null) {
                WindowManager.LayoutParams attributes = activityWindow.getAttributes();
                if (attributes != null) {
                    // Remembered so onDestroyView can write it back after the dialog window is
                    // switched to mode 16 below.
                    softInputMode = attributes.softInputMode;
                }
            }
        }

        this.savedSoftInputMode = softInputMode;
        Dialog currentDialog = this.getDialog();
        if (currentDialog != null) {
            Window dialogWindow = currentDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(16);
            }
        }

        binding.setLifecycleOwner(this);
        OutlineClipHelper clipHelper = new OutlineClipHelper();
        WebView webView = binding.webView;
        clipHelper.applyCircularOutline(webView);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the full-screen dialog theme is in place before the dialog is built.
        this.setStyle(0, R.style.FullScreenDialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Integer softInputMode = this.savedSoftInputMode;
        if (softInputMode != null) {
            Dialog dialog = this.getDialog();
            if (dialog != null) {
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setSoftInputMode(softInputMode);
                }
            }
        }

        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FeedbackViewModel feedbackViewModel = this.viewModel;
        if (feedbackViewModel != null) {
            // Runs after the view exists, and postValue delivers the URL later on the main thread,
            // so getCachedView finds the WebView when loadUrl runs.
            feedbackViewModel.loadFeedbackPage();
        }

    }

    private final void loadUrl(String url) {
        WebView webView = (WebView) this.getCachedView(ViewIds.webviewZenloop);
        WebSettings settings = webView.getSettings();
        // JavaScript is enabled before each load so the page can call the bridge registered in
        // onCreateView.
        settings.setJavaScriptEnabled(true);
        ((WebView) this.getCachedView(ViewIds.webviewZenloop)).loadUrl(url);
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
            View root = this.getView();
            if (root == null) {
                // With no view yet or any more, return null without caching.
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }


}
