/*
 * Fragment that shows the ranking and consumption explanation. It inflates its data-binding layout
 * and binds it to ExplanationActions. onCreateView finds the NavController of the activity's
 * fragmentHost, creates the actions the first time, and then binds them with the view lifecycle as
 * owner.
 */
package de.mimelix.yubee.view.main.recommendations.explanation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.databinding.RankingExplanationBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class RankingAndConsumptionExplanationFragment extends Fragment {
    private HashMap _$_findViewCache;
    /**
     * Kept across view recreations: once set, later onCreateView calls reuse it instead of
     * building a new router chain.
     */
    private ExplanationActions viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentActivity activity = getActivity();
        // A fragment with no activity has no host NavController; the fallthrough path throws
        // NullPointerException.
        if (activity != null) {
            NavController navController = Navigation.findNavController(activity, R.id.fragmentHost);
            Intrinsics.checkNotNullExpressionValue(navController, "Navigation.findNavContro…ity!!, R.id.fragmentHost)");
            ExplanationActions explanationActions = this.viewModel;
            if (explanationActions == null) {
                explanationActions = new ExplanationActionsFactory().createExplanationActions(navController);
            }
            this.viewModel = explanationActions;
            RankingExplanationBinding binding = RankingExplanationBinding.inflate(inflater);
            Intrinsics.checkNotNullExpressionValue(binding, "FragmentRankingAndConsum…Binding.inflate(inflater)");
            // Binding to the view lifecycle rather than the fragment's lifecycle stops LiveData
            // updates once the view is destroyed.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.setExplanationState(this.viewModel);
            return binding.getRoot();
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache so that it keeps no views from the destroyed hierarchy.
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
