/*
 * Combines a remote source with a local store of posts. Each list the backend sends is saved
 * before it reaches the subscriber, and any error in the chain falls back to what is stored.
 */
package de.mimelix.yubee.app.data;

import de.mimelix.yubee.app.data.remote.MagazineRemoteSource;
import de.mimelix.yubee.data.magazine.MagazinePost;
import de.mimelix.yubee.magazine.data.MagazinePostRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Loads the posts from the backend and keeps them as the offline copy.
 */
public final class MagazineRepository {
    private final MagazineRemoteSource remoteSource;
    private final MagazinePostRepository localSource;

    public MagazineRepository(MagazineRemoteSource remoteSource, MagazinePostRepository localSource) {
        Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
        Intrinsics.checkNotNullParameter(localSource, "localSource");
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    /**
     * Every loaded list replaces the offline copy. When loading fails the offline copy is the
     * result; with no offline copy the error reaches the caller.
     */
    public final Observable<List<MagazinePost>> getPosts() {
        // doOnNext sits before onErrorResumeNext, so an exception thrown while saving also takes
        // the fallback path instead of reaching the caller directly.
        return this.remoteSource.fetchPosts().doOnNext(new Consumer<List<MagazinePost>>() {
            @Override
            public void accept(List<MagazinePost> posts) {
                localSource.savePosts(posts);
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<List<MagazinePost>>>() {
            @Override
            public ObservableSource<List<MagazinePost>> apply(Throwable error) {
                List<MagazinePost> storedPosts = localSource.getPosts();
                // Example: a network error with three stored posts gives one emission of those
                // three, then completes. With none stored, the same error is passed on.
                return storedPosts.isEmpty() ? Observable.<List<MagazinePost>>error(error) : Observable.just(storedPosts);
            }
        });
    }
}
