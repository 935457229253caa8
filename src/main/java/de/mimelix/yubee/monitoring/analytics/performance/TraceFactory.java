/*
 * Creates and starts Firebase Performance traces for TraceName values. Each enum constant is
 * lower-cased and passed through the sanitizer before Firebase sees the name. Callers get back a
 * PerformanceTrace that only needs to be stopped.
 */
package de.mimelix.yubee.monitoring.analytics.performance;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import de.mimelix.yubee.analytics.sanitize.BundleParamSanitizer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Starts Firebase Performance traces under names cut to Firebase's limits.
 */
public final class TraceFactory {
    private final FirebasePerformance firebasePerformance;
    private final BundleParamSanitizer sanitizer;

    public TraceFactory(FirebasePerformance firebasePerformance, BundleParamSanitizer sanitizer) {
        Intrinsics.checkNotNullParameter(firebasePerformance, "firebasePerformance");
        Intrinsics.checkNotNullParameter(sanitizer, "sanitizer");
        this.firebasePerformance = firebasePerformance;
        this.sanitizer = sanitizer;
    }

    public final PerformanceTrace startTrace(TraceName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Locale.ROOT makes the lower-casing independent of the device language. For example,
        // ROUTE_MAP becomes route_map before it is sanitized.
        Trace trace = firebasePerformance.newTrace(sanitizer.sanitizeName(name.name().toLowerCase(Locale.ROOT)));
        // The trace starts here, so the returned wrapper offers only stop.
        trace.start();
        return new PerformanceTrace(trace);
    }

    /**
     * Same as startTrace: the trace is created running.
     */
    public final PerformanceTrace createTrace(TraceName name) {
        return startTrace(name);
    }
}
