/*
 * Turns the receiver's raw streams into one stream of issue events. Each fix yields an ACCURACY or
 * RESOLVED event depending on its accuracy, each timeout flag yields a TIMEOUT or RESOLVED event,
 * and each pending-intent issue yields a PENDINGINTENTISSUE event carrying that intent. The class
 * keeps no state besides the receiver, so every observe call builds a fresh mapped stream over the
 * receiver's streams.
 */
package de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location;

import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class GpsIssueMonitor {
    private final DrivemodeLocationReceiver drivemodeLocationReceiver;

    public GpsIssueMonitor(DrivemodeLocationReceiver drivemodeLocationReceiver) {
        Intrinsics.checkNotNullParameter(drivemodeLocationReceiver, "drivemodeLocationReceiver");
        this.drivemodeLocationReceiver = drivemodeLocationReceiver;
    }

    public final Observable<GpsIssue> observeGpsIssues() {
        // Events from the three sources interleave in arrival order. A RESOLVED event does not say
        // which source produced it, so the newest event reflects only the source that emitted it
        // last.
        Observable<GpsIssue> merge = Observable.merge(observeGpsAccuracy().map(this::accuracyIssue), observeGpsTimeouts().map(this::timeoutIssue), observePendingIntentIssue().map(PendingIntentIssueMapper.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(merge, "Observable.merge(accurac\u2026rror, pendingIntentError)");
        return merge;
    }

    public final Observable<Quantity<DistanceUnit>> observeGpsAccuracy() {
        // Exposes the raw accuracy readings before any threshold is applied; observeGpsIssues maps
        // these further.
        Observable map = this.drivemodeLocationReceiver.observeGpsFixes().map(AccuracyMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "drivemodeLocationReceive\u2026-> gpsLocation.accuracy }");
        return map;
    }

    public final Observable<GeoLocation> observeGpsLocation() {
        Observable map = this.drivemodeLocationReceiver.observeGpsFixes().map(LocationMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "drivemodeLocationReceive\u2026cation.location\n        }");
        return map;
    }

    public final Observable<Boolean> observeGpsTimeouts() {
        return this.drivemodeLocationReceiver.observeGpsTimeouts();
    }

    public final Observable<PendingIntentGpsIssue> observePendingIntentIssue() {
        return this.drivemodeLocationReceiver.observePendingIntentIssues();
    }

    private GpsIssue accuracyIssue(Quantity<DistanceUnit> quantity) {
        // an accuracy radius above 65 m is reported as an issue
        if (quantity.compareTo(new Quantity<>(65.0, DistanceUnit.METERS)) > 0) {
            return new GpsIssue(GpsIssueType.ACCURACY, null);
        }
        return new GpsIssue(GpsIssueType.RESOLVED, null);
    }

    /**
     * A true flag maps to TIMEOUT and false to RESOLVED.
     */
    private GpsIssue timeoutIssue(boolean timedOut) {
        if (timedOut) {
            return new GpsIssue(GpsIssueType.TIMEOUT, null);
        }
        return new GpsIssue(GpsIssueType.RESOLVED, null);
    }
}
