/*
 * An immutable description of the upload state shown to the user. It combines a kind from
 * UploadStatusKind, which fixes the text resource and four display flags, with an optional trip
 * count. The constructor derives visibleTripCount from the count, while equality, hashing and
 * toString use only the count and the kind.
 */
package de.mimelix.yubee.view.common.tripupload;

import de.mimelix.beelectric.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TripUploadStatus {

    private final Integer numberOfTrips;
    private final UploadStatusKind tripStatus;
    private final Integer visibleTripCount;

    public enum UploadStatusKind {
        /**
         * The masks work through the defaulting constructor. 27 sets bits 1, 2, 8 and 16, so
         * NO_TRIPS_CACHED gets 8 for all four flags. 3 sets bits 1 and 2, so RETRY gets 8 for
         * showCheck and showLoadingIndicator and keeps 0 for isShown and showTrigger.
         */
        NO_TRIPS_CACHED(0, 0, Integer.valueOf(R.string.empty), 0, 0, 27, null),
        RETRY(0, 0, Integer.valueOf(R.string.trip_upload_status_retry), 0, 0, 3, null),
        /**
         * 17 sets bits 1 and 16, so showCheck and showTrigger become 8 while showLoadingIndicator
         * and isShown stay 0.
         */
        TRIPS_UPLOADING(0, 0, Integer.valueOf(R.string.trip_upload_status_uploading), 0, 0, 17, null),
        /**
         * 18 sets bits 2 and 16, so showLoadingIndicator and showTrigger become 8 while showCheck
         * and isShown stay 0. No entry sets bit 4, so every text resource is kept.
         */
        TRIPS_UPLOADING_FINISHED(0, 0, Integer.valueOf(R.string.trip_upload_status_finished), 0, 0, 18, null);

        private final int showCheck;
        private final int showLoadingIndicator;
        private final int showTrigger;
        private final Integer text;
        private final int isShown;

        /**
         * The arguments run showCheck, showLoadingIndicator, text, isShown, showTrigger, and the
         * mask bits 1, 2, 4, 8 and 16 follow that same order.
         */
        private UploadStatusKind(int showCheck, int showLoadingIndicator, Integer text, int isShown, int showTrigger) {
            this.showCheck = showCheck;
            this.showLoadingIndicator = showLoadingIndicator;
            this.text = text;
            this.isShown = isShown;
            this.showTrigger = showTrigger;
        }

        // Each set bit in mask replaces the matching argument with its default (8 for visibilities, null for text)
        private UploadStatusKind(int showCheck, int showLoadingIndicator, Integer text, int isShown, int showTrigger, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 8 : showCheck, (mask & 2) != 0 ? 8 : showLoadingIndicator, (mask & 4) != 0 ? null : text,
                    (mask & 8) != 0 ? 8 : isShown, (mask & 0x10) != 0 ? 8 : showTrigger);
        }

        public final int getShowCheck() {
            return this.showCheck;
        }

        public final int getShowLoadingIndicator() {
            return this.showLoadingIndicator;
        }

        public final int getShowTrigger() {
            return this.showTrigger;
        }

        public final Integer getText() {
            return this.text;
        }

        public final int isShown() {
            return this.isShown;
        }
    }

    public TripUploadStatus() {
        // Mask 3 defaults both arguments, giving no count and NO_TRIPS_CACHED, the same state
        // TripUploadBase starts with.
        this(null, null, 3, null);
    }

    public TripUploadStatus(Integer numberOfTrips, UploadStatusKind tripStatus) {
        Integer count;
        Intrinsics.checkNotNullParameter(tripStatus, "tripStatus");
        this.numberOfTrips = numberOfTrips;
        this.tripStatus = tripStatus;
        Integer num = this.numberOfTrips;
        // Counts of 0 and 1 are hidden as null and larger counts are kept: null gives null, 0
        // gives null, 1 gives null, and 5 gives 5.
        if (num == null || num.intValue() != 1) {
            num = this.numberOfTrips;
            count = (num == null || num.intValue() != 0) ? this.numberOfTrips : null;
        } else {
            count = null;
        }
        this.visibleTripCount = count;
    }

    public TripUploadStatus(Integer numberOfTrips, UploadStatusKind tripStatus, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces the count with null and bit 2 replaces the kind with NO_TRIPS_CACHED. The
        // marker is ignored.
        this((mask & 1) != 0 ? null : numberOfTrips, (mask & 2) != 0 ? UploadStatusKind.NO_TRIPS_CACHED : tripStatus);
    }

    public final Integer getVisibleTripCount() {
        return this.visibleTripCount;
    }

    public final UploadStatusKind getTripStatus() {
        return this.tripStatus;
    }

    public final boolean hasCachedTrips() {
        // True for RETRY, TRIPS_UPLOADING and TRIPS_UPLOADING_FINISHED.
        return this.tripStatus != UploadStatusKind.NO_TRIPS_CACHED;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TripUploadStatus) {
                TripUploadStatus tripUploadStatus = (TripUploadStatus) other;
                // visibleTripCount is derived from numberOfTrips, so comparing the count and the
                // kind is enough. A null count equals only another null.
                if (Intrinsics.areEqual(this.numberOfTrips, tripUploadStatus.numberOfTrips) && Intrinsics.areEqual(this.tripStatus, tripUploadStatus.tripStatus)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.numberOfTrips;
        // A null count hashes as 0, and the result is the count hash times 31 plus the kind hash.
        int iResult = num != null ? num.hashCode() : 0;
        UploadStatusKind status = this.tripStatus;
        int i2 = status != null ? status.hashCode() : 0;
        return iResult * 31 + i2;
    }

    @Override
    public String toString() {
        return "TripUploadStatus(numberOfTrips=" + this.numberOfTrips + ", tripStatus=" + this.tripStatus + ")";
    }
}
