/*
 * Suppresses rapid repeated actions by comparing monotonic clock readings with the time of the
 * last accepted call.
 */
package de.mimelix.yubee.view.common.clock;

import kotlin.jvm.internal.Intrinsics;

public final class Debouncer {

    private final SystemClockWrapper systemClockWrapper;
    private long lastClickTime;

    public Debouncer(SystemClockWrapper systemClockWrapper) {
        Intrinsics.checkNotNullParameter(systemClockWrapper, "systemClockWrapper");
        this.systemClockWrapper = systemClockWrapper;
    }

    // True when called again within 800 ms of the last accepted call.
    public final boolean isRapidRepeat() {
        long count = systemClockWrapper.elapsedRealtime();
        // Rejected calls leave lastClickTime unchanged, so the window counts from the last
        // accepted call: after one is accepted at 1000, a call at 1500 is a repeat and one at 1801
        // is accepted.
        if (count - lastClickTime > 800) {
            lastClickTime = count;
            return false;
        } else {
            return true;
        }
    }

}
