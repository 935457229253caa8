/*
 * Keeps a set of request ids under one key of the key-value store. Each add reads the set, adds
 * one id and writes the set back; clear removes them all at once.
 */
package app.platform;

import java.util.HashSet;
import java.util.Set;

/**
 * Ids of requests the server stored, in the key-value store until the server is told to forget
 * them.
 */
public class RequestIdStore {

    private final KeyValueStore store;

    public RequestIdStore(KeyValueStore store) {
        this.store = store;
    }

    @SuppressWarnings("unchecked")
    public synchronized Set<String> getRequestIds() {
        Object ids = store.get("completed_request_ids");
        // Anything other than a HashSet under the key, including nothing, reads as empty. A new
        // set is returned, so callers cannot change the stored one.
        return ids instanceof HashSet ? new HashSet<>((HashSet<String>) ids) : new HashSet<String>();
    }

    public synchronized void addRequestId(String requestId) {
        // The read, add and write all happen under this instance's lock, so two adds on it cannot
        // lose one.
        HashSet<String> ids = new HashSet<>(getRequestIds());
        ids.add(requestId);
        store.put("completed_request_ids", ids);
    }

    public synchronized void clearRequestIds() {
        // After storing null, getRequestIds returns an empty set.
        store.put("completed_request_ids", null);
    }
}
