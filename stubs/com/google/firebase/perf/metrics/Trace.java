/*
 * Stand-in for Firebase Performance's Trace (not served here): a named stopwatch, started and stopped
 * once, that records only while its FirebasePerformance collects.
 */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import com.google.firebase.perf.FirebasePerformance;

public class Trace {
    private final String name;
    private final FirebasePerformance performance;
    private long startMs = -1;
    private long durationMs = -1;

    public Trace(String name, FirebasePerformance performance) {
        this.name = name;
        this.performance = performance;
    }

    public void start() {
        if (startMs < 0 && performance.isPerformanceCollectionEnabled()) {
            startMs = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Stop only keeps the duration, while the SDK's stop sends the trace off.
     */
    public void stop() {
        if (startMs >= 0 && durationMs < 0) {
            durationMs = SystemClock.elapsedRealtime() - startMs;
        }
    }
}
