/*
 * Keeps one serialized StoredMessage per issue id in the drafts table, through the shared
 * DatabaseHelper. Callers use insertMessage for a new draft and updateMessage for an existing one.
 * setFlag reads, changes and rewrites a draft.
 */
package app.core.local.message;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.core.common.conversation.message.StoredMessage;
import app.core.common.data.AppDatabase;
import app.core.storage.database.DatabaseHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Draft messages in the SDK database, one per issue.
 */
public class LocalMessageStore {

    /**
     * A process-wide singleton: the first Context passed to getInstance is the one used, and later
     * ones are ignored.
     */
    private static LocalMessageStore instance;
    private final DatabaseHelper helper;

    private LocalMessageStore(Context context) {
        this.helper = DatabaseHelper.getInstance(context);
    }

    public static synchronized LocalMessageStore getInstance(Context context) {
        if (instance == null) {
            instance = new LocalMessageStore(context);
        }
        return instance;
    }

    public StoredMessage getMessage(String issueId) {
        try (Cursor cursor = helper.getReadableDatabase().query("drafts", new String[]{"message"}, "issue_id = ?",
                new String[]{issueId}, null, null, null)) {
            // Only the first matching row is read, and the result is null when the issue has no
            // draft.
            return cursor.moveToFirst() ? (StoredMessage) AppDatabase.fromBytes(cursor.getBlob(0)) : null;
        }
    }

    public boolean insertMessage(String issueId, StoredMessage message) {
        ContentValues values = new ContentValues();
        values.put("issue_id", issueId);
        values.put("message", AppDatabase.toBytes(message));
        // SQLiteDatabase.insert returns -1 on failure, which becomes false here.
        return helper.getWritableDatabase().insert("drafts", null, values) != -1;
    }

    public boolean updateMessage(String issueId, StoredMessage message) {
        ContentValues values = new ContentValues();
        values.put("message", AppDatabase.toBytes(message));
        // False when the issue has no draft row, since nothing is updated.
        return helper.getWritableDatabase().update("drafts", values, "issue_id = ?", new String[]{issueId}) > 0;
    }

    /**
     * Sets the flag of a message id on the issue's draft; false when the issue has no draft.
     */
    public boolean setFlag(String issueId, long mid, boolean flag) {
        StoredMessage stored = getMessage(issueId);
        if (stored == null) {
            return false;
        }
        // Copies the flags so the stored object is left unchanged. Putting an existing id replaces
        // its flag, and the draft text is kept.
        Map<Long, Boolean> flags = new HashMap<>(stored.flags);
        flags.put(mid, flag);
        return updateMessage(issueId, new StoredMessage(stored.text, flags));
    }
}
