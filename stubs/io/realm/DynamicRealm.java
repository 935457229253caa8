/*
 * There is no close and no transaction here, unlike Realm's DynamicRealm, which is Closeable.
 */
package io.realm;

/**
 * Stand-in for Realm's DynamicRealm (in-memory, for running off Android).
 * <p>
 * Gives a migration the recorded schema of a store. {@link #getInstance(RealmConfiguration)} opens a
 * store without migrating it; a new store starts with an empty schema at version 0.
 */
public class DynamicRealm {
    private final Realm.Store store;

    DynamicRealm(Realm.Store store) {
        this.store = store;
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(Realm.Store.open(configuration, 0));
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    public long getVersion() {
        synchronized (store) {
            return store.version;
        }
    }
}
