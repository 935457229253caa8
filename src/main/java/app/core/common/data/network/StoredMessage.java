/*
 * Immutable, serializable record of one image cache entry. ImageCache keeps a map of these in the
 * key-value store and replaces an entry instead of changing it.
 */
package app.core.common.data.network;

import java.io.Serializable;

/**
 * A cache entry of a downloaded image: its key, local path, time of download and whether
 * downloading it is on.
 */
public class StoredMessage implements Serializable {
    public final String cacheKey;
    public final String imagePath;
    public final long timestamp;
    public final boolean cached;

    public StoredMessage(String cacheKey, String imagePath, long timestamp, boolean cached) {
        this.cacheKey = cacheKey;
        this.imagePath = imagePath;
        this.timestamp = timestamp;
        this.cached = cached;
    }
}
