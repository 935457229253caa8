/*
 * Decorates another RecommendationProvider with the same interface, delegating every call. The
 * general and per-vehicle queries pass the delegate's Observable through RxAsyncKt.asyncObservable
 * before returning it, while the route query returns the delegate's Observable as it is.
 */
package de.mimelix.yubee.service.rx;

import de.mimelix.yubee.rx.RxAsyncKt;
import de.mimelix.yubee.recommendation.RecommendationProvider;
import de.mimelix.yubee.recommendation.Recommendations;
import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.route.Route;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendationServiceWrapper implements RecommendationProvider {
    private final RecommendationProvider delegate;

    public RecommendationServiceWrapper(RecommendationProvider recommendationService) {
        Intrinsics.checkNotNullParameter(recommendationService, "recommendationService");
        this.delegate = recommendationService;
    }

    @Override // de.mimelix.yubee.features.recommendation.RecommendationProvider
    public Observable<Recommendations> getRecommendations(UserPreferences userPreferences) {
        return RxAsyncKt.asyncObservable(this.delegate.getRecommendations(userPreferences));
    }

    @Override // de.mimelix.yubee.features.recommendation.RecommendationProvider
    public Observable<Recommendations> getRecommendationsByVehicleId(String id, UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The id check runs before the delegate is called, so a null id never reaches it.
        return RxAsyncKt.asyncObservable(this.delegate.getRecommendationsByVehicleId(id, userPreferences));
    }

    @Override // de.mimelix.yubee.features.recommendation.RecommendationProvider
    public Observable<Recommendations> getRecommendationsByRoute(Route route, UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(route, "route");
        // No asyncObservable wrapping here; the caller gets the delegate's stream unchanged.
        return this.delegate.getRecommendationsByRoute(route, userPreferences);
    }
}
