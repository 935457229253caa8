/*
 * Realm schema migration for the magazine post model. It adds the tags list when upgrading from
 * version 0 and has no steps for later versions.
 */
package de.mimelix.yubee.contentpersistence;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import kotlin.jvm.internal.Intrinsics;

public final class MagazinePostMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        RealmSchema schema = realm.getSchema();
        // Version 0 had no tag list on magazine posts.
        if (oldVersion <= 0) {
            RealmObjectSchema objectSchema = schema.get("MagazinePostEntity");
            if (objectSchema != null) {
                objectSchema.addRealmListField("tags", Integer.class);
            } else {
                // A schema without MagazinePostEntity ends the migration with a
                // NullPointerException.
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by class alone, matching the constant hashCode, so any two instances count
        // as the same migration.
        Class<?> cls = obj != null ? obj.getClass() : null;
        return Intrinsics.areEqual(MagazinePostMigration.class, cls);
    }

    @Override
    public int hashCode() {
        return MagazinePostMigration.class.hashCode();
    }
}
