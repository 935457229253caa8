/*
 * Realm migration hook that passes the stored old version through one chain of MigrationStep
 * objects, each of which runs its schema change only if it applies.
 */
package de.mimelix.yubee.evpersistence.migration;

import io.realm.RealmMigration;
import io.realm.DynamicRealm;

import kotlin.jvm.internal.Intrinsics;

public final class EVRealmMigration implements RealmMigration {
    @Override // io.realm.RealmMigration
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        // Steps run in this order and each tests the same oldVersion; for oldVersion 6,
        // InitialSchemaMigration and VehicleCacheMigration skip, while EcologyMigration and every
        // step after it run.
        new InitialSchemaMigration(new VehicleCacheMigration(new VehicleCacheMigration2(new TripCapacityMigration(new EcologyMigration(new TripListItemMigration(new RouteMigration(new TripRankingMigration(null)))))))).migrateFrom(realm, oldVersion);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class otherClass = obj != null ? obj.getClass() : null;
        return Intrinsics.areEqual(EVRealmMigration.class, otherClass);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return EVRealmMigration.class.hashCode();
    }
}
