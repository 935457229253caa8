/*
 * Smooths altitude readings by keeping the most recent ones, newest first, capped at five, and
 * returning either the raw reading or their mean. smooth is the only public entry point: it
 * records the sample, and once the list was already full before the call, it returns the average
 * instead; negative results become zero.
 */
package de.mimelix.yubee.trip.calculation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Smoothens the gps altitude with a moving average over the most recent samples.
 */
public final class AltitudeSmoother {
    private static final int SMOOTHING_SAMPLE_COUNTS = 5;
    private final ArrayList < Double > altitudes;

    public AltitudeSmoother(ArrayList < Double > prevAltitudeList) {
        Intrinsics.checkNotNullParameter(prevAltitudeList, "prevAltitudeList");
        // The caller's list is stored and changed in place, so any readings already in it count
        // toward the averages.
        this.altitudes = prevAltitudeList;
    }

    // Default-argument constructor: bit 0 of the mask selects an empty list
    public AltitudeSmoother(ArrayList < Double > list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList < Double > () : list);
    }

    private final void addSample(final double altitude) {
        // Inserting at index 0 and trimming the tail drops the oldest reading.
        this.altitudes.add(0, Double.valueOf(altitude));
        if (this.altitudes.size() > SMOOTHING_SAMPLE_COUNTS) {
            this.altitudes.remove(this.altitudes.size() - 1);
        }
    }

    private final double average() {
        float avg = 0.0f;
        final Iterator < Double > it = this.altitudes.iterator();
        while (it.hasNext()) {
            avg += (
                (float) it.next().doubleValue()
            );
        }
        return (
            (double)(
                avg / (
                    (float) (this.altitudes.size())
                )
            )
        );
    }

    public final double smooth(double altitude) {
        // Checked before adding. On an empty list the first five calls return the raw reading;
        // from the sixth call on, the newest five are averaged, e.g. 102, 104, 106, 108 and 110
        // give 106.
        final boolean warmingUp = this.altitudes.size() < SMOOTHING_SAMPLE_COUNTS;
        this.addSample(altitude);
        if (!warmingUp) {
            altitude = this.average();
        }
        if (altitude < 0) {
            altitude = 0.0;
        }
        return altitude;
    }
}
