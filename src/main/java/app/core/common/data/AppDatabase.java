/*
 * Stores issue records as Java-serialized blobs in the issue_records table, keyed by id, through
 * one process-wide instance. saveIssue serializes with toBytes and getIssue reads back with
 * fromBytes. A record must therefore be Serializable, and its class must still be loadable when it
 * is read.
 */
package app.core.common.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.core.issue.model.record.IssueRecord;
import app.core.storage.database.DatabaseHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Issue records in the SDK database, by issue id.
 */
public class AppDatabase {

    private static AppDatabase instance;
    private final DatabaseHelper helper;

    private AppDatabase(Context context) {
        this.helper = DatabaseHelper.getInstance(context);
    }

    /**
     * Lazily creates the single instance under the class lock. Only the first caller's context
     * reaches DatabaseHelper; later contexts are ignored.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new AppDatabase(context);
        }
        return instance;
    }

    public IssueRecord getIssue(long issueId) {
        try (Cursor cursor = helper.getReadableDatabase().query("issue_records", new String[]{"record"}, "id = ?",
                new String[]{String.valueOf(issueId)}, null, null, null)) {
            // Null when no row has the id; try-with-resources closes the cursor on both paths.
            return cursor.moveToFirst() ? (IssueRecord) fromBytes(cursor.getBlob(0)) : null;
        }
    }

    public void saveIssue(IssueRecord record) {
        ContentValues values = new ContentValues();
        values.put("id", record.id);
        values.put("record", toBytes(record));
        // replace() inserts the row, or on a unique-key conflict removes the old row first, in
        // SQLite's REPLACE manner.
        helper.getWritableDatabase().replace("issue_records", null, values);
    }

    public void deleteIssue(long issueId) {
        helper.getWritableDatabase().delete("issue_records", "id = ?", new String[]{String.valueOf(issueId)});
    }

    public static byte[] toBytes(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            // A value that can't be serialized fails here as an unchecked IllegalStateException
            // rather than an IOException.
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static Object fromBytes(byte[] bytes) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
