/*
 * Opens the SDK's SQLite file through SQLiteOpenHelper and creates its five tables on first open.
 * Callers share one instance through getInstance, which is synchronized so two threads cannot
 * build two helpers.
 */
package app.core.storage.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's SQLite database, one per process: FAQs, issue records, drafts, and stored items and
 * entries. Rows hold their model as one blob or text column keyed by its id.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, "__hs_sdk_db", null, 1);
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so an Activity passed in is
            // not held for the life of the process; contexts passed on later calls are ignored.
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs this once, when the database file is first created at version 1.
        db.execSQL("CREATE TABLE faqs (id INTEGER PRIMARY KEY, json TEXT NOT NULL)");
        db.execSQL("CREATE TABLE issue_records (id INTEGER PRIMARY KEY, record BLOB NOT NULL)");
        db.execSQL("CREATE TABLE drafts (issue_id TEXT PRIMARY KEY, message BLOB NOT NULL)");
        db.execSQL("CREATE TABLE items (identifier TEXT PRIMARY KEY, item BLOB, expiry INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE entries (key INTEGER PRIMARY KEY, value REAL NOT NULL, tag TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
