/*
 * Turns trip state changes into time-limited completion signals. Each observe method creates a
 * fresh CompletableSubject, stores it in the field for one state and returns it wrapped in a 5000
 * ms timeout. onStateChanged completes the subject stored for the state it receives, so a
 * subscriber completes if that state arrives in time and otherwise gets a TimeoutException.
 * Calling an observe method again replaces the stored subject, so only the most recent Completable
 * for each state can still be completed.
 */
package de.mimelix.yubee.service.trip;

import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.PendingIntentGpsIssue;
import de.mimelix.yubee.service.TripEventListener;
import de.mimelix.yubee.service.TripState;
import de.mimelix.yubee.trip.tracking.LocationSample;
import de.mimelix.yubee.trip.status.TripStatusReceiver;

import io.reactivex.Completable;
import io.reactivex.subjects.CompletableSubject;

import java.util.concurrent.TimeUnit;

public final class TripTimeoutTracker implements TripEventListener, TripStatusReceiver {

    /**
     * The timeout is measured from subscription: a subscriber fails with a TimeoutException if the
     * state does not arrive within 5 s of subscribing.
     */
    private static final long TIMEOUT = 5000L;

    private CompletableSubject startedSignal;
    private CompletableSubject resumedSignal;
    private CompletableSubject abortedSignal;
    private CompletableSubject finishedSignal;
    private CompletableSubject pausedSignal;

    @Override
    public Completable observeStarting() {
        // Completed when onStateChanged receives STARTED.
        CompletableSubject completable = CompletableSubject.create();
        startedSignal = completable;
        return completable.timeout(TIMEOUT, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onGpsIssue(PendingIntentGpsIssue pendingIntentGpsIssue) {
    }

    @Override
    public void onLocationUpdate(LocationSample location) {
    }

    @Override
    public Completable observeDriving() {
        CompletableSubject completable = CompletableSubject.create();
        // observeDriving waits for RESUMED, not for STARTED.
        resumedSignal = completable;
        return completable.timeout(TIMEOUT, TimeUnit.MILLISECONDS);
    }

    @Override
    public Completable observeIdle() {
        CompletableSubject completable = CompletableSubject.create();
        // observeIdle completes when the trip is ABORTED.
        abortedSignal = completable;
        return completable.timeout(TIMEOUT, TimeUnit.MILLISECONDS);
    }

    /**
     * A state that arrives before its observe method has been called finds a null field and is
     * dropped. A state that arrives after the call but before subscription is not lost, because a
     * CompletableSubject completes late subscribers at once.
     */
    @Override
    public void onStateChanged(TripState state) {
        switch (state) {
            case FINISHED:
                if (finishedSignal != null) {
                    finishedSignal.onComplete();
                }
                break;
            case PAUSED:
                if (pausedSignal != null) {
                    pausedSignal.onComplete();
                }
                break;
            case RESUMED:
                if (resumedSignal != null) {
                    resumedSignal.onComplete();
                }
                break;
            case STARTED:
                if (startedSignal != null) {
                    startedSignal.onComplete();
                }
                break;
            case ABORTED:
                if (abortedSignal != null) {
                    abortedSignal.onComplete();
                }
                break;
            // Any other state completes nothing.
            default:
                break;
        }
    }

    @Override
    public void onDurationUpdate(Quantity<TimeUnit2> tripDuration) { /** don't care */
    }

    @Override
    public Completable observeStopping() {
        CompletableSubject completable = CompletableSubject.create();
        // observeStopping completes when the trip is PAUSED.
        pausedSignal = completable;
        return completable.timeout(TIMEOUT, TimeUnit.MILLISECONDS);
    }

    @Override
    public Completable observeFinished() {
        CompletableSubject completable = CompletableSubject.create();
        // observeFinished completes when the trip is FINISHED.
        finishedSignal = completable;
        return completable.timeout(TIMEOUT, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onTimeout() { /** don't care */
    }

    @Override
    public void onSimulationUpdate(
        int pKph,
        float pAverageTimeDiffSec,
        float pAverageDistanceDiffMeters
    ) {
    }

    @Override
    public void setRecording(boolean pRecording) {
    }
}
