/*
 * RealmAction that closes the Realm handed to it after each repository operation.
 */
package de.mimelix.yubee.common.persistence;

import io.realm.Realm;

public final class RealmCloser implements RealmAction {
   @Override
   public void execute(Realm realm) {
      realm.close();
   }
}
