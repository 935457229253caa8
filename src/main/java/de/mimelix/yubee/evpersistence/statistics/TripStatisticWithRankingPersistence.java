/*
 * Looks up and stores TripStatisticWithRankingEntity rows through a RealmRepository.
 * findByBackendId matches on the backendId field rather than the primary key id, so a statistic is
 * found by the value given to setBackendId.
 */
package de.mimelix.yubee.evpersistence.statistics;

import de.mimelix.yubee.common.persistence.RealmRepository;

import kotlin.collections.CollectionsKt;

public final class TripStatisticWithRankingPersistence {
    private final RealmRepository<TripStatisticWithRankingEntity> realmRepository;

    public TripStatisticWithRankingPersistence(RealmRepository<TripStatisticWithRankingEntity> statisticEntityProvider) {
        realmRepository = statisticEntityProvider;
    }

    public final void deleteAll() {
        realmRepository.deleteAll();
    }

    /**
     * Queries the field "backendId" of the entity and passes the result
     * list to CollectionsKt.firstOrNull.
     */
    public final TripStatisticWithRankingEntity findByBackendId(String id) {
        // Yields null when no row matches; when several rows share a backend id, only the first
        // element of findWhere's list comes back.
        return CollectionsKt.firstOrNull(realmRepository.findWhere("backendId", id));
    }

    public final void save(TripStatisticWithRankingEntity tripStatisticWithRankingEntity) {
        realmRepository.saveObject(tripStatisticWithRankingEntity);
    }
}
