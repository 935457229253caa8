/*
 * A holder for one magazine article, with final fields set once in the constructor and read
 * through getters; the Companion's fromEntity rebuilds a post from its stored MagazinePostEntity.
 * Every reference field except the image URL is checked for null on construction, so a missing
 * title, content, date, link or tag list fails at once with an exception rather than later where
 * the post is shown.
 */
package de.mimelix.yubee.data.magazine;

import de.mimelix.yubee.contentpersistence.model.MagazinePostEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * One magazine article: its text without HTML, the link to the full article and its picture.
 */
public final class MagazinePost {
    public static final Companion Companion = new Companion(null);
    private final long id;
    private final String title;
    private final String content;
    private final String date;
    private final String url;
    private final String imageUrl;
    /**
     * Kept as given and returned by getTagIds without a copy, so the list the caller passed stays
     * shared with this post.
     */
    private final List<Integer> tagIds;

    /**
     * The image URL is null for a post without a picture.
     */
    public MagazinePost(long id, String title, String content, String date, String url, String imageUrl, List<Integer> tagIds) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(tagIds, "tagIds");
        this.id = id;
        this.title = title;
        this.content = content;
        this.date = date;
        this.url = url;
        this.imageUrl = imageUrl;
        this.tagIds = tagIds;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final List<Integer> getTagIds() {
        return this.tagIds;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The stored excerpt is the content and the stored link the URL, as MagazinePostMapper
         * writes them.
         */
        public final MagazinePost fromEntity(MagazinePostEntity entity) {
            Intrinsics.checkNotNullParameter(entity, "entity");
            // The tags are copied into a new ArrayList, so later changes to the entity's list
            // don't reach the post; a null title, excerpt, date or link on the entity fails the
            // constructor's checks.
            return new MagazinePost(entity.getId(), entity.getTitle(), entity.getExcerpt(), entity.getDate(), entity.getLink(),
                    entity.getImageUrl(), new ArrayList<>(entity.getTags()));
        }
    }
}
