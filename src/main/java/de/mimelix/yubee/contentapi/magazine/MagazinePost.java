/*
 * Gson model of one magazine post from the posts endpoint, mapped by the serialized names. Field
 * initialisers and the no-arg constructor give every field a value. A post whose JSON omits date,
 * link, title, excerpt or tags therefore reads as empty strings and an empty list, and missing ids
 * read as 0.
 */
package de.mimelix.yubee.contentapi.magazine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class MagazinePost {
    @SerializedName("date")
    private String date = "";
    @SerializedName("featured_media")
    private int featuredMediaId;
    @SerializedName("id")
    private int postId;
    /**
     * Excerpt and title arrive as nested JSON objects whose text sits under "rendered", hence the
     * wrapper types below instead of plain strings.
     */
    @SerializedName("excerpt")
    private final PostExcerpt excerpt = new PostExcerpt();
    @SerializedName("title")
    private final PostTitle title = new PostTitle();
    /**
     * Final, yet still filled in by Gson, which sets fields reflectively.
     */
    @SerializedName("link")
    private final String link;
    @SerializedName("tags")
    private List<Integer> tags;

    public MagazinePost() {
        this.link = "";
        this.tags = new ArrayList<>();
    }

    public final String getDate() {
        return this.date;
    }

    public final int getPostId() {
        return this.postId;
    }

    public final String getLink() {
        return this.link;
    }

    public final int getFeaturedMediaId() {
        return this.featuredMediaId;
    }

    public final List<Integer> getTags() {
        return this.tags;
    }

    public final PostExcerpt getExcerpt() {
        return this.excerpt;
    }

    public final PostTitle getTitle() {
        return this.title;
    }

    public static final class PostExcerpt {
        @SerializedName("rendered")
        private String rendered = "";

        public final String getRendered() {
            return this.rendered;
        }
    }

    public static final class PostTitle {
        @SerializedName("rendered")
        private final String rendered;

        public PostTitle() {
            this.rendered = "";
        }

        public final String getRendered() {
            return this.rendered;
        }
    }
}
