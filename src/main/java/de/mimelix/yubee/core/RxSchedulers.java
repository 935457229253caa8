package de.mimelix.yubee.core;

import g.a.n_2;
import g.a.w;

import j.y.d.g_2;
import j.y.d.k_2;

/**
 * Central place for thread assignment, so test runs can force synchronous execution.
 */
public final class RxSchedulers {
    public static final Transformers transformers = new Transformers(null);
    /**
     * Never set in this class; it stays false unless changed elsewhere.
     */
    private static boolean testMode;

    public static final boolean isTestMode() {
        return testMode;
    }

    public static final class Transformers {
        private Transformers() {
        }

        public Transformers(g_2 marker) {
            this();
        }

        public final g.a.b applyCompletableSchedulers(g.a.b completable) {
            k_2.c(completable, "completable");
            g.a.b scheduled;
            String expression;
            // Test mode observes on the trampoline scheduler and adds no subscribeOn, keeping
            // emissions on the calling thread so tests stay deterministic.
            if (RxSchedulers.isTestMode()) {
                scheduled = completable.h(g.a.j0.a.c());
                expression = "completable.observeOn(Schedulers.trampoline())";
            } else {
                // Subscribes on g.a.j0.a.b() and delivers results on the main thread, the thread
                // the callers' result handling expects.
                scheduled = completable.k(g.a.j0.a.b()).h(g.a.b0.b.a.a());
                expression = "completable.subscribeOn(\u2026dSchedulers.mainThread())";
            }
            // The expression string is only the label reported if the result is null.
            k_2.b(scheduled, expression);
            return scheduled;
        }

        public final <T> n_2<T> applyObservableSchedulers(n_2<T> observable) {
            k_2.c(observable, "observable");
            n_2<T> scheduled;
            String expression;
            if (RxSchedulers.isTestMode()) {
                scheduled = observable.observeOn(g.a.j0.a.c());
                expression = "observable.observeOn(Schedulers.trampoline())";
            } else {
                scheduled = observable.subscribeOn(g.a.j0.a.b()).observeOn(g.a.b0.b.a.a());
                expression = "observable.subscribeOn(S\u2026dSchedulers.mainThread())";
            }
            k_2.b(scheduled, expression);
            return scheduled;
        }

        public final <T> w<T> applySingleSchedulers(w<T> observable) {
            k_2.c(observable, "observable");
            w<T> scheduled;
            String expression;
            if (RxSchedulers.isTestMode()) {
                scheduled = observable.h(g.a.j0.a.c());
                expression = "observable.observeOn(Schedulers.trampoline())";
            } else {
                scheduled = observable.k(g.a.j0.a.b()).h(g.a.b0.b.a.a());
                expression = "observable.subscribeOn(S\u2026dSchedulers.mainThread())";
            }
            k_2.b(scheduled, expression);
            return scheduled;
        }

        /**
         * Unlike the other transformers, work is also subscribed on the main thread, for sources
         * that must start there.
         */
        public final <T> n_2<T> applyMainThreadObservableSchedulers(n_2<T> observable) {
            k_2.c(observable, "observable");
            n_2<T> scheduled;
            String expression;
            if (RxSchedulers.isTestMode()) {
                scheduled = observable.observeOn(g.a.j0.a.c());
                expression = "observable.observeOn(Schedulers.trampoline())";
            } else {
                scheduled = observable.subscribeOn(g.a.b0.b.a.a()).observeOn(g.a.b0.b.a.a());
                expression = "observable.subscribeOn(A\u2026dSchedulers.mainThread())";
            }
            k_2.b(scheduled, expression);
            return scheduled;
        }
    }
}
