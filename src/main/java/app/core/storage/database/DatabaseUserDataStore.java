/*
 * UserDataStore implementation that keeps the shared DatabaseHelper for access to the SDK tables.
 */
package app.core.storage.database;

import app.core.user.UserDataStore;

/**
 * User data in the SDK database.
 */
public class DatabaseUserDataStore implements UserDataStore {
    private final DatabaseHelper helper;

    public DatabaseUserDataStore(DatabaseHelper helper) {
        this.helper = helper;
    }
}
