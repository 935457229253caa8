/*
 * Pager adapter that inflates one vehicle detail tile per page, binds it to the shared view model
 * and gives it a Rank derived from the page position and the current page count. The count starts
 * at 5 and is replaced through setItemCount. Ranks are computed when a page is created, so a page
 * keeps the rank for the count in effect at that moment. Each page object is its inflated root
 * view, which is why isViewFromObject compares identity and destroyItem removes the object as a
 * view.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail.viewpager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.mimelix.yubee.databinding.VehicleDetailTileItemBinding;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.common.RankPagerAdapter;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.VehicleDetailViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendationPagerAdapter extends RankPagerAdapter {
    private final VehicleDetailViewModel viewModel;
    private int pageCount;

    public RecommendationPagerAdapter(VehicleDetailViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.pageCount = 5;
    }

    private final View createPage(ViewGroup viewGroup, int position) {
        // Inflates without attaching, then adds the root explicitly below, so the container holds
        // the view that destroyItem later removes.
        VehicleDetailTileItemBinding binding = VehicleDetailTileItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "ViewpagerRecommendations…          false\n        )");
        binding.setVehicle(this.viewModel);
        // This uses the same base Rank and shift as RecommendationsViewDataFactory's header
        // resources, so page i maps to recommendation i when pageCount equals the number of
        // recommendations.
        binding.setRecommendation(new Rank(0, 0, 3, null).shifted(position, this.pageCount));
        viewGroup.addView(binding.getRoot());
        View view = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(view, "binding.root");
        return view;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "container");
        Intrinsics.checkParameterIsNotNull(obj, "anyView");
        // Objects that are not views are ignored; instantiateItem only ever returns views.
        if (obj instanceof View) {
            viewGroup.removeView((View) obj);
        }
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "container");
        return createPage(viewGroup, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(obj, "anyView");
        return view == obj;
    }

    @Override
    public void setItemCount(int pageCount) {
        // Only stores the new count; pages that already exist are not rebuilt here.
        this.pageCount = pageCount;
    }
}
