/*
 * Converts one tracking event into a loggable analytics event; the implementations in this package
 * return null for types they do not handle.
 */
package de.mimelix.yubee.tracking.mapping;

import de.mimelix.yubee.analytics.event.TrackingEvent;
import de.mimelix.yubee.analytics.sanitize.FirebaseLoggable;

public interface EventMapper {
    public abstract FirebaseLoggable mapEvent(TrackingEvent trackingEvent);
}
