package de.mimelix.yubee.evpersistence.migration;

import io.realm.a0;
import io.realm.g_2;

import j.y.d.k_2;

/**
 * Realm migration entry point that runs the whole chain of schema steps.
 */
public final class EVRealmMigration implements a0 {
    @Override // io.realm.a0
    public void a(g_2 realm, long oldVersion, long newVersion) {
        k_2.c(realm, "realm");
        // Each step is tested against the same old version, and steps run in this order from the
        // initial schema upward. A new step should be appended at the end, or its changes may run
        // before the schema it depends on exists.
        new InitialSchemaMigration(new VehicleCacheMigration(new VehicleCacheMigration2(new TripCapacityMigration(new EcologyMigration(new TripListItemMigration(new RouteMigration(new TripRankingMigration(null)))))))).migrateFrom(realm, oldVersion);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class otherClass = obj != null ? obj.getClass() : null;
        return k_2.a(EVRealmMigration.class, otherClass);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return EVRealmMigration.class.hashCode();
    }
}
