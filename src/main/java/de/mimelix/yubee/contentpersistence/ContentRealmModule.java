/*
 * Realm library module whose only model class is MagazinePostEntity; a configuration must list it
 * among its modules to include that class.
 */
package de.mimelix.yubee.contentpersistence;

import de.mimelix.yubee.common.persistence.RealmModules;
import de.mimelix.yubee.contentpersistence.model.MagazinePostEntity;

import io.realm.annotations.RealmModule;

@RealmModule(library = true, classes = {MagazinePostEntity.class})
public final class ContentRealmModule implements RealmModules {
}
