/*
 * An immutable, serializable form of an Event with its time added; type and data are kept as
 * given.
 */
package app.core.meta.model;

import java.io.Serializable;

/**
 * A stored analytics event: type, data and time.
 */
public class EventRecord implements Serializable {
    public final String type;
    public final String data;
    public final long timestamp;

    public EventRecord(String type, String data, long timestamp) {
        this.type = type;
        this.data = data;
        this.timestamp = timestamp;
    }
}
