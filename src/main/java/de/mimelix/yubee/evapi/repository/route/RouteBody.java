/*
 * Immutable body that Gson maps to JSON and that describes one route: start and finish timestamps,
 * pause count, distance, duration, its list of points and text descriptions of both ends. The
 * SerializedName annotations fix the JSON keys, so renaming a Java field leaves the JSON
 * unchanged. equals, hashCode and toString cover all eight fields, which gives the class value
 * semantics.
 */
package de.mimelix.yubee.evapi.repository.route;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RouteBody {
    @SerializedName("distanceInKm")
    private final double distanceInKm;
    @SerializedName("endDescription")
    private final String endDescription;
    @SerializedName("finishedAt")
    private final long finishedAt;
    @SerializedName("pauseCount")
    private final int pauseCount;
    @SerializedName("routePoints")
    private final List<RoutePointBody> routePoints;
    @SerializedName("startDescription")
    private final String startDescription;
    @SerializedName("startedAt")
    private final long startedAt;
    @SerializedName("timeInSeconds")
    private final double timeInSeconds;

    /**
     * Only the list and the two descriptions are null-checked. The list is stored as given, so
     * later changes made to it by the caller show through this object and change its hash.
     */
    public RouteBody(long startedAt, long finishedAt, int pauseCount, double distanceInKm, double timeInSeconds, List<RoutePointBody> routePoints, String startDescription, String endDescription) {
        Intrinsics.checkNotNullParameter(routePoints, "routePoints");
        Intrinsics.checkNotNullParameter(startDescription, "startDescription");
        Intrinsics.checkNotNullParameter(endDescription, "endDescription");
        this.startedAt = startedAt;
        this.finishedAt = finishedAt;
        this.pauseCount = pauseCount;
        this.distanceInKm = distanceInKm;
        this.timeInSeconds = timeInSeconds;
        this.routePoints = routePoints;
        this.startDescription = startDescription;
        this.endDescription = endDescription;
    }

    public int hashCode() {
        long startedAt = this.startedAt;
        long finishedAt = this.finishedAt;
        long doubleToLongBits = Double.doubleToLongBits(this.distanceInKm);
        long doubleToLongBits2 = Double.doubleToLongBits(this.timeInSeconds);
        // Each long is folded to an int by XORing its upper half into its lower half, as
        // Long.hashCode does; for example, startedAt 0x100000002 folds to 2 ^ 1 = 3. The running
        // value is multiplied by 31 before each next field is added.
        int i = (((((int) (startedAt ^ (startedAt >>> 32))) * 31) + ((int) (finishedAt ^ (finishedAt >>> 32)))) * 31) + this.pauseCount;
        // Doubles are hashed through their bit patterns, then the list's own hash joins the chain.
        // The order of the chain (startedAt, finishedAt, pauseCount, distance, time, points,
        // descriptions) determines the resulting value.
        int i2 = (((((i * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31) + (this.routePoints != null ? this.routePoints.hashCode() : 0);
        String str = this.startDescription;
        int i3 = 0;
        int hashCode = (i2 * 31) + (str != null ? str.hashCode() : 0);
        String str2 = this.endDescription;
        if (str2 != null) {
            i3 = str2.hashCode();
        }
        return hashCode + i3;
    }

    public String toString() {
        return "RouteBody(startedAt=" + this.startedAt + ", finishedAt=" + this.finishedAt + ", pauseCount=" + this.pauseCount + ", distanceInKm=" + this.distanceInKm + ", timeInSeconds=" + this.timeInSeconds + ", routePoints=" + this.routePoints + ", startDescription=" + this.startDescription + ", endDescription=" + this.endDescription + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RouteBody) {
                RouteBody routeBody = (RouteBody) obj;
                // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // which keeps equals consistent with the bit-based hash. The lists are compared
                // with List.equals, which checks their elements in order.
                if (this.startedAt == routeBody.startedAt && this.finishedAt == routeBody.finishedAt && this.pauseCount == routeBody.pauseCount && Double.compare(this.distanceInKm, routeBody.distanceInKm) == 0 && Double.compare(this.timeInSeconds, routeBody.timeInSeconds) == 0 && Intrinsics.areEqual((Object) this.routePoints, (Object) routeBody.routePoints) && Intrinsics.areEqual((Object) this.startDescription, (Object) routeBody.startDescription) && Intrinsics.areEqual((Object) this.endDescription, (Object) routeBody.endDescription)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
