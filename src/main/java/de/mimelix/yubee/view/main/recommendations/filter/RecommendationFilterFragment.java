/*
 * Fragment for the recommendation filter screen. It builds a RecommendationFilterViewModel through
 * RecommendationFilterModule on each onCreateView, binds it to the filter layout, and tracks the
 * screen on each resume. The view model is built from the activity's fragmentHost NavController,
 * so all of its navigation runs on that controller.
 */
package de.mimelix.yubee.view.main.recommendations.filter;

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

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class RecommendationFilterFragment extends Fragment {
    private HashMap _$_findViewCache;
    private RecommendationFilterViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RecommendationFilterModule.RecommendationFilterFactory recommendationFilterFactory = RecommendationFilterModule.companion;
        FragmentActivity activity = getActivity();
        // Without an activity there is no NavController; the fallthrough path throws
        // NullPointerException.
        if (activity != null) {
            NavController navController = Navigation.findNavController(activity, R.id.fragmentHost);
            Intrinsics.checkNotNullExpressionValue(navController, "Navigation.findNavContro…ity!!, R.id.fragmentHost)");
            // Unlike the explanation fragment, this fragment replaces any earlier view model with
            // a fresh one each time the view is created.
            this.viewModel = recommendationFilterFactory.createViewModel(navController);
            // Passing false for attach leaves adding the returned root to the container to the
            // fragment manager.
            FilterRecommendationBinding binding = FilterRecommendationBinding.inflate(inflater, container, false);
            Intrinsics.checkNotNullExpressionValue(binding, "FragmentFilterRecommenda…flater, container, false)");
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.setFilterModel(this.viewModel);
            return binding.getRoot();
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        RecommendationFilterViewModel recommendationFilterViewModel = this.viewModel;
        if (recommendationFilterViewModel != null) {
            // The null check covers a resume before any view was created; once onCreateView has
            // run, the screen is tracked on every return to this fragment.
            recommendationFilterViewModel.trackScreen();
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
