/*
 * Keeps server-sync bookkeeping: the clock offset to the server, ETags per route, idempotent
 * values per session, and a set of pending keys. The first three persist in the KeyValueStore:
 * ETags as one HashMap under "route_etag_map", idempotent values as one HashMap per session under
 * "idempotent_" plus the session id. Each change reads the whole map, edits it and writes it back.
 * Pending keys live only in this object and are gone once it is discarded.
 */
package app.platform;

import app.core.common.platform.network.SyncCache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ServerSyncCache implements SyncCache {

    private KeyValueStore store;
    /**
     * Kept in memory only. getPendingKeys returns this same set, so changes the caller makes to it
     * show up here.
     */
    private Set<String> pendingKeys;

    public ServerSyncCache(KeyValueStore store) {
        this.store = store;
        this.pendingKeys = new HashSet<>();
    }

    @Override
    public float getServerTimeDelta() {
        // Gives 0 when no offset has been stored yet.
        return store.getFloat("server_time_delta", 0f);
    }

    // Idempotent values are kept per session in a map stored under "idempotent_" + sessionId
    @Override
    public String getIdempotentValue(String sessionId, String extension) {
        String key = "idempotent_" + sessionId;
        // The stored value is cast to HashMap without a check. A missing entry gives null, and so
        // does a missing extension within the map.
        HashMap<String, String> sessionData = (HashMap<String, String>)store.get(key);
        if(sessionData != null) {
            return sessionData.get(extension);
        }
        return null;
    }

    @Override
    public void removeIdempotentValue(String sessionId, String extension) {
        String key = "idempotent_" + sessionId;
        Object o = store.get(key);
        // A missing or non-map entry leaves the store untouched.
        if(o instanceof  HashMap) {
            HashMap<String, String> sessionData = (HashMap<String, String>)o;
            sessionData.remove(extension);
            // Written back so that the removal is persisted.
            store.put(key, sessionData);
        }
    }

    @Override
    public void setServerTimeDelta(float delta) {
        store.putFloat("server_time_delta", delta);
        // Also passes the offset to SdkLog, so its timing can use the same offset.
        com.helpshift.util.SdkLog.setServerTimeDelta(delta);
    }

    @Override
    public String getRouteEtag(String route) {
        Object o = store.get("route_etag_map");
        if(o != null) {
            HashMap<String, String> etagMap = (HashMap<String, String>)o;
            return etagMap.get(route);
        }
        return null;
    }

    @Override
    public void removeRouteEtag(String route) {
        // A null route is ignored without touching the store.
        if(route == null) {
            return;
        }
        Object o = store.get("route_etag_map");
        if(o != null) {
            HashMap<String, String> etagMap = (HashMap<String, String>)o;
            // Writes back only if the route was present, which saves a store write when nothing
            // changed.
            if(etagMap.containsKey(route)) {
                etagMap.remove(route);
                store.put("route_etag_map", etagMap);
            }
        }
    }

    @Override
    public Set<String> getPendingKeys() {
        return pendingKeys;
    }

    @Override
    public void clearPendingKeys() {
        pendingKeys.clear();
    }

    @Override
    public void putRouteEtag(String route, String etag) {
        Object o = store.get("route_etag_map");
        HashMap<String, String> etagMap;
        // Starts a new map on the first ETag. For example, putRouteEtag("/faqs", "abc") on an
        // empty store saves {"/faqs": "abc"}.
        if(o == null) {
            etagMap = new HashMap<>();
        } else {
            etagMap = (HashMap<String, String>)o;
        }
        etagMap.put(route, etag);
        store.put("route_etag_map", etagMap);
    }
    @Override
    public void putIdempotentValue(String sessionId, String key, String value) {
        String storeKey = "idempotent_" + sessionId;
        Object o = store.get(storeKey);
        HashMap<String, String> sessionData;
        if(o == null) {
            // The first value for a session starts that session's map; later values are added to
            // the same map, and a repeated key replaces the old value.
            sessionData = new HashMap<>();
        } else {
            sessionData = (HashMap<String, String>)o;
        }
        sessionData.put(key, value);
        store.put(storeKey, sessionData);
    }
    @Override
    public void addPendingKey(String key) {
        pendingKeys.add(key);
    }

    @Override
    public Map<String, String> getIdempotentMap(String sessionId) {
        String key = "idempotent_" + sessionId;
        Object o = store.get(key);
        if(o == null) {
            // Gives null rather than an empty map when the session has no stored values.
            return null;
        } else {
            return (HashMap<String, String>)o;
        }
    }
}
