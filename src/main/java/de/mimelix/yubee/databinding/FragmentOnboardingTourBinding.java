/*
 * Abstract binding for the fragment_onboarding_tour layout that exposes the next button and the
 * container, and declares setViewModel for an OnboardingTourViewModel. Instances come from
 * inflate, which inflates R.layout.fragment_onboarding_tour through
 * ViewDataBinding.inflateInternal and casts the result.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.start.onboarding.tour.OnboardingTourViewModel;

public abstract class FragmentOnboardingTourBinding extends ViewDataBinding {
    public final FilledButton nextButton;
    public final ConstraintLayout container;

    /**
     * Null until a concrete subclass sets it through setViewModel.
     */
    protected OnboardingTourViewModel viewModel;

    /**
     * Of the views passed in, only nextButton and container are kept as fields.
     */
    protected FragmentOnboardingTourBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView arrowImageView, FilledButton nextButton, ConstraintLayout container,
        TabLayout headerTabs, ViewPager slidesViewPager) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.container = container;
    }

    public static FragmentOnboardingTourBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnboardingTourBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on this layout resource producing a FragmentOnboardingTourBinding.
        return (FragmentOnboardingTourBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_tour, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(OnboardingTourViewModel viewModel);
}
