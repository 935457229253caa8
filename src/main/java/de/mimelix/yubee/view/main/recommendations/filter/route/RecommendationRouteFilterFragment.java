/*
 * Hosts the route filter screen: it recovers the recommendations resource, builds the view model
 * through RouteFilterFactory and binds it to the inflated filter layout. onCreate takes the
 * resource from saved state first and from the fragment arguments otherwise. onCreateView depends
 * on that having run, and returns no view when neither source supplied a resource.
 * onSaveInstanceState writes the resource back under the same key, so a recreated fragment skips
 * the argument path.
 */
package de.mimelix.yubee.view.main.recommendations.filter.route;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.databinding.FilterRecommendationBinding;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;
import de.mimelix.yubee.view.main.recommendations.withtrips.simulation.RecommendationsWithTripsFragmentArgs;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class RecommendationRouteFilterFragment extends Fragment {

    private HashMap viewCache;
    private RecommendationsResource resource;
    private RouteFilterViewModel viewModel;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments; the key must match the one written in
        // onSaveInstanceState, or a recreated fragment falls back to its original arguments.
        this.resource = savedInstanceState != null ? (RecommendationsResource)savedInstanceState.getParcelable("recommendationsFragment-resource") : null;
        if (this.resource == null) {

            Bundle _savedInstanceState = this.getArguments();
            if(_savedInstanceState != null){
                // The arguments are parsed with the trips-screen argument type, and its data
                // becomes the resource; with no arguments bundle the resource stays null.
                RecommendationsWithTripsFragmentArgs args = RecommendationsWithTripsFragmentArgs.fromBundle(_savedInstanceState);
                Intrinsics.checkNotNullExpressionValue(args, "RecommendationsWithTrips\u2026agmentArgs.fromBundle(it)");
                this.resource = args.getData();
            }
        }

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RecommendationsResource resource = this.resource;
        View view;
        // Without a resource, neither a view model nor a binding is created, and null is returned
        // as the view.
        if (resource != null) {
            RouteFilterFactory.Companion factory = RouteFilterFactory.companion;
            FragmentActivity activity = this.getActivity();
            // With no host activity the navigation controller cannot be looked up, so this throws
            // through Intrinsics.throwNpe.
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            NavController navigationController = Navigation.findNavController(activity, R.id.fragmentHost);
            Intrinsics.checkNotNullExpressionValue(navigationController, "Navigation.findNavContro\u2026entHost\n                )");
            // A new view model is built each time the view is created, replacing any earlier one
            // held in the field.
            this.viewModel = factory.create(navigationController, resource);
            FilterRecommendationBinding binding = FilterRecommendationBinding.inflate(inflater, container, false);
            Intrinsics.checkNotNullExpressionValue(binding, "FragmentFilterRecommenda\u2026flater, container, false)");
            // Binding to the view lifecycle lets the layout observe the view model's LiveData only
            // while this view exists.
            binding.setLifecycleOwner(this.getViewLifecycleOwner());
            binding.setFilterModel(this.viewModel);
            RouteFilterViewModel model = this.viewModel;
            if (model != null) {
                model.trackScreenView();
            }

            view = binding.getRoot();
        } else {
            view = null;
        }

        return view;
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        RecommendationsResource resource = this.resource;
        // Nothing is saved when the resource is null, so the next onCreate reads null from saved
        // state and tries the arguments again.
        if (resource != null) {
            outState.putParcelable("recommendationsFragment-resource", resource);
        }

    }

    public void clearViewCache() {
        if (viewCache != null) viewCache.clear();
    }
}
