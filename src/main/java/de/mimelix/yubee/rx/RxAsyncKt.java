/*
 * Wraps a Completable, Single or Observable in a new one built with RxJava's create operator. On
 * each downstream subscription it subscribes to the source with this package's emitter-forwarding
 * callbacks. It then hands the upstream Disposable, wrapped by asSafeDisposable, to the emitter,
 * so disposing downstream also disposes the source subscription. Each subscription subscribes to
 * the source again, and nothing here changes threads.
 */
package de.mimelix.yubee.rx;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

public final class RxAsyncKt {
    public static final Completable asyncCompletable(final Completable source) {
        Completable completable = Completable.create(new CompletableOnSubscribe() {
            public final void subscribe(CompletableEmitter emitter) {
                // Both callbacks check the emitter's isDisposed before delivering, so events after
                // downstream disposal are not forwarded.
                Disposable disposable = source.subscribe(new CompletableCompleteAction(emitter), new CompletableErrorConsumer(emitter));
                Disposable safeDisposable = asSafeDisposable(disposable);
                // The wrapper is set after subscribing. If the source already finished
                // synchronously, the emitter is disposed, and RxJava disposes the wrapper at once.
                emitter.setDisposable(safeDisposable);
            }
        });
        return completable;
    }

    public static final <T> Single<T> asyncSingle(final Single<T> source) {
        Single single = Single.create(new SingleOnSubscribe() {
            public final void subscribe(SingleEmitter emitter) {
                Disposable disposable = source.subscribe(new SingleSuccessConsumer(emitter), new SingleErrorConsumer(emitter));
                Disposable safeDisposable = asSafeDisposable(disposable);
                emitter.setDisposable(safeDisposable);
            }
        });
        return single;
    }

    public static final <T> Observable<T> asyncObservable(final Observable<T> source) {
        Observable observable = Observable.create(new ObservableOnSubscribe() {
            @Override
            public final void subscribe(ObservableEmitter emitter) {
                // An Observable needs three callbacks: items, error and completion.
                Disposable disposable = source.subscribe(new EmitterNextConsumer(emitter), new EmitterErrorConsumer(emitter), new EmitterCompleteAction(emitter));
                Disposable safeDisposable = asSafeDisposable(disposable);
                emitter.setDisposable(safeDisposable);
            }
        });
        return observable;
    }

    private static final Disposable copyDisposable(final Disposable disposable) {
        // The wrapper forwards both calls to the given Disposable and keeps no state of its own,
        // so its isDisposed always matches the wrapped one.
        return new Disposable() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }

    public static final Disposable asSafeDisposable(Disposable disposable) {
        return copyDisposable(disposable);
    }
}
