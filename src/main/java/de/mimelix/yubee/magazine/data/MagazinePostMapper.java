/*
 * Converts a MagazinePost into a new MagazinePostEntity by copying id, content, date, image URL,
 * title, URL and tag ids, with the tag ids placed in a RealmList.
 */
package de.mimelix.yubee.magazine.data;

import de.mimelix.yubee.contentpersistence.model.MagazinePostEntity;
import de.mimelix.yubee.data.magazine.MagazinePost;

import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

public final class MagazinePostMapper {

    public final MagazinePostEntity toEntity(MagazinePost magazinePost) {
        // Throws at once when the post is null, before any entity is created.
        Intrinsics.checkNotNullParameter(magazinePost, "post");

        MagazinePostEntity entity = new MagazinePostEntity();
        entity.setId(magazinePost.getId());
        entity.setContent(magazinePost.getContent());
        entity.setDate(magazinePost.getDate());
        entity.setImageUrl(magazinePost.getImageUrl());
        entity.setTitle(magazinePost.getTitle());
        entity.setUrl(magazinePost.getUrl());

        // Tag ids are copied into a new RealmList, so the entity does not hold the post's own
        // list.
        RealmList<Integer> list = new RealmList<>();
        list.addAll(magazinePost.getTagIds());

        entity.setTagIds(list);
        return entity;
    }
}
