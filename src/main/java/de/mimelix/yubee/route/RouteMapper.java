/*
 * Maps between the domain Route and its Realm storage form RouteEntity in both directions, point
 * lists included. toEntity normalises distance to kilometres and duration to seconds, and toRoute
 * reads the stored numbers back in those same units, so a save-then-load round trip keeps the
 * quantities. Point lists keep their order in both directions.
 */
package de.mimelix.yubee.route;

import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.evpersistence.route.RouteEntity;
import de.mimelix.yubee.evpersistence.route.RoutePointEntity;

import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RouteMapper {

    public final Route toRoute(RouteEntity routeEntity) {
        Intrinsics.checkNotNullParameter(routeEntity, "routeEntity");
        String endDescription = routeEntity.getEndDescription();
        // Stored descriptions may be null. They become empty strings because Route's constructor
        // throws on null. The dates are passed through with no such fallback.
        if (endDescription == null) {
            endDescription = "";
        }

        String startDescription = routeEntity.getStartDescription();
        if (startDescription == null) {
            startDescription = "";
        }

        return new Route(
                routeEntity.getStartedAt(),
                routeEntity.getFinishedAt(),
                routeEntity.getPauseCount(),
                new Quantity(routeEntity.getDistance(), DistanceUnit.KILOMETERS),
                new Quantity(routeEntity.getDuration(), TimeUnit2.SECONDS),
                toRoutePoints(routeEntity.getPoints()),
                startDescription,
                endDescription
        );
    }

    public final RoutePoint toRoutePoint(RoutePointEntity routePointEntity) {
        Intrinsics.checkNotNullParameter(routePointEntity, "routePointEntity");
        return new RoutePoint(
                routePointEntity.getCreatedAt(),
                routePointEntity.getLatitude(),
                routePointEntity.getLongitude(),
                routePointEntity.getAltitude(),
                routePointEntity.getSpeedInKmh(),
                routePointEntity.getTemperatureInCelsius(),
                routePointEntity.getStartsNewSection()
        );
    }

    public final RouteEntity toEntity(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        RouteEntity entity = new RouteEntity();
        // convertTo runs before getValue, so the entity always holds seconds and kilometres
        // whatever unit the Route carried; toRoute depends on this when it rewraps the numbers.
        entity.setDuration(route.getDuration().convertTo(TimeUnit2.SECONDS).getValue());
        entity.setDistance(route.getDistance().convertTo(DistanceUnit.KILOMETERS).getValue());
        entity.setPauseCount(route.getPauseCount());
        entity.setFinishedAt(route.getFinishedAt());
        entity.setStartedAt(route.getStartedAt());
        entity.setPoints(toPointEntities(route.getRoutePoints()));
        entity.setEndDescription(route.getEndDescription());
        entity.setStartDescription(route.getStartDescription());
        return entity;
    }

    /**
     * Copies all seven point values one to one into a new entity, the reverse of toRoutePoint.
     */
    public final RoutePointEntity toPointEntity(RoutePoint routePoint) {
        Intrinsics.checkNotNullParameter(routePoint, "routePoint");
        RoutePointEntity entity = new RoutePointEntity();
        entity.setLatitude(routePoint.getLatitude());
        entity.setLongitude(routePoint.getLongitude());
        entity.setAltitude(routePoint.getAltitude());
        entity.setStartsNewSection(routePoint.getStartsNewSection());
        entity.setCreatedAt(routePoint.getCreatedAt());
        entity.setSpeedInKmh(routePoint.getSpeedInKmh());
        entity.setTemperatureInCelsius(routePoint.getTemperatureInCelsius());
        return entity;
    }

    /**
     * Collects the mapped entities into a presized ArrayList first, then adds them to a new
     * RealmList in one addAll, so the order matches routePointList. An empty input gives an empty
     * RealmList.
     */
    public final RealmList<RoutePointEntity> toPointEntities(List<RoutePoint> routePointList) {
        Intrinsics.checkNotNullParameter(routePointList, "routePointList");
        RealmList<RoutePointEntity> pointEntities = new RealmList<>();
        Collection<RoutePointEntity> entities = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(routePointList, 10));
        for (RoutePoint point : routePointList) {
            entities.add(toPointEntity(point));
        }
        pointEntities.addAll(entities);
        return pointEntities;
    }

    /**
     * Maps each entity through toRoutePoint in list order. The result is a new ArrayList of new
     * RoutePoint objects, so later changes to the entity list do not show in it.
     */
    public final List<RoutePoint> toRoutePoints(List<? extends RoutePointEntity> routePointEntityList) {
        Intrinsics.checkNotNullParameter(routePointEntityList, "routePointEntityList");
        Collection<RoutePoint> points = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(routePointEntityList, 10));
        for (RoutePointEntity entity : routePointEntityList) {
            points.add(toRoutePoint(entity));
        }
        return (List<RoutePoint>) points;
    }
}
