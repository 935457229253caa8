/*
 * Wraps a Firebase Performance trace that has already been started, so callers can end it without
 * handling the Firebase type.
 */
package de.mimelix.yubee.monitoring.analytics.performance;

import com.google.firebase.perf.metrics.Trace;

import kotlin.jvm.internal.Intrinsics;

/**
 * A running Firebase Performance trace; stop ends the measured stretch.
 */
public final class PerformanceTrace {
    private final Trace trace;

    public PerformanceTrace(Trace trace) {
        Intrinsics.checkNotNullParameter(trace, "trace");
        this.trace = trace;
    }

    /**
     * Ends the measurement. TraceFactory started the trace, so calling stop is all that remains.
     */
    public final void stop() {
        trace.stop();
    }
}
