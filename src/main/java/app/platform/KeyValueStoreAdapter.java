/*
 * Lets a KeyValueStore be used as PersistentStorage by forwarding put and get to it.
 */
package app.platform;

import app.core.android.support.util.storage.PersistentStorage;

import java.io.Serializable;

public class KeyValueStoreAdapter implements PersistentStorage {

    private final KeyValueStore store;

    public KeyValueStoreAdapter(KeyValueStore store) {
        this.store = store;
    }

    @Override
    public boolean put(String key, Serializable value) {
        this.store.put(key, value);
        // Always reports success, because KeyValueStore.put returns no result to check.
        return true;
    }

    @Override
    public Object get(String key) {
        return this.store.get(key);
    }
}
