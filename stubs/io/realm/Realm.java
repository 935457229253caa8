/*
 * Keeps each model class as a list of plain Java objects in in-memory tables, copied field by
 * field through reflection. There is no file, query engine or change notification behind them,
 * unlike Realm. copyToRealmOrUpdate hands back the plain stored object rather than a managed
 * proxy, and a row is matched only by comparing primary key values one by one.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stand-in for Realm's Realm (in-memory, for running off Android).
 * <p>
 * There is one store per configuration name for the life of the process: it outlives {@link #close()}
 * and is shared by every Realm opened with a configuration of that name. Objects are deep-copied (fields,
 * {@link RealmList}s and linked objects) on the way in and on the way out, so callers never share
 * instances with the store. A write transaction works on its own copy of the tables, which
 * {@link #commitTransaction()} publishes; closing the Realm before that drops it. Readers outside the
 * transaction see the last committed state, and the writers of one store wait for each other.
 */
public class Realm {
    private static final Map<String, Store> STORES = new HashMap<>();

    private final Store store;
    private final Set<Class<? extends RealmModel>> modelClasses;
    private final Thread thread = Thread.currentThread();
    private Map<Class<?>, List<Object>> pending;
    private boolean closed;

    private Realm(Store store, RealmConfiguration configuration) {
        this.store = store;
        this.modelClasses = configuration.getRealmObjectClasses();
    }

    /**
     * Opens the store named by the configuration. A new store starts at the configuration's schema
     * version; an older one is first migrated by the configuration's migration.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        long newVersion = configuration.getSchemaVersion();
        Store store = Store.open(configuration, newVersion);
        synchronized (store) {
            long oldVersion = store.version;
            if (oldVersion > newVersion) {
                throw new IllegalArgumentException("Provided schema version " + newVersion
                        + " is less than last set version " + oldVersion + ".");
            }
            if (oldVersion < newVersion) {
                RealmMigration migration = configuration.getMigration();
                // A missing migration gives IllegalStateException here, where Realm throws
                // RealmMigrationNeededException.
                if (migration == null) {
                    throw new IllegalStateException("Migration is required from schema version " + oldVersion
                            + " to " + newVersion + ", but " + configuration.getRealmFileName() + " has no migration.");
                }
                migration.migrate(new DynamicRealm(store), oldVersion, newVersion);
                store.version = newVersion;
            }
        }
        return new Realm(store, configuration);
    }

    public void beginTransaction() {
        checkOpen();
        if (pending != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        synchronized (store) {
            if (store.writer == thread) {
                throw new IllegalStateException("Another Realm of this store is in a write transaction on this thread.");
            }
            while (store.writer != null) {
                try {
                    store.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException("Interrupted while waiting for the write transaction.", e);
                }
            }
            store.writer = thread;
            pending = new HashMap<>();
            store.tables.forEach((clazz, rows) -> pending.put(clazz, new ArrayList<>(rows)));
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        synchronized (store) {
            // A commit only swaps the copied tables in, while Realm also notifies change listeners
            // and refreshes other instances.
            store.tables = pending;
            endTransaction();
        }
    }

    /**
     * Closes this Realm; an uncommitted write transaction is dropped. The store and its data stay.
     */
    public void close() {
        if (closed) {
            return;
        }
        checkThread();
        if (pending != null) {
            synchronized (store) {
                endTransaction();
            }
        }
        closed = true;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        checkClass(clazz);
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        checkClass(clazz);
        pending.remove(clazz);
    }

    /**
     * Stores a copy of the object, replacing the stored object whose {@link PrimaryKey} field has the
     * same value. Returns the stored copy.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Class<?> clazz = object.getClass();
        checkClass(clazz);
        Field primaryKey = primaryKey(clazz);
        Object key = read(primaryKey, object);
        E copy = copy(object);
        List<Object> rows = pending.computeIfAbsent(clazz, c -> new ArrayList<>());
        for (int i = 0; i < rows.size(); i++) {
            if (Objects.equals(read(primaryKey, rows.get(i)), key)) {
                rows.set(i, copy);
                return copy;
            }
        }
        rows.add(copy);
        return copy;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        if (objects == null) {
            return stored;
        }
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        // Any object is copied here, including one that was never stored, while Realm throws
        // IllegalArgumentException for objects it does not manage.
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return copy(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        if (realmObjects == null) {
            return copies;
        }
        for (E realmObject : realmObjects) {
            copies.add(copyFromRealm(realmObject));
        }
        return copies;
    }

    /**
     * Returns the rows of a class as this Realm sees them: its own transaction's, else the committed ones.
     */
    List<Object> rows(Class<?> clazz) {
        checkOpen();
        if (pending != null) {
            return pending.getOrDefault(clazz, Collections.emptyList());
        }
        synchronized (store) {
            return store.tables.getOrDefault(clazz, Collections.emptyList());
        }
    }

    void deleteRows(Class<?> clazz, List<?> rows) {
        checkInTransaction();
        List<Object> table = pending.get(clazz);
        if (table != null) {
            Set<Object> doomed = Collections.newSetFromMap(new IdentityHashMap<>());
            doomed.addAll(rows);
            table.removeIf(doomed::contains);
        }
    }

    void checkOpen() {
        checkThread();
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (pending == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /**
     * Finds a field of an entity class or its superclasses below {@link RealmObject}.
     */
    static Field field(Class<?> clazz, String fieldName) {
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(fieldName) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void endTransaction() {
        pending = null;
        store.writer = null;
        store.notifyAll();
    }

    private void checkThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread. "
                    + "Realm objects can only be accessed on the thread they were created.");
        }
    }

    private void checkClass(Class<?> clazz) {
        if (!modelClasses.isEmpty() && !modelClasses.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E source) {
        Class<?> clazz = source.getClass();
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object target = constructor.newInstance();
            for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(target, copyValue(field.get(source)));
                    }
                }
            }
            return (E) target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + clazz.getName() + ": " + e, e);
        }
    }

    private static Object copyValue(Object value) {
        // A linked object is only copied into the field and gets no row of its own, whereas Realm
        // also stores linked objects in their tables and updates them by their primary key.
        if (value instanceof RealmModel) {
            return copy(value);
        }
        if (value instanceof RealmList<?> list) {
            RealmList<Object> copy = new RealmList<>();
            for (Object element : list) {
                copy.add(copyValue(element));
            }
            return copy;
        }
        if (value instanceof Date date) {
            return new Date(date.getTime());
        }
        return value;
    }

    /**
     * The data, schema and schema version kept under one configuration name; its monitor guards them all.
     */
    static final class Store {
        final RealmSchema schema = new RealmSchema(this);
        long version;
        Map<Class<?>, List<Object>> tables = new HashMap<>();
        Thread writer;

        private Store(long version) {
            this.version = version;
        }

        static Store open(RealmConfiguration configuration, long newStoreVersion) {
            synchronized (STORES) {
                return STORES.computeIfAbsent(configuration.getRealmFileName(), name -> new Store(newStoreVersion));
            }
        }
    }
}
