/*
 * Finds a fixed list of vehicle id strings using two keys. The preferences' classification picks
 * one of three per-range maps, and the vehicle range then picks the list from that map. Only three
 * of the nine combinations hold ids; the other six give an empty list.
 */
package de.mimelix.yubee.recommendation.filter2;

import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.recommendation.preferences.VehicleRange;
import de.mimelix.yubee.vehicle.VehicleClassification;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// vehicle ids that are added manually, by vehicle classification and vehicle range
public final class ManualAdditionsMapping {

    private final Map<VehicleRange, List<String>>  smallClassificationIds = MapsKt.mapOf(
            TuplesKt.to(VehicleRange.SMALL, new ArrayList<String>()),
            TuplesKt.to(VehicleRange.MEDIUM, new ArrayList<String>()),
            TuplesKt.to(VehicleRange.LARGE, CollectionsKt.listOf("1", "90", "20"))
    );

    private final Map<VehicleRange, List<String>>  mediumClassificationIds = MapsKt.mapOf(
            TuplesKt.to(VehicleRange.SMALL, CollectionsKt.listOf("23")),
            TuplesKt.to(VehicleRange.MEDIUM, new ArrayList<String>()),
            TuplesKt.to(VehicleRange.LARGE, new ArrayList<String>())
    );

    private final Map<VehicleRange, List<String>> bigClassificationIds = MapsKt.mapOf(
            TuplesKt.to(VehicleRange.SMALL, new ArrayList<String>()),
            TuplesKt.to(VehicleRange.MEDIUM, CollectionsKt.listOf("68", "77")),
            TuplesKt.to(VehicleRange.LARGE, new ArrayList<String>())
    );

    /**
     * This field must be declared after the three per-range maps, because Java field initializers
     * run in text order and an earlier position would store nulls here.
     */
    private final Map<VehicleClassification, Map<VehicleRange, List<String>>> idsByClassification = MapsKt.mapOf(
            TuplesKt.to(VehicleClassification.SMALL, smallClassificationIds),
            TuplesKt.to(VehicleClassification.MEDIUM, mediumClassificationIds),
            TuplesKt.to(VehicleClassification.BIG, bigClassificationIds)
    );

    /**
     * For example, MEDIUM classification with SMALL range returns ["23"], and BIG with LARGE
     * returns an empty list. Null preferences look up a null key, which matches no entry, so the
     * result is also empty. The stored list itself is returned to the caller.
     */
    public List<String> getIdsFor(UserPreferences preferences) {
        Map<VehicleRange, List<String>> idsByRange = idsByClassification.get(preferences != null ? preferences.getVehicleClassification() : null);
        if (idsByRange != null) {
            List<String> ids = idsByRange.get(preferences != null ? preferences.getVehicleRange() : null);
            // Covers a range that has no entry in the selected map.
            return ids != null ? ids : CollectionsKt.<String>emptyList();
        } else {
            return CollectionsKt.emptyList();
        }
    }
}
