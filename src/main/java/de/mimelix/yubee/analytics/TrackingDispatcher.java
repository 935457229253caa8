package de.mimelix.yubee.analytics;

import android.app.Activity;

import de.mimelix.yubee.resources.ContextProvider;
import de.mimelix.yubee.analytics.event.EventType;
import de.mimelix.yubee.analytics.event.TrackingEvent;
import de.mimelix.yubee.analytics.event.TypeTrackingEvent;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.analytics.event.screen.ScreenShownEvent;
import de.mimelix.yubee.monitoring.analytics.lifecycle.ActivityState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TrackingDispatcher {

    public static final TrackingDispatcher INSTANCE = new TrackingDispatcher();

    /**
     * Static list shared by the single instance; listeners are never removed, and adding one twice
     * makes it receive every call twice.
     */
    private static final ArrayList<TrackingListener> listeners = new ArrayList<>();

    private TrackingDispatcher() {
    }

    /**
     * Listeners only get calls made after they are added; nothing is replayed.
     */
    public void addListener(TrackingListener newListener) {
        Intrinsics.checkNotNullParameter(newListener, "newListener");

        listeners.add(newListener);
    }

    /**
     * Calls listeners in the order they were added.
     */
    public void notifyStateChanged(ActivityState newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");

        for (TrackingListener listener : listeners) {
            listener.onStateChanged(newState);
        }
    }

    /**
     * dispatch events
     *
     * @param event tracking event
     */
    public void dispatchEvent(TrackingEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        // Each listener is called on the caller's thread; an exception from one stops the rest
        // from being called.
        for (TrackingListener listener : listeners) {
            listener.onEvent(event);
        }
    }

    /**
     * a method for the events which need no data besides their type.
     *
     * @param type standard event types
     */
    public void trackEventType(EventType type) {
        Intrinsics.checkNotNullParameter(type, "type");

        dispatchEvent(new TypeTrackingEvent(type));
    }

    /**
     * Tracks a screen view; nothing is dispatched when there is no current activity.
     *
     * @param screen the screen that is shown
     */
    public void trackScreen(ScreenName screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");

        // The activity may be null, for example when no screen is in the foreground, so the event
        // is dropped rather than built.
        Activity activity = ContextProvider.Companion.getInstance().getCurrentActivity();
        if (activity != null) {
            dispatchEvent(new ScreenShownEvent(screen, activity));
        }
    }
}
