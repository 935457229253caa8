/*
 * Checks on a Handler whether location updates have gone stale and publishes on a subject when
 * they have. restartTimer schedules one check 6000 ms ahead, and each check compares the time
 * since the last markUpdate with 5000 ms, emits the enabled flag if the gap is larger, and
 * reschedules itself, so the checks repeat every 6 s from then on.
 */
package de.mimelix.yubee.service.location;

import android.os.Handler;

import de.mimelix.yubee.core.date.DateHelper;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class GpsTimeoutManager {

    private long lastUpdateTime;
    private final Handler handler;
    private boolean enabled;
    private final DateHelper dateHelper;
    private final Runnable timeoutRunnable;
    private final PublishSubject<Boolean> timeoutSubject;

    public GpsTimeoutManager(Handler handler, boolean enabled, DateHelper dateHelper) {
        this.handler = handler;
        this.enabled = enabled;
        this.dateHelper = dateHelper;
        this.timeoutRunnable = () -> checkTimeout();
        this.timeoutSubject = PublishSubject.create();
    }

    private boolean isTimedOut() {
        // For example, a last update at 10000 and a current time of 15001 give a gap of 5001,
        // which counts as a timeout; a gap of exactly 5000 does not. Before the first markUpdate,
        // the gap is measured from 0.
        return dateHelper.newTime() - lastUpdateTime > 5000;
    }

    public final void checkTimeout() {
        if (isTimedOut()) {
            // The emitted value is the enabled flag, so a timeout that occurs while disabled is
            // still published, carrying false.
            timeoutSubject.onNext(enabled);
        }
        handler.postDelayed(timeoutRunnable, 6000);
    }

    public final Observable<Boolean> getTimeouts() {
        return timeoutSubject;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void restartTimer() {
        // Removing the pending runnable first stops a second self-rescheduling chain of checks
        // from starting.
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, 6000);
    }

    public final void markUpdate() {
        lastUpdateTime = dateHelper.newTime();
    }
}
