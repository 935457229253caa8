/*
 * Collects RxJava subscriptions in one CompositeDisposable so that they can all be disposed
 * together.
 */
package de.mimelix.yubee.view.common;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public abstract class DisposableHost {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public final void addDisposable(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.disposables.add(disposable);
    }

    /**
     * clear disposes every added item but leaves the container usable for later adds.
     */
    public void clearDisposables() {
        this.disposables.clear();
    }
}
