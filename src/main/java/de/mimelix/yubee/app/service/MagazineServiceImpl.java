/*
 * Implements MagazineService by passing the repository's observable through
 * RxAsyncKt.asyncObservable. It adds no caching or fallback of its own, so offline behaviour comes
 * from the repository.
 */
package de.mimelix.yubee.app.service;

import de.mimelix.yubee.app.data.MagazineRepository;
import de.mimelix.yubee.app.data.MagazineService;
import de.mimelix.yubee.data.magazine.MagazinePost;
import de.mimelix.yubee.rx.RxAsyncKt;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Hands the repository's posts on through RxAsyncKt, as the other service wrappers do.
 */
public final class MagazineServiceImpl implements MagazineService {
    private final MagazineRepository repository;

    public MagazineServiceImpl(MagazineRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Observable<List<MagazinePost>> getPosts() {
        // Each call asks the repository for a new chain.
        return RxAsyncKt.asyncObservable(this.repository.getPosts());
    }
}
