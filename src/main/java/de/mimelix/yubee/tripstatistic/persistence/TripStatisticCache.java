/*
 * Keeps at most one ranked trip statistic in local persistence, mapping it to and from an entity
 * with TripStatisticMapper. save replaces whatever was stored, clear removes it, and load looks
 * the entry up by backend id.
 */
package de.mimelix.yubee.tripstatistic.persistence;

import de.mimelix.yubee.evpersistence.statistics.TripStatisticWithRankingEntity;
import de.mimelix.yubee.evpersistence.statistics.TripStatisticWithRankingPersistence;
import de.mimelix.yubee.statistic.TripStatisticWithRanking;

public final class TripStatisticCache {

    private final TripStatisticWithRankingPersistence tripStatisticPersistence;
    private final TripStatisticMapper mapper;

    /**
     * Persists and loads a {@link TripStatisticWithRanking}.
     */
    public TripStatisticCache(
        TripStatisticWithRankingPersistence tripStatisticPersistence,
        TripStatisticMapper mapper) {
        this.tripStatisticPersistence = tripStatisticPersistence;
        this.mapper = mapper;
    }

    /**
     * Replaces any cached trip statistic with the given one.
     */
    public void save(TripStatisticWithRanking tripStatisticWithRanking) {
        // Deleting first is what limits the store to a single statistic; saving a second trip
        // drops the first.
        tripStatisticPersistence.deleteAll();

        TripStatisticWithRankingEntity entity = mapper.toEntity(tripStatisticWithRanking);
        tripStatisticPersistence.save(entity);
    }

    public void clear() {
        tripStatisticPersistence.deleteAll();
    }

    public TripStatisticWithRanking load(String tripId) {
        TripStatisticWithRankingEntity entity = tripStatisticPersistence.findByBackendId(tripId);
        // Null when no entry has that id, for example after clear or after another trip's
        // statistic was saved.
        if (entity != null) {
            return mapper.toTripStatistic(entity);
        } else {
            return null;
        }
    }
}
