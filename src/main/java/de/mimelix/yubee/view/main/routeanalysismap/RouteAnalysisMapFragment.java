/*
 * Fragment that builds its RouteAnalysisMapViewModel afresh in each onCreateView, binds it to the
 * layout, and feeds its route summary to the map through RouteMapObserver and its loading state to
 * LoadingIndicatorObserver. Lifecycle calls map onto the view model: onResume tracks the screen
 * and onDestroyView clears its subscriptions. As RouteSelectionListener it forwards the wait
 * dialog's answers unchanged.
 */
package de.mimelix.yubee.view.main.routeanalysismap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.databinding.RouteAnalysisMapBinding;
import de.mimelix.yubee.view.common.LoadingIndicatorObserver;
import de.mimelix.yubee.view.main.routeanalysismap.map.RouteMapController;
import de.mimelix.yubee.view.main.routeanalysismap.map.RouteMapObserver;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.dialog.RouteSelectionListener;

/**
 * Shows the analysed route on a map with its distance and time, and starts the recommendations for
 * it. Answers of the wait dialog come back through RouteSelectionListener.
 */
public final class RouteAnalysisMapFragment extends Fragment implements RouteSelectionListener {
    private RouteAnalysisMapViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The nav controller comes from the activity's fragmentHost, and the child fragment
        // manager is handed on; dialogs added there have this fragment as parent, which is how
        // RouteAnalysisLoadingDialogFragment reaches onContinue and onCancel.
        NavController navController = Navigation.findNavController(requireActivity(), R.id.fragmentHost);
        // fromBundle throws IllegalArgumentException when the arguments lack routeDefinition.
        viewModel = new RouteAnalysisMapFactory().createViewModel(navController, getChildFragmentManager(), getLifecycle(), requireActivity(),
                RouteAnalysisMapFragmentArgs.fromBundle(requireArguments()).getRouteDefinition());
        RouteAnalysisMapBinding binding = RouteAnalysisMapBinding.inflate(inflater);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setRouteAnalysisState(viewModel);
        viewModel.getRouteSummaryState().observe(getViewLifecycleOwner(), new RouteMapObserver(new RouteMapController(this, R.id.routeAnalysisMap)));
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), new LoadingIndicatorObserver(requireActivity()));
        viewModel.observeRoute();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.trackScreen();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.clearDisposables();
    }

    /**
     * viewModel is only assigned in onCreateView, so these forwards need the view to have been
     * created first.
     */
    @Override
    public void onContinue() {
        viewModel.onContinue();
    }

    @Override
    public void onCancel() {
        viewModel.onCancel();
    }
}
