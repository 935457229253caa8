/*
 * Marker type for the Realm module set passed to the configuration factory.
 */
package de.mimelix.yubee.common.persistence;

public interface RealmModules {
}
