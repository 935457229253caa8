/*
 * Assembles the trip tile from an optional latest trip and car statistics by delegating to the
 * latest-trip and all-trips factories. create builds both parts and marks the tile visible only
 * when a latest trip is present. Otherwise nothing is built, and the statistics and click callback
 * go unused. createEmpty combines the two placeholder parts with View.GONE.
 */
package de.mimelix.yubee.view.main.simulatorstart.tripdata;

import android.view.View;

import de.mimelix.yubee.optional.Optional;
import de.mimelix.yubee.trip.model.TripListItem;
import de.mimelix.yubee.statistic.CarStatisticsProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TripTileViewDataFactory {
    private final AllTripsViewDataFactory allTripsViewDataFactory;
    private final LatestTripViewDataFactory latestTripViewDataFactory;

    public TripTileViewDataFactory(final LatestTripViewDataFactory latestTripViewDataFactory, final AllTripsViewDataFactory allTripsViewDataFactory) {
        Intrinsics.checkNotNullParameter(latestTripViewDataFactory, "latestTripViewDataFactory");
        Intrinsics.checkNotNullParameter(allTripsViewDataFactory, "allTripsViewDataFactory");
        this.latestTripViewDataFactory = latestTripViewDataFactory;
        this.allTripsViewDataFactory = allTripsViewDataFactory;
    }

    // Returns null when there is no latest trip
    public final TripTileViewData create(final Optional<TripListItem> optional, final CarStatisticsProvider carStatisticsProvider, final Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(optional, "optionalLatestTrip");
        Intrinsics.checkNotNullParameter(carStatisticsProvider, "completeStatistic");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // getValue gives null for an empty Optional, which selects the null branch below.
        final TripListItem latestTrip = optional.getValue();
        TripTileViewData tripTileViewData;
        if (latestTrip != null) {
            // Both factories run only when a trip is present, so an absent trip never reads the
            // statistics here.
            tripTileViewData = new TripTileViewData(this.latestTripViewDataFactory.create(latestTrip), this.allTripsViewDataFactory.create(carStatisticsProvider, onClick), View.VISIBLE);
        } else {
            tripTileViewData = null;
        }
        return tripTileViewData;
    }

    public final TripTileViewData createEmpty() {
        // Callers get this hidden tile only by asking for it; create never falls back to it.
        return new TripTileViewData(this.latestTripViewDataFactory.createEmpty(), this.allTripsViewDataFactory.createEmpty(), View.GONE);
    }
}
