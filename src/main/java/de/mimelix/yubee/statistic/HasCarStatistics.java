/*
 * Exposes a list of car statistics, and DefaultImpls derives the car ids from that list, one id
 * per statistic, in list order.
 */
package de.mimelix.yubee.statistic;

import java.util.ArrayList;
import java.util.List;

public interface HasCarStatistics {
    final class DefaultImpls {
        public static List<String> getCarIds(HasCarStatistics hasCarStatistics) {
            Iterable<CarStatistic> carStatistics = hasCarStatistics.getCarStatistics();
            // The list is sized to the collection's size, or to 10 when the iterable is not a
            // Collection.
            ArrayList<String> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(carStatistics, 10));
            for (CarStatistic carStatistic : carStatistics) {
                arrayList.add(carStatistic.getCarId());
            }
            return arrayList;
        }
    }

    List<CarStatistic> getCarStatistics();
}
