/*
 * Wraps a RealmRepository of OverallStatisticEntity rows and forwards each call to it unchanged:
 * deleteAll clears the stored rows, getAll returns the repository's findAll list, and save hands
 * one entity to saveObject.
 */
package de.mimelix.yubee.evpersistence.statistics;

import de.mimelix.yubee.common.persistence.RealmRepository;

import java.util.List;

public final class OverallStatisticPersistence {
    private final RealmRepository<OverallStatisticEntity> realmRepository;

    public OverallStatisticPersistence(RealmRepository<OverallStatisticEntity> realmProvider) {
        realmRepository = realmProvider;
    }

    public final void deleteAll() {
        realmRepository.deleteAll();
    }

    public final List<OverallStatisticEntity> getAll() {
        return realmRepository.findAll();
    }

    public final void save(OverallStatisticEntity overallStatisticEntity) {
        realmRepository.saveObject(overallStatisticEntity);
    }
}
