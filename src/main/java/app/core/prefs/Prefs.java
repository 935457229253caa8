/*
 * Holds the key-value store given at construction for preference access.
 */
package app.core.prefs;

import app.platform.KeyValueStore;

/**
 * SDK preferences in the key-value store.
 */
public class Prefs {
    private final KeyValueStore store;

    public Prefs(KeyValueStore store) {
        this.store = store;
    }
}
