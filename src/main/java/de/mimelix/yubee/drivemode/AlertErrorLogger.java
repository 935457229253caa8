/*
 * Error handler for the timeout subscription in TripRecorder: each Throwable it receives is logged
 * at error level through Timber.
 */
package de.mimelix.yubee.drivemode;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class AlertErrorLogger<T> implements Consumer<Throwable> {
    public static final AlertErrorLogger INSTANCE = new AlertErrorLogger();

    AlertErrorLogger() {
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
