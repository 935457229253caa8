/*
 * Default trip history mode: a back press navigates away through the router and always reports the
 * press as handled.
 */
package de.mimelix.yubee.view.main.triphistory.mode;

import de.mimelix.yubee.view.main.triphistory.TripHistoryRouter;

/**
 * The list as shown: back leaves the trip history.
 */
public final class BrowseMode implements HistoryMode {
    private final TripHistoryRouter router;

    public BrowseMode(TripHistoryRouter router) {
        this.router = router;
    }

    @Override
    public boolean onBackPressed() {
        router.navigateBack();
        // Returning true means the back press is never passed on further.
        return true;
    }
}
