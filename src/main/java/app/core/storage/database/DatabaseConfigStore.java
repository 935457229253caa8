/*
 * ConfigStore implementation that keeps the DatabaseHelper for access to the SDK tables.
 */
package app.core.storage.database;

/**
 * SDK configuration in the SDK database.
 */
public class DatabaseConfigStore implements ConfigStore {
    private final DatabaseHelper helper;

    public DatabaseConfigStore(DatabaseHelper helper) {
        this.helper = helper;
    }
}
