/*
 * Static helper that passes an imageCached event with the image path to Hooks.logEvent.
 */
package app.core.common.image;

import app.core.Hooks;

/**
 * Reports image cache changes as the event "imageCached".
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void track(String imagePath) {
        Hooks.logEvent("imageCached", imagePath);
    }
}
