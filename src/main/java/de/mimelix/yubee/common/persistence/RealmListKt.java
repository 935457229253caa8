/*
 * Copies a plain List into a new unmanaged RealmList holding the same elements in the same order.
 */
package de.mimelix.yubee.common.persistence;

import io.realm.RealmList;

import java.util.List;

public final class RealmListKt {
    
    public static final <E> RealmList<E> toRealmList(List<? extends E> $this$toRealmList) {
        RealmList<E> realmList = new RealmList<>();
        realmList.addAll($this$toRealmList);
        return realmList;
    }
    
}
