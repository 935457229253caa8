/*
 * Exposes SystemClock.elapsedRealtime, in milliseconds since boot including sleep, through an
 * instance method.
 */
package de.mimelix.yubee.view.common.clock;

import android.os.SystemClock;

public final class SystemClockWrapper {

    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

}
