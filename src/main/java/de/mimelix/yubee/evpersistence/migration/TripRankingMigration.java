/*
 * For databases stored at version 9 or lower, adds consumptionCostsInCentPerKwh to
 * OverallStatisticEntity and recreates TripStatisticWithRankingEntity. The new version has the
 * same cost field and an invalid flag on top of the fields InitialSchemaMigration gave it.
 */
package de.mimelix.yubee.evpersistence.migration;

import io.realm.RealmObjectSchema;
import io.realm.DynamicRealm;
import io.realm.RealmSchema;
import io.realm.FieldAttribute;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class TripRankingMigration extends MigrationStep {
    public TripRankingMigration(MigrationStep migrationStep) {
        super(migrationStep);
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public boolean appliesTo(long oldVersion) {
        return oldVersion <= 9;
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public void migrate(DynamicRealm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmSchema schema = realm.getSchema();
        // OverallStatisticEntity must already exist, created by InitialSchemaMigration for stored
        // versions up to 2; otherwise Intrinsics.throwNpe aborts with a NullPointerException.
        RealmObjectSchema overallSchema = schema.get("OverallStatisticEntity");
        if (overallSchema != null) {
            overallSchema.addField("consumptionCostsInCentPerKwh", Double.TYPE);
            // This step runs last in the chain, after TripListItemMigration has removed this class
            // for stored versions up to 7, so create starts a new, empty class and no older trip
            // statistic rows carry over.
            RealmObjectSchema tripStatisticSchema = schema.create("TripStatisticWithRankingEntity").addField("id", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY).addField("createdAt", Date.class, FieldAttribute.REQUIRED).addField("backendId", String.class, FieldAttribute.REQUIRED).addField("created", Date.class).addField("startedAt", Date.class).addField("finishedAt", Date.class).addField("pauseCount", Integer.TYPE).addField("startCity", String.class).addField("startStreet", String.class).addField("finishedCity", String.class).addField("finishedStreet", String.class).addField("distanceInMeters", Double.TYPE).addField("durationInSeconds", Double.TYPE).addField("maxSpeedInKmh", Double.TYPE).addField("averageSpeedInKmh", Double.TYPE).addField("consumptionCostsInCentPerKwh", Double.TYPE).addField("realDriveFeedbackEnabled", Boolean.TYPE).addField("invalid", Boolean.TYPE);
            RealmObjectSchema carStatisticSchema = schema.get("CarStatisticEntity");
            if (carStatisticSchema == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The carStatistics list points at the existing CarStatisticEntity, the same target
            // InitialSchemaMigration used.
            tripStatisticSchema.addRealmListField("carStatistics", carStatisticSchema);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
