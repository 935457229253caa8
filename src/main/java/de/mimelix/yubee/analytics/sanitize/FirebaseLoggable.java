package de.mimelix.yubee.analytics.sanitize;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Simple Firebase Interface that each loggable event/interaction must implement.
 */
public interface FirebaseLoggable {
    /**
     * Pass the current firebase instance to receive the events bundle and log it.
     */
    void logTo(FirebaseAnalytics firebase);
}
