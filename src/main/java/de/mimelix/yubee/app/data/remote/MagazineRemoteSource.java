/*
 * Turns the magazine backend's post list into app posts that carry picture URLs, using at most two
 * requests: one page of posts, then one media request only if some post names a featured picture.
 * The media request sits inside flatMap, so it starts only after the posts arrive, and its reply
 * is joined back to that same post list. toPosts does the join through a map from media id to URL,
 * and it strips HTML from title and excerpt. An error from either request passes on to the
 * subscriber.
 */
package de.mimelix.yubee.app.data.remote;

import de.mimelix.yubee.contentapi.magazine.HtmlTextKt;
import de.mimelix.yubee.contentapi.magazine.MagazineClient;
import de.mimelix.yubee.contentapi.magazine.MagazinePost;
import de.mimelix.yubee.contentapi.magazine.MediaItem;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the posts and then the pictures of those posts from the magazine backend.
 */
public final class MagazineRemoteSource {
    /**
     * Sent as the page size of both the post and the media request, so one media reply can hold a
     * picture for every post on a page.
     */
    private static final String POSTS_PER_PAGE = "20";
    // Media come back in the order of the requested ids.
    private static final String ORDER_BY_REQUESTED_IDS = "include";
    private final MagazineClient client;

    public MagazineRemoteSource(MagazineClient client) {
        // Fails at construction on a null client rather than later, inside a stream.
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    /**
     * The posts of every tag, each with the medium size of its featured picture.
     */
    public final Observable<List<de.mimelix.yubee.data.magazine.MagazinePost>> fetchPosts() {
        return this.client.fetchPosts(POSTS_PER_PAGE, Collections.<String>emptyList())
                .flatMap(new Function<List<MagazinePost>, ObservableSource<List<de.mimelix.yubee.data.magazine.MagazinePost>>>() {
                    @Override
                    public ObservableSource<List<de.mimelix.yubee.data.magazine.MagazinePost>> apply(final List<MagazinePost> posts) {
                        // Posts without a picture drop out here, so three posts of which one has
                        // id 0 yield two ids.
                        List<Integer> mediaIds = featuredMediaIds(posts);
                        // With no ids, the media request is skipped and each post gets a null
                        // image URL.
                        if (mediaIds.isEmpty()) {
                            return Observable.just(toPosts(posts, Collections.<MediaItem>emptyList()));
                        }
                        // Two posts that share a picture put its id into the request twice; the
                        // map in toPosts gives both posts the same URL.
                        return client.fetchMediaDetails(mediaIds, ORDER_BY_REQUESTED_IDS, POSTS_PER_PAGE)
                                .map(new Function<List<MediaItem>, List<de.mimelix.yubee.data.magazine.MagazinePost>>() {
                                    @Override
                                    public List<de.mimelix.yubee.data.magazine.MagazinePost> apply(List<MediaItem> media) {
                                        // Joins against the captured outer list, the same one the
                                        // ids were taken from.
                                        return toPosts(posts, media);
                                    }
                                });
                    }
                });
    }

    // Id 0 means the post has no featured picture.
    private static List<Integer> featuredMediaIds(List<MagazinePost> posts) {
        List<Integer> ids = new ArrayList<>();
        for (MagazinePost post : posts) {
            if (post.getFeaturedMediaId() != 0) {
                ids.add(post.getFeaturedMediaId());
            }
        }
        return ids;
    }

    /**
     * Each post gets the medium with its featured id; a post without one, or whose medium is not
     * among those returned, gets no image URL.
     */
    private static List<de.mimelix.yubee.data.magazine.MagazinePost> toPosts(List<MagazinePost> posts, List<MediaItem> media) {
        // One output post per input post, in the input order.
        List<de.mimelix.yubee.data.magazine.MagazinePost> result = new ArrayList<>(posts.size());
        // Keying by id makes the join independent of reply order; a duplicate id in the reply
        // keeps the last URL put.
        Map<Integer, String> imageUrls = new HashMap<>();
        for (MediaItem mediaItem : media) {
            imageUrls.put(mediaItem.getId(), mediaItem.getSourceUrl());
        }
        for (MagazinePost post : posts) {
            String imageUrl = post.getFeaturedMediaId() != 0 ? imageUrls.get(post.getFeaturedMediaId()) : null;
            // The excerpt is trimmed after stripping, so whitespace left at its edges where
            // elements were removed disappears.
            result.add(new de.mimelix.yubee.data.magazine.MagazinePost(post.getPostId(),
                    HtmlTextKt.withoutHtmlElements(post.getTitle().getRendered()),
                    HtmlTextKt.withoutHtmlElements(post.getExcerpt().getRendered()).trim(), post.getDate(), post.getLink(), imageUrl,
                    post.getTags()));
        }
        return result;
    }
}
