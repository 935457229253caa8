/*
 * Keys that TraceFactory accepts when it starts a Firebase Performance trace.
 */
package de.mimelix.yubee.monitoring.analytics.performance;

/**
 * The measured stretches; each is reported under its lower-case name.
 */
public enum TraceName {
    ROUTE_MAP,
    ROUTE_RECOMMENDATIONS
}
