/*
 * Builds the onboarding tour screen and keeps the pager and the view model in step in both
 * directions. Swipes report the page to the view model, and every TourData the view model posts
 * moves the pager, for example after the button advances it. Navigation goes through a
 * TabNavigator bound to the tourFragment destination, so leaving the tour only happens while that
 * destination is current.
 */
package de.mimelix.yubee.view.start.onboarding.tour;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.common.persistence.preferences.SharedPreferencesStore;
import de.mimelix.yubee.databinding.FragmentOnboardingTourBinding;
import de.mimelix.yubee.userprefs.UserPreferences;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

/**
 * The onboarding tour: slides in a pager with tab dots and one button that turns the page, and on
 * the last slide ends the onboarding.
 */
public final class OnboardingTourFragment extends Fragment {

    /**
     * Created in each onCreateView; onResume relies on onCreateView having run before it.
     */
    private OnboardingTourViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // This controller's current destination must be tourFragment, or the TabNavigator below
        // drops every navigation.
        NavController navController = Navigation.findNavController(requireActivity(), R.id.fragmentHost);
        TabNavigator tabNavigator = new TabNavigator(navController, R.id.tourFragment, new Debouncer(new SystemClockWrapper()));
        viewModel = new OnboardingTourViewModel(new UserPreferences(new SharedPreferencesStore(requireContext())),
                new OnboardingTourNavigator(tabNavigator), TrackingDispatcher.INSTANCE);

        FragmentOnboardingTourBinding binding = FragmentOnboardingTourBinding.inflate(inflater, container, false);
        // With the view lifecycle as owner, LiveData used in the layout updates the views only
        // while the view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        // The binding keeps neither the pager nor the tabs, so they are looked up by id.
        final ViewPager slides = binding.getRoot().findViewById(R.id.tourViewPager);
        // The pager and the view model share one items list, so page indexes and view model
        // positions refer to the same slides.
        slides.setAdapter(new OnboardingTourPagerAdapter(viewModel.getItems()));
        ((TabLayout) binding.getRoot().findViewById(R.id.tourTabLayout)).setupWithViewPager(slides);
        // Called for swipes and for setCurrentItem alike. Example: onNextClicked posts position 1,
        // the observer calls setCurrentItem(1), the pager reports page 1, and the view model finds
        // 1 already current, so it only tracks the screen and the round trip ends.
        slides.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewModel.onPageSelected(position);
            }
        });
        // Bound to the view lifecycle, so the observer is removed with the view; the starting
        // TourData at position 0 is delivered once the view starts.
        viewModel.getTourData().observe(getViewLifecycleOwner(), tourData -> slides.setCurrentItem(tourData.getPosition()));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracks the current slide each time the tour comes back to the foreground, not only on
        // page changes.
        viewModel.trackScreen();
    }
}
