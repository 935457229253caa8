/*
 * Reads and writes magazine posts through a MagazinePostStore. getPosts turns each stored entity
 * into a MagazinePost through MagazinePost.Companion.fromEntity. savePosts maps each post to an
 * entity with MagazinePostMapper and hands the whole list to the store in one call. An empty store
 * gives an empty list, and saving an empty list passes an empty list on.
 */
package de.mimelix.yubee.magazine.data;

import de.mimelix.yubee.contentpersistence.model.MagazinePostEntity;
import de.mimelix.yubee.contentpersistence.repository.MagazinePostStore;
import de.mimelix.yubee.data.magazine.MagazinePost;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MagazinePostRepository {

    private final MagazinePostStore persistence;

    public MagazinePostRepository(MagazinePostStore magazinePostPersistence) {
        // A null store is rejected here, so the methods below can use it without further checks.
        Intrinsics.checkNotNullParameter(magazinePostPersistence, "magazinePostPersistence");
        this.persistence = magazinePostPersistence;
    }

    public final List<MagazinePost> getPosts() {
        Iterable entities = this.persistence.getPosts();

        // The list is presized to the collection's size, or to 10 when the store's result is not a
        // Collection.
        ArrayList<MagazinePost> posts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));

        // The raw Iterable is cast so each element is treated as a MagazinePostEntity; each entity
        // becomes one post, in the order the store returns them.
        for (MagazinePostEntity entity : (Iterable<MagazinePostEntity>) entities) {
            posts.add(MagazinePost.Companion.fromEntity(entity));
        }
        return posts;
    }

    public final void savePosts(List<MagazinePost> posts) {
        Intrinsics.checkNotNullParameter(posts, "posts");

        ArrayList entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(posts, 10));
        for (MagazinePost post : posts) {
            // A new mapper is created for each post; order is kept, so entity i comes from post i.
            entities.add(new MagazinePostMapper().toEntity(post));
        }
        // The whole list goes to the store in one call, after every post has been mapped.
        this.persistence.savePosts(entities);
    }
}
