/*
 * Chooses the start route in onResume from the stored onboarding flag. It navigates to the main
 * activity when the flag is set and to the onboarding start otherwise, each through its own
 * action.
 */
package de.mimelix.yubee.view.start.splash;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.common.persistence.preferences.SharedPreferencesStore;
import de.mimelix.yubee.userprefs.UserPreferences;

/**
 * First screen of the start graph, without a view of its own: goes on to the onboarding the first
 * time, and straight to the main screen once the onboarding is done.
 */
public final class SplashFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a flag saved by the tour is seen the next time this
        // screen is shown.
        UserPreferences settings = new UserPreferences(new SharedPreferencesStore(requireContext()));
        NavController navController = NavHostFragment.findNavController(this);
        // Navigates on every resume, not only the first, so coming back to this destination routes
        // the user again.
        if (settings.isOnboardingCompleted()) {
            navController.navigate(R.id.action_splashFragment_to_mainActivity);
        } else {
            navController.navigate(R.id.action_splashFragment_to_onboardingStartFragment);
        }
    }
}
