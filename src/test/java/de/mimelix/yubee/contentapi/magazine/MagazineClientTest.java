/*
 * Calls MagazineClient, using the API from ApiFactory, after LocalBackend has pointed the app at
 * the local server. It first fetches posts for tag 7 and then the media details for the two posts'
 * featured media ids.
 */
package de.mimelix.yubee.contentapi.magazine;

import static org.junit.Assert.assertEquals;

import de.mimelix.yubee.core.network.LocalBackend;
import de.mimelix.yubee.feature.api.ApiFactory;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Magazine posts by tag, then their pictures, against the local backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MagazineClientTest {

    @Test
    public void postsByTagAndTheirMedia() throws IOException {
        String rootUrl = LocalBackend.start().rootUrl();
        MagazineClient client = new MagazineClient(ApiFactory.instance.createApi(MagazineApi.class), new TagJoiner());

        // With these arguments the local backend is expected to answer two posts: the winter post
        // first and post 3 second.
        List<MagazinePost> posts = client.fetchPosts("10", Arrays.asList("7")).blockingFirst();
        assertEquals(2, posts.size());
        assertEquals("Range in winter", posts.get(0).getTitle().getRendered());
        assertEquals(3, posts.get(1).getPostId());

        // The ids are passed with the second post's media first, and the media are expected in
        // that same order, plugs then winter, so the result follows the order requested.
        List<MediaItem> media = client.fetchMediaDetails(Arrays.asList(posts.get(1).getFeaturedMediaId(), posts.get(0).getFeaturedMediaId()),
                "include", "10").blockingFirst();
        assertEquals(rootUrl + "img/magazine-plugs.png", media.get(0).getSourceUrl());
        assertEquals(rootUrl + "img/magazine-winter.png", media.get(1).getSourceUrl());
    }
}
