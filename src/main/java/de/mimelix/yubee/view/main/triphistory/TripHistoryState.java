/*
 * Immutable holder of one View visibility constant for the "no trips" indicator;
 * TripHistoryPresenter sets it to VISIBLE or GONE.
 */
package de.mimelix.yubee.view.main.triphistory;

/**
 * What the trip history shows besides the list: the "no trips" indicator when there is nothing to
 * list.
 */
public final class TripHistoryState {
    /**
     * Holds View.VISIBLE or View.GONE as set by the presenter.
     */
    private final int noTripsIndicatorVisibility;

    public TripHistoryState(int noTripsIndicatorVisibility) {
        this.noTripsIndicatorVisibility = noTripsIndicatorVisibility;
    }

    public final int getNoTripsIndicatorVisibility() {
        return noTripsIndicatorVisibility;
    }
}
