/*
 * Holds the toolbar setup and screen tracking for the licenses view. The constructor builds one
 * ActionBanner with the licenses header, a left-arrow icon and a primary action that calls the
 * router's routeBack through RouteBackAction. trackLegalLicenses reports LEGAL_LICENSES to the
 * tracker.
 */
package de.mimelix.yubee.view.main.licenses;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.view.common.banner.ActionBanner;

/**
 * The presentation logic and state of the licenses documents view
 */
public final class LicensesPresenter {
    private final ActionBanner toolbarConfig;
    private final TrackingDispatcher tracker;

    public final ActionBanner getToolbarConfig() {
        return this.toolbarConfig;
    }

    public final void trackLegalLicenses() {
        this.tracker.trackScreen(ScreenName.LEGAL_LICENSES);
    }

    public LicensesPresenter(LicensesRouter licensesRouter, TrackingDispatcher tracker) {
        this.tracker = tracker;
        ActionBanner.Builder builder = new ActionBanner.Builder(R.string.licenses_document_header);
        builder.setIconRes(R.drawable.ic_arrow_left);
        builder.setPrimaryAction(new RouteBackAction(licensesRouter));
        // Built once, so getToolbarConfig returns the same banner on every call.
        this.toolbarConfig = builder.build();
    }
}
