/*
 * Thin layer between the onboarding start screen and its collaborators: navigateToTour forwards to
 * the router, and trackScreen reports the onboarding main screen to the tracker, which the
 * fragment calls on every resume.
 */
package de.mimelix.yubee.view.start.onboarding.start;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.screen.ScreenName;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingStartViewModel {
  private final OnboardingStartRouter router;
  private final TrackingDispatcher tracker;

  public final void navigateToTour() {
    router.routeToTour();
  }

  public final void trackScreen() {
    tracker.trackScreen(ScreenName.ONBOARDING_MAIN);
  }

  public OnboardingStartViewModel(OnboardingStartRouter onboardingStartRouter, TrackingDispatcher tracker) {
    Intrinsics.checkParameterIsNotNull(onboardingStartRouter, "onboardingStartRouter");
    Intrinsics.checkParameterIsNotNull(tracker, "tracker");
    this.router = onboardingStartRouter;
    this.tracker = tracker;
  }
}
