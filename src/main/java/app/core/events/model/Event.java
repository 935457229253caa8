/*
 * An immutable pair of event type and data strings, stored as given.
 */
package app.core.events.model;

/**
 * An analytics event as raised: type and data.
 */
public class Event {
    public final String type;
    public final String data;

    public Event(String type, String data) {
        this.type = type;
        this.data = data;
    }
}
