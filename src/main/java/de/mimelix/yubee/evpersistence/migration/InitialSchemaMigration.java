/*
 * Moves a database stored at version 2 or lower to the first entity layout. It creates the
 * statistic, ranking and vehicle-cache classes, links CarStatisticEntity to four nested objects,
 * and gives OverallStatisticEntity and TripStatisticWithRankingEntity lists of car statistics. It
 * then renames three existing Persistable classes. Object and list fields can only point at
 * classes that already exist, so every referenced class is created before the field that links to
 * it.
 */
package de.mimelix.yubee.evpersistence.migration;

import io.realm.RealmObjectSchema;
import io.realm.DynamicRealm;
import io.realm.RealmSchema;
import io.realm.FieldAttribute;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class InitialSchemaMigration extends MigrationStep {
    public InitialSchemaMigration(MigrationStep migrationStep) {
        super(migrationStep);
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public boolean appliesTo(long oldVersion) {
        return oldVersion <= 2;
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public void migrate(DynamicRealm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmSchema schema = realm.getSchema();
        // REQUIRED fields cannot hold null, so carName and manufacturer must always be set, while
        // the three image strings may be null.
        schema.create("CarInformationStatisticEntity").addField("carName", String.class, FieldAttribute.REQUIRED).addField("manufacturer", String.class, FieldAttribute.REQUIRED).addField("thumbnailURL", String.class).addField("vehicleImageUrl", String.class).addField("imageSource", String.class);
        schema.create("EcologyStatisticEntity").addField("savedCo2EmissionGasolineKg", Double.TYPE).addField("savedCo2EmissionsDieselKg", Double.TYPE).addField("savedTreesDiesel", Double.TYPE).addField("savedTreesGasoline", Double.TYPE);
        // id is a required primary key, so each VehicleCacheInformationEntity row needs a distinct
        // non-null id; checkList is a list of plain strings, not of objects.
        schema.create("VehicleCacheInformationEntity").addField("id", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY).addField("createdAt", Date.class, FieldAttribute.REQUIRED).addField("lastUpdate", Date.class).addField("currentVehicleId", String.class).addRealmListField("checkList", String.class);
        schema.create("VehicleRankingEntity").addField("matchInPercent", Double.TYPE).addField("matchingText", String.class).addField("rankingInCost", Integer.TYPE).addField("rankingInRemainingKm", Integer.TYPE).addField("rankingInSavedEmission", Integer.TYPE).addField("rankingInTime", Integer.TYPE).addField("rankingInMatching", Integer.TYPE);
        schema.create("TripDurationStatisticEntity").addField("chargingTimeInMin", Double.TYPE).addField("detourTimeInMin", Double.TYPE).addField("drivingTimeInMin", Double.TYPE).addField("tripTimeInMin", Double.TYPE);
        // CarStatisticEntity is created after the four classes it links to below; each
        // addRealmObjectField call returns the same schema, so ranking, ecology, duration and
        // information are all added to CarStatisticEntity.
        RealmObjectSchema carStatisticSchema = schema.create("CarStatisticEntity").addField("id", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY).addField("createdAt", Date.class, FieldAttribute.REQUIRED).addField("carId", String.class, FieldAttribute.REQUIRED).addField("batteryStateInPercent", Double.TYPE).addField("consumedCapacityInKwh", Double.TYPE).addField("costsInEuro", Double.TYPE).addField("fractionOfTimeTooFastInPercent", Double.TYPE).addField("remainingDistanceInKm", Double.TYPE).addField("recharges", Integer.TYPE);
        RealmObjectSchema rankingSchema = schema.get("VehicleRankingEntity");
        // schema.get returns null for an unknown class name, and Intrinsics.throwNpe then aborts
        // the whole migration with a NullPointerException, so a misspelled name in any of these
        // lookups fails here.
        if (rankingSchema == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        RealmObjectSchema withRanking = carStatisticSchema.addRealmObjectField("ranking", rankingSchema);
        RealmObjectSchema ecologySchema = schema.get("EcologyStatisticEntity");
        if (ecologySchema == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        RealmObjectSchema withEcology = withRanking.addRealmObjectField("ecology", ecologySchema);
        RealmObjectSchema durationSchema = schema.get("TripDurationStatisticEntity");
        if (durationSchema == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        RealmObjectSchema withDuration = withEcology.addRealmObjectField("duration", durationSchema);
        RealmObjectSchema informationSchema = schema.get("CarInformationStatisticEntity");
        if (informationSchema == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        withDuration.addRealmObjectField("information", informationSchema);
        // OverallStatisticEntity holds a list of CarStatisticEntity objects, so it has to be
        // created after CarStatisticEntity exists.
        RealmObjectSchema overallSchema = schema.create("OverallStatisticEntity").addField("id", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY).addField("createdAt", Date.class, FieldAttribute.REQUIRED).addField("distanceInKm", Double.TYPE).addField("averageSpeedInKmh", Double.TYPE).addField("maxSpeedInKmh", Double.TYPE);
        RealmObjectSchema carStatisticsForOverall = schema.get("CarStatisticEntity");
        if (carStatisticsForOverall == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        overallSchema.addRealmListField("carStatistics", carStatisticsForOverall);
        // For old versions up to 2, TripListItemMigration removes this class later in the same run
        // and TripRankingMigration builds it again, because such versions also meet their checks
        // of up to 7 and up to 9.
        RealmObjectSchema tripStatisticSchema = schema.create("TripStatisticWithRankingEntity").addField("id", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY).addField("createdAt", Date.class, FieldAttribute.REQUIRED).addField("backendId", String.class, FieldAttribute.REQUIRED).addField("created", Date.class).addField("startedAt", Date.class).addField("finishedAt", Date.class).addField("pauseCount", Integer.TYPE).addField("startCity", String.class).addField("startStreet", String.class).addField("finishedCity", String.class).addField("finishedStreet", String.class).addField("distanceInMeters", Double.TYPE).addField("durationInSeconds", Double.TYPE).addField("maxSpeedInKmh", Double.TYPE).addField("averageSpeedInKmh", Double.TYPE).addField("realDriveFeedbackEnabled", Boolean.TYPE);
        RealmObjectSchema carStatisticsForTrip = schema.get("CarStatisticEntity");
        if (carStatisticsForTrip == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        tripStatisticSchema.addRealmListField("carStatistics", carStatisticsForTrip);
        // This step does not create the classes it renames, so they must come from the stored
        // schema; EVRealmModules lists TripEntity, TripPointEntity and VehicleEntity under their
        // new names.
        schema.rename("PersistableTrip", "TripEntity");
        schema.rename("PersistableTripPoint", "TripPointEntity");
        // refId becomes backendId and is then marked required, so afterwards the field no longer
        // accepts null.
        schema.rename("PersistableVehicle", "VehicleEntity").renameField("refId", "backendId").setRequired("backendId", true);
    }
}
