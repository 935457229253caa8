/*
 * Error handler for the location-and-temperature subscription in TripRecorder; each Throwable is
 * logged at error level with Timber, after which RxJava ends that subscription.
 */
package de.mimelix.yubee.drivemode;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class TripErrorLogger<T> implements Consumer<Throwable> {
    public static final TripErrorLogger INSTANCE = new TripErrorLogger();

    TripErrorLogger() {
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable error) {
        Timber.e(error);
    }
}
