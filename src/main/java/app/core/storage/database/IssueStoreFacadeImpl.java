/*
 * IssueStoreFacade implementation that keeps the key-value store given at construction for its
 * per-issue values.
 */
package app.core.storage.database;

import app.platform.KeyValueStore;

/**
 * Per-issue values in the key-value store.
 */
public class IssueStoreFacadeImpl implements IssueStoreFacade {
    private final KeyValueStore store;

    public IssueStoreFacadeImpl(KeyValueStore store) {
        this.store = store;
    }
}
