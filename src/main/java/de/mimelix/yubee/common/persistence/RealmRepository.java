/*
 * Generic data access for one Realm model class: each public method opens a Realm from the stored
 * configuration, does its reads or writes, then hands the Realm to the injected RealmAction, such
 * as RealmCloser. Writes run inside a single transaction. Reads that return objects copy them out
 * with copyFromRealm, so callers get detached objects that stay usable after the action closes the
 * Realm. No Realm instance is kept between calls.
 */
package de.mimelix.yubee.common.persistence;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

public final class RealmRepository<T extends RealmObject> {
    private final Class<T> modelClass;
    private final RealmAction realmFunctions;
    private final RealmConfiguration realmConfiguration;
    
    /**
     * Must be called only after results are copied or counted, since the action may close the
     * Realm.
     */
    private final void runRealmFunctions(Realm realm) {
        realmFunctions.execute(realm);
    }
    
    private final Realm openRealm() {
        // Realm.getInstance is reference counted per thread, so each open relies on the action to
        // close it.
        return Realm.getInstance(this.realmConfiguration);
    }
    
    public final void deleteAll() {
        Realm realm = this.openRealm();
        realm.beginTransaction();
        realm.delete(this.modelClass);
        realm.commitTransaction();
        this.runRealmFunctions(realm);
    }
    
    public final void replaceAll(List<? extends T> objectsToSave) {
        Realm realm = this.openRealm();
        realm.beginTransaction();
        // Delete and insert share one transaction, so other readers see either the old rows or the
        // new ones, never an empty table.
        realm.delete(this.modelClass);
        realm.copyToRealmOrUpdate(objectsToSave);
        realm.commitTransaction();
        this.runRealmFunctions(realm);
    }
    
    public final void deleteWhere(String fieldName, String value) {
        Realm realm = openRealm();
        realm.beginTransaction();
        RealmQuery query = realm.where(this.modelClass);
        query.equalTo(fieldName, value);
        // Matching rows are removed inside the open transaction; when nothing matches, nothing is
        // deleted.
        query.findAll().deleteAllFromRealm();
        realm.commitTransaction();
        runRealmFunctions(realm);
    }
    
    public final List<T> findAll() {
        Realm realm = this.openRealm();
        realm.beginTransaction();
        // Copying out before the action runs keeps the returned list valid after the Realm is
        // closed.
        List result = realm.copyFromRealm(realm.where(this.modelClass).findAll());
        realm.commitTransaction();
        this.runRealmFunctions(realm);
        return result;
    }
    
    
    public final T findLatest() {
        Realm realm = openRealm();
        RealmResults results = realm.where(this.modelClass).findAll();
        RealmObject result = null;
        // With no rows the method returns null; the model must have a createdAt field for the
        // sort.
        if (results != null && !results.isEmpty()) {
            // The results are sorted by createdAt descending, so the first element is the newest
            // row.
            results = results.sort("createdAt", Sort.DESCENDING);
            Object first = results.first();
            // The newest row is copied out so it outlives the Realm.
            result = (RealmObject) realm.copyFromRealm((RealmModel) first);
        }
        
        this.runRealmFunctions(realm);
        return (T) result;
    }
    
    public final int countWhere(String fieldName, String expectedValue) {
        Realm realm = openRealm();
        RealmQuery query = realm.where(this.modelClass);
        query.equalTo(fieldName, expectedValue);
        // Counting runs without a transaction and keeps only the size, so no managed objects
        // escape.
        int count = query.findAll().size();
        runRealmFunctions(realm);
        return count;
    }
    
    public final List<T> findWhere(String fieldName, String value) {
        Realm realm = openRealm();
        realm.beginTransaction();
        RealmQuery query = realm.where(this.modelClass);
        query.equalTo(fieldName, value);
        // For example, findWhere("status", "open") returns detached copies of every row whose
        // status equals "open", or an empty list when none match.
        List result = realm.copyFromRealm(query.findAll());
        realm.commitTransaction();
        this.runRealmFunctions(realm);
        return result;
    }
    
    public final void saveObject(T objectToSave) {
        Realm realm = this.openRealm();
        realm.beginTransaction();
        // copyToRealmOrUpdate needs the model to have a primary key; an object whose key already
        // exists overwrites that row.
        realm.copyToRealmOrUpdate(objectToSave);
        realm.commitTransaction();
        this.runRealmFunctions(realm);
    }
    
    public final void saveAll(List<? extends T> objectsToSave) {
        Realm realm = this.openRealm();
        realm.beginTransaction();
        // Same upsert as saveObject, applied to every element in one transaction.
        realm.copyToRealmOrUpdate(objectsToSave);
        realm.commitTransaction();
        this.runRealmFunctions(realm);
    }
    
    public RealmRepository(Class<T> type,
                           RealmAction realmFunctions,
                           RealmConfiguration realmConfiguration) {
        super();
        this.modelClass = type;
        this.realmFunctions = realmFunctions;
        this.realmConfiguration = realmConfiguration;
    }
}
