/*
 * Sends screen-view events for the two pages: one for the initial page on each resume until the
 * user picks a page, then one for every selected page.
 */
package de.mimelix.yubee.view.main.simulatorstart;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.view.common.DisposableHost;

import kotlin.jvm.internal.Intrinsics;

public final class SimulatorStartViewModel extends DisposableHost {

    private final TrackingDispatcher tracker;
    /**
     * Set by the first onPageSelected and never reset; from then on trackInitialScreen sends
     * nothing.
     */
    private boolean tracked;

    public SimulatorStartViewModel(TrackingDispatcher trackingDispatcher) {
        Intrinsics.checkNotNullParameter(trackingDispatcher, "tracker");
        tracker = trackingDispatcher;
    }

    public final void trackInitialScreen() {
        if (!tracked) {
            tracker.trackScreen(ScreenName.ROUTE_ANALYSIS_MAIN);
        }
    }

    /**
     * Maps 0 to ROUTE_ANALYSIS_MAIN and 1 to SIMULATION_MAIN. Any other index tracks nothing but
     * still sets tracked, so later resumes stay silent.
     */
    public final void onPageSelected(int pageIndex) {
        ScreenName screenName;
        tracked = true;
        if (pageIndex == 0) {
            screenName = ScreenName.ROUTE_ANALYSIS_MAIN;
        } else if (pageIndex == 1) {
            screenName = ScreenName.SIMULATION_MAIN;
        } else {
            return;
        }
        tracker.trackScreen(screenName);
    }
}
