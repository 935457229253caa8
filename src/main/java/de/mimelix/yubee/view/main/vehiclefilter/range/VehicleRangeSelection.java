/*
 * Keeps an on/off flag for each of the three vehicle ranges, starting with all off and switching
 * on those passed to the constructor. Reads come back as a list of selected ranges in the fixed
 * order SMALL, MEDIUM, LARGE, or as a copied map. selectRange replaces the whole state with a
 * single choice.
 */
package de.mimelix.yubee.view.main.vehiclefilter.range;

import de.mimelix.yubee.recommendation.preferences.VehicleRange;
import de.mimelix.yubee.vehicle.VehicleMarker;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VehicleRangeSelection {
    /**
     * The field initializer runs before the constructor body, so the loop below already finds all
     * three keys present.
     */
    private Map<VehicleRange, Boolean> selection = createSelection(false);

    public VehicleRangeSelection(List<? extends VehicleRange> ranges) {
        // A null list leaves everything off. A duplicate is harmless, and a range outside the
        // three is added as an extra key set to true.
        if (ranges != null) {
            for (VehicleRange range : ranges) {
                if (selection != null) {
                    selection.put(range, true);
                }
            }
        }
    }

    private Map<VehicleRange, Boolean> createSelection(boolean isSelected) {
        return MapsKt.mutableMapOf(
                TuplesKt.to(VehicleRange.SMALL, isSelected),
                TuplesKt.to(VehicleRange.MEDIUM, isSelected),
                TuplesKt.to(VehicleRange.LARGE, isSelected));
    }

    public final List<VehicleRange> getSelectedRanges() {
        if (selection != null) {
            Map<VehicleRange, Boolean> selected = new LinkedHashMap<>();
            for (Map.Entry<VehicleRange, Boolean> entry : selection.entrySet()) {
                if (entry.getValue()) {
                    selected.put(entry.getKey(), entry.getValue());
                }
            }
            // Example: built from [LARGE, SMALL], this returns [SMALL, LARGE].
            return CollectionsKt.toList(selected.keySet());
        }
        return CollectionsKt.emptyList();
    }

    public void selectRange(VehicleRange vehicleRange) {
        // Rebuilding the map clears earlier choices, so only vehicleRange is true afterwards.
        selection = createSelection(false);
        if (selection != null) {
            selection.put(vehicleRange, true);
        }
    }

    public final Map<VehicleMarker, Boolean> getSelectionMap() {
        if (selection != null) {
            // The copy is detached, so a map already handed out does not change when the selection
            // is later replaced.
            return MapsKt.toMap(selection);
        }
        return MapsKt.emptyMap();
    }
}
