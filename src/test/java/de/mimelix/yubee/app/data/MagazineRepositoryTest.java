/*
 * Tests MagazineRepository built on the real remote source and a Realm-backed local store. Each
 * test starts the local backend and opens a Realm with random names, so stored posts do not carry
 * over between tests. It covers three cases: an online fetch followed by a read of the stored copy
 * with the network failing, a media reply that lacks one picture, and a failing fetch with nothing
 * stored.
 */
package de.mimelix.yubee.app.data;

import static org.junit.Assert.assertEquals;

import de.mimelix.yubee.app.data.remote.MagazineRemoteSource;
import de.mimelix.yubee.common.persistence.RealmCloser;
import de.mimelix.yubee.common.persistence.RealmConfigFactory;
import de.mimelix.yubee.common.persistence.RealmRepository;
import de.mimelix.yubee.contentapi.magazine.MagazineApi;
import de.mimelix.yubee.contentapi.magazine.MagazineClient;
import de.mimelix.yubee.contentapi.magazine.MediaItem;
import de.mimelix.yubee.contentapi.magazine.TagJoiner;
import de.mimelix.yubee.contentpersistence.ContentRealmModule;
import de.mimelix.yubee.contentpersistence.MagazinePostMigration;
import de.mimelix.yubee.contentpersistence.model.MagazinePostEntity;
import de.mimelix.yubee.contentpersistence.repository.MagazinePostStore;
import de.mimelix.yubee.core.network.LocalBackend;
import de.mimelix.yubee.data.magazine.MagazinePost;
import de.mimelix.yubee.feature.api.ApiFactory;
import de.mimelix.yubee.magazine.data.MagazinePostRepository;
import io.reactivex.Observable;
import java.io.IOException;
import java.util.List;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Magazine posts with their pictures from the local backend, and the offline copy when it is gone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MagazineRepositoryTest {
    /**
     * Both endpoints fail with an IOException, so the repository gets the same error whichever
     * request it makes first.
     */
    private static final MagazineApi UNREACHABLE = new MagazineApi() {
        @Override
        public Observable<List<MediaItem>> getMediaDetails(String include, String orderBy, String perPage) {
            return Observable.error(new IOException("offline"));
        }

        @Override
        public Observable<List<de.mimelix.yubee.contentapi.magazine.MagazinePost>> getMagazinePosts(String perPage, String tags) {
            return Observable.error(new IOException("offline"));
        }
    };
    private String rootUrl;
    private MagazinePostRepository localSource;

    @Before
    public void setUp() throws IOException {
        // Kept to build expected image URLs, which the backend serves under its own root.
        rootUrl = LocalBackend.start().rootUrl();
        // Random names for both the Realm and its file give each test an empty store, so the last
        // test really starts without an offline copy.
        localSource = new MagazinePostRepository(new MagazinePostStore(new RealmRepository<>(MagazinePostEntity.class, new RealmCloser(),
                RealmConfigFactory.companion.createConfiguration(UUID.randomUUID().toString(), "content-" + UUID.randomUUID() + ".realm", 1L,
                        new MagazinePostMigration(), new ContentRealmModule()))));
    }

    private MagazineRepository repository(MagazineApi api) {
        // Every repository built here shares localSource; that is how a second repository in one
        // test reads what the first stored.
        return new MagazineRepository(new MagazineRemoteSource(new MagazineClient(api, new TagJoiner())), localSource);
    }

    @Test
    public void postsComeWithTheirPicturesAndAreKeptForOffline() {
        // blockingFirst waits for and takes only the first emitted list.
        List<MagazinePost> posts = repository(ApiFactory.instance.createApi(MagazineApi.class)).getPosts().blockingFirst();

        assertEquals(4, posts.size());
        MagazinePost winter = posts.get(1);
        assertEquals("Range in winter", winter.getTitle());
        assertEquals("Why the battery gives less when it is cold.", winter.getContent());
        assertEquals(rootUrl + "img/magazine-winter.png", winter.getImageUrl());

        // Same store, now with UNREACHABLE: the four posts come from storage, and the checks below
        // show that image URL and link survived saving.
        List<MagazinePost> offline = repository(UNREACHABLE).getPosts().blockingFirst();
        assertEquals(4, offline.size());
        assertEquals(winter.getImageUrl(), offline.get(1).getImageUrl());
        assertEquals(winter.getUrl(), offline.get(1).getUrl());
    }

    @Test
    public void aPictureMissingFromTheMediaReplyLeavesOnlyItsPostWithoutOne() {
        final MagazineApi backend = ApiFactory.instance.createApi(MagazineApi.class);
        MagazineApi withoutFirstPicture = new MagazineApi() {
            @Override
            public Observable<List<MediaItem>> getMediaDetails(String include, String orderBy, String perPage) {
                // Drops the first requested id: "11,12,13" becomes "12,13". Without a comma,
                // indexOf gives -1 and substring(0) keeps the whole list.
                return backend.getMediaDetails(include.substring(include.indexOf(',') + 1), orderBy, perPage);
            }

            @Override
            public Observable<List<de.mimelix.yubee.contentapi.magazine.MagazinePost>> getMagazinePosts(String perPage, String tags) {
                return backend.getMagazinePosts(perPage, tags);
            }
        };

        List<MagazinePost> posts = repository(withoutFirstPicture).getPosts().blockingFirst();

        // Only the post whose picture id was dropped lacks a URL; the winter post's picture still
        // comes through.
        assertEquals(null, posts.get(0).getImageUrl());
        assertEquals(rootUrl + "img/magazine-winter.png", posts.get(1).getImageUrl());
    }

    @Test
    public void withoutAnOfflineCopyTheErrorReachesTheCaller() {
        // test() subscribes and records events; the assertion shows that, with an empty store, the
        // IOException reaches the caller.
        repository(UNREACHABLE).getPosts().test().assertError(IOException.class);
    }
}
