package io.realm.internal;

/**
 * Stand-in for Realm's RealmObjectProxy (in-memory, for running off Android).
 * <p>
 * Real Realm implements it in generated subclasses of managed objects; the stand-in stores plain
 * entity objects, so no object is ever an instance of it.
 */
public interface RealmObjectProxy {
    /**
     * Realm's realmGet$proxyState() is not declared here.
     */
    void realm$injectObjectContext();
}
