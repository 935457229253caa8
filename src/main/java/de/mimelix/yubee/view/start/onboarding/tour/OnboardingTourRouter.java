/*
 * What the view model calls to leave the tour; OnboardingTourNavigator implements it.
 */
package de.mimelix.yubee.view.start.onboarding.tour;

/**
 * Navigation out of the onboarding tour.
 */
public interface OnboardingTourRouter {
    public void routeToMain();
}
