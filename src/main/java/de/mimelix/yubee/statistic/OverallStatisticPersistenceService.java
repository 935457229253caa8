/*
 * Keeps the latest overall statistic in persistence, converting through toEntity and the factory's
 * fromEntity. save replaces whatever is stored, clear empties the store, and load returns the
 * first stored entry.
 */
package de.mimelix.yubee.statistic;

import de.mimelix.yubee.evpersistence.statistics.OverallStatisticEntity;
import de.mimelix.yubee.evpersistence.statistics.OverallStatisticPersistence;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OverallStatisticPersistenceService {

    public final void save(OverallStatistic overallStatistic) {
        Intrinsics.checkParameterIsNotNull(overallStatistic, "overallStatistic");
        // Deleting first means each save leaves only the new entity, unless something else writes
        // to this store. load relies on this when it picks the first entry.
        this.statisticPersistence.deleteAll();
        this.statisticPersistence.save(overallStatistic.toEntity());
    }

    public final void clear() {
        this.statisticPersistence.deleteAll();
    }

    // Null when no statistic is cached.
    public final OverallStatistic load() {
        Iterable entities = this.statisticPersistence.getAll();
        ArrayList statistics = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
        // Every stored entity is converted, even though only the first is returned.
        for (OverallStatisticEntity it : (Iterable<OverallStatisticEntity>) entities) {
            statistics.add(OverallStatistic.FACTORY.fromEntity(it));
        }

        return (OverallStatistic) CollectionsKt.firstOrNull(statistics);
    }

    private final OverallStatisticPersistence statisticPersistence;

    public OverallStatisticPersistenceService(OverallStatisticPersistence statisticPersistence) {
        Intrinsics.checkParameterIsNotNull(statisticPersistence, "statisticPersistence");
        this.statisticPersistence = statisticPersistence;
    }
}
