/*
 * Immutable value that pairs an issue kind with an optional pending-intent issue. Equality and
 * hashing cover both fields, so two events of the same kind carrying the same intent compare
 * equal.
 */
package de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location;

import kotlin.jvm.internal.Intrinsics;

public final class GpsIssue {
    private final PendingIntentGpsIssue pendingIntentGpsIssue;
    private final GpsIssueType type;

    /**
     * The kind must be non-null, while the intent may be null; the monitor passes null for every
     * kind except PENDINGINTENTISSUE.
     */
    public GpsIssue(GpsIssueType gpsIssueType, PendingIntentGpsIssue pendingIntentGpsIssue) {
        Intrinsics.checkNotNullParameter(gpsIssueType, "type");
        this.type = gpsIssueType;
        this.pendingIntentGpsIssue = pendingIntentGpsIssue;
    }

    public final PendingIntentGpsIssue getPendingIntentGpsIssue() {
        return this.pendingIntentGpsIssue;
    }

    public final GpsIssueType getType() {
        return this.type;
    }

    /**
     * Computes the type's hash times 31 plus the intent's hash, using 0 for a null intent; for
     * example, a type hashing to 2 with no intent gives 62.
     */
    public int hashCode() {
        GpsIssueType gpsIssueType = this.type;
        int i = 0;
        int hashCode = (gpsIssueType != null ? gpsIssueType.hashCode() : 0) * 31;
        PendingIntentGpsIssue pendingIntentGpsIssue = this.pendingIntentGpsIssue;
        if (pendingIntentGpsIssue != null) {
            i = pendingIntentGpsIssue.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "GpsIssue(type=" + this.type + ", pendingIntentGpsIssue=" + this.pendingIntentGpsIssue + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GpsIssue) {
                GpsIssue gpsIssue = (GpsIssue) obj;
                // Both fields are compared in a null-safe way, so two issues without an intent
                // match on their kind alone.
                if (Intrinsics.areEqual(this.type, gpsIssue.type) && Intrinsics.areEqual(this.pendingIntentGpsIssue, gpsIssue.pendingIntentGpsIssue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
