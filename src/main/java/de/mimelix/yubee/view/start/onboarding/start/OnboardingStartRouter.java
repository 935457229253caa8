/*
 * The navigation the onboarding start screen needs: moving on to the tour.
 */
package de.mimelix.yubee.view.start.onboarding.start;

public interface OnboardingStartRouter {
  public void routeToTour();
}
