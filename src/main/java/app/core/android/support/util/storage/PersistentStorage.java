/*
 * Contract for key-based storage of serializable values; get returns a plain Object that callers
 * must cast.
 */
package app.core.android.support.util.storage;

import java.io.Serializable;

/**
 * Storage of serializable values by key; put reports whether the value was stored.
 */
public interface PersistentStorage {
    boolean put(String key, Serializable value);

    Object get(String key);
}
