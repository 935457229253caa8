/*
 * Builds the string query parameters for MagazineApi and returns its Observables unchanged. Lists
 * of tags or media ids are flattened into one comma-separated value by the TagJoiner. No request
 * runs until a caller subscribes, as with Retrofit's RxJava calls.
 */
package de.mimelix.yubee.contentapi.magazine;

import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MagazineClient {
    private final MagazineApi api;
    private final TagJoiner joiner;

    public MagazineClient(MagazineApi magazineApi, TagJoiner builder) {
        Intrinsics.checkParameterIsNotNull(magazineApi, "magazineApi");
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        this.api = magazineApi;
        this.joiner = builder;
    }

    /**
     * Default-argument form: when bit 2 of mask is set, a new TagJoiner is used and the passed one
     * is ignored; e.g. mask 2 ignores tagJoiner, mask 0 keeps it.
     */
    public MagazineClient(MagazineApi magazineApi, TagJoiner tagJoiner, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(magazineApi, (mask & 2) != 0 ? new TagJoiner() : tagJoiner);
    }

    public final Observable<List<MagazinePost>> fetchPosts(String perPage, List<String> tags) {
        Intrinsics.checkParameterIsNotNull(perPage, "perPage");
        Intrinsics.checkParameterIsNotNull(tags, "tags");
        return this.api.getMagazinePosts(perPage, this.joiner.join(tags));
    }

    public final Observable<List<MediaItem>> fetchMediaDetails(List<Integer> mediaIds, String orderby, String perPage) {
        Intrinsics.checkParameterIsNotNull(mediaIds, "mediaIds");
        Intrinsics.checkParameterIsNotNull(orderby, "orderby");
        Intrinsics.checkParameterIsNotNull(perPage, "perPage");
        MagazineApi magazineApi = this.api;
        TagJoiner tagJoiner = this.joiner;
        // Each id becomes its decimal text before joining, so [12, 5] is sent as include=12,5, and
        // an empty list sends an empty include value.
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mediaIds, 10));
        Iterator<Integer> it = mediaIds.iterator();
        while (it.hasNext()) {
            arrayList.add(String.valueOf(((Number) it.next()).intValue()));
        }
        return magazineApi.getMediaDetails(tagJoiner.join(arrayList), orderby, perPage);
    }
}
