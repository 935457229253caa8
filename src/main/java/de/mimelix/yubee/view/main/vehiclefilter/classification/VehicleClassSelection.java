/*
 * Tracks which of the three vehicle classifications are selected, as a map from classification to
 * flag that starts with all three off and is then changed by the constructor, by single selection
 * or by toggling. The map keeps the insertion order SMALL, MEDIUM, BIG, so every list it produces
 * follows that order whatever order the calls came in. Callers read the state as a list of
 * selected classes, as null when none is selected, or as a copied map.
 */
package de.mimelix.yubee.view.main.vehiclefilter.classification;

import de.mimelix.yubee.vehicle.VehicleClassification;
import de.mimelix.yubee.vehicle.VehicleMarker;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VehicleClassSelection {
    /**
     * Values are never null, because every put stores true, false or the result of negate.
     */
    private Map<VehicleClassification, Boolean> selection;

    public VehicleClassSelection(List<? extends VehicleClassification> classes) {
        // A null list leaves all three off. A listed class outside the three becomes an extra key,
        // and a duplicate just sets true again.
        selection = createSelection(false);
        if (classes != null) {
            for (final VehicleClassification classification : classes) {
                if (selection != null)
                    selection.put(classification, true);
            }
        }
    }

    public final List<VehicleClassification> getSelectedClasses() {
        if (selection != null) {
            Map<VehicleClassification, Boolean> selected = new LinkedHashMap<>();
            for (Map.Entry<VehicleClassification, Boolean> entry : selection.entrySet()) {
                if (entry.getValue()) {
                    selected.put(entry.getKey(), entry.getValue());
                }
            }
            // Example: built from [BIG, SMALL], this returns [SMALL, BIG], because the map's order
            // wins.
            return CollectionsKt.toList(selected.keySet());
        }
        return CollectionsKt.emptyList();
    }

    public final List<VehicleClassification> getSelectedClassesOrNull() {
        final List<VehicleClassification> classes = getSelectedClasses();
        return classes.isEmpty() ? null : classes;
    }

    public void selectClassification(final VehicleClassification vehicleClassification) {
        // Rebuilding the map first clears every earlier choice, so only the given classification
        // is true afterwards.
        selection = createSelection(false);
        if (selection != null)
            selection.put(vehicleClassification, true);
    }

    public void toggleClassification(final VehicleClassification vehicleClassification) {
        if (selection != null) {
            Boolean item = selection.get(vehicleClassification);
            // A missing key reads as null, which negate turns into false, so toggling an unknown
            // classification adds it switched off; SMALL set to true becomes false and the
            // reverse.
            selection.put(vehicleClassification, this.negate(item));
        }
    }

    public final Map<VehicleMarker, Boolean> getSelectionMap() {
        // The copy is detached, so later toggles do not show in a map already handed out.
        if (selection != null)
            return MapsKt.toMap(selection);
        return MapsKt.emptyMap();
    }

    private Map<VehicleClassification, Boolean> createSelection(final boolean isSelected) {
        return MapsKt.mutableMapOf(
                TuplesKt.to(VehicleClassification.SMALL, isSelected),
                TuplesKt.to(VehicleClassification.MEDIUM, isSelected),
                TuplesKt.to(VehicleClassification.BIG, isSelected));
    }

    public final boolean negate(Boolean item) {
        // A null flag maps to false, not to true.
        return item != null ? !item : false;
    }
}
