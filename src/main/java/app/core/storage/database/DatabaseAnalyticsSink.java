/*
 * AnalyticsSink implementation that keeps the shared DatabaseHelper for access to the SDK tables.
 */
package app.core.storage.database;

import app.core.analytics.AnalyticsSink;

/**
 * Analytics events in the SDK database.
 */
public class DatabaseAnalyticsSink implements AnalyticsSink {
    private final DatabaseHelper helper;

    public DatabaseAnalyticsSink(DatabaseHelper helper) {
        this.helper = helper;
    }
}
