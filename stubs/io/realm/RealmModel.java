package io.realm;

/**
 * Stand-in for Realm's RealmModel (in-memory, for running off Android).
 * <p>
 * Marks a class whose objects the stand-in Realm stores.
 */
public interface RealmModel {
}
