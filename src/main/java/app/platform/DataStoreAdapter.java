/*
 * Exposes the SQL Database singleton as the DataStore returned by HostPlatform.getStorage. Each
 * method passes its arguments to the matching database call and returns that result unchanged. How
 * missing rows or failed writes are reported is therefore decided by the database.
 */
package app.platform;

import android.content.Context;

import app.core.issue.data.model.StoredEntry;
import app.core.issue.data.model.StoredItem;
import app.core.issue.data.storage.DataStore;
import app.core.persistence.sql.tables.Database;
import app.core.auth.ConfigProvider;

import java.util.List;

public class DataStoreAdapter implements DataStore {

    private final Database database;

    /**
     * Package-private, so only code in app.platform can build it. The Database instance comes from
     * getInstance with the given context.
     */
    DataStoreAdapter(Context context) {
        this.database = Database.getInstance(context);
    }

    @Override
    public StoredItem getItem(ConfigProvider config) {
        // Only the config's identifier is passed here, while updateItem, hasItem and setExpiry
        // pass the whole ConfigProvider.
        return this.database.readItem(config.getIdentifier());
    }

    @Override
    public boolean updateItem(ConfigProvider config, StoredItem storedItem) {
        return this.database.updateItem(config, storedItem);
    }

    @Override
    public boolean hasItem(ConfigProvider configProvider) {
        return this.database.hasItem(configProvider);
    }

    @Override
    public boolean insertEntry(long key, StoredEntry entry) {
        return this.database.insertEntry(key, entry);
    }

    @Override
    public boolean setExpiry(ConfigProvider config, long expiry) {
        return this.database.setExpiry(config, expiry);
    }

    @Override
    public boolean deleteBetween(long start, long end) {
        return this.database.deleteBetween(start, end);
    }

    @Override
    public List<Double> getDoubleValues(long start, String excluding) {
        return this.database.getDoubleValues(start, excluding);
    }

    @Override
    public StoredEntry getEntry(long key) {
        // Reads through readEntry, the read counterpart of insertEntry for the same long key.
        return this.database.readEntry(key);
    }

    @Override
    public boolean isExpired(long configKey) {
        return this.database.isExpired(configKey);
    }
}
