/*
 * Reads and writes two tables through the shared DatabaseHelper's writable database, with one
 * process-wide instance from getInstance. Item rows are found by the ConfigProvider's identifier,
 * except in isExpired, which takes a row id. Entry rows are found by their long key.
 */
package app.core.persistence.sql.tables;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.core.auth.ConfigProvider;
import app.core.issue.data.model.StoredEntry;
import app.core.issue.data.model.StoredItem;
import app.core.storage.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The items and entries tables of the SDK database. Items are keyed by user identifier and carry an
 * expiry time; entries are keyed by time and carry a value and a tag.
 */
public class Database {

    /**
     * The first Context given to getInstance is kept, and later calls return the same instance.
     */
    private static Database instance;
    private final DatabaseHelper helper;

    private Database(Context context) {
        this.helper = DatabaseHelper.getInstance(context);
    }

    public static synchronized Database getInstance(Context context) {
        if (instance == null) {
            instance = new Database(context);
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    public StoredItem readItem(String identifier) {
        try (Cursor cursor = db().query("items", new String[]{"item"}, "identifier = ?", new String[]{identifier}, null, null, null)) {
            // Null both when no row matches and when the row's item column is null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? new StoredItem(cursor.getString(0)) : null;
        }
    }

    public boolean updateItem(ConfigProvider config, StoredItem item) {
        ContentValues values = new ContentValues();
        values.put("identifier", config.getIdentifier());
        values.put("item", item.json);
        // Updates the row when the identifier already exists, else inserts a new one; true when a
        // row was written.
        if (hasItem(config)) {
            return db().update("items", values, "identifier = ?", new String[]{config.getIdentifier()}) > 0;
        }
        return db().insert("items", null, values) != -1;
    }

    public boolean hasItem(ConfigProvider config) {
        try (Cursor cursor = db().query("items", new String[]{"identifier"}, "identifier = ?", new String[]{config.getIdentifier()}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    public boolean insertEntry(long key, StoredEntry entry) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", entry.value);
        values.put("tag", entry.tag);
        // Uses replace rather than insert, so a row that conflicts on a unique constraint is
        // replaced instead of the write failing.
        return db().replace("entries", null, values) != -1;
    }

    public boolean setExpiry(ConfigProvider config, long expiry) {
        ContentValues values = new ContentValues();
        values.put("expiry", expiry);
        // Only updates an existing item row and returns false when the user has none, so the item
        // must be written first.
        return db().update("items", values, "identifier = ?", new String[]{config.getIdentifier()}) > 0;
    }

    /**
     * Deletes the entries with keys from start to end, both included.
     */
    public boolean deleteBetween(long start, long end) {
        // Example: start 10 and end 20 also delete keys 10 and 20. Returns false when no entry
        // matched.
        return db().delete("entries", "key >= ? AND key <= ?", new String[]{String.valueOf(start), String.valueOf(end)}) > 0;
    }

    /**
     * Values of the entries from the start key on, in key order, leaving out those tagged excluding.
     */
    public List<Double> getDoubleValues(long start, String excluding) {
        List<Double> values = new ArrayList<>();
        try (Cursor cursor = db().query("entries", new String[]{"value", "tag"}, "key >= ?", new String[]{String.valueOf(start)}, null, null, "key")) {
            while (cursor.moveToNext()) {
                // A null excluding keeps every value, and rows with a null tag are always kept.
                if (excluding == null || !excluding.equals(cursor.getString(1))) {
                    values.add(cursor.getDouble(0));
                }
            }
        }
        return values;
    }

    public StoredEntry readEntry(long key) {
        try (Cursor cursor = db().query("entries", new String[]{"value", "tag"}, "key = ?", new String[]{String.valueOf(key)}, null, null, null)) {
            // Null when no entry has that key.
            return cursor.moveToFirst() ? new StoredEntry(cursor.getDouble(0), cursor.getString(1)) : null;
        }
    }

    /**
     * True when the item in that row has an expiry time that has passed, or no such row exists.
     */
    public boolean isExpired(long configKey) {
        try (Cursor cursor = db().query("items", new String[]{"expiry"}, "rowid = ?", new String[]{String.valueOf(configKey)}, null, null, null)) {
            // An expiry of 0 or less counts as never expiring. Example: expiry 1000 with the clock
            // at 2000 is expired, and a missing row also counts as expired.
            return !cursor.moveToFirst() || (cursor.getLong(0) > 0 && cursor.getLong(0) < System.currentTimeMillis());
        }
    }
}
