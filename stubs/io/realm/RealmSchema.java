package io.realm;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm's RealmSchema (in-memory, for running off Android).
 * <p>
 * Records the classes of one store by name; nothing checks the stored objects against it.
 */
public class RealmSchema {
    private final Object lock;
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    RealmSchema(Object lock) {
        this.lock = lock;
    }

    public RealmObjectSchema create(String className) {
        checkClassName(className);
        synchronized (lock) {
            if (classes.containsKey(className)) {
                throw new IllegalArgumentException("Class already exists: " + className);
            }
            RealmObjectSchema objectSchema = new RealmObjectSchema(lock, className);
            classes.put(className, objectSchema);
            return objectSchema;
        }
    }

    /**
     * Returns the class of that name, or null if there is none.
     */
    public RealmObjectSchema get(String className) {
        checkClassName(className);
        synchronized (lock) {
            return classes.get(className);
        }
    }

    public void remove(String className) {
        checkClassName(className);
        synchronized (lock) {
            if (classes.remove(className) == null) {
                throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
            }
        }
    }

    /**
     * Renames a class; fields of other classes that link to it keep linking to it.
     */
    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        checkClassName(oldClassName);
        checkClassName(newClassName);
        synchronized (lock) {
            RealmObjectSchema objectSchema = classes.get(oldClassName);
            if (objectSchema == null) {
                throw new IllegalArgumentException("Cannot rename class because it doesn't exist in this Realm: "
                        + oldClassName);
            }
            if (classes.containsKey(newClassName)) {
                throw new IllegalArgumentException("Class already exists: " + newClassName);
            }
            classes.remove(oldClassName);
            objectSchema.className = newClassName;
            classes.put(newClassName, objectSchema);
            return objectSchema;
        }
    }

    private static void checkClassName(String className) {
        // Realm also caps class names at 57 characters; only null and empty names are refused
        // here.
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
    }
}
