/*
 * Groups this persistence layer's Realm model classes into one module and marks it with the shared
 * RealmModules interface. The class names match the ones the migration steps create or rename, so
 * a model added here also needs a migration step that gives existing databases its class.
 */
package de.mimelix.yubee.evpersistence;

import de.mimelix.yubee.common.persistence.RealmModules;
import de.mimelix.yubee.evpersistence.route.RouteEntity;
import de.mimelix.yubee.evpersistence.route.RoutePointEntity;
import de.mimelix.yubee.evpersistence.statistics.CarInformationStatisticEntity;
import de.mimelix.yubee.evpersistence.statistics.CarStatisticEntity;
import de.mimelix.yubee.evpersistence.statistics.EcologyStatisticEntity;
import de.mimelix.yubee.evpersistence.statistics.OverallStatisticEntity;
import de.mimelix.yubee.evpersistence.statistics.TripDurationStatisticEntity;
import de.mimelix.yubee.evpersistence.statistics.TripStatisticWithRankingEntity;
import de.mimelix.yubee.evpersistence.statistics.VehicleRankingEntity;
import de.mimelix.yubee.evpersistence.trip.TripEntity;
import de.mimelix.yubee.evpersistence.trip.TripPointEntity;
import de.mimelix.yubee.evpersistence.triphistorie.TripListItemEntity;
import de.mimelix.yubee.evpersistence.vehicle.VehicleCacheInformationEntity;
import de.mimelix.yubee.evpersistence.vehicle.VehicleEntity;

import io.realm.annotations.RealmModule;

/**
 * With library = true, Realm requires the model classes to be listed, and these 14 are all this
 * module contributes; a model left off is not part of any schema built from the module.
 */
@RealmModule(library = true, classes = {CarInformationStatisticEntity.class, CarStatisticEntity.class, EcologyStatisticEntity.class, OverallStatisticEntity.class, TripDurationStatisticEntity.class, TripListItemEntity.class, VehicleRankingEntity.class, TripEntity.class, TripPointEntity.class, VehicleCacheInformationEntity.class, VehicleEntity.class, RouteEntity.class, RoutePointEntity.class, TripStatisticWithRankingEntity.class})
public final class EVRealmModules implements RealmModules {
}
