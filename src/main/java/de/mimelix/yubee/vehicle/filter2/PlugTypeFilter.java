/*
 * Keeps vehicles that offer at least one of the given plug types.
 */
package de.mimelix.yubee.vehicle.filter2;

import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.core.charging.plug.PlugType;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class PlugTypeFilter extends ItemFilter<Vehicle> {
    private final List<PlugType> plugTypes;

    public PlugTypeFilter(List<? extends PlugType> validPlugTypes) {
        this.plugTypes = (List<PlugType>) validPlugTypes;
    }

    @Override
    protected boolean matches(Vehicle item) {
        Iterable<PlugType> vehiclePlugTypes = item.getInformation().getPlugTypeList();
        // collectionSizeOrDefault gives the size of a Collection and 10 for any other Iterable,
        // used only as initial capacity.
        List<Boolean> matches = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vehiclePlugTypes, 10));

        for (PlugType plugType : vehiclePlugTypes) {
            matches.add(this.plugTypes.contains(plugType));
        }

        // A vehicle with no plug types, or an empty filter list, yields false.
        return matches.contains(Boolean.TRUE);
    }
}
