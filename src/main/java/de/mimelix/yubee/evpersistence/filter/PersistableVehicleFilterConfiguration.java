/*
 * Immutable value object for one vehicle filter selection: category and plug type ids,
 * manufacturer names, and a maximum price, minimum range and minimum speed as unit-tagged
 * quantities. No argument is null-checked, so any criterion may be absent, and equals and hashCode
 * treat null as a value of its own. VehicleFilterConfigurationStorage saves and loads instances of
 * it.
 */
package de.mimelix.yubee.evpersistence.filter;

import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PersistableVehicleFilterConfiguration {
    private final Quantity<CurrencyUnit> maximumPrice;
    private final Quantity<DistanceUnit> minimumRange;
    private final Quantity<SpeedUnit> minimumSpeed;
    /**
     * The constructor keeps the list references passed in, so later changes to a caller's mutable
     * list show through the getters and change equals and hashCode.
     */
    private final List<Integer> selectedCategories;
    private final List<String> selectedManufacturers;
    private final List<Integer> selectedPlugTypes;

    /**
     * The argument order is categories, plug types, manufacturers, price, range and speed, and
     * equals, hashCode and toString follow the same order.
     */
    public PersistableVehicleFilterConfiguration(List<Integer> selectedCategories, List<Integer> selectedPlugTypes, List<String> selectedManufacturers, Quantity<CurrencyUnit> maximumPrice, Quantity<DistanceUnit> minimumRange, Quantity<SpeedUnit> minimumSpeed) {
        this.selectedCategories = selectedCategories;
        this.selectedPlugTypes = selectedPlugTypes;
        this.selectedManufacturers = selectedManufacturers;
        this.maximumPrice = maximumPrice;
        this.minimumRange = minimumRange;
        this.minimumSpeed = minimumSpeed;
    }

    public final Quantity<CurrencyUnit> getMaximumPrice() {
        return this.maximumPrice;
    }

    public final Quantity<DistanceUnit> getMinimumRange() {
        return this.minimumRange;
    }

    public final Quantity<SpeedUnit> getMinimumSpeed() {
        return this.minimumSpeed;
    }

    public final List<Integer> getSelectedCategories() {
        return this.selectedCategories;
    }

    public final List<Integer> getSelectedPlugTypes() {
        return this.selectedPlugTypes;
    }

    public final List<String> getSelectedManufacturers() {
        return this.selectedManufacturers;
    }

    public String toString() {
        return "PersistableVehicleFilterConfiguration(selectedCategories=" + this.selectedCategories + ", selectedPlugTypes=" + this.selectedPlugTypes + ", selectedManufacturers=" + this.selectedManufacturers + ", maximumPrice=" + this.maximumPrice + ", minimumRange=" + this.minimumRange + ", minimumSpeed=" + this.minimumSpeed + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PersistableVehicleFilterConfiguration) {
                PersistableVehicleFilterConfiguration other = (PersistableVehicleFilterConfiguration) obj;
                // Lists compare element by element in order, so categories [1, 2] and [2, 1] are
                // unequal; two nulls count as equal, but a null and an empty list do not.
                if (!Intrinsics.areEqual(this.selectedCategories, other.selectedCategories) || !Intrinsics.areEqual(this.selectedPlugTypes, other.selectedPlugTypes) || !Intrinsics.areEqual(this.selectedManufacturers, other.selectedManufacturers) || !Intrinsics.areEqual(this.maximumPrice, other.maximumPrice) || !Intrinsics.areEqual(this.minimumRange, other.minimumRange) || !Intrinsics.areEqual(this.minimumSpeed, other.minimumSpeed)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        List<Integer> categories = this.selectedCategories;
        int speedHash = 0;
        // Fields are folded in constructor order as h = h*31 + fieldHash, with null adding 0 and
        // int overflow wrapping; if only selectedCategories is set, with hash c, the result is
        // c*31^5, and if every field is null it is 0.
        int hashWithCategories = (categories != null ? categories.hashCode() : 0) * 31;
        List<Integer> plugTypes = this.selectedPlugTypes;
        int hashWithPlugTypes = (hashWithCategories + (plugTypes != null ? plugTypes.hashCode() : 0)) * 31;
        List<String> manufacturers = this.selectedManufacturers;
        int hashWithManufacturers = (hashWithPlugTypes + (manufacturers != null ? manufacturers.hashCode() : 0)) * 31;
        Quantity<CurrencyUnit> price = this.maximumPrice;
        int hashWithPrice = (hashWithManufacturers + (price != null ? price.hashCode() : 0)) * 31;
        Quantity<DistanceUnit> range = this.minimumRange;
        int hashWithRange = (hashWithPrice + (range != null ? range.hashCode() : 0)) * 31;
        Quantity<SpeedUnit> speed = this.minimumSpeed;
        if (speed != null) {
            speedHash = speed.hashCode();
        }
        return hashWithRange + speedHash;
    }
}
