/*
 * Keeps only the recommendations whose vehicle id is in the id list that ManualAdditionsMapping
 * returns for the given preferences. The result is a new list in input order, and the input list
 * is left unchanged.
 */
package de.mimelix.yubee.recommendation.filter2;

import de.mimelix.yubee.recommendation.Recommendation;
import de.mimelix.yubee.recommendation.preferences.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ManualAdditionsFilter {

    private final ManualAdditionsMapping mapping = new ManualAdditionsMapping();

    public List<Recommendation> filterByMapping(List<Recommendation> originalList,
                                                UserPreferences preferences) {
        Intrinsics.checkParameterIsNotNull(originalList, "originalList");
        List<String> idsToAdd = mapping.getIdsFor(preferences);

        List<Recommendation> filteredList = new ArrayList<Recommendation>();

        for (Recommendation item : originalList) {
            // An item that appears more than once in originalList is kept each time. A null
            // preferences object gives an empty id list, so nothing is kept.
            if (idsToAdd.contains(item.getVehicle().getId())) {
                filteredList.add(item);
            }
        }

        return filteredList;
    }
}
