/*
 * Creates RoutePointEntity and RouteEntity for databases stored at version 8 or lower, giving each
 * route a list of its points.
 */
package de.mimelix.yubee.evpersistence.migration;

import io.realm.RealmObjectSchema;
import io.realm.DynamicRealm;
import io.realm.RealmSchema;
import io.realm.FieldAttribute;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class RouteMigration extends MigrationStep {
    public RouteMigration(MigrationStep migrationStep) {
        super(migrationStep);
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public boolean appliesTo(long oldVersion) {
        return oldVersion <= 8;
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public void migrate(DynamicRealm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmSchema schema = realm.getSchema();
        // RoutePointEntity is built first because the routePoints list field of RouteEntity can
        // only point at a class that already exists.
        RealmObjectSchema pointSchema = schema.create("RoutePointEntity");
        if (pointSchema != null) {
            // createdAt here is a primitive long, while RouteEntity below declares createdAt as a
            // required Date.
            pointSchema.addField("id", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY).addField("createdAt", Long.TYPE).addField("latitude", Double.TYPE).addField("longitude", Double.TYPE).addField("altitude", Double.TYPE).addField("speedInKmh", Double.TYPE).addField("temperatureInCelsius", Double.TYPE).addField("startsNewSection", Boolean.TYPE);
            RealmObjectSchema routeEntitySchema = schema.create("RouteEntity");
            if (routeEntitySchema != null) {
                // startedAt and finishedAt are required alongside createdAt, so every route row
                // needs all three times; the two description strings may be null.
                RealmObjectSchema routeSchema = routeEntitySchema.addField("id", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY).addField("createdAt", Date.class, FieldAttribute.REQUIRED).addField("startedAt", Date.class, FieldAttribute.REQUIRED).addField("finishedAt", Date.class, FieldAttribute.REQUIRED).addField("pauseCount", Integer.TYPE).addField("startDescription", String.class).addField("endDescription", String.class).addField("distanceInKm", Double.TYPE).addField("durationInSeconds", Double.TYPE);
                RealmObjectSchema routePointSchema = schema.get("RoutePointEntity");
                // A null from this lookup, or from either create call above, aborts the migration
                // with a NullPointerException through Intrinsics.throwNpe.
                if (routePointSchema == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                routeSchema.addRealmListField("routePoints", routePointSchema);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
