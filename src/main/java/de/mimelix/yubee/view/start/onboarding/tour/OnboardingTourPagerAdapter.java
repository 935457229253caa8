/*
 * Supplies the tour's ViewPager with pages. Each slide view is inflated, bound to its item and
 * added to the container when the pager asks for it, and removed when the pager releases it. The
 * page object handed back to the pager is the root view itself, which is what isViewFromObject
 * compares.
 */
package de.mimelix.yubee.view.start.onboarding.tour;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import de.mimelix.yubee.databinding.OnboardingTourItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One page per tour slide, each bound to its slide's view model.
 */
public final class OnboardingTourPagerAdapter extends PagerAdapter {
    private final List<TourItemViewModel> items;

    public OnboardingTourPagerAdapter(List<TourItemViewModel> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching and then added below, because instantiateItem must add the
        // page to the container itself.
        OnboardingTourItemBinding binding = OnboardingTourItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        binding.setViewModel(items.get(position));
        // Binds at once, so the page has its texts and picture before it is laid out.
        binding.executePendingBindings();
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        // An identity check is enough because instantiateItem returned the very view.
        return view == page;
    }
}
