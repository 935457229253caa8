/*
 * Wraps an options map; toMap returns a fresh shallow copy, but the constructor keeps the caller's
 * own map, so the caller's later changes still show.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Install options of the SDK, passed to the core as a map when the SDK is initialized.
 */
public class TripHistoryItem {

    private final Map<String, Object> options;

    public TripHistoryItem(Map<String, Object> options) {
        this.options = options;
    }

    public Map<String, Object> toMap() {
        return new HashMap<>(options);
    }
}
