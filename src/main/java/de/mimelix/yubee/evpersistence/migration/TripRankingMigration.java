package de.mimelix.yubee.evpersistence.migration;

import io.realm.f0;
import io.realm.g_2;
import io.realm.h0;
import io.realm.h_2;

import j.y.d.k_2;

import java.util.Date;

/**
 * Applies to databases at version 9 or older. It adds a cost-per-kWh field and creates the
 * trip-ranking table.
 */
public final class TripRankingMigration extends MigrationStep {
    public TripRankingMigration(MigrationStep migrationStep) {
        super(migrationStep);
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public boolean appliesTo(long oldVersion) {
        return oldVersion <= 9;
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public void migrate(g_2 realm) {
        k_2.c(realm, "realm");
        // TripListItemMigration, which runs just before this step, removes
        // TripStatisticWithRankingEntity, so the create() call below does not collide with an
        // existing table.
        h0 schema = realm.M();
        f0 overallSchema = schema.e("OverallStatisticEntity");
        // The overall table must exist here because InitialSchemaMigration creates it; if it does
        // not, the step fails with an exception.
        if (overallSchema != null) {
            overallSchema.a("consumptionCostsInCentPerKwh", Double.TYPE);
            f0 tripStatisticSchema = schema.d("TripStatisticWithRankingEntity").a("id", String.class, h_2.REQUIRED, h_2.PRIMARY_KEY).a("createdAt", Date.class, h_2.REQUIRED).a("backendId", String.class, h_2.REQUIRED).a("created", Date.class).a("startedAt", Date.class).a("finishedAt", Date.class).a("pauseCount", Integer.TYPE).a("startCity", String.class).a("startStreet", String.class).a("finishedCity", String.class).a("finishedStreet", String.class).a("distanceInMeters", Double.TYPE).a("durationInSeconds", Double.TYPE).a("maxSpeedInKmh", Double.TYPE).a("averageSpeedInKmh", Double.TYPE).a("consumptionCostsInCentPerKwh", Double.TYPE).a("realDriveFeedbackEnabled", Boolean.TYPE).a("invalid", Boolean.TYPE);
            f0 carStatisticSchema = schema.e("CarStatisticEntity");
            if (carStatisticSchema == null) {
                k_2.h();
                throw null;
            }
            tripStatisticSchema.b("carStatistics", carStatisticSchema);
            return;
        }
        k_2.h();
        throw null;
    }
}
