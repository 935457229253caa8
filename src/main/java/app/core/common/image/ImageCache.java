/*
 * Keeps image cache entries as one HashMap under the image_cache key. Every call loads the map,
 * and each write puts the whole map back. The methods are synchronized, so two writes on one
 * ImageCache cannot lose each other's entry.
 */
package app.core.common.image;

import app.core.common.data.network.StoredMessage;
import app.platform.KeyValueStore;

import java.util.HashMap;

/**
 * Cache entries of downloaded images by key, in the key-value store.
 */
public class ImageCache {

    private final KeyValueStore store;

    public ImageCache(KeyValueStore store) {
        this.store = store;
    }

    @SuppressWarnings("unchecked")
    private HashMap<String, StoredMessage> load() {
        Object entries = store.get("image_cache");
        // A missing or non-HashMap value reads as an empty map, so the first put starts a fresh
        // one.
        return entries instanceof HashMap ? (HashMap<String, StoredMessage>) entries : new HashMap<String, StoredMessage>();
    }

    public synchronized StoredMessage get(String key) {
        return load().get(key);
    }

    public synchronized void put(String key, StoredMessage entry) {
        HashMap<String, StoredMessage> entries = load();
        entries.put(key, entry);
        store.put("image_cache", entries);
    }

    /**
     * Renews an entry's time and download flag; nothing happens when there is no entry.
     */
    public synchronized void update(String key, long timestamp, boolean cached) {
        HashMap<String, StoredMessage> entries = load();
        StoredMessage entry = entries.get(key);
        if (entry != null) {
            // Builds a new entry because StoredMessage fields are final; the cache key and path
            // carry over.
            entries.put(key, new StoredMessage(entry.cacheKey, entry.imagePath, timestamp, cached));
            store.put("image_cache", entries);
        }
    }
}
