/*
 * Hosts the screen that decides where recommendations go next. onCreateView builds a
 * RecommendationsSwitchViewModel around the container's nav controller, binds it to the inflated
 * layout and wraps the root in a bottom-nav container. onViewCreated then starts the trip
 * subscription, and onDestroyView clears the view model's disposables. The view model field is
 * shared by these three callbacks and is replaced on every onCreateView.
 */
package de.mimelix.yubee.view.main.recommendations.switching;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.databinding.RecommendationsSwitchBinding;
import de.mimelix.yubee.view.common.BottomNavContainer;
import de.mimelix.yubee.view.common.DisposableHost;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class RecommendationsSwitchFragment extends Fragment {
    private HashMap _$_findViewCache;

    private RecommendationsSwitchViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        // The view model needs the bottom navigation controller, taken from the nav host's
        // container this view goes into (the activity may still show a leaving one); a null
        // activity ends in a NullPointerException.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            NavController bottomNavController = Navigation.findNavController(container);
            Intrinsics.checkExpressionValueIsNotNull(bottomNavController, "Navigation.findNavContro…mentHostBottomNavigation)");
            // A fresh view model is built for each created view; the previous one had its
            // disposables cleared in onDestroyView.
            viewModel = new SwitchViewModelFactory().createViewModel(bottomNavController);

            RecommendationsSwitchBinding binding = RecommendationsSwitchBinding.inflate(inflater);
            Intrinsics.checkExpressionValueIsNotNull(binding, "FragmentRecommendationsS…Binding.inflate(inflater)");
            binding.setSwitchViewModel(viewModel);
            // Using the view lifecycle owner lets LiveData in the binding stop updating once the
            // view is destroyed, even while the fragment object lives on.
            binding.setLifecycleOwner(getViewLifecycleOwner());

            BottomNavContainer.Factory factory = BottomNavContainer.factory;
            View root = binding.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");

            // The returned view is the container produced by the factory, not the binding root
            // itself.
            return factory.inflateContainer(inflater, root);
        }
        // Reached only when getActivity() returned null; the intrinsic throws, and the following
        // throw is never reached but lets the method end without a return.
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecommendationsSwitchViewModel recommendationsSwitchViewModel = viewModel;
        // This is null only if onCreateView never assigned a view model, and then no subscription
        // is started.
        if (recommendationsSwitchViewModel != null) {
            recommendationsSwitchViewModel.subscribeToTrips();
        }
    }

    @Override
    public void onDestroyView() {
        // Ends the trip subscription opened in onViewCreated; the view model reference is kept
        // until the next onCreateView replaces it.
        DisposableHost viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clearDisposables();
        }
        super.onDestroyView();
        clearCachedViews();
    }

    /**
     * Does nothing when the cache map was never created.
     */
    public void clearCachedViews() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
