/*
 * Receives the activity state changes and tracking events that TrackingDispatcher forwards to
 * every registered listener.
 */
package de.mimelix.yubee.analytics;

import de.mimelix.yubee.analytics.event.TrackingEvent;
import de.mimelix.yubee.monitoring.analytics.lifecycle.ActivityState;

public interface TrackingListener {

    void onStateChanged(ActivityState newState);

    void onEvent(TrackingEvent event);
}
