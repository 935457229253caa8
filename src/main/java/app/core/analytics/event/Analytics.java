/*
 * Holds the sink it is given in a final field and adds no behavior of its own.
 */
package app.core.analytics.event;

import app.core.analytics.AnalyticsSink;

/**
 * The SDK's analytics, kept in the sink until sent.
 */
public class Analytics {
    private final AnalyticsSink sink;

    public Analytics(AnalyticsSink sink) {
        this.sink = sink;
    }
}
