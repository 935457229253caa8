package de.mimelix.yubee.evpersistence.migration;

import io.realm.f0;
import io.realm.g_2;

import j.y.d.k_2;

/**
 * Applies to databases at version 6 or older.
 */
public final class EcologyMigration extends MigrationStep {
    public EcologyMigration(MigrationStep migrationStep) {
        super(migrationStep);
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public boolean appliesTo(long oldVersion) {
        return oldVersion <= 6;
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public void migrate(g_2 realm) {
        k_2.c(realm, "realm");
        f0 ecologySchema = realm.M().e("EcologyStatisticEntity");
        if (ecologySchema != null) {
            ecologySchema.a("co2EmissionsElectricityMixInKg", Double.TYPE);
        } else {
            k_2.h();
            throw null;
        }
    }
}
