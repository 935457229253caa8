/*
 * Pairs each observe…Status call of TripStatusCoordinator with the service command it sends and
 * the TripState that completes it. It uses the real TripTimeoutTracker and a sender that only
 * records command names.
 */
package de.mimelix.yubee.trip.status;

import static org.junit.Assert.assertEquals;

import de.mimelix.yubee.service.TripState;
import de.mimelix.yubee.service.trip.TripTimeoutTracker;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Each command to the service is acknowledged by the trip state it leads to. */
public class TripStatusCoordinatorTest {
    private final List<String> sent = new ArrayList<>();
    private final TripTimeoutTracker tracker = new TripTimeoutTracker();
    private final TripStatusCoordinator coordinator = new TripStatusCoordinator(tracker, new DrivemodeServiceStateSender() {
        @Override
        public void abortTrip() {
            sent.add("abort");
        }

        @Override
        public void pauseTrip() {
            sent.add("pause");
        }

        @Override
        public void finishTrip() {
            sent.add("finish");
        }

        @Override
        public void resumeTrip() {
            sent.add("resume");
        }

        @Override
        public void startNewTrip() {
            sent.add("start");
        }
    });

    /**
     * The state is reported before test() subscribes, so the Completable must complete from a
     * state that has already arrived. assertComplete checks at once and does not wait.
     */
    private void assertAcknowledgedBy(Completable ack, TripState state) {
        tracker.onStateChanged(state);
        ack.test().assertComplete();
    }

    @Test
    public void eachCommandWaitsForItsOwnState() {
        assertAcknowledgedBy(coordinator.observeStartedStatus(), TripState.STARTED);
        assertAcknowledgedBy(coordinator.observeStoppingStatus(), TripState.PAUSED);
        assertAcknowledgedBy(coordinator.observeDrivingStatus(), TripState.RESUMED);
        assertAcknowledgedBy(coordinator.observeFinishedStatus(), TripState.FINISHED);
        assertAcknowledgedBy(coordinator.observeIdleStatus(), TripState.ABORTED);

        // Stopping maps to pause and PAUSED, driving to resume and RESUMED, and idle to abort and
        // ABORTED; each observe call sends exactly one command, in call order.
        assertEquals(Arrays.asList("start", "pause", "resume", "finish", "abort"), sent);
    }
}
