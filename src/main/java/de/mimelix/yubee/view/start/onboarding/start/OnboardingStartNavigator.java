/*
 * Implements the onboarding start router by sending the tour action id to the tab navigator handed
 * in at construction; it holds no other state.
 */
package de.mimelix.yubee.view.start.onboarding.start;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingStartNavigator implements OnboardingStartRouter {

  private final TabNavigator navigator;

  @Override
  public void routeToTour() {
    navigator.navigateTo(R.id.action_onboardingStartFragment_to_tourFragment);
  }

  public OnboardingStartNavigator(TabNavigator navController) {
    Intrinsics.checkParameterIsNotNull(navController, "navController");
    this.navigator = navController;
  }
}
