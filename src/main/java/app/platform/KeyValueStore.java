/*
 * Persistence contract behind most HostPlatform collaborators: it stores Serializable values by
 * string key and has typed getters and setters, each getter taking a default value from the
 * caller.
 */
package app.platform;

import java.io.Serializable;
import java.util.Map;

public interface KeyValueStore {

    void clear();

    void putAll(Map<String, Serializable> map);

    void put(String key, Serializable value);

    /**
     * Returns Object, so callers cast the result themselves; ServerSyncCache casts stored values
     * to HashMap.
     */
    Object get(String key);

    void putLong(String key, Long value);

    Long getLong(String key, Long defaultValue);

    Float getFloat(String key, Float defaultValue);

    void putString(String key, String value);

    String getStringWithDefault(String key, String defaultValue);

    Integer getInteger(String key, Integer defaultValue);

    String getString(String key);

    void putBoolean(String key, Boolean value);

    Boolean getBoolean(String key, Boolean aBoolean);

    void putFloat(String key, Float value);
}
