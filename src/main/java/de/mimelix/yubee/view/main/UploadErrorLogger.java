/*
 * Logs errors from the finished-trip subscription through Timber at error level. It holds no
 * state, so one shared instance is enough.
 */
package de.mimelix.yubee.view.main;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class UploadErrorLogger<T> implements Consumer<Throwable> {
    public static final UploadErrorLogger instance = new UploadErrorLogger();

    UploadErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        Timber.e(th);
    }
}
