package de.mimelix.yubee.evpersistence.migration;

import io.realm.f0;
import io.realm.g_2;

import j.y.d.k_2;

/**
 * Applies to databases at version 3 or older. It adds the flag that invalidates the vehicle cache.
 */
public final class VehicleCacheMigration extends MigrationStep {
    public VehicleCacheMigration(MigrationStep migrationStep) {
        super(migrationStep);
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public boolean appliesTo(long oldVersion) {
        return oldVersion <= 3;
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public void migrate(g_2 realm) {
        k_2.c(realm, "realm");
        // The table is created by InitialSchemaMigration, which runs earlier in the chain.
        f0 cacheSchema = realm.M().e("VehicleCacheInformationEntity");
        if (cacheSchema != null) {
            cacheSchema.a("vehiclesInvalidated", Boolean.TYPE);
        } else {
            k_2.h();
            throw null;
        }
    }
}
