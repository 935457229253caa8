package de.mimelix.yubee.evpersistence.migration;

import io.realm.f0;
import io.realm.g_2;

import j.y.d.k_2;

/**
 * Applies to databases at version 5 or older. It removes consumedCapacityInKwh from the trip
 * table.
 */
public final class TripCapacityMigration extends MigrationStep {
    public TripCapacityMigration(MigrationStep migrationStep) {
        super(migrationStep);
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public boolean appliesTo(long oldVersion) {
        return oldVersion <= 5;
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public void migrate(g_2 realm) {
        k_2.c(realm, "realm");
        f0 tripSchema = realm.M().e("TripEntity");
        if (tripSchema != null) {
            tripSchema.o("consumedCapacityInKwh");
        } else {
            k_2.h();
            throw null;
        }
    }
}
