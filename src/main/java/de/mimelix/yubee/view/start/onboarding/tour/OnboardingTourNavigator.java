/*
 * Implements the tour's only exit by asking a TabNavigator to follow the action from the tour to
 * the main activity, so the call is dropped unless the tour is current and the tap is no rapid
 * repeat.
 */
package de.mimelix.yubee.view.start.onboarding.tour;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingTourNavigator implements OnboardingTourRouter {

    private final TabNavigator navigator;

    public OnboardingTourNavigator(TabNavigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }

    @Override
    public void routeToMain() {
        // StartActivity finishes once it has started the main screen.
        navigator.navigateTo(R.id.action_tourFragment_to_mainActivity);
    }
}
