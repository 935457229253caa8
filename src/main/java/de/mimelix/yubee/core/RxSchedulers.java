/*
 * Holds the RxJava scheduler transformers that callers apply to Completable, Observable and Single
 * streams. A static testMode flag picks between two setups on each call. In test mode a stream
 * only observes on the trampoline scheduler, so results arrive on the subscribing thread.
 * Otherwise work is subscribed on the io scheduler, or on the main thread for the main-thread
 * variant, and results are observed on the Android main thread. The flag is private and nothing in
 * this class assigns it, so it keeps its default of false.
 */
package de.mimelix.yubee.core;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RxSchedulers {
    /**
     * Shared stateless instance through which callers reach the transformers. The marker argument
     * only selects the public constructor.
     */
    public static final Transformers transformers = new Transformers(null);
    /**
     * Read by every transformer each time it is applied, so a change affects only streams
     * transformed afterwards.
     */
    private static boolean testMode;

    public static final boolean isTestMode() {
        return testMode;
    }

    public static final class Transformers {
        private Transformers() {
        }

        public Transformers(DefaultConstructorMarker marker) {
            this();
        }

        public final Completable applyCompletableSchedulers(Completable completable) {
            Intrinsics.checkNotNullParameter(completable, "completable");
            Completable scheduled;
            String expression;
            // Test mode adds no subscribeOn, so upstream work runs on whatever thread subscribes,
            // and trampoline queues delivery on that same thread.
            if (RxSchedulers.isTestMode()) {
                scheduled = completable.observeOn(Schedulers.trampoline());
                expression = "completable.observeOn(Schedulers.trampoline())";
            } else {
                // Subscribes on Schedulers.io() and delivers results on the main thread, the thread
                // the callers' result handling expects.
                scheduled = completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                expression = "completable.subscribeOn(\u2026dSchedulers.mainThread())";
            }
            // Kotlin null check on the composed stream. The expression string is used only as the
            // message if the check fails.
            Intrinsics.checkNotNullExpressionValue(scheduled, expression);
            return scheduled;
        }

        /**
         * Uses the same scheduler choice as applyCompletableSchedulers, applied to an Observable
         * of any element type.
         */
        public final <T> Observable<T> applyObservableSchedulers(Observable<T> observable) {
            Intrinsics.checkNotNullParameter(observable, "observable");
            Observable<T> scheduled;
            String expression;
            if (RxSchedulers.isTestMode()) {
                scheduled = observable.observeOn(Schedulers.trampoline());
                expression = "observable.observeOn(Schedulers.trampoline())";
            } else {
                scheduled = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                expression = "observable.subscribeOn(S\u2026dSchedulers.mainThread())";
            }
            Intrinsics.checkNotNullExpressionValue(scheduled, expression);
            return scheduled;
        }

        /**
         * Uses the same scheduler choice again, applied to a Single.
         */
        public final <T> Single<T> applySingleSchedulers(Single<T> observable) {
            Intrinsics.checkNotNullParameter(observable, "observable");
            Single<T> scheduled;
            String expression;
            if (RxSchedulers.isTestMode()) {
                scheduled = observable.observeOn(Schedulers.trampoline());
                expression = "observable.observeOn(Schedulers.trampoline())";
            } else {
                scheduled = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                expression = "observable.subscribeOn(S\u2026dSchedulers.mainThread())";
            }
            Intrinsics.checkNotNullExpressionValue(scheduled, expression);
            return scheduled;
        }

        /**
         * Outside test mode both subscription and delivery use the main thread, so the source's
         * subscription side effects also run on the UI thread, unlike the other three
         * transformers.
         */
        public final <T> Observable<T> applyMainThreadObservableSchedulers(Observable<T> observable) {
            Intrinsics.checkNotNullParameter(observable, "observable");
            Observable<T> scheduled;
            String expression;
            if (RxSchedulers.isTestMode()) {
                scheduled = observable.observeOn(Schedulers.trampoline());
                expression = "observable.observeOn(Schedulers.trampoline())";
            } else {
                scheduled = observable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
                expression = "observable.subscribeOn(A\u2026dSchedulers.mainThread())";
            }
            Intrinsics.checkNotNullExpressionValue(scheduled, expression);
            return scheduled;
        }
    }
}
