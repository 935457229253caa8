package de.mimelix.yubee.common.persistence;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.b0;
import io.realm.d0;

import java.util.List;

/**
 * Each method opens its own Realm from the configuration and hands it to realmFunctions when done.
 */
public final class RealmRepository<T extends d0> {
    private final Class<T> modelClass;
    private final RealmAction realmFunctions;
    private final RealmConfiguration realmConfiguration;
    
    private final void runRealmFunctions(Realm realm) {
        realmFunctions.execute(realm);
    }
    
    private final Realm openRealm() {
        return Realm.j0(this.realmConfiguration);
    }
    
    public final void deleteAll() {
        Realm realm = this.openRealm();
        // The delete and the end of the transaction run as one step, so other readers never see
        // part of the change.
        realm.b();
        realm.h0(this.modelClass);
        realm.E();
        this.runRealmFunctions(realm);
    }
    
    public final void replaceAll(List<? extends T> objectsToSave) {
        Realm realm = this.openRealm();
        realm.b();
        realm.h0(this.modelClass);
        // The old rows are cleared in the same transaction, so the new list replaces them as one
        // step.
        realm.c0(objectsToSave);
        realm.E();
        this.runRealmFunctions(realm);
    }
    
    public final void deleteWhere(String fieldName, String value) {
        Realm realm = openRealm();
        realm.b();
        RealmQuery query = realm.o0(this.modelClass);
        query.c(fieldName, value);
        query.f().c();
        realm.E();
        runRealmFunctions(realm);
    }
    
    public final List<T> findAll() {
        Realm realm = this.openRealm();
        realm.b();
        // The results are copied before realmFunctions runs, so they stay usable if that action
        // closes the Realm.
        List result = realm.X(realm.o0(this.modelClass).f());
        realm.E();
        this.runRealmFunctions(realm);
        return result;
    }
    
    
    public final T findLatest() {
        Realm realm = openRealm();
        // This read runs outside a transaction.
        RealmResults results = realm.o0(this.modelClass).f();
        d0 result = null;
        // Returns null when there are no rows.
        if (results != null && !results.isEmpty()) {
            // The results are sorted by createdAt ascending, and the first element is taken after
            // sorting.
            results.g("createdAt", Sort.ASCENDING);
            Object first = results.e();
            // The copy keeps the result usable after realmFunctions runs.
            result = (d0) realm.V((b0) first);
        }
        
        this.runRealmFunctions(realm);
        return (T) result;
    }
    
    public final int countWhere(String fieldName, String expectedValue) {
        Realm realm = openRealm();
        RealmQuery query = realm.o0(this.modelClass);
        query.c(fieldName, expectedValue);
        // The count is taken before realmFunctions runs, so it is valid even if the Realm is then
        // closed.
        int count = query.f().size();
        runRealmFunctions(realm);
        return count;
    }
    
    public final List<T> findWhere(String fieldName, String value) {
        Realm realm = openRealm();
        realm.b();
        RealmQuery query = realm.o0(this.modelClass);
        query.c(fieldName, value);
        List result = realm.X(query.f());
        realm.E();
        this.runRealmFunctions(realm);
        return result;
    }
    
    public final void saveObject(T objectToSave) {
        Realm realm = this.openRealm();
        realm.b();
        realm.b0(objectToSave);
        realm.E();
        this.runRealmFunctions(realm);
    }
    
    public final void saveAll(List<? extends T> objectsToSave) {
        Realm realm = this.openRealm();
        realm.b();
        realm.c0(objectsToSave);
        realm.E();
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
