/*
 * Appends each log line to a list stored under one key and trims it to the newest lines; the whole
 * read, trim and write runs under the logger's lock.
 */
package com.helpshift.support.e0;

import app.core.content.Logger;
import app.platform.KeyValueStore;

import java.util.ArrayList;

/**
 * Logger that keeps the last 100 SDK log lines in the key-value store.
 */
public class KeyValueStoreLogger implements Logger {

    private static final int MAX_LINES = 100;
    private final KeyValueStore store;

    public KeyValueStoreLogger(KeyValueStore store) {
        this.store = store;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized void log(String line) {
        Object stored = store.get("sdk_log_lines");
        ArrayList<String> lines = stored instanceof ArrayList ? (ArrayList<String>) stored : new ArrayList<String>();
        lines.add(line);
        // Oldest lines go first: with 100 stored, adding one makes 101 and index 0 is dropped.
        while (lines.size() > MAX_LINES) {
            lines.remove(0);
        }
        store.put("sdk_log_lines", lines);
    }
}
