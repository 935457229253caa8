/*
 * AccountStore implementation that keeps the shared DatabaseHelper for access to the SDK tables.
 */
package app.core.storage.database;

import app.core.user.AccountStore;

/**
 * Accounts in the SDK database.
 */
public class DatabaseAccountStore implements AccountStore {
    private final DatabaseHelper helper;

    public DatabaseAccountStore(DatabaseHelper helper) {
        this.helper = helper;
    }
}
