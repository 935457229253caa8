/*
 * Supplies the pages of a ViewPager-style carousel, one inflated binding per position. Each page's
 * root view is added to the container and also returned as the page key. isViewFromObject compares
 * that key by identity, and destroyItem removes it again. The page count comes only from
 * setItemCount, and each new page takes its rank from its position and that count.
 */
package de.mimelix.yubee.view.main.recommendations.carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.mimelix.yubee.databinding.RecommendationItemBaseBinding;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.common.RankPagerAdapter;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTripsView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carousel of the recommended vehicles, one page per rank. Pages are inflated on demand and bound
 * to the screen's presenter together with the rank of their position.
 */
public final class CarouselPagerAdapter extends RankPagerAdapter {
    private final RecommendationsWithTripsView presenter;
    /**
     * Starts at 0, so getCount reports no pages until setItemCount is called.
     */
    private int itemCount;

    public CarouselPagerAdapter(RecommendationsWithTripsView presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        // Inflated with attachToRoot false and added by hand below, so the view is attached
        // exactly once.
        RecommendationItemBaseBinding binding = RecommendationItemBaseBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        binding.setTripRecommendation(this.presenter);
        // The rank is computed once, when the page is inflated, from position and the current
        // itemCount. A page created before the count changes keeps its old rank.
        binding.setRecommendation(new Rank(0, 0, 3, null).shifted(position, this.itemCount));
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        Intrinsics.checkNotNullParameter(container, "container");
        // instantiateItem always returns a View, so this check only skips keys that did not come
        // from this adapter.
        if (page instanceof View) {
            container.removeView((View) page);
        }
    }

    @Override
    public int getCount() {
        return this.itemCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        return view == page;
    }

    @Override
    public void setItemCount(int itemCount) {
        // Only stores the count; getCount and pages instantiated later read the new value.
        this.itemCount = itemCount;
    }
}
