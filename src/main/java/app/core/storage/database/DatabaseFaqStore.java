/*
 * Keeps the FAQ JSON as the single row with id 1 in the faqs table; saving replaces that row, and
 * reading returns its text or null.
 */
package app.core.storage.database;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * The FAQs in the SDK database, one row.
 */
public class DatabaseFaqStore implements FaqStore {
    private final DatabaseHelper helper;

    public DatabaseFaqStore(DatabaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public void saveFaqs(String json) {
        ContentValues values = new ContentValues();
        // The fixed id makes replace overwrite the one row rather than add another.
        values.put("id", 1);
        values.put("json", json);
        helper.getWritableDatabase().replace("faqs", null, values);
    }

    @Override
    public String getFaqs() {
        try (Cursor cursor = helper.getReadableDatabase().query("faqs", new String[]{"json"}, "id = 1", null, null, null, null)) {
            // moveToFirst is false when nothing was ever saved, which gives null;
            // try-with-resources closes the cursor on every path.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
