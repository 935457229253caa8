/*
 * Thin store for cached magazine posts over a RealmRepository. getPosts returns whatever findAll
 * gives, and savePosts hands the whole list to replaceAll in one call rather than post by post.
 */
package de.mimelix.yubee.contentpersistence.repository;

import de.mimelix.yubee.common.persistence.RealmRepository;
import de.mimelix.yubee.contentpersistence.model.MagazinePostEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MagazinePostStore {
    private final RealmRepository<MagazinePostEntity> provider;

    public MagazinePostStore(RealmRepository<MagazinePostEntity> magazinePostProvider) {
        Intrinsics.checkParameterIsNotNull(magazinePostProvider, "magazinePostProvider");
        this.provider = magazinePostProvider;
    }

    public final List<MagazinePostEntity> getPosts() {
        return this.provider.findAll();
    }

    public final void savePosts(List<? extends MagazinePostEntity> posts) {
        Intrinsics.checkParameterIsNotNull(posts, "posts");
        this.provider.replaceAll(posts);
    }
}
