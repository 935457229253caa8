/*
 * Supplies the empty view data that the route factory's RankedDataStore starts from; each invoke
 * asks the RecommendationsViewDataFactory it was given for that data.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.route;

import de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsViewDataFactory;
import de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsWithTripsViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 0 and implements Function0, so Kotlin code can call it as a plain
 * no-argument function value.
 */
final class RouteHeaderBarDataSupplier extends Lambda<RecommendationsWithTripsViewData> implements Function0<RecommendationsWithTripsViewData> {

    final RecommendationsViewDataFactory viewDataFactory;

    RouteHeaderBarDataSupplier(RecommendationsViewDataFactory viewDataFactory) {
        super(0);
        this.viewDataFactory = viewDataFactory;
    }

    @Override
    public final RecommendationsWithTripsViewData invoke() {
        return viewDataFactory.createEmptyViewData();
    }
}
