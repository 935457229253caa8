package de.mimelix.yubee.analytics.event;

/**
 * Every event reports a fixed type that listeners can use to tell events apart.
 */
public interface TrackingEvent {

    EventType getType();
}
