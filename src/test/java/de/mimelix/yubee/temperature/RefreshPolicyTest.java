/*
 * Drives RefreshPolicy with a clock the test controls. The now field starts at 1 000 000 000 ms
 * and is moved forward by hand. JUnit makes a new instance per test, so each test starts with a
 * fresh policy and clock.
 */
package de.mimelix.yubee.temperature;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.mimelix.yubee.core.date.DateHelper;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import org.junit.Test;

/** A temperature is fetched at the start, after more than 10 km or 15 min, after a failure, never while one is running. */
public class RefreshPolicyTest {
    private long now = 1_000_000_000L;
    /**
     * Declared after now, so the field exists before the anonymous DateHelper reads it; every
     * now() call sees the latest value.
     */
    private final RefreshPolicy policy = new RefreshPolicy(new DateHelper() {
        @Override
        public long now() {
            return now;
        }
    });

    private static Quantity<DistanceUnit> meters(double meters) {
        return new Quantity<>(meters, DistanceUnit.METERS);
    }

    @Test
    public void refreshIsDueAtStartAfterDistanceOrTimeButNotWhileRunning() {
        assertTrue(policy.shouldRefresh(meters(0)));
        policy.recordRefresh(meters(0));
        assertFalse(policy.shouldRefresh(meters(20_000)));

        policy.completeRequest();
        // Distances count from the 0 m passed to recordRefresh: exactly 10 000 m is not enough,
        // and 10 001 m is.
        assertFalse(policy.shouldRefresh(meters(10_000)));
        assertTrue(policy.shouldRefresh(meters(10_001)));

        // 900 000 ms is exactly 15 minutes, which is still not due; one millisecond more makes a
        // refresh due.
        now += 900_000L;
        assertFalse(policy.shouldRefresh(meters(0)));
        now += 1L;
        assertTrue(policy.shouldRefresh(meters(0)));
    }

    @Test
    public void failedRequestIsRetriedAtOnce() {
        policy.recordRefresh(meters(0));
        // invalidate makes a refresh due again even though no completeRequest came and neither
        // distance nor time has passed.
        policy.invalidate();
        assertTrue(policy.shouldRefresh(meters(0)));
    }
}
