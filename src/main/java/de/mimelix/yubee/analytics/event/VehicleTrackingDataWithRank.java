/*
 * Describes one vehicle by manufacturer, model, numeric id and rank. The two strings must be
 * non-null. Equality and hashing cover all four fields, so the same vehicle at a different rank
 * counts as a different value.
 */
package de.mimelix.yubee.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleTrackingDataWithRank {

    private final String manufacturer;
    private final String model;
    private final int vehicleId;
    private final int rank;

    public VehicleTrackingDataWithRank(String manufacturer, String model, int vehicleId, int rank) {
        Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
        Intrinsics.checkNotNullParameter(model, "model");

        this.manufacturer = manufacturer;
        this.model = model;
        this.vehicleId = vehicleId;
        this.rank = rank;
    }

    public final int getVehicleId() {
        return vehicleId;
    }

    public final String getManufacturer() {
        return manufacturer;
    }

    public final String getModel() {
        return model;
    }

    public final int getRank() {
        return rank;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise both strings must be equal, and vehicleId
        // and rank must match exactly.
        if (this != other) {
            if (other instanceof VehicleTrackingDataWithRank) {
                VehicleTrackingDataWithRank that = (VehicleTrackingDataWithRank) other;
                if (Intrinsics.areEqual(this.manufacturer, that.manufacturer) && Intrinsics.areEqual(this.model, that.model)
                        && this.vehicleId == that.vehicleId && this.rank == that.rank) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String manufacturer = this.manufacturer;
        int result = (manufacturer != null ? manufacturer.hashCode() : 0) * 31;
        String model = this.model;
        // The hash is ((manufacturer * 31 + model) * 31 + vehicleId) * 31 + rank, with int
        // wrap-around. For example, hashes 1 and 2 with id 3 and rank 4 give 33, then 1026, then
        // 31810.
        return ((result + (model != null ? model.hashCode() : 0)) * 31 + this.vehicleId) * 31 + this.rank;
    }

    @Override
    public String toString() {
        // The vehicleId is printed under the label "id", not "vehicleId".
        return "VehicleTrackingDataWithRank(manufacturer=" + this.manufacturer + ", model=" + this.model + ", id=" + this.vehicleId + ", rank=" + this.rank + ")";
    }
}
