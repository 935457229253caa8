/*
 * Items are looked up through a ConfigProvider and carry an expiry. Entries are keyed by a long
 * time key, and getDoubleValues returns their values from a start key on, optionally leaving one
 * tag out. The method set mirrors that of Database.
 */
package app.core.issue.data.storage;

import app.core.auth.ConfigProvider;
import app.core.issue.data.model.StoredEntry;
import app.core.issue.data.model.StoredItem;

import java.util.List;

/**
 * Per-user items with an expiry, and tagged values under time keys.
 */
public interface DataStore {
    StoredItem getItem(ConfigProvider config);

    boolean updateItem(ConfigProvider config, StoredItem storedItem);

    boolean hasItem(ConfigProvider configProvider);

    boolean insertEntry(long key, StoredEntry entry);

    boolean setExpiry(ConfigProvider config, long expiry);

    boolean deleteBetween(long start, long end);

    List<Double> getDoubleValues(long start, String excluding);

    StoredEntry getEntry(long key);

    boolean isExpired(long configKey);
}
