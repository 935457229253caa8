package io.realm;

/**
 * Stand-in for Realm's RealmMigration (in-memory, for running off Android).
 * <p>
 * {@link Realm#getInstance(RealmConfiguration)} calls it when a store's schema version is lower than
 * the configuration's.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
