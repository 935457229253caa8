/*
 * Two lifecycle states that ActivityStateCallbacks reports for each activity's resume and pause.
 */
package de.mimelix.yubee.monitoring.analytics.lifecycle;

/**
 * Lifecycle state of the app's foreground activity, as passed to the tracking listeners.
 */
public enum ActivityState {
    RESUMED,
    PAUSED
}
