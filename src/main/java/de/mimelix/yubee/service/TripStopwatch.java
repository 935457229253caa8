/*
 * Keeps the total of finished running stretches plus the start time of the current one, so the
 * duration is computed on demand and the tick only reports it. start and stop switch between
 * running and stopped, and setDuration seeds the total, for example when a trip is restored.
 */
package de.mimelix.yubee.service;

import android.os.Handler;
import android.os.SystemClock;

import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.trip.cache.DurationSource;
import de.mimelix.yubee.trip.cache.TripStatusListener;

/**
 * Counts the time a trip is recorded, on the device's elapsed-time clock, and reports it to the
 * listener every second while it runs.
 */
public final class TripStopwatch implements DurationSource {
    private final Handler handler;
    private final TripStatusListener listener;
    /**
     * While this is true, elapsedMs excludes the current stretch, which runs from startedAtMs.
     */
    private boolean running;
    private long elapsedMs;
    private long startedAtMs;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            listener.onDurationChanged(getDuration());
            handler.postDelayed(this, 1000L);
        }
    };

    public TripStopwatch(Handler handler, TripStatusListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    private long elapsedMs() {
        // For example, with 60000 ms stored, a start at 5000 ms and the clock now at 8000 ms, the
        // result is 63000 ms.
        return running ? elapsedMs + SystemClock.elapsedRealtime() - startedAtMs : elapsedMs;
    }

    @Override
    public Quantity<TimeUnit2> getDuration() {
        // Fractional seconds are kept: 63450 ms becomes 63.45 s.
        return new Quantity<>(elapsedMs() / 1000.0, TimeUnit2.SECONDS);
    }

    /**
     * Counting goes on from the given duration.
     */
    @Override
    public void setDuration(Quantity<TimeUnit2> duration) {
        // The value is rounded to whole milliseconds; 12.3456 s becomes 12346 ms.
        elapsedMs = Math.round(duration.convertTo(TimeUnit2.SECONDS).getValue() * 1000.0);
        // Resetting the start time keeps a running stopwatch from adding time from before the new
        // value.
        startedAtMs = SystemClock.elapsedRealtime();
    }

    @Override
    public void start() {
        // Repeated calls do nothing, so the tick is never posted twice.
        if (!running) {
            startedAtMs = SystemClock.elapsedRealtime();
            running = true;
            handler.postDelayed(tick, 1000L);
        }
    }

    @Override
    public void stop() {
        if (running) {
            // The current stretch is folded into the total before running is cleared, because
            // elapsedMs() reads running.
            elapsedMs = elapsedMs();
            running = false;
            handler.removeCallbacks(tick);
        }
    }
}
