/*
 * Full-screen dialog that shows the CO2 comparison modal over a blurred host activity. Its view
 * data comes from the constructor or, after recreation, from the saved-instance bundle.
 * onCreateView then builds the view model with its router chain and binds it to the inflated
 * layout. onResume relies on that view model; it tracks the screen and starts the blur on the
 * activity's main blur layout, while onDismiss pauses and hides that layout again.
 */
package de.mimelix.yubee.view.main.recommendations.co2modal;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.version.AppUpdateDetector;
import de.mimelix.yubee.version.AppVersionInfoProvider;
import de.mimelix.yubee.resources.ContextProvider;
import de.mimelix.yubee.databinding.Co2ModalBinding2;
import de.mimelix.yubee.network.NetworkChecker;
import de.mimelix.yubee.view.main.errornotification.ConditionalFeedbackRouter;
import de.mimelix.yubee.view.main.errornotification.FragmentManagerFeedbackRouter;

import io.alterac.blurkit.BlurLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class Co2ModalDialogFragment extends DialogFragment {
    /**
     * Bundle key used both to save viewData and to read it back in onCreateView.
     */
    private static final String VIEW_DATA_KEY = "ParcelableCo2ModalViewDataKey";
    private Co2ModalViewModel viewModel;
    private ParcelableCo2ModalViewData viewData;
    private HashMap cache;

    /**
     * Used when the framework recreates the fragment; viewData stays null until it is read from
     * the saved bundle.
     */
    public Co2ModalDialogFragment() {}

    public Co2ModalDialogFragment(ParcelableCo2ModalViewData viewData) {
        Intrinsics.checkParameterIsNotNull(viewData, "viewData");
        this.viewData = viewData;
    }

    /**
     * Dismissal goes through Co2ModalRouterImpl, which closes this fragment and then asks the
     * ConditionalFeedbackRouter to show. That router is built on the given fragment manager, the
     * update detector and the network checker.
     */
    private Co2ModalViewModel createViewModel(DialogFragment fragment, FragmentManager fragmentManager, ParcelableCo2ModalViewData data) {
        AppUpdateDetector appUpdateDetector = new AppUpdateDetector(ServiceModule.companion.createSettingsRepository(), new AppVersionInfoProvider());
        NetworkChecker networkChecker = new NetworkChecker(ContextProvider.Companion.getInstance().getActivityContext());
        return new Co2ModalViewModel(
            new Co2ModalRouterImpl(
                fragment,
                new ConditionalFeedbackRouter(
                    new FragmentManagerFeedbackRouter(fragmentManager),
                    appUpdateDetector,
                    networkChecker
                )
            ),
            data,
            TrackingDispatcher.INSTANCE
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the inflated layout shows over the blurred
                // activity.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        // The constructor value wins. Otherwise the bundle value is restored and kept in viewData,
        // so the next save writes it out again.
        final ParcelableCo2ModalViewData data;
        if (viewData != null) {
            data = viewData;
        } else if (savedInstanceState != null) {
            data = viewData = savedInstanceState.getParcelable(VIEW_DATA_KEY);
        } else {
            data = null;
        }

        // Without data, an activity or a fragment manager, no view model is made and null is
        // returned, leaving the dialog without a content view.
        if (data != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    viewModel = createViewModel(this, fragmentManager, data);
                    Co2ModalBinding2 binding = Co2ModalBinding2.inflate(inflater, container, false);
                    Intrinsics.checkExpressionValueIsNotNull(binding, "FragmentRecommendationsC…flater, container, false)");
                    // Lets the binding follow this fragment's lifecycle when it observes data.
                    binding.setLifecycleOwner(this);
                    binding.setModel(viewModel);
                    return binding.getRoot();
                }
            }
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        super.onDismiss(dialog);
        Activity activity = getActivity();
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity ?: return");
            // The lookup may find nothing, so the blur is only paused and hidden when the layout
            // is present.
            final BlurLayout blurLayout = (BlurLayout)activity.findViewById(R.id.mainBlurLayout);
            if (blurLayout != null) {
                blurLayout.pauseBlur();
                blurLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.trackScreenView();
        Activity activity = getActivity();
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity ?: return");
            final BlurLayout blurLayout = (BlurLayout)activity.findViewById(R.id.mainBlurLayout);
            blurLayout.invalidate();
            Intrinsics.checkExpressionValueIsNotNull(blurLayout, "blurLayout");
            blurLayout.setVisibility(View.VISIBLE);
            blurLayout.startBlur();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        // Saved so that the no-argument constructor path can restore the data in onCreateView.
        outState.putParcelable(VIEW_DATA_KEY, viewData);
    }

    public void clearCache() {
        if (cache != null) {
            cache.clear();
        }
    }
}
