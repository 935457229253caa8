package de.mimelix.yubee.evpersistence.migration;

import io.realm.f0;
import io.realm.g_2;
import io.realm.h0;
import io.realm.h_2;

import j.y.d.k_2;

import java.util.Date;

/**
 * Applies to databases at version 2 or older. It builds the statistics tables and renames the old
 * persistable tables.
 */
public final class InitialSchemaMigration extends MigrationStep {
    public InitialSchemaMigration(MigrationStep migrationStep) {
        super(migrationStep);
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public boolean appliesTo(long oldVersion) {
        return oldVersion <= 2;
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public void migrate(g_2 realm) {
        k_2.c(realm, "realm");
        h0 schema = realm.M();
        schema.d("CarInformationStatisticEntity").a("carName", String.class, h_2.REQUIRED).a("manufacturer", String.class, h_2.REQUIRED).a("thumbnailURL", String.class).a("vehicleImageUrl", String.class).a("imageSource", String.class);
        schema.d("EcologyStatisticEntity").a("savedCo2EmissionGasolineKg", Double.TYPE).a("savedCo2EmissionsDieselKg", Double.TYPE).a("savedTreesDiesel", Double.TYPE).a("savedTreesGasoline", Double.TYPE);
        schema.d("VehicleCacheInformationEntity").a("id", String.class, h_2.REQUIRED, h_2.PRIMARY_KEY).a("createdAt", Date.class, h_2.REQUIRED).a("lastUpdate", Date.class).a("currentVehicleId", String.class).c("checkList", String.class);
        schema.d("VehicleRankingEntity").a("matchInPercent", Double.TYPE).a("matchingText", String.class).a("rankingInCost", Integer.TYPE).a("rankingInRemainingKm", Integer.TYPE).a("rankingInSavedEmission", Integer.TYPE).a("rankingInTime", Integer.TYPE).a("rankingInMatching", Integer.TYPE);
        schema.d("TripDurationStatisticEntity").a("chargingTimeInMin", Double.TYPE).a("detourTimeInMin", Double.TYPE).a("drivingTimeInMin", Double.TYPE).a("tripTimeInMin", Double.TYPE);
        f0 carStatisticSchema = schema.d("CarStatisticEntity").a("id", String.class, h_2.REQUIRED, h_2.PRIMARY_KEY).a("createdAt", Date.class, h_2.REQUIRED).a("carId", String.class, h_2.REQUIRED).a("batteryStateInPercent", Double.TYPE).a("consumedCapacityInKwh", Double.TYPE).a("costsInEuro", Double.TYPE).a("fractionOfTimeTooFastInPercent", Double.TYPE).a("remainingDistanceInKm", Double.TYPE).a("recharges", Integer.TYPE);
        // Referenced schemas are fetched again by name and checked for null, so a missing table
        // fails the migration instead of linking to nothing.
        f0 rankingSchema = schema.e("VehicleRankingEntity");
        if (rankingSchema == null) {
            k_2.h();
            throw null;
        }
        f0 withRanking = carStatisticSchema.d("ranking", rankingSchema);
        f0 ecologySchema = schema.e("EcologyStatisticEntity");
        if (ecologySchema == null) {
            k_2.h();
            throw null;
        }
        f0 withEcology = withRanking.d("ecology", ecologySchema);
        f0 durationSchema = schema.e("TripDurationStatisticEntity");
        if (durationSchema == null) {
            k_2.h();
            throw null;
        }
        f0 withDuration = withEcology.d("duration", durationSchema);
        f0 informationSchema = schema.e("CarInformationStatisticEntity");
        if (informationSchema == null) {
            k_2.h();
            throw null;
        }
        withDuration.d("information", informationSchema);
        // Overall statistics keep a list of car statistics, so CarStatisticEntity must be created
        // first.
        f0 overallSchema = schema.d("OverallStatisticEntity").a("id", String.class, h_2.REQUIRED, h_2.PRIMARY_KEY).a("createdAt", Date.class, h_2.REQUIRED).a("distanceInKm", Double.TYPE).a("averageSpeedInKmh", Double.TYPE).a("maxSpeedInKmh", Double.TYPE);
        f0 carStatisticsForOverall = schema.e("CarStatisticEntity");
        if (carStatisticsForOverall == null) {
            k_2.h();
            throw null;
        }
        overallSchema.b("carStatistics", carStatisticsForOverall);
        f0 tripStatisticSchema = schema.d("TripStatisticWithRankingEntity").a("id", String.class, h_2.REQUIRED, h_2.PRIMARY_KEY).a("createdAt", Date.class, h_2.REQUIRED).a("backendId", String.class, h_2.REQUIRED).a("created", Date.class).a("startedAt", Date.class).a("finishedAt", Date.class).a("pauseCount", Integer.TYPE).a("startCity", String.class).a("startStreet", String.class).a("finishedCity", String.class).a("finishedStreet", String.class).a("distanceInMeters", Double.TYPE).a("durationInSeconds", Double.TYPE).a("maxSpeedInKmh", Double.TYPE).a("averageSpeedInKmh", Double.TYPE).a("realDriveFeedbackEnabled", Boolean.TYPE);
        f0 carStatisticsForTrip = schema.e("CarStatisticEntity");
        if (carStatisticsForTrip == null) {
            k_2.h();
            throw null;
        }
        tripStatisticSchema.b("carStatistics", carStatisticsForTrip);
        // These renames move the old table names to the entity names that EVRealmModules now
        // lists.
        schema.q("PersistableTrip", "TripEntity");
        schema.q("PersistableTripPoint", "TripPointEntity");
        // The refId field is renamed to backendId, and the second call marks the renamed field as
        // required.
        schema.q("PersistableVehicle", "VehicleEntity").p("refId", "backendId").q("backendId", true);
    }
}
