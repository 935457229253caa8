/*
 * Callback run on a Realm once a repository operation has finished with it.
 */
package de.mimelix.yubee.common.persistence;

import io.realm.Realm;

public interface RealmAction {
    void execute(Realm realm);
}
